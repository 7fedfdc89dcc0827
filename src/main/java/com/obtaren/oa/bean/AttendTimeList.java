/*
 * Read-only attendance row of six strings: sign date and time, week, attendance time and late and
 * early minutes.
 */
package com.obtaren.oa.bean;

public class AttendTimeList {
    private String signDate;
    private String signTime;
    private String week;
    private String attenceTime;
    /**
     * Minutes are text, so "15" must be parsed before any sum or comparison.
     */
    private String lateMinutes;
    private String earlyMinutes;

    public String getSignDate() {
        return signDate;
    }

    public String getSignTime() {
        return signTime;
    }

    public String getWeek() {
        return week;
    }

    public String getAttenceTime() {
        return attenceTime;
    }

    public String getLateMinutes() {
        return lateMinutes;
    }

    public String getEarlyMinutes() {
        return earlyMinutes;
    }
}
