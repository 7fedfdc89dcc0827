/*
 * Holds a floor string, a check flag that defaults to false, and a list of RoomList that is null
 * until set.
 */
package com.obtaren.oa.bean;

import java.util.ArrayList;

public class floorList {
    private String floor;

    private boolean isCheck;
    private ArrayList<RoomList> roomList;

    /**
     * The accessors are named isCheck/setCheck and getRoomInfos/setRoomInfos, so JavaBean tools
     * see properties named check and roomInfos rather than isCheck and roomList.
     */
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

    public ArrayList<RoomList> getRoomInfos() {
        return roomList;
    }

    public void setRoomInfos(ArrayList<RoomList> roomList) {
        this.roomList = roomList;
    }
}
