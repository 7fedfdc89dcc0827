/*
 * Read-only cleaning or inspection statistics: totals, average time and pass figures, with the
 * failed and abnormal tasks listed separately.
 */
package com.obtaren.oa.roombean;

import java.util.ArrayList;

//清洁/检查统计
public class CleanStatisticsRes {
    /**
     * Counts, time and rate are all strings, so a caller that needs numbers must parse them.
     */
    private String count;
    private String averageTime;
    private String passRate;
    private String passCount;
    private String abnormal;
    /**
     * These list fields stay null unless they are filled.
     */
    private ArrayList<TaskVo> failTaskVo;
    private ArrayList<TaskVo> abnormalTaskVo;

    public String getCount() {
        return count;
    }

    public String getAverageTime() {
        return averageTime;
    }

    public String getPassRate() {
        return passRate;
    }

    public String getPassCount() {
        return passCount;
    }

    public String getAbnormal() {
        return abnormal;
    }

    public ArrayList<TaskVo> getFailTaskVo() {
        return failTaskVo;
    }

    public ArrayList<TaskVo> getAbnormalTaskVo() {
        return abnormalTaskVo;
    }
}
