package com.obtaren.oa.necer.calendar;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtaren.oa.R;
import com.obtaren.oa.necer.enumeration.CheckModel;
import com.obtaren.oa.necer.enumeration.DateChangeBehavior;
import com.obtaren.oa.necer.listener.OnCalendarChangedListener;

import org.joda.time.DateTimeConstants;
import org.joda.time.LocalDate;

import java.util.List;

/**
 * A calendar of pages (a ViewPager), one period per page counted from the initialize date, with
 * at most one checked day. Paging, tapping a day and setInitializeDate are reported to the
 * OnCalendarChangedListener. Subclasses give the days of a page; the NCalendar attributes style
 * the day cells.
 */
public abstract class BaseCalendar extends ViewPager {
    /** Pages on each side of the page of the initialize date. */
    private static final int SIDE_PAGES = 1000;

    private final int solarTextColor;
    private final float solarTextSize;
    private final boolean solarTextBold;
    private final int todaySolarTextColor;
    private final int todaySolarSelectTextColor;
    private final int selectSolarTextColor;
    private final int selectCircleColor;
    private final float selectCircleRadius;
    /** Joda day of week the pages start on: Sunday (attribute value 300) or Monday (301). */
    protected final int firstDayOfWeek;

    private CheckModel checkModel = CheckModel.SINGLE_DEFAULT_CHECKED;
    private LocalDate initializeDate = new LocalDate();
    private LocalDate checkedDate = initializeDate;
    private OnCalendarChangedListener onCalendarChangedListener;
    /** Set while setInitializeDate moves the pager, so that the move is not reported as paging. */
    private boolean initializing;

    public BaseCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.NCalendar);
        float sp = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 1, getResources().getDisplayMetrics());
        solarTextColor = ta.getColor(R.styleable.NCalendar_solarTextColor, 0xFF0B111F);
        solarTextSize = ta.getDimension(R.styleable.NCalendar_solarTextSize, 15 * sp);
        solarTextBold = ta.getBoolean(R.styleable.NCalendar_solarTextBold, false);
        todaySolarTextColor = ta.getColor(R.styleable.NCalendar_todaySolarTextColor, 0xFF0099FF);
        todaySolarSelectTextColor = ta.getColor(R.styleable.NCalendar_todaySolarSelectTextColor, 0xFFFFFFFF);
        selectSolarTextColor = ta.getColor(R.styleable.NCalendar_selectSolarTextColor, 0xFFFFFFFF);
        selectCircleColor = ta.getColor(R.styleable.NCalendar_selectCircleColor, 0xFF0099FF);
        selectCircleRadius = ta.getDimension(R.styleable.NCalendar_selectCircleRadius, 16 * sp);
        firstDayOfWeek = ta.getInt(R.styleable.NCalendar_firstDayOfWeek, 300) == 301
                ? DateTimeConstants.MONDAY : DateTimeConstants.SUNDAY;
        ta.recycle();
        setAdapter(new PageAdapter());
        setCurrentItem(SIDE_PAGES, false);
        addOnPageChangeListener(new SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                if (initializing) {
                    return;
                }
                if (checkModel == CheckModel.SINGLE_DEFAULT_CHECKED) {
                    checkedDate = getPageDates(initializeDate, position - SIDE_PAGES).get(0);
                    refresh();
                }
                notifyCalendarChanged(DateChangeBehavior.PAGE);
            }
        });
    }

    /**
     * The days shown on the page offset pages away from the page of initializeDate, in order.
     */
    protected abstract List<LocalDate> getPageDates(LocalDate initializeDate, int offset);

    /**
     * SINGLE_DEFAULT_UNCHECKED clears the checked day; SINGLE_DEFAULT_CHECKED checks the
     * initialize date when no day is checked.
     */
    public void setCheckMode(CheckModel checkModel) {
        this.checkModel = checkModel;
        if (checkModel == CheckModel.SINGLE_DEFAULT_UNCHECKED) {
            checkedDate = null;
        } else if (checkedDate == null) {
            checkedDate = initializeDate;
        }
        refresh();
    }

    /**
     * Shows the page of formatDate ("yyyy-MM-dd"). check 1 checks that day (as does the
     * SINGLE_DEFAULT_CHECKED mode). The listener hears of it once the calendar has handled the
     * message queue, so a listener set right after this call is told too.
     */
    public void setInitializeDate(String formatDate, int check) {
        initializing = true;
        initializeDate = new LocalDate(formatDate);
        if (check == 1 || checkModel == CheckModel.SINGLE_DEFAULT_CHECKED) {
            checkedDate = initializeDate;
        }
        getAdapter().notifyDataSetChanged();
        setCurrentItem(SIDE_PAGES, false);
        initializing = false;
        post(() -> notifyCalendarChanged(DateChangeBehavior.INITIALIZE));
    }

    public void setOnCalendarChangedListener(OnCalendarChangedListener onCalendarChangedListener) {
        this.onCalendarChangedListener = onCalendarChangedListener;
    }

    private void onDayClick(LocalDate date) {
        checkedDate = date;
        refresh();
        notifyCalendarChanged(DateChangeBehavior.CLICK);
    }

    private void notifyCalendarChanged(DateChangeBehavior behavior) {
        if (onCalendarChangedListener == null) {
            return;
        }
        List<LocalDate> page = getPageDates(initializeDate, getCurrentItem() - SIDE_PAGES);
        LocalDate checked = page.contains(checkedDate) ? checkedDate : null;
        LocalDate shown = checked != null ? checked : page.get(0);
        onCalendarChangedListener.onCalendarChange(this, shown.getYear(), shown.getMonthOfYear(), checked, behavior);
    }

    /** Restyles the day cells of the pages the pager holds. */
    private void refresh() {
        for (int i = 0; i < getChildCount(); i++) {
            ViewGroup page = (ViewGroup) getChildAt(i);
            for (int j = 0; j < page.getChildCount(); j++) {
                styleDay((TextView) page.getChildAt(j));
            }
        }
    }

    private void styleDay(TextView day) {
        LocalDate date = (LocalDate) day.getTag();
        boolean checked = date.equals(checkedDate);
        boolean today = date.equals(new LocalDate());
        day.setText(String.valueOf(date.getDayOfMonth()));
        day.setTextSize(TypedValue.COMPLEX_UNIT_PX, solarTextSize);
        day.setTypeface(solarTextBold ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        if (checked) {
            day.setTextColor(today ? todaySolarSelectTextColor : selectSolarTextColor);
            GradientDrawable circle = new GradientDrawable();
            circle.setShape(GradientDrawable.OVAL);
            circle.setColor(selectCircleColor);
            circle.setSize((int) (2 * selectCircleRadius), (int) (2 * selectCircleRadius));
            day.setBackground(circle);
        } else {
            day.setTextColor(today ? todaySolarTextColor : solarTextColor);
            day.setBackground(null);
        }
    }

    /** One page per period; pages are rebuilt when the initialize date changes. */
    private class PageAdapter extends PagerAdapter {
        @Override
        public int getCount() {
            return 2 * SIDE_PAGES + 1;
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            LinearLayout page = new LinearLayout(getContext());
            for (LocalDate date : getPageDates(initializeDate, position - SIDE_PAGES)) {
                TextView day = new TextView(getContext());
                day.setGravity(Gravity.CENTER);
                day.setTag(date);
                day.setOnClickListener(v -> onDayClick((LocalDate) v.getTag()));
                styleDay(day);
                page.addView(day, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1));
            }
            container.addView(page);
            return page;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getItemPosition(Object object) {
            return POSITION_NONE;
        }
    }
}
