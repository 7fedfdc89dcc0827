/*
 * Read-only department row of four strings; the nums and hours values are text and must be parsed
 * before any arithmetic.
 */
package com.obtaren.oa.bean;

public class DeptSignVos {
    private String deptName;
    private String attenceNums;
    private String expectedNums;
    private String attenceHours;

    public String getDeptName() {
        return deptName;
    }

    public String getAttenceNums() {
        return attenceNums;
    }

    public String getExpectedNums() {
        return expectedNums;
    }

    public String getAttenceHours() {
        return attenceHours;
    }
}
