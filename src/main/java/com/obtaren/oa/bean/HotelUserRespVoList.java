/*
 * Holds one department member's ids, name and admin status as strings, exposed only through
 * getters; being Serializable, a row can be passed around as a serialized object.
 */
package com.obtaren.oa.bean;

import java.io.Serializable;

/**
 * 部门中的一名成员(权限管理列表的一行). adminStatus "2" 是主管理员.
 */
public class HotelUserRespVoList implements Serializable {
    private String userId;

    private String name;

    private String deptId;

    private String hotelId;

    /**
     * Kept as a String, so a check for the main admin must compare the text "2", not a number.
     */
    private String adminStatus;

    public String getUserId() {
        return userId;
    }

    public String getName() {
        return name;
    }

    public String getDeptId() {
        return deptId;
    }

    public String getHotelId() {
        return hotelId;
    }

    public String getAdminStatus() {
        return adminStatus;
    }
}
