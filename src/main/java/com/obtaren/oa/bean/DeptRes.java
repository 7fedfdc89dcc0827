/*
 * Read-only holder of a single department name string.
 */
package com.obtaren.oa.bean;

public class DeptRes {
    private String deptName;

    public String getDeptName() {
        return deptName;
    }
}
