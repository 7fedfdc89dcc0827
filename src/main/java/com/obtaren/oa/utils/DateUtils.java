package com.obtaren.oa.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具. Dates sent to the server are "yyyy-MM-dd" (a day), "yyyy-MM" (a month) or
 * "yyyy-MM-dd HH:mm:ss" (a moment); labels use Chinese forms such as "2020年3月".
 * The statistics screens pass an offset in months (or days, quarters, years) from now.
 */
public class DateUtils {

    private static final String DAY = "yyyy-MM-dd";
    private static final String DAY_TIME = "yyyy-MM-dd HH:mm:ss";

    private static String format(Date date, String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA).format(date);
    }

    /**
     * Reads a server time: milliseconds (10 digits are seconds), "yyyy-MM-dd HH:mm:ss",
     * "yyyy-MM-dd HH:mm" or "yyyy-MM-dd" (months and days may lack the leading zero).
     * Null when the text is none of these.
     */
    private static Date parse(String time) {
        if (TextUtils.isEmpty(time)) {
            return null;
        }
        String s = time.trim();
        if (s.matches("\\d{10,13}")) {
            long value = Long.parseLong(s);
            return new Date(s.length() == 10 ? value * 1000 : value);
        }
        for (String pattern : new String[]{DAY_TIME, "yyyy-MM-dd HH:mm", DAY}) {
            try {
                return new SimpleDateFormat(pattern, Locale.CHINA).parse(s);
            } catch (ParseException ignored) {
                // try the next, shorter form
            }
        }
        return null;
    }

    /**
     * The first day of the month of date, moved by the given number of months.
     */
    private static Date addMonths(Date date, int months) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MONTH, months);
        return calendar.getTime();
    }

    /**
     * 本月第一天, 00:00:00.
     */
    public static Date getMonthFirstDay() {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar.getTime();
    }

    /**
     * Month label "yyyy年M月" of date moved by month months, e.g. "2020年3月".
     */
    public static String getMonthHz(Date date, int month) {
        return format(addMonths(date, month), "yyyy年M月");
    }

    /**
     * The month "yyyy-MM" of date moved by month months, sent as a monthly period.
     */
    public static String getMonthHz2(Date date, int month) {
        return format(addMonths(date, month), "yyyy-MM");
    }

    /**
     * Month label "yyyy.MM" of date moved by month months, e.g. "2020.03".
     */
    public static String getMonthHz3(Date date, int month) {
        return format(addMonths(date, month), "yyyy.MM");
    }

    /**
     * First day "yyyy-MM-dd" of the month month months from date's month.
     */
    public static String getMonthAgo(Date date, int month) {
        return format(addMonths(date, month), DAY);
    }

    /**
     * First moment "yyyy-MM-dd 00:00:00" of the month month months from date's month, as the
     * schedule requests send times.
     */
    public static String getMonthAgo1(Date date, int month) {
        return format(addMonths(date, month), DAY) + " 00:00:00";
    }

    /**
     * First day "yyyy-MM-dd" of the month month months from date's month.
     */
    public static String getMonthAgo2(Date date, int month) {
        return format(addMonths(date, month), DAY);
    }

    /**
     * The quarter number (1 to 4 within this year) quarter quarters from the current one.
     * Callers stop moving at the first and fourth quarter.
     */
    public static int getQuarter(int quarter) {
        return Calendar.getInstance().get(Calendar.MONTH) / 3 + 1 + quarter;
    }

    /**
     * This year plus year, e.g. 2020.
     */
    public static int getYear(int year) {
        return Calendar.getInstance().get(Calendar.YEAR) + year;
    }

    /**
     * 今天 "yyyy-MM-dd".
     */
    public static String getCurrentDate() {
        return format(new Date(), DAY);
    }

    /**
     * 当前时间 "yyyy-MM-dd HH:mm:ss".
     */
    public static String getCurrentTimes() {
        return format(new Date(), DAY_TIME);
    }

    /**
     * The day "yyyy-MM-dd" of date.
     */
    public static String getTime(Date date) {
        return format(date, DAY);
    }

    /**
     * The day "yyyy-MM-dd" of a server time such as "2019-01-05 00:00:00"; text that is no time
     * is returned as it is.
     */
    public static String getYMDS(String time) {
        Date date = parse(time);
        return date == null ? time : format(date, DAY);
    }

    /**
     * The day "yyyy-MM-dd" of a server time (a notice's creation time); text that is no time is
     * returned as it is.
     */
    public static String getYMD(String time) {
        Date date = parse(time);
        return date == null ? time : format(date, DAY);
    }

    /**
     * A message time shown to the minute, "yyyy-MM-dd HH:mm"; text that is no time is returned
     * as it is.
     */
    public static String timedateLimit(String time) {
        Date date = parse(time);
        return date == null ? time : format(date, "yyyy-MM-dd HH:mm");
    }

    /**
     * 今天, as the sign-in page shows it: "yyyy年M月d日".
     */
    public static String getTodayDateTime() {
        return format(new Date(), "yyyy年M月d日");
    }

    /**
     * 今天 "yyyy-MM-dd", shown and sent as the day to query.
     */
    public static String getTodayDateTime1() {
        return format(new Date(), DAY);
    }

    /**
     * 今天 "M月d日", the form the day picker of the same screen writes.
     */
    public static String getTodayDateTime2() {
        return format(new Date(), "M月d日");
    }

    /**
     * 本月 "yyyy年M月", the form the calendar of the same screen writes.
     */
    public static String getTodayDateTimes2() {
        return format(new Date(), "yyyy年M月");
    }

    /**
     * A duration in milliseconds as "HH:mm:ss" ("mm:ss" under an hour); "" when it is not
     * positive, which hides the badge showing it.
     */
    public static String generateTime(long time) {
        if (time <= 0) {
            return "";
        }
        long totalSeconds = time / 1000;
        long seconds = totalSeconds % 60;
        long minutes = totalSeconds / 60 % 60;
        long hours = totalSeconds / 3600;
        return hours > 0
                ? String.format(Locale.CHINA, "%02d:%02d:%02d", hours, minutes, seconds)
                : String.format(Locale.CHINA, "%02d:%02d", minutes, seconds);
    }

    /**
     * 当前时间 (today, now).
     */
    public static Date getDate() {
        return new Date();
    }

    /**
     * The day "yyyy-MM-dd" day days after date (before it when negative).
     */
    public static String getDay(Date date, int day) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, day);
        return format(calendar.getTime(), DAY);
    }

    /**
     * The day "yyyy-MM-dd" of a server time; text that is no time is returned as it is.
     */
    public static String getDateRi(String time) {
        Date date = parse(time);
        return date == null ? time : format(date, DAY);
    }

    /**
     * start minus end in milliseconds, both "yyyy-MM-dd HH:mm:ss"; negative when start is earlier.
     * 0 when either cannot be read.
     */
    public static long getDistanceDiff(String start, String end) {
        Date startDate = parse(start);
        Date endDate = parse(end);
        if (startDate == null || endDate == null) {
            return 0;
        }
        return startDate.getTime() - endDate.getTime();
    }

    /**
     * 当前时刻 "HH:mm".
     */
    public static String getCurrentTime_Today() {
        return format(new Date(), "HH:mm");
    }

    /**
     * Months from the month of start to the month of end, both "yyyy-MM-dd" (days ignored):
     * positive when start is earlier.
     */
    public static int countMonths(String start, String end) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat(DAY, Locale.CHINA);
        Calendar from = Calendar.getInstance();
        from.setTime(sdf.parse(start));
        Calendar to = Calendar.getInstance();
        to.setTime(sdf.parse(end));
        return (to.get(Calendar.YEAR) - from.get(Calendar.YEAR)) * 12
                + to.get(Calendar.MONTH) - from.get(Calendar.MONTH);
    }
}
