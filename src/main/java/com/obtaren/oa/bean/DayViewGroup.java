/*
 * Immutable id and name pair set by the constructor; the id has a getter and the name is read only
 * via toString.
 */
package com.obtaren.oa.bean;

public class DayViewGroup {
    private String groupId;
    private String groupName;

    public DayViewGroup(String groupId, String groupName) {
        this.groupId = groupId;
        this.groupName = groupName;
    }

    public String getGroupId() {
        return groupId;
    }

    // 选择器（OptionSinglePicker）按 toString() 显示条目名称
    @Override
    public String toString() {
        // Returns null when the constructor got a null name.
        return groupName;
    }
}
