/*
 * Holds the fields of a room inspection task as plain strings, filled through setters with no
 * checks or conversions.
 */
package com.obtaren.oa.roombean;

//添加验房任务
public class AddRoomCheck {
    private String hotelId;
    private String roomId;
    private String userId;//安检人id
    /**
     * orderId, like the other ids here, is plain text with no format enforced, so any string, null
     * included, can be set.
     */
    private String orderId;
    private String checkDetail;//安检细节
    private String lose;//失物
    private String legacy;//遗留物
    private String consume;//耗材
    private String damage;//损坏物
    /**
     * Both image fields are single String values; how their contents are encoded is left to
     * whoever sets them.
     */
    private String abnormalImage;//异常图片
    private String legacyImage;//遗留物图片
    /**
     * commodityConsumption is kept apart from consume, so the two consumable notes travel as
     * separate values.
     */
    private String commodityConsumption;//商品耗材
    private String checkUserId;//操作人id
    /**
     * taskDate is text too, so no date format or range is checked when it is set.
     */
    private String taskDate;

    /**
     * Each accessor below only reads or writes its field. The pairs are not in field order, and
     * none of them validates anything.
     */
    public String getCheckUserId() {
        return checkUserId;
    }

    public void setCheckUserId(String checkUserId) {
        this.checkUserId = checkUserId;
    }

    public String getCommodityConsumption() {
        return commodityConsumption;
    }

    public void setCommodityConsumption(String commodityConsumption) {
        this.commodityConsumption = commodityConsumption;
    }

    public String getLegacyImage() {
        return legacyImage;
    }

    public void setLegacyImage(String legacyImage) {
        this.legacyImage = legacyImage;
    }

    public String getTaskDate() {
        return taskDate;
    }

    public void setTaskDate(String taskDate) {
        this.taskDate = taskDate;
    }

    public String getRoomId() {
        return roomId;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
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

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getCheckDetail() {
        return checkDetail;
    }

    public void setCheckDetail(String checkDetail) {
        this.checkDetail = checkDetail;
    }

    public String getLose() {
        return lose;
    }

    public void setLose(String lose) {
        this.lose = lose;
    }

    public String getLegacy() {
        return legacy;
    }

    public void setLegacy(String legacy) {
        this.legacy = legacy;
    }

    public String getConsume() {
        return consume;
    }

    public void setConsume(String consume) {
        this.consume = consume;
    }

    public String getDamage() {
        return damage;
    }

    public void setDamage(String damage) {
        this.damage = damage;
    }

    public String getAbnormalImage() {
        return abnormalImage;
    }

    public void setAbnormalImage(String abnormalImage) {
        this.abnormalImage = abnormalImage;
    }

}
