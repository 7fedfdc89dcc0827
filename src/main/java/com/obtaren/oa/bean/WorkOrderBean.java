/*
 * Request body for dispatching a work order: the company, room, type, repair object, photos,
 * remark, and the ids of the people involved.
 */
package com.obtaren.oa.bean;

/**
 * 派发工单的请求体：userId 处理人，checkUserId 验收人，organizer 派单人
 */
public class WorkOrderBean {
    private String hotelId;
    private String roomId;
    private String userId;
    /**
     * type is a free String; this class places no limit on its values.
     */
    private String type;
    private String checkUserId;
    private String repairObj;
    /**
     * checkImgs is a single String, so the caller must combine several image addresses into one
     * value before calling setCheckImgs.
     */
    private String checkImgs;
    private String organizer;
    private String remark;

    public void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setCheckUserId(String checkUserId) {
        this.checkUserId = checkUserId;
    }

    public void setRepairObj(String repairObj) {
        this.repairObj = repairObj;
    }

    public void setCheckImgs(String checkImgs) {
        this.checkImgs = checkImgs;
    }

    public void setOrganizer(String organizer) {
        this.organizer = organizer;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }
}
