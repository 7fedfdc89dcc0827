/*
 * Request body for submitting a repair result: it links the task, order and accepting user to the
 * repair notes, images and item details. It has setters only.
 */
package com.obtaren.oa.roombean;

//提交维修结果
public class AddRoomRepair {
    private String id;//任务id
    private String checkUserId;//验收人id
    private String orderId;//工单id
    private String repairDetail;//维修说明
    private String repairImgs;//维修图片
    /**
     * Goes out as a plain string, so the caller must serialize the item list to JSON before
     * setting it.
     */
    private String detail;//物品明细(JSON)

    public void setId(String id) {
        this.id = id;
    }

    public void setCheckUserId(String checkUserId) {
        this.checkUserId = checkUserId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setRepairDetail(String repairDetail) {
        this.repairDetail = repairDetail;
    }

    public void setRepairImgs(String repairImgs) {
        this.repairImgs = repairImgs;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }
}
