/*
 * Holds six String fields for one department id and its sign-related counts, each read and written
 * through a plain getter and setter pair. The counts are kept as Strings, so nothing here parses,
 * adds or checks them, and a field never set stays null.
 */
package com.obtaren.oa.bean;

public class DeptSignRes {

   private String deptId;
    /**
     * Counts are text, not numbers, so callers must parse them before doing any arithmetic.
     */
    private String signNums;
    private String expectedNums;
    private String lateNums;
    private String outNums;
    private String unsignNums;
    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getSignNums() {
        return signNums;
    }

    public void setSignNums(String signNums) {
        this.signNums = signNums;
    }

    public String getExpectedNums() {
        return expectedNums;
    }

    public void setExpectedNums(String expectedNums) {
        this.expectedNums = expectedNums;
    }

    public String getLateNums() {
        return lateNums;
    }

    public void setLateNums(String lateNums) {
        this.lateNums = lateNums;
    }

    public String getOutNums() {
        return outNums;
    }

    public void setOutNums(String outNums) {
        this.outNums = outNums;
    }

    public String getUnsignNums() {
        return unsignNums;
    }

    public void setUnsignNums(String unsignNums) {
        this.unsignNums = unsignNums;
    }

}
