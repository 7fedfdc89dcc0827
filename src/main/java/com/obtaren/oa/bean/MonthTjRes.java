/*
 * Holds monthly totals as Strings that start as zero text rather than null, so a fresh instance
 * already reports zero for every count and for the work hours.
 */
package com.obtaren.oa.bean;

public class MonthTjRes {

    /**
     * Starts as 0.0, while the count fields start as 0; callers that compare these strings must
     * expect both forms.
     */
    private String attenceHours="0.0";//工时
    private String lateNums="0";
    private String earlyNums="0";
    private String lackNums="0";
    private String runNums="0";
    private String outNums="0";
    private String overNums="0";

    public String getOutNums() {
        return outNums;
    }

    public void setOutNums(String outNums) {
        this.outNums = outNums;
    }

    /**
     * Declared after some of the accessors, yet initialised along with the other fields when an
     * instance is built, so it also begins as 0.
     */
    private String attenceNums="0";

    public String getAttenceHours() {
        return attenceHours;
    }

    public void setAttenceHours(String attenceHours) {
        this.attenceHours = attenceHours;
    }

    public String getLateNums() {
        return lateNums;
    }

    public void setLateNums(String lateNums) {
        this.lateNums = lateNums;
    }

    public String getEarlyNums() {
        return earlyNums;
    }

    public void setEarlyNums(String earlyNums) {
        this.earlyNums = earlyNums;
    }

    public String getLackNums() {
        return lackNums;
    }

    public void setLackNums(String lackNums) {
        this.lackNums = lackNums;
    }

    public String getRunNums() {
        return runNums;
    }

    public void setRunNums(String runNums) {
        this.runNums = runNums;
    }

    public String getOverNums() {
        return overNums;
    }

    public void setOverNums(String overNums) {
        this.overNums = overNums;
    }

    public String getAttenceNums() {
        return attenceNums;
    }

    public void setAttenceNums(String attenceNums) {
        this.attenceNums = attenceNums;
    }

}
