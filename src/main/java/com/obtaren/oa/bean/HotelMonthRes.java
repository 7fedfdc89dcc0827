/*
 * Read-only record of five strings: task id, building, floor, room and creation time.
 */
package com.obtaren.oa.bean;

/**
 * 查房统计列表中的一条记录: 楼栋, 楼层, 房间, 查房时间和对应的任务.
 */
public class HotelMonthRes {
    private String taskId;

    private String building;

    private String floor;

    private String room;

    /**
     * Text only; no date format is assumed here.
     */
    private String crtTime;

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
}
