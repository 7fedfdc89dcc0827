package com.obtaren.oa.bean;

/**
 * A selectable item whose name is read-only and whose check flag changes through setCheck.
 */
public class Option {
    private String itemName;
    private boolean check;

    public String getItemName() {
        return itemName;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    /**
     * Returns itemName, so any list or picker that labels items with toString shows the name.
     */
    @Override
    public String toString() {
        return itemName;
    }
}
