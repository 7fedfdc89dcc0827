/*
 * Pairs a building label with a list of floorList entries.
 */
package com.obtaren.oa.bean;

import java.util.ArrayList;

public class InspectionBuildingRes {

    private String building;

    private ArrayList<floorList> floorList;

    public String getBuilding() {
        return building;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    /**
     * The accessors are named getFloorRoomRes and setFloorRoomRes, so bean-based tools see a
     * property called floorRoomRes, not floorList.
     */
    public ArrayList<floorList>getFloorRoomRes() {
        return floorList;
    }

    public void setFloorRoomRes(ArrayList<floorList> floorRoomRes) {
        this.floorList = floorRoomRes;
    }
}
