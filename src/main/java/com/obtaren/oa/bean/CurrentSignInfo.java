/*
 * Serializable sign-in record of ten strings; each has a setter, but only positionx, positiony,
 * visitObject and address have getters, so the other six can be written and not read back here.
 */
package com.obtaren.oa.bean;

import java.io.Serializable;

public class CurrentSignInfo implements Serializable {
    private String userId;
    /**
     * Stored as given; nothing checks that it is non-empty.
     */
    private String wifiSsid;
    /**
     * Coordinates are text; positionx and positiony are set independently, so one can be filled
     * while the other stays null.
     */
    private String positionx;
    private String positiony;
    private String type;
    private String hotelId;
    private String visitObject;
    private String address;
    private String checkMark;
    /**
     * Holds a string, not image data.
     */
    private String checkImg;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setWifiSsid(String wifiSsid) {
        this.wifiSsid = wifiSsid;
    }

    public String getPositionx() {
        return positionx;
    }

    public void setPositionx(String positionx) {
        this.positionx = positionx;
    }

    public String getPositiony() {
        return positiony;
    }

    public void setPositiony(String positiony) {
        this.positiony = positiony;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

    public String getVisitObject() {
        return visitObject;
    }

    public void setVisitObject(String visitObject) {
        this.visitObject = visitObject;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setCheckMark(String checkMark) {
        this.checkMark = checkMark;
    }

    public void setCheckImg(String checkImg) {
        this.checkImg = checkImg;
    }
}
