package com.obtaren.oa.calendar.component;

/**
 * Adapter of the month calendar component. TodayPbActivity keeps a field of this type but never
 * sets or reads it, so no member is needed.
 */
public class CalendarViewAdapter {
}
