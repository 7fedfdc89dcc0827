/*
 * Read-only record of one day in monthly attendance; every value, status included, is text read
 * through getters.
 */
package com.obtaren.oa.bean;

/**
 * 月考勤中一天的班次记录: 班次名, 日期和星期, 上下班打卡时间(未打卡为空). status "1" 表示正常.
 */
public class KqMonthRes {
    /**
     * Compare as text: "1" means normal, and any other value, null included, is not normal.
     */
    private String status;

    private String signName;

    private String startTime;

    private String week;

    /**
     * onTime and offTime are empty when no punch was made, so show a placeholder for them rather
     * than a time.
     */
    private String onTime;

    private String offTime;

    public String getStatus() {
        return status;
    }

    public String getSignName() {
        return signName;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getWeek() {
        return week;
    }

    public String getOnTime() {
        return onTime;
    }

    public String getOffTime() {
        return offTime;
    }
}
