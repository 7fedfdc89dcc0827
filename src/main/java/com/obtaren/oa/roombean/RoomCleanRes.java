/*
 * Carries the fields of one room-cleaning record as plain strings, each behind a getter and setter
 * with no checks or conversion, so every field is null until a setter fills it.
 */
package com.obtaren.oa.roombean;

public class RoomCleanRes {
    /**
     * configs, checkImgs and cleanDetail are each kept as a single string; any structure packed
     * inside them is not parsed or split here.
     */
    private String configs;
    private String repairObj;
    private String checkImgs;
    private String checkUserId;
    private String remark;
    /**
     * id and orderId are stored separately, and nothing in this class links or checks one against
     * the other.
     */
    private String id;
    private String orderId;
    /**
     * isNormal and cleanType are strings rather than a boolean or enum, so callers must compare
     * them as text.
     */
    private String isNormal;
    private String cleanType;

    public String getRepairObj() {
        return repairObj;
    }

    public void setRepairObj(String repairObj) {
        this.repairObj = repairObj;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getIsNormal() {
        return isNormal;
    }

    public void setIsNormal(String isNormal) {
        this.isNormal = isNormal;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getCleanDetail() {
        return cleanDetail;
    }

    public void setCleanDetail(String cleanDetail) {
        this.cleanDetail = cleanDetail;
    }

    public String getCheckImgs() {
        return checkImgs;
    }

    public void setCheckImgs(String checkImgs) {
        this.checkImgs = checkImgs;
    }

    public String getCheckUserId() {
        return checkUserId;
    }

    public void setCheckUserId(String checkUserId) {
        this.checkUserId = checkUserId;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getConfigs() {
        return configs;
    }

    public void setConfigs(String configs) {
        this.configs = configs;
    }

    public String getCleanType() {
        return cleanType;
    }

    public void setCleanType(String cleanType) {
        this.cleanType = cleanType;
    }

    /**
     * endTime is held as text with no date parsing; these two fields are declared after the
     * accessors but behave like the fields above.
     */
    private String endTime;
    private String cleanDetail;
}
