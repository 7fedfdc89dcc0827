/*
 * A work order tied to a task, with type, title, priority and completion status, the hotel, worker
 * and checker ids, and the room given both by id and by building, floor and room. It is
 * Serializable, so isCheck is written out with the rest. priority and workOrderStatus are String
 * codes, so compare them with equals("1") rather than parsing.
 */
package com.obtaren.oa.roombean;

import java.io.Serializable;

//工单
public class WorkItem implements Serializable {
    private String id;//工单id
    private String taskId;//任务id
    /**
     * type, title, priority, workOrderStatus and crtTime have no setters and keep whatever was
     * filled in from outside, while the ids and the location fields can be rewritten.
     */
    private String type;
    private String title;
    private String priority;//1:加急
    private String workOrderStatus;//0:未完成 1:已完成
    private String hotelId;
    private String userId;
    /**
     * Kept apart from userId, so the worker and the checker of an order can be different people.
     */
    private String checkUserId;
    private String roomId;
    private String building;
    private String floor;
    private String room;
    private String crtTime;
    private boolean isCheck=false;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getPriority() {
        return priority;
    }

    public String getWorkOrderStatus() {
        return workOrderStatus;
    }

    public String getHotelId() {
        return hotelId;
    }

    public void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getCheckUserId() {
        return checkUserId;
    }

    public void setCheckUserId(String checkUserId) {
        this.checkUserId = checkUserId;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public String getBuilding() {
        return building;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    public String getRoom() {
        return room;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public String getCrtTime() {
        return crtTime;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
