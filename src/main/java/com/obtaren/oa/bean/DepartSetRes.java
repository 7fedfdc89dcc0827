/*
 * Holds three string values, deptId, executive and userIdstr, each null until set. executive and
 * userIdstr are plain Strings, so any flag or list they carry is left for callers to parse.
 */
package com.obtaren.oa.bean;

public class DepartSetRes {
    private String  deptId;
    private String  executive;
    private String  userIdstr;

    public String getUserIdstr() {
        return userIdstr;
    }

    public void setUserIdstr(String userIdstr) {
        this.userIdstr = userIdstr;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getExecutive() {
        return executive;
    }

    public void setExecutive(String executive) {
        this.executive = executive;
    }
}
