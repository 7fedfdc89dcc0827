package com.obtaren.oa.necer.calendar;

import android.content.Context;
import android.util.AttributeSet;

import org.joda.time.LocalDate;

import java.util.ArrayList;
import java.util.List;

/**
 * A calendar of one week per page; the week starts on the firstDayOfWeek attribute's day, as the
 * WeekBar above it does.
 */
public class WeekCalendar extends BaseCalendar {

    public WeekCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected List<LocalDate> getPageDates(LocalDate initializeDate, int offset) {
        LocalDate day = initializeDate.plusWeeks(offset);
        day = day.minusDays((day.getDayOfWeek() - firstDayOfWeek + 7) % 7);
        List<LocalDate> week = new ArrayList<>();
        for (int i = 0; i < 7; i++) {
            week.add(day.plusDays(i));
        }
        return week;
    }
}
