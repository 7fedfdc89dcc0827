package com.obtaren.oa.necer.listener;

import com.obtaren.oa.necer.calendar.BaseCalendar;
import com.obtaren.oa.necer.enumeration.DateChangeBehavior;

import org.joda.time.LocalDate;

/**
 * Hears of the calendar's page and checked day.
 */
public interface OnCalendarChangedListener {
    /**
     * year and month (1–12) are those of the checked day, or of the page's first day when the page
     * has no checked day; localDate is the checked day on the shown page, or null.
     */
    void onCalendarChange(BaseCalendar baseCalendar, int year, int month, LocalDate localDate, DateChangeBehavior dateChangeBehavior);
}
