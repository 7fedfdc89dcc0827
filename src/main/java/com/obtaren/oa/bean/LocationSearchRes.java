/*
 * Mutable search result for picking a check-in place: name, address and an AMap LatLonPoint are
 * set one by one, and ischeck marks the chosen row.
 */
package com.obtaren.oa.bean;

import com.amap.api.services.core.LatLonPoint;

/**
 * 地图上搜到的一个地点(签到选址): 名称, 地址, 经纬度, ischeck 表示是否选中.
 */
public class LocationSearchRes {
    private String name;

    private String address;

    /**
     * Holds the point object itself, so a change made to it through the getter also changes this
     * result.
     */
    private LatLonPoint latLonPoint;

    /**
     * Starts false; the code that sets it decides whether only one row may be checked at a time.
     */
    private boolean ischeck;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }

    public void setLatLonPoint(LatLonPoint latLonPoint) {
        this.latLonPoint = latLonPoint;
    }

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }
}
