/*
 * Immutable id and name pair set by the constructor; the id has a getter and the name surfaces
 * only through toString.
 */
package com.obtaren.oa.bean;

public class DayViewDept {
    private String deptId;
    private String deptName;

    public DayViewDept(String deptId, String deptName) {
        this.deptId = deptId;
        this.deptName = deptName;
    }

    public String getDeptId() {
        return deptId;
    }

    // 选择器（OptionSinglePicker）按 toString() 显示条目名称
    @Override
    public String toString() {
        // A null deptName makes this return null.
        return deptName;
    }
}
