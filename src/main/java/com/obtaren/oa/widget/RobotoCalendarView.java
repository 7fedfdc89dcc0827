/*
 * Month calendar built entirely in code by the constructor: a title row with two arrows, a week
 * row and 42 day cells in six rows. The field month always holds the first day of the shown month,
 * and fill redraws every cell from it, storing each in-month cell's Date in its tag; clicks, marks
 * and styling all work by reading those tags. Selection lives in selected and is compared by
 * DateUtils.getTime text, so a selected day in another month simply shows no highlight.
 */
package com.obtaren.oa.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtaren.oa.R;
import com.obtaren.oa.utils.DateUtils;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 月历: 标题行 (上月 / "yyyy年M月" / 下月), 星期行和 6x7 的日期格 (周日起).
 * 点日期选中它并回调 onDayClick; 左右箭头换月并回调新月份第一天 "yyyy-MM-dd";
 * markCircleImage1 / markCircleImage2 给当月某天画两种圈 (换月后清掉).
 */
public class RobotoCalendarView extends LinearLayout {

    public interface RobotoCalendarListener {
        void onDayClick(Date date);

        void onDayLongClick(Date date);

        void onRightButtonClick(String s);

        void onLeftButtonClick(String s);
    }

    /**
     * Indexed from 0 for Sunday, matching the Sunday-first grid.
     */
    private static final String[] SHORT_WEEK = {"日", "一", "二", "三", "四", "五", "六"};
    private static final String[] LONG_WEEK = {"周日", "周一", "周二", "周三", "周四", "周五", "周六"};

    private final LinearLayout titleRow;
    private final TextView monthText;
    private final TextView[] weekViews = new TextView[7];
    /**
     * Six rows of seven fit any month: even a 31-day month starting on a Saturday needs only 6 +
     * 31 = 37 cells.
     */
    private final TextView[] dayViews = new TextView[42];
    /**
     * Kept on day 1, so adding months never clamps the day the way the 31st of a month plus one
     * month would.
     */
    private final Calendar month = Calendar.getInstance();
    private Date selected;
    private RobotoCalendarListener listener;

