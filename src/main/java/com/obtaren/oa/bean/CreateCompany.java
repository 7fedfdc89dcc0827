/*
 * Request holder of twelve strings; all have setters, and only hotelName, industry and coverImage
 * can also be read back.
 */
package com.obtaren.oa.bean;

public class CreateCompany {
    /**
     * Stays null unless setId is called, so the same holder can go out with or without an id.
     */
    private String id;
    private String adminId;
    private String hotelName;
    private String industry;
    private String address;
    private String status;
    private String province;
    private String city;
    /**
     * Coordinates are text: a value such as 30.5 must be set as "30.5", and nothing ties positionx
     * to positiony or checks their range.
     */
    private String positionx;
    private String positiony;
    private String coverImage;
    private String remark;

    public void setId(String id) {
        this.id = id;
    }

    public void setAdminId(String adminId) {
        this.adminId = adminId;
    }

    /**
     * Getters exist for only three fields, so the other nine cannot be read back once set.
     */
    public String getHotelName() {
        return hotelName;
    }

    public void setHotelName(String hotelName) {
        this.hotelName = hotelName;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public void setPositionx(String positionx) {
        this.positionx = positionx;
    }

    public void setPositiony(String positiony) {
        this.positiony = positiony;
    }

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
