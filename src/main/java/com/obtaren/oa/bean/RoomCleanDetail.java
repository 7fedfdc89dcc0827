/*
 * Read-only cleaning record for one room: cleaner, location, date, result, inspection status and
 * inspector, read through getters only.
 */
package com.obtaren.oa.bean;

/**
 * 保洁详情：cleanDetail 为 ConfigList 数组的 JSON，checkImgs 为逗号分隔的图片地址
 */
public class RoomCleanDetail {
    private String avatar;
    private String userName;
    private String building;
    private String floor;
    private String room;
    private String cleanDate;
    /**
     * Primitive int, so an unset value reads 0 and cannot be told apart from a real 0.
     */
    private int normal;
    private String remark;
    /**
     * Text status, so compare it as a string, not a number.
     */
    private String checkStatus;
    private String workTime;
    /**
     * Raw JSON text that must be parsed into the config list before its entries can be used.
     */
    private String cleanDetail;
    /**
     * Split on commas to get each image address, e.g. "a.jpg,b.jpg" gives two.
     */
    private String checkImgs;
    private String crtTime;
    private String checkTime;
    private String checkUserAvatar;
    private String checkUserName;

    public String getAvatar() {
        return avatar;
    }

    public String getUserName() {
        return userName;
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

    public String getCleanDate() {
        return cleanDate;
    }

    public int getNormal() {
        return normal;
    }

    public String getRemark() {
        return remark;
    }

    public String getCheckStatus() {
        return checkStatus;
    }

    public String getWorkTime() {
        return workTime;
    }

    public String getCleanDetail() {
        return cleanDetail;
    }

    public String getCheckImgs() {
        return checkImgs;
    }

    public String getCrtTime() {
        return crtTime;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public String getCheckUserAvatar() {
        return checkUserAvatar;
    }

    public String getCheckUserName() {
        return checkUserName;
    }
}
