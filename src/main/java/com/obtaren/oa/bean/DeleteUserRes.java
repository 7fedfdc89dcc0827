/*
 * Holds four string values with plain accessors and no checks. userArray is a single String rather
 * than a collection, so any set of users it carries must be encoded and decoded by callers.
 * delStaff is likewise a String, not a boolean.
 */
package com.obtaren.oa.bean;

public class DeleteUserRes {

    private String hotelId;
    private String deptId;
    private String delStaff;
    private String userArray;

    public String getHotelId() {
        return hotelId;
    }

    public void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getDelStaff() {
        return delStaff;
    }

    public void setDelStaff(String delStaff) {
        this.delStaff = delStaff;
    }

    public String getUserArray() {
        return userArray;
    }

    public void setUserArray(String userArray) {
        this.userArray = userArray;
    }
}
