/*
 * One selectable work-order type; type and description are read-only, and check is the only value
 * that changes, through setCheck.
 */
package com.obtaren.oa.bean;

/**
 * 工单类型: type 是类型编号("1", "2", ...), description 是显示的名称, check 表示是否选中.
 */
public class ManualType {
    /**
     * Text, so compare "1", not 1.
     */
    private String type;

    private String description;

    private boolean check;

    public String getType() {
        return type;
    }

    public String getDescription() {
        return description;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
