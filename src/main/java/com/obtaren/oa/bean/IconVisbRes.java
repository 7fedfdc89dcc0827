/*
 * Holds an id, a hotel id, a visibility status and two fields for department and user ids, all as
 * Strings with plain accessors.
 */
package com.obtaren.oa.bean;

public class IconVisbRes {

    private String id;
    /**
     * Despite the Array suffix, this field and userIdArray are single Strings, and this class does
     * no splitting into separate ids.
     */
    private String deptIdArray;
    private String userIdArray;

    public String getUserIdArray() {
        return userIdArray;
    }

    public void setUserIdArray(String userIdArray) {
        this.userIdArray = userIdArray;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getDeptIdArray() {
        return deptIdArray;
    }

    public void setDeptIdArray(String deptIdArray) {
        this.deptIdArray = deptIdArray;
    }

    public String getHotelId() {
        return hotelId;
    }

    public void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

    public String getVisilibeStatus() {
        return visilibeStatus;
    }

    public void setVisilibeStatus(String visilibeStatus) {
        this.visilibeStatus = visilibeStatus;
    }

    /**
     * These fields are declared after the accessors that use them, which Java permits.
     */
    private String hotelId;
    private String visilibeStatus;

}
