/*
 * Holds one user's monthly figures: attendance time, late and early counts and minutes, lackTimes,
 * runTimes, outDays and overDays, together with the user's id, name, department name and avatar.
 * Every figure is a String, so the class does no arithmetic or parsing, and a missing value reads
 * as null. An instance can be built in one step through the eleven-argument constructor, or field
 * by field through the no-argument constructor and the setters.
 */
package com.obtaren.oa.bean;

import java.io.Serializable;

/**
 * The class is declared Serializable, and its String fields serialize with no extra work.
 */
public class MonthTjDetailRes implements Serializable {
    private String attenceHours;//出勤时间
    private String lateTimes;//迟到次数
    private String earlyTimes;//早退次数
    private String lateMinutes;;//迟到分钟数
    private String  earlyMinutes;//早退分钟数
    private String  lackTimes;//漏打次数
    private String runTimes;//重打次数
    private String  outDays;//外出天数
    private String userId;
    private String userName;
    private String deptName;
    private String avatar;
    /**
     * Declared last and set only through setOverDays, never by the eleven-argument constructor.
     */
    private String overDays;

    /**
     * The argument order follows the field declarations from attenceHours to deptName. Avatar and
     * overDays are not parameters and stay null until their setters are called. All eleven
     * parameters are Strings, so passing them in the wrong order still compiles.
     */
    public MonthTjDetailRes(String attenceHours, String lateTimes, String earlyTimes, String lateMinutes, String earlyMinutes, String lackTimes, String runTimes, String outDays, String userId, String userName, String deptName) {
        this.attenceHours = attenceHours;
        this.lateTimes = lateTimes;
        this.earlyTimes = earlyTimes;
        this.lateMinutes = lateMinutes;
        this.earlyMinutes = earlyMinutes;
        this.lackTimes = lackTimes;
        this.runTimes = runTimes;
        this.outDays = outDays;
        this.userId = userId;
        this.userName = userName;
        this.deptName = deptName;
    }

    /**
     * Leaves every field null; callers fill in values through the setters.
     */
    public MonthTjDetailRes() {
    }

    public String getOverDays() {
        return overDays;
    }

    public void setOverDays(String overDays) {
        this.overDays = overDays;
    }

    public String getAttenceHours() {
        return attenceHours;
    }

    public void setAttenceHours(String attenceHours) {
        this.attenceHours = attenceHours;
    }

    public String getLateTimes() {
        return lateTimes;
    }

    public void setLateTimes(String lateTimes) {
        this.lateTimes = lateTimes;
    }

    public String getEarlyTimes() {
        return earlyTimes;
    }

    public void setEarlyTimes(String earlyTimes) {
        this.earlyTimes = earlyTimes;
    }

    public String getLateMinutes() {
        return lateMinutes;
    }

    public void setLateMinutes(String lateMinutes) {
        this.lateMinutes = lateMinutes;
    }

    public String getEarlyMinutes() {
        return earlyMinutes;
    }

    public void setEarlyMinutes(String earlyMinutes) {
        this.earlyMinutes = earlyMinutes;
    }

    public String getLackTimes() {
        return lackTimes;
    }

    public void setLackTimes(String lackTimes) {
        this.lackTimes = lackTimes;
    }

    public String getRunTimes() {
        return runTimes;
    }

    public void setRunTimes(String runTimes) {
        this.runTimes = runTimes;
    }

    public String getOutDays() {
        return outDays;
    }

    public void setOutDays(String outDays) {
        this.outDays = outDays;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

}
