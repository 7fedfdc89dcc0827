/*
 * A repair record across three stages. The report stage holds reporter name and avatar, crtTime,
 * abnormalImg and remark. The repair stage holds repairDetail, repairImgs, repairTime and the
 * assignee. The check stage holds the checking user, checkTime, checkDetail and checkImgs. The
 * location is building, floor and room, and repairObj names the object repaired. Every field is a
 * read-only String, status and taskLevel included, so codes are compared as text.
 */
package com.obtaren.oa.roombean;

//维修记录
public class RoomRepairRes {
    private String id;
    private String status;
    private String taskLevel;//2:紧急
    private String repairObj;//维修对象
    private String building;
    private String floor;
    private String room;
    private String remark;
    private String userName;
    private String userAvatar;
    private String crtTime;
    private String abnormalImg;
    private String repairDetail;
    private String repairImgs;
    private String repairTime;
    private String assignUserName;
    private String assignUserAvatar;
    /**
     * checkUserId is the only user id kept here; the reporter and the assignee are held by name
     * and avatar only.
     */
    private String checkUserId;
    private String checkUserName;
    private String checkUserAvatar;
    private String checkTime;
    private String checkDetail;
    private String checkImgs;

    public String getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Returns the raw code; equals("2") avoids parsing and also copes with null.
     */
    public String getTaskLevel() {
        return taskLevel;
    }

    public String getRepairObj() {
        return repairObj;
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

    public String getRemark() {
        return remark;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getCrtTime() {
        return crtTime;
    }

    public String getAbnormalImg() {
        return abnormalImg;
    }

    public String getRepairDetail() {
        return repairDetail;
    }

    public String getRepairImgs() {
        return repairImgs;
    }

    public String getRepairTime() {
        return repairTime;
    }

    public String getAssignUserName() {
        return assignUserName;
    }

    public String getAssignUserAvatar() {
        return assignUserAvatar;
    }

    public String getCheckUserId() {
        return checkUserId;
    }

    public String getCheckUserName() {
        return checkUserName;
    }

    public String getCheckUserAvatar() {
        return checkUserAvatar;
    }

    public String getCheckTime() {
        return checkTime;
    }

    public String getCheckDetail() {
        return checkDetail;
    }

    public String getCheckImgs() {
        return checkImgs;
    }
}
