/*
 * Pairs a floor label with the list of roomInfoRes entries on that floor, plus a check flag that
 * starts false.
 */
package com.obtaren.oa.bean;

import java.util.ArrayList;

public class FloorRoomRes {
    private String floor;
    private ArrayList<roomInfoRes> roomInfos;

    /**
     * Because the getter is isCheck and the setter is setCheck, JavaBeans naming exposes this as a
     * boolean property called check.
     */
    private boolean isCheck=false;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public ArrayList<roomInfoRes> getRoomInfos() {
        return roomInfos;
    }

    public void setRoomInfos(ArrayList<roomInfoRes> roomInfos) {
        this.roomInfos = roomInfos;
    }
}