    public RobotoCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        titleRow = new LinearLayout(context);
        titleRow.setGravity(Gravity.CENTER_VERTICAL);
        ImageView left = arrow(R.drawable.icon_arrow_left, -1);
        monthText = new TextView(context);
        monthText.setGravity(Gravity.CENTER);
        monthText.setTextColor(getResources().getColor(R.color.c_0B111F));
        monthText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        titleRow.addView(left, new LayoutParams(dp(44), dp(44)));
        titleRow.addView(monthText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        titleRow.addView(arrow(R.drawable.icon_arrow_right, 1), new LayoutParams(dp(44), dp(44)));
        addView(titleRow);
        LinearLayout weekRow = row();
        for (int i = 0; i < 7; i++) {
            weekViews[i] = cell();
            weekViews[i].setTextColor(getResources().getColor(R.color.c_8C96A3));
            weekRow.addView(weekViews[i], new LayoutParams(0, dp(32), 1));
        }
        addView(weekRow);
        for (int r = 0; r < 6; r++) {
            LinearLayout dayRow = row();
            for (int c = 0; c < 7; c++) {
                final TextView day = cell();
                day.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Blank cells have a null tag and ignore clicks.
                        if (v.getTag() != null) {
                            select((Date) v.getTag());
                            if (listener != null) {
                                listener.onDayClick((Date) v.getTag());
                            }
                        }
                    }
                });
                day.setOnLongClickListener(new OnLongClickListener() {
                    @Override
                    public boolean onLongClick(View v) {
                        if (v.getTag() != null && listener != null) {
                            listener.onDayLongClick((Date) v.getTag());
                        }
                        // Returning true only on a dated cell consumes the long press there and
                        // leaves it unhandled on blank cells.
                        return v.getTag() != null;
                    }
                });
                dayViews[r * 7 + c] = day;
                dayRow.addView(day, new LayoutParams(0, dp(40), 1));
            }
            addView(dayRow);
        }
        setShortWeekDays(true);
        setDate(new Date());
    }

    public void setRobotoCalendarListener(RobotoCalendarListener listener) {
        this.listener = listener;
    }

    /** 星期行用 "日 一 ..." (true) 或 "周日 周一 ..." (false). */
    public void setShortWeekDays(boolean shortWeekDays) {
        for (int i = 0; i < 7; i++) {
            weekViews[i].setText(shortWeekDays ? SHORT_WEEK[i] : LONG_WEEK[i]);
        }
    }

    /** 是否显示带箭头的月份标题行. */
    public void showDateTitle(boolean show) {
        titleRow.setVisibility(show ? VISIBLE : GONE);
    }

    /** 显示 date 所在的月份并选中这一天. */
    public void setDate(Date date) {
        month.setTime(date);
        month.set(Calendar.DAY_OF_MONTH, 1);
        // The full date is kept, not the first of the month, so the chosen day is still
        // highlighted after fill.
        selected = date;
        fill();
    }

    /** 第一种圈 (异常): 只标当前显示月份里的日期, null 不标. */
    public void markCircleImage1(Date date) {
        mark(date, R.drawable.shape_calendar_mark1);
    }

    /** 第二种圈 (正常). */
    public void markCircleImage2(Date date) {
        mark(date, R.drawable.shape_calendar_mark2);
    }

    private void mark(Date date, int drawable) {
        TextView day = dayView(date);
        if (day != null) {
            day.setBackgroundResource(drawable);
        }
    }

    private TextView dayView(Date date) {
        if (date == null) {
            return null;
        }
        // Matches by DateUtils.getTime text across all 42 cells, so a date outside the shown month
        // finds no cell and is not marked.
        String key = DateUtils.getTime(date);
        for (TextView day : dayViews) {
            if (day.getTag() != null && key.equals(DateUtils.getTime((Date) day.getTag()))) {
                return day;
            }
        }
        return null;
    }

    private void moveMonth(int step) {
        month.add(Calendar.MONTH, step);
        // The grid is refilled before the callback, so a listener sees the new month already shown
        // and can mark it again; moving left from March, for example, reports the first day of
        // February.
        fill();
        String first = DateUtils.getTime(month.getTime());
        if (listener != null) {
            if (step < 0) {
                listener.onLeftButtonClick(first);
            } else {
                listener.onRightButtonClick(first);
            }
        }
    }

    /** 选中某天: 只改文字样式, 标记保留. */
    private void select(Date date) {
        selected = date;
        // Only text colour and weight change here; backgrounds, and with them the marks, are left
        // alone.
        for (TextView day : dayViews) {
            style(day);
        }
    }

    private void style(TextView day) {
        boolean isSelected = day.getTag() != null && selected != null
                && DateUtils.getTime(selected).equals(DateUtils.getTime((Date) day.getTag()));
        day.setTextColor(getResources().getColor(isSelected ? R.color.tab_text_selected_color : R.color.c_0B111F));
        day.setTypeface(null, isSelected ? Typeface.BOLD : Typeface.NORMAL);
    }

    /** 按 month 重画日期格: 格子的 tag 是它的日期, 月外的格子为空. 标记随之清掉. */
    private void fill() {
        monthText.setText(new SimpleDateFormat("yyyy年M月", Locale.CHINA).format(month.getTime()));
        // Works on a copy, so month itself stays on day 1 while c walks through the days.
        Calendar c = (Calendar) month.clone();
        // Calendar.SUNDAY is 1, so a month whose first day is a Wednesday (DAY_OF_WEEK 4) gets
        // offset 3: cells 0 to 2 stay blank and cell 3 shows 1.
        int offset = c.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
        int days = c.getActualMaximum(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < dayViews.length; i++) {
            TextView day = dayViews[i];
            // Every refill clears all marks, including those on cells that keep a date.
            day.setBackgroundResource(0);
            int n = i - offset + 1;
            // Cells before day 1 or after the last day are emptied and lose their tag, which turns
            // off clicks, long clicks and selection for them.
            if (n < 1 || n > days) {
                day.setText("");
                day.setTag(null);
                continue;
            }
            c.set(Calendar.DAY_OF_MONTH, n);
            day.setText(String.valueOf(n));
            // Each tag is a fresh Date carrying the time of day held by month, which comes from
            // the last date passed to setDate.
            day.setTag(c.getTime());
            style(day);
        }
    }

    /**
     * step is -1 for the left arrow and 1 for the right, passed straight to moveMonth.
     */
    private ImageView arrow(int drawable, final int step) {
        ImageView view = new ImageView(getContext());
        view.setImageResource(drawable);
        view.setScaleType(ImageView.ScaleType.CENTER);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                moveMonth(step);
            }
        });
        return view;
    }

    private LinearLayout row() {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        return row;
    }

    private TextView cell() {
        TextView view = new TextView(getContext());
        view.setGravity(Gravity.CENTER);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        return view;
    }

    private int dp(int value) {
        // Rounds to the nearest pixel: 44dp at density 2.625 is 115.5, and the added 0.5 makes it
        // 116.
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
