/*
 * Holds inspection statistics for a leader view. Counts, rates and durations are strings. Three
 * TaskVo lists cover timed-out, abnormal and failed tasks, and a JobStatisticsVos list comes
 * alongside them.
 */
package com.obtaren.oa.roombean;

import java.util.ArrayList;

public class LeaderStatisticsVo {

    /*count
            long 总任务数
    averageTime
    string 验房平均时长(分钟)
    passCount
    long 安检合格数
    passRate
    string 安检合格率 （百分比）
    failTask
    string 不合格 0:合格 1:不合格
    abnormal
    string 异常率
    abnormalTask
    string 有问题数*/
    private String count;
    /**
     * passCount and failCount are separate strings, and nothing here derives one from the other or
     * from count. A value such as passRate is taken as supplied, not computed as passCount over
     * count.
     */
    private String passCount;
    private String averageTime;
    private String passRate;
    /**
     * abnormal, abnormalTask and abnormalCount are three distinct fields. Each must be read by its
     * own name, because none is filled from another.
     */
    private String abnormal;
    /**
     * failTask is a String even though the note above gives it 0/1 meanings, so compare it with
     * string equality such as "1".equals(failTask), not ==.
     */
    private String failTask;
    private String abnormalTask;
    /**
     * The three TaskVo lists are null until set and are handed out without copying, so a caller's
     * edits change this object.
     */
    private ArrayList<TaskVo> timeoutTaskVo;
    private ArrayList<TaskVo> abnormalTaskVo;
    private ArrayList<TaskVo> failTaskVo;
    private String failCount;
    private String abnormalCount;
    private ArrayList<JobStatisticsVos> jobStatisticsVos;

    public String getAbnormalCount() {
        return abnormalCount;
    }

    public void setAbnormalCount(String abnormalCount) {
        this.abnormalCount = abnormalCount;
    }

    public String getAbnormal() {
        return abnormal;
    }

    public void setAbnormal(String abnormal) {
        this.abnormal = abnormal;
    }

    public String getAverageTime() {
        return averageTime;
    }

    public void setAverageTime(String averageTime) {
        this.averageTime = averageTime;
    }

    public String getFailTask() {
        return failTask;
    }

    public void setFailTask(String failTask) {
        this.failTask = failTask;
    }

    public String getPassRate() {
        return passRate;
    }

    public void setPassRate(String passRate) {
        this.passRate = passRate;
    }

    public String getAbnormalTask() {
        return abnormalTask;
    }

    public void setAbnormalTask(String abnormalTask) {
        this.abnormalTask = abnormalTask;
    }


    public ArrayList<TaskVo> getFailTaskVo() {
        return failTaskVo;
    }

    public void setFailTaskVo(ArrayList<TaskVo> failTaskVo) {
        this.failTaskVo = failTaskVo;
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

    public String getCount() {
        return count;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getPassCount() {
        return passCount;
    }

    public void setPassCount(String passCount) {
        this.passCount = passCount;
    }

    public String getFailCount() {
        return failCount;
    }

    public void setFailCount(String failCount) {
        this.failCount = failCount;
    }

    public ArrayList<JobStatisticsVos> getJobStatisticsVos() {
        return jobStatisticsVos;
    }

    public void setJobStatisticsVos(ArrayList<JobStatisticsVos> jobStatisticsVos) {
        this.jobStatisticsVos = jobStatisticsVos;
    }
}
