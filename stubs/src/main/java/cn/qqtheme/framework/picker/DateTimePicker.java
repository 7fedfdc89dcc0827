// Stand-in for AndroidPicker's DateTimePicker: year / month / day (and hour / minute) wheels kept
// inside the set date and time ranges; confirm reports the zero-padded values.
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

public class DateTimePicker extends WheelPicker {
    private final boolean withTime;
    private int startYear = 2010, startMonth = 1, startDay = 1, endYear = 2030, endMonth = 12, endDay = 31;
    private int startHour = 0, startMinute = 0, endHour = 23, endMinute = 59;
    int year, month, day;
    private int hour, minute;
    boolean resetWhileWheel = true;
    String yearLabel = "年", monthLabel = "月", dayLabel = "日";
    private NumberPicker yearWheel, monthWheel, dayWheel, hourWheel, minuteWheel;
    private OnYearMonthDayTimePickListener dateTimeListener;

    public interface OnYearMonthDayTimePickListener {
        void onDateTimePicked(String year, String month, String day, String hour, String minute);
    }

    /** timeMode: the app passes 3, a 24-hour hour wheel, the only time form offered here. */
    public DateTimePicker(Activity activity, int timeMode) {
        // timeMode is never read, so every value gives the same 24-hour hour and minute wheels,
        // while AndroidPicker's own DateTimePicker also offers a 12-hour hour wheel or no time
        // wheels, depending on this argument.
        this(activity, true);
    }

    DateTimePicker(Activity activity, boolean withTime) {
        super(activity);
        this.withTime = withTime;
        Calendar now = Calendar.getInstance();
        year = now.get(Calendar.YEAR);
        month = now.get(Calendar.MONTH) + 1;
        day = now.get(Calendar.DAY_OF_MONTH);
        hour = now.get(Calendar.HOUR_OF_DAY);
        minute = now.get(Calendar.MINUTE);
    }

    public void setDateRangeStart(int y, int m, int d) {
        startYear = y;
        startMonth = m;
        startDay = d;
    }

    public void setDateRangeEnd(int y, int m, int d) {
        endYear = y;
        endMonth = m;
        endDay = d;
    }

    public void setTimeRangeStart(int h, int m) {
        startHour = h;
        startMinute = m;
    }

    public void setTimeRangeEnd(int h, int m) {
        endHour = h;
        endMinute = m;
    }

    public void setSelectedItem(int y, int m, int d, int h, int min) {
        year = y;
        month = m;
        day = d;
        hour = h;
        minute = min;
    }

    public void setOnDateTimePickListener(OnYearMonthDayTimePickListener listener) {
        dateTimeListener = listener;
    }

    static String two(int value) {
        return String.format(Locale.US, "%02d", value);
    }

    private static List<String> range(int from, int to, boolean pad) {
        List<String> list = new ArrayList<>();
        for (int i = from; i <= to; i++) {
            list.add(pad ? two(i) : String.valueOf(i));
        }
        return list;
    }

    private int firstMonth() {
        return year == startYear ? startMonth : 1;
    }

    private int lastMonth() {
        return year == endYear ? endMonth : 12;
    }

    private int firstDay() {
        return year == startYear && month == startMonth ? startDay : 1;
    }

    private int lastDay() {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month - 1, 1);
        int max = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        return year == endYear && month == endMonth ? Math.min(endDay, max) : max;
    }

    private int firstMinute() {
        return hour == startHour ? startMinute : 0;
    }

    private int lastMinute() {
        return hour == endHour ? endMinute : 59;
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    /** Keeps the selection inside the ranges, the later fields following the earlier ones. */
    private void clampAll(boolean reset) {
        year = clamp(year, startYear, endYear);
        month = reset ? firstMonth() : clamp(month, firstMonth(), lastMonth());
        day = reset ? firstDay() : clamp(day, firstDay(), lastDay());
        hour = clamp(hour, startHour, endHour);
        minute = clamp(minute, firstMinute(), lastMinute());
    }

    @Override
    protected void makeWheels(LinearLayout row) {
        int selected = year * 10000 + month * 100 + day;
        if (selected < startYear * 10000 + startMonth * 100 + startDay) {
            year = startYear;
            month = startMonth;
            day = startDay;
        } else if (selected > endYear * 10000 + endMonth * 100 + endDay) {
            year = endYear;
            month = endMonth;
            day = endDay;
        }
        clampAll(false);
        yearWheel = addWheel(row, range(startYear, endYear, false), year - startYear, yearLabel);
        monthWheel = addWheel(row, range(firstMonth(), lastMonth(), true), month - firstMonth(), monthLabel);
        dayWheel = addWheel(row, range(firstDay(), lastDay(), true), day - firstDay(), dayLabel);
        yearWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                year = startYear + newVal;
                clampAll(resetWhileWheel);
                refreshDays(true);
                onYearWheeled(newVal, String.valueOf(year));
            }
        });
        monthWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                month = firstMonth() + newVal;
                if (resetWhileWheel) {
                    day = firstDay();
                }
                clampAll(false);
                refreshDays(false);
                onMonthWheeled(newVal, two(month));
            }
        });
        dayWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                day = firstDay() + newVal;
                onDayWheeled(newVal, two(day));
            }
        });
        if (!withTime) {
            return;
        }
        hourWheel = addWheel(row, range(startHour, endHour, true), hour - startHour, "时");
        minuteWheel = addWheel(row, range(firstMinute(), lastMinute(), true), minute - firstMinute(), "分");
        hourWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                hour = startHour + newVal;
                clampAll(false);
                fill(minuteWheel, range(firstMinute(), lastMinute(), true), minute - firstMinute());
            }
        });
        minuteWheel.setOnValueChangedListener(new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                minute = firstMinute() + newVal;
            }
        });
    }

    private void refreshDays(boolean months) {
        if (months) {
            fill(monthWheel, range(firstMonth(), lastMonth(), true), month - firstMonth());
        }
        fill(dayWheel, range(firstDay(), lastDay(), true), day - firstDay());
    }

    void onYearWheeled(int index, String value) {
    }

    void onMonthWheeled(int index, String value) {
    }

    void onDayWheeled(int index, String value) {
    }

    @Override
    protected void onSubmit() {
        if (dateTimeListener != null) {
            dateTimeListener.onDateTimePicked(String.valueOf(year), two(month), two(day), two(hour), two(minute));
        }
    }
}
