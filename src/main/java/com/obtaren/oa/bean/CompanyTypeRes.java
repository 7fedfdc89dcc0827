/*
 * Serializable record of six strings; hotelId, hotelName, deptId and type can be changed after
 * creation, while coverImage and adminStatus have getters only.
 */
package com.obtaren.oa.bean;

import java.io.Serializable;

/**
 * Every field is a String, so the whole object serializes with no extra handling.
 */
public class CompanyTypeRes implements Serializable {
    private String hotelId;
    private String hotelName;
    private String deptId;
    private String coverImage;
    private String adminStatus;
    private String type;

    public String getHotelId() {
        return hotelId;
    }

    public void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

    public String getHotelName() {
        return hotelName;
    }

    public void setHotelName(String hotelName) {
        this.hotelName = hotelName;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getCoverImage() {
        return coverImage;
    }

    /**
     * With no setter, adminStatus keeps the value it arrived with while the editable fields
     * change.
     */
    public String getAdminStatus() {
        return adminStatus;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
