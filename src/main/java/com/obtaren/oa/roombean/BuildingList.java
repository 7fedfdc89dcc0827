/*
 * Pairs a building label with the list of FloorListRes entries under it; the list is null until
 * set and is returned as is.
 */
package com.obtaren.oa.roombean;

import java.util.ArrayList;

public class BuildingList {
    private String building;
    private ArrayList<FloorListRes> floorList;

    public String getBuilding() {
        return building;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public ArrayList<FloorListRes> getFloorList() {
        return floorList;
    }

    public void setFloorList(ArrayList<FloorListRes> floorList) {
        this.floorList = floorList;
    }
}
