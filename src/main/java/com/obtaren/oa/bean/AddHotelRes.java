/*
 * Plain mutable holder of three string values, deptId, hotelId and userIdstr. Each is read and
 * written through its own getter and setter with no checks, so any of them stays null until set.
 */
package com.obtaren.oa.bean;

public class AddHotelRes {
    private String deptId;
    private String hotelId;

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getHotelId() {
        return hotelId;
    }

    public void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

    private String userIdstr;

    public String getUserIdstr() {
        return userIdstr;
    }

    public void setUserIdstr(String userIdstr) {
        this.userIdstr = userIdstr;
    }
}
