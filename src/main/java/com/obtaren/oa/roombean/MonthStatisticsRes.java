/*
 * Holds the monthly inspection statistics of a floor: totals, rates and durations as strings, plus
 * three TaskVo lists of failed, timed-out and abnormal tasks.
 */
package com.obtaren.oa.roombean;

import java.util.ArrayList;

//根据楼层id查询月率统计
public class MonthStatisticsRes {

    /*count
    long 总任务数
    averageTime
    string 验房平均时长(分钟)
    passRate
    string 安检合格率 （百分比）
    passCount
    string 安检合格数
    failTask
    string 不合格 0:合格 1:不合格
    timeoutRate
    string 超时率
    timeoutTask
    string 超时率（分钟）
    abnormal
    string 异常数
    abnormalTask
    string 异常任务
    abnormalTaskVo
    array（ 异常任务信息）
    timeoutTaskVo
    array（ 任务超时信息）
    failTaskVo
    array（ 不合格任务信息）*/

    private String count;//总任务数
    /**
     * The side comments pair passCount with passRate, but no rate is computed here. Each field is
     * stored exactly as set, so a rate shown on screen is whatever string was supplied.
     */
    private String passCount;//安检合格率（分子）
    private String failTask;//不合格
    /**
     * timeoutTask and timeoutRate are separate fields, and neither is derived from the other.
     */
    private String timeoutTask;//超时
    private String abnormalTask;//异常
    /**
     * averageTime is a string of minutes per the note above. Turning it into a number, for example
     * "12.5" into 12.5, needs parsing by the caller.
     */
    private String averageTime;//验房平均时长
    private String passRate;//安检合格率（分母）
    private String timeoutRate;//超时率
    private String abnormal;//异常

    /**
     * All three TaskVo lists are null until set and are returned as the same instances, so a
     * caller iterating them must handle null.
     */
    private ArrayList<TaskVo> failTaskVo;
    private ArrayList<TaskVo> timeoutTaskVo;//任务超时详情
    private ArrayList<TaskVo> abnormalTaskVo;//异常详情

    public ArrayList<TaskVo> getFailTaskVo() {
        return failTaskVo;
    }

    public void setFailTaskVo(ArrayList<TaskVo> failTaskVo) {
        this.failTaskVo = failTaskVo;
    }

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getAverageTime() {
        return averageTime;
    }

    public void setAverageTime(String averageTime) {
        this.averageTime = averageTime;
    }

    public String getPassRate() {
        return passRate;
    }

    public void setPassRate(String passRate) {
        this.passRate = passRate;
    }

    public String getPassCount() {
        return passCount;
    }

    public void setPassCount(String passCount) {
        this.passCount = passCount;
    }

    public String getFailTask() {
        return failTask;
    }

    public void setFailTask(String failTask) {
        this.failTask = failTask;
    }

    public String getTimeoutRate() {
        return timeoutRate;
    }

    public void setTimeoutRate(String timeoutRate) {
        this.timeoutRate = timeoutRate;
    }

    public String getTimeoutTask() {
        return timeoutTask;
    }

    public void setTimeoutTask(String timeoutTask) {
        this.timeoutTask = timeoutTask;
    }

    /**
     * abnormal and abnormalTask are independent values; setting one leaves the other unchanged.
     */
    public String getAbnormal() {
        return abnormal;
    }

    public void setAbnormal(String abnormal) {
        this.abnormal = abnormal;
    }

    public String getAbnormalTask() {
        return abnormalTask;
    }

    public void setAbnormalTask(String abnormalTask) {
        this.abnormalTask = abnormalTask;
    }

    public ArrayList<TaskVo> getTimeoutTaskVo() {
        return timeoutTaskVo;
    }

    public void setTimeoutTaskVo(ArrayList<TaskVo> timeoutTaskVo) {
        this.timeoutTaskVo = timeoutTaskVo;
    }

    public ArrayList<TaskVo> getAbnormalTaskVo() {
        return abnormalTaskVo;
    }

    public void setAbnormalTaskVo(ArrayList<TaskVo> abnormalTaskVo) {
        this.abnormalTaskVo = abnormalTaskVo;
    }
}
