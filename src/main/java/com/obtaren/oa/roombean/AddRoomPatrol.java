/*
 * Request body for adding a room patrol record. It identifies the hotel, user, room and area and
 * carries the result and images. It has setters only; nothing in the class reads the fields back.
 */
package com.obtaren.oa.roombean;

//添加巡房记录
public class AddRoomPatrol {
    private String hotelId;
    private String userId;
    private String image;//图片，逗号分隔
    private String roomId;
    private String area;//区域
    private String result;//巡房结果

    public void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setRoomId(String roomId) {
        this.roomId = roomId;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public void setResult(String result) {
        this.result = result;
    }
}
