/*
 * Holds one calendar day's attendance as date, day type and status, all Strings, so compare
 * "weekday", "0" and "1" as text.
 */
package com.obtaren.oa.bean;

/**
 * 日历上某天的考勤状态：type 为 "weekday" 时 status 0 / 1 各有标记
 */
public class SignStatusRes {
    private String date;
    private String type;
    private String status;

    public String getDate() {
        return date;
    }

    public String getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }
}
