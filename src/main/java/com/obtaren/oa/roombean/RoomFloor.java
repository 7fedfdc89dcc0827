/*
 * Describes one building of a hotel with its list of RoomBuildingFloor entries and a selection
 * flag; every field is plain state behind a getter and setter. The flag starts false, while the
 * id, building, hotel id and floor list start null until set.
 */
package com.obtaren.oa.roombean;

import java.util.ArrayList;

public class RoomFloor {
    public ArrayList<RoomBuildingFloor> getRoomBuildingFloorList() {
        return roomBuildingFloorList;
    }

    public void setRoomBuildingFloorList(ArrayList<RoomBuildingFloor> roomBuildingFloorList) {
        this.roomBuildingFloorList = roomBuildingFloorList;
    }

    /**
     * The floor list is stored by reference and stays null until setRoomBuildingFloorList runs.
     */
    private ArrayList<RoomBuildingFloor> roomBuildingFloorList;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    private String id;

    public String getBuilding() {
        return building;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public String getHotelId() {
        return hotelId;
    }

    public void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

    private String building;
    private String hotelId;///酒店ID

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }

    /**
     * Starts false so a new building is unselected; the isCheck/setCheck pair follows the JavaBean
     * naming for a boolean property.
     */
    private boolean isCheck=false;
}
