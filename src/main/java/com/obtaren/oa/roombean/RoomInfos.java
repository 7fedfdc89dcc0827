/*
 * Groups one floor of one building with two separate FloorList lists and a selection flag, all
 * plain fields behind getters and setters. Nothing here keeps list and roomInfos in step.
 */
package com.obtaren.oa.roombean;

import java.util.ArrayList;

public class RoomInfos {
    /**
     * Selection flag starts false, so a newly built floor is unselected until setCheck(true) is
     * called.
     */
    private boolean isCheck=false;

    public ArrayList<FloorList> getList() {
        return list;
    }

    public void setList(ArrayList<FloorList> list) {
        this.list = list;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getBuilding() {
        return building;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public ArrayList<FloorList> getRoomInfos() {
        return roomInfos;
    }

    public void setRoomInfos(ArrayList<FloorList> roomInfos) {
        this.roomInfos = roomInfos;
    }

    private String floor;//楼层
    /**
     * list and roomInfos have the same element type but are independent fields; setting one leaves
     * the other null.
     */
    private ArrayList<FloorList> list;
    private String building;//楼栋
    private ArrayList<FloorList> roomInfos;

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
