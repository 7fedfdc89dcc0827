/*
 * Holds one weekday label and whether it is checked; after construction only the check flag can
 * change.
 */
package com.obtaren.oa.bean;

public class Week {
    private String name;
    private boolean check;

    public Week(String name, boolean check) {
        this.name = name;
        this.check = check;
    }

    public String getName() {
        return name;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
