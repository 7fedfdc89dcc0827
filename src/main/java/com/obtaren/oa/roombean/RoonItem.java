/*
 * A room with its building and floor; times is a millisecond count held as text, so "60000" means
 * one minute once parsed.
 */
package com.obtaren.oa.roombean;

//房间
public class RoonItem {
    private String id;
    private String building;
    private String floor;
    private String room;
    private String times;//毫秒

    public String getId() {
        return id;
    }

    public String getBuilding() {
        return building;
    }

    public String getFloor() {
        return floor;
    }

    public String getRoom() {
        return room;
    }

    public String getTimes() {
        return times;
    }
}
