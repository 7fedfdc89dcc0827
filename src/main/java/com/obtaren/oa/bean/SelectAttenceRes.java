/*
 * Mutable data holder for one result: thirteen String totals that start as the empty string, one
 * String, attenceGroups, that starts as null, and twelve ArrayList<AttendTimeList> fields that
 * start as null. Each field has a plain getter and setter that store and return values with no
 * checks, conversions or copies. The class keeps no rules between fields, so any order of setter
 * calls gives the same state. Callers fill it through the setters and read it back through the
 * getters.
 */
package com.obtaren.oa.bean;

import java.util.ArrayList;

public class SelectAttenceRes {

    /**
     * The empty-string initializer on this field and the next twelve means a getter returns ""
     * rather than null until its setter runs. A setter can still store null, so the empty default
     * is not a guarantee.
     */
    private String attenceTime = "";
    private String attenceDays = "";
    private String restDays = "";
    private String outDays = "";
    private String takeLeaveDays = "";
    private String lackTimes = "";
    private String overTime = "";
    private String lateTimes = "";
    private String earlyTimes = "";
    private String runTimes = "";
    private String fixTimes = "";
    /**
     * lateTime and earlyTime are separate fields from lateTimes and earlyTimes, each with its own
     * getter and setter, and nothing here keeps the two pairs consistent.
     */
    private String lateTime = "";
    private String earlyTime = "";
    /**
     * Unlike the String fields above, this one has no initializer, so getAttenceGroups returns
     * null until setAttenceGroups is called.
     */
    private String attenceGroups;
    /**
     * None of the twelve lists is created here; each stays null until its setter runs, so readers
     * must check for null before iterating.
     */
    private ArrayList<AttendTimeList> attenceTimeList;// 出勤时间
    private ArrayList<AttendTimeList> attenceDayList;// 出勤天数
    private ArrayList<AttendTimeList> restList;// 休息天数
    private ArrayList<AttendTimeList> outWorkList;// 出差天数
    private ArrayList<AttendTimeList> takeLeaveList;// 请假
    private ArrayList<AttendTimeList> lackList;// 缺勤
    private ArrayList<AttendTimeList> overTimeList;// 加班
    private ArrayList<AttendTimeList> lateList;// 迟到
    private ArrayList<AttendTimeList> earlyList;// 早退
    private ArrayList<AttendTimeList> runList;// 外出
    private ArrayList<AttendTimeList> fixList;// 补卡
    private ArrayList<AttendTimeList> attenceGroupsList;//排版班次

    /**
     * Returns "" if setAttenceTime was never called, because of the field initializer.
     */
    public String getAttenceTime() {
        return attenceTime;
    }

    public void setAttenceTime(String attenceTime) {
        this.attenceTime = attenceTime;
    }

    public String getAttenceDays() {
        return attenceDays;
    }

    public void setAttenceDays(String attenceDays) {
        this.attenceDays = attenceDays;
    }

    public String getRestDays() {
        return restDays;
    }

    public void setRestDays(String restDays) {
        this.restDays = restDays;
    }

    public String getOutDays() {
        return outDays;
    }

    public void setOutDays(String outDays) {
        this.outDays = outDays;
    }

    public String getTakeLeaveDays() {
        return takeLeaveDays;
    }

    public void setTakeLeaveDays(String takeLeaveDays) {
        this.takeLeaveDays = takeLeaveDays;
    }

    public String getLackTimes() {
        return lackTimes;
    }

    public void setLackTimes(String lackTimes) {
        this.lackTimes = lackTimes;
    }

    public String getOverTime() {
        return overTime;
    }

    public void setOverTime(String overTime) {
        this.overTime = overTime;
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

    public String getRunTimes() {
        return runTimes;
    }

    public void setRunTimes(String runTimes) {
        this.runTimes = runTimes;
    }

    public String getFixTimes() {
        return fixTimes;
    }

    public void setFixTimes(String fixTimes) {
        this.fixTimes = fixTimes;
    }

    public String getLateTime() {
        return lateTime;
    }

    public void setLateTime(String lateTime) {
        this.lateTime = lateTime;
    }

    public String getEarlyTime() {
        return earlyTime;
    }

    public void setEarlyTime(String earlyTime) {
        this.earlyTime = earlyTime;
    }

    /**
     * May return null, since attenceGroups has no default value.
     */
    public String getAttenceGroups() {
        return attenceGroups;
    }

    public void setAttenceGroups(String attenceGroups) {
        this.attenceGroups = attenceGroups;
    }

    /**
     * Returns the stored list itself, so adding to or removing from the result changes what this
     * object holds.
     */
    public ArrayList<AttendTimeList> getAttenceTimeList() {
        return attenceTimeList;
    }

    /**
     * Keeps the caller's list reference, so later changes to that list show through
     * getAttenceTimeList.
     */
    public void setAttenceTimeList(ArrayList<AttendTimeList> attenceTimeList) {
        this.attenceTimeList = attenceTimeList;
    }

    public ArrayList<AttendTimeList> getAttenceDayList() {
        return attenceDayList;
    }

    public void setAttenceDayList(ArrayList<AttendTimeList> attenceDayList) {
        this.attenceDayList = attenceDayList;
    }

    public ArrayList<AttendTimeList> getRestList() {
        return restList;
    }

    public void setRestList(ArrayList<AttendTimeList> restList) {
        this.restList = restList;
    }

    public ArrayList<AttendTimeList> getOutWorkList() {
        return outWorkList;
    }

    public void setOutWorkList(ArrayList<AttendTimeList> outWorkList) {
        this.outWorkList = outWorkList;
    }

    public ArrayList<AttendTimeList> getTakeLeaveList() {
        return takeLeaveList;
    }

    public void setTakeLeaveList(ArrayList<AttendTimeList> takeLeaveList) {
        this.takeLeaveList = takeLeaveList;
    }

    public ArrayList<AttendTimeList> getLackList() {
        return lackList;
    }

    public void setLackList(ArrayList<AttendTimeList> lackList) {
        this.lackList = lackList;
    }

    public ArrayList<AttendTimeList> getOverTimeList() {
        return overTimeList;
    }

    public void setOverTimeList(ArrayList<AttendTimeList> overTimeList) {
        this.overTimeList = overTimeList;
    }

    public ArrayList<AttendTimeList> getLateList() {
        return lateList;
    }

    public void setLateList(ArrayList<AttendTimeList> lateList) {
        this.lateList = lateList;
    }

    public ArrayList<AttendTimeList> getEarlyList() {
        return earlyList;
    }

    public void setEarlyList(ArrayList<AttendTimeList> earlyList) {
        this.earlyList = earlyList;
    }

    public ArrayList<AttendTimeList> getRunList() {
        return runList;
    }

    public void setRunList(ArrayList<AttendTimeList> runList) {
        this.runList = runList;
    }

    public ArrayList<AttendTimeList> getFixList() {
        return fixList;
    }

    public void setFixList(ArrayList<AttendTimeList> fixList) {
        this.fixList = fixList;
    }

    /**
     * Works like the other list getters: the returned list is the stored one and may be null.
     */
    public ArrayList<AttendTimeList> getAttenceGroupsList() {
        return attenceGroupsList;
    }

    /**
     * Passing null puts the field back to its initial null state.
     */
    public void setAttenceGroupsList(ArrayList<AttendTimeList> attenceGroupsList) {
        this.attenceGroupsList = attenceGroupsList;
    }
}
