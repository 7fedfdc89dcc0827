/*
 * A task row with building, floor, room, creation time and minutes worked; workTime is text, so
 * "30" must be parsed before it is added to a total.
 */
package com.obtaren.oa.roombean;

//任务
public class TaskVo {
    private String taskId;
    private String building;
    private String floor;
    private String room;
    private String crtTime;
    private String workTime;//分钟

    public String getTaskId() {
        return taskId;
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

    public String getCrtTime() {
        return crtTime;
    }

    public String getWorkTime() {
        return workTime;
    }
}
