/*
 * Serializable holder of six string values with plain getters and setters and no validation, so
 * each is null until set. No serialVersionUID is declared, so the JVM computes one from the class
 * shape. Adding, removing or retyping fields changes that computed value, which makes previously
 * serialized instances fail to deserialize.
 */
package com.obtaren.oa.bean;

import java.io.Serializable;

public class CompanyRes implements Serializable {

    private String groupId;
    private String hotelId;
    private String deptId;
    private String coverImage;
    private String authentication;
    private String hotelName;

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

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

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getAuthentication() {
        return authentication;
    }

    public void setAuthentication(String authentication) {
        this.authentication = authentication;
    }

    public String getHotelName() {
        return hotelName;
    }

    public void setHotelName(String hotelName) {
        this.hotelName = hotelName;
    }
}
