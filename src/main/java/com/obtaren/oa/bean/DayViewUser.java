/*
 * Read-only day record of six strings: user name, department, avatar, sign name and on and off
 * sign times.
 */
package com.obtaren.oa.bean;

public class DayViewUser {
    private String userName;
    private String deptName;
    private String avatar;
    private String signName;
    private String onSignTime;
    /**
     * The two sign times are independent; either can be null while the other is set.
     */
    private String offSignTime;

    public String getUserName() {
        return userName;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getSignName() {
        return signName;
    }

    public String getOnSignTime() {
        return onSignTime;
    }

    public String getOffSignTime() {
        return offSignTime;
    }
}
