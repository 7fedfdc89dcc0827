/*
 * Carries the fields of a new cleaning assignment as strings set through setters, with no
 * validation.
 */
package com.obtaren.oa.roombean;

//添加保洁任务
public class AddRoomCleanList {
    private String hotelId;
    /**
     * cleanDate is text, so no date format is checked.
     */
    private String cleanDate;
    private String userId;//保洁员id
    /**
     * roomIds is one String rather than a collection, so whatever rooms it names arrive in a
     * single text value whose layout this class does not define.
     */
    private String roomIds;
    private String attenceId;
    private String groupId;

    public String getHotelId() {
        return hotelId;
    }

    public void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

    public String getCleanDate() {
        return cleanDate;
    }

    public void setCleanDate(String cleanDate) {
        this.cleanDate = cleanDate;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getRoomIds() {
        return roomIds;
    }

    public void setRoomIds(String roomIds) {
        this.roomIds = roomIds;
    }

    public String getAttenceId() {
        return attenceId;
    }

    public void setAttenceId(String attenceId) {
        this.attenceId = attenceId;
    }

    public String getGroupId() {
        return groupId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

}
