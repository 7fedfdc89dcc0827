/*
 * Values for starting a clean: hotel, room and room id, the cleaner's userId, the order, the
 * receiving checker, the date and the start time. id has only a getter and every other field has
 * only a setter, so id comes from outside and the caller fills the rest.
 */
package com.obtaren.oa.roombean;

//开始清洁
public class StartCleanRes {
    private String id;
    private String hotelId;
    private String room;
    private String roomId;
    private String userId;
    private String orderId;
    private String checkUserId;//接收人userId
    private String cleanDate;
    private String startTime;

    public String getId() {
        return id;
    }

    public void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

    public void setRoom(String room) {
        this.room = room;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public void setCheckUserId(String checkUserId) {
        this.checkUserId = checkUserId;
    }

    public void setCleanDate(String cleanDate) {
        this.cleanDate = cleanDate;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
