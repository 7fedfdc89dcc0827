/*
 * A floor entry with an id, a floor label and a selection flag; id and floor both have setters, so
 * an entry can be built by hand rather than only read.
 */
package com.obtaren.oa.roombean;

//楼层
public class RoomBuildingFloor {
    private String id;
    private String floor;
    private boolean isCheck=false;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
