/*
 * Read-only id and department name with a check flag that starts false and changes only through
 * setCheck.
 */
package com.obtaren.oa.bean;

public class DetInfoRes {
    private String id;
    private String deptName;
    private boolean check;

    public String getId() {
        return id;
    }

    public String getDeptName() {
        return deptName;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
