/*
 * Read-only record of one room awaiting inspection, located by building, floor and room, with its
 * task and check-order ids.
 */
package com.obtaren.oa.roombean;

//待检查房间
public class CleanItem {
    private String taskId;
    private String checkOrderId;
    private String building;
    private String floor;
    private String room;

    public String getTaskId() {
        return taskId;
    }

    public String getCheckOrderId() {
        return checkOrderId;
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
