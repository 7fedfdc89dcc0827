/*
 * A repair task with its location and a status. Unlike the other fields, status is an int, so it
 * reads 0 rather than null when never filled.
 */
package com.obtaren.oa.roombean;

//维修任务
public class RoomRepairLeader {
    private String taskId;
    private int status;
    private String building;
    private String floor;
    private String room;

    public String getTaskId() {
        return taskId;
    }

    public int getStatus() {
        return status;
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
}
