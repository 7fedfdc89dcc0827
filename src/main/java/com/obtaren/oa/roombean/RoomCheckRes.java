/*
 * The outcome of checking a task, built only through setters: the task and order ids, a pass or
 * fail status, and a description, image and time. There are no getters, so the values leave the
 * object only through direct field access.
 */
package com.obtaren.oa.roombean;

//检查结果
public class RoomCheckRes {
    private String id;//任务id
    private String checkOrderId;//工单id
    private String checkStatus;//1:通过 2:不通过
    private String checkDescription;
    private String checkImage;
    private String checkTime;

    public void setId(String id) {
        this.id = id;
    }

    public void setCheckOrderId(String checkOrderId) {
        this.checkOrderId = checkOrderId;
    }

    /**
     * Stores any string without checking it against the codes in the field note.
     */
    public void setCheckStatus(String checkStatus) {
        this.checkStatus = checkStatus;
    }

    public void setCheckDescription(String checkDescription) {
        this.checkDescription = checkDescription;
    }

    public void setCheckImage(String checkImage) {
        this.checkImage = checkImage;
    }

    public void setCheckTime(String checkTime) {
        this.checkTime = checkTime;
    }
}
