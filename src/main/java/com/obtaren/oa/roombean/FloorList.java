/*
 * A room under a floor, with an id and a room label, plus a selection flag that starts false and
 * changes only through setCheck.
 */
package com.obtaren.oa.roombean;

//楼层下的房间
public class FloorList {
    private String id;
    private String room;
    private boolean isCheck=false;

    public String getId() {
        return id;
    }

    public String getRoom() {
        return room;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
