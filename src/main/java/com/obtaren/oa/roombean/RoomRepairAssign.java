/*
 * A repair waiting to be assigned, with its taskId and orderId, the checking user and its
 * building, floor and room. Every field is a read-only String with no setter.
 */
package com.obtaren.oa.roombean;

//待分派维修
public class RoomRepairAssign {
    private String taskId;
    private String orderId;
    private String checkUserId;
    private String building;
    private String floor;
    private String room;

    public String getTaskId() {
        return taskId;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getCheckUserId() {
        return checkUserId;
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
