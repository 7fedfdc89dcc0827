/*
 * Assigns one shift group to several users from a start time, using an attendance id, hotelId,
 * groupId and userIdArray. userIdArray is one String, so several user ids have to be joined into
 * it before it is set.
 */
package com.obtaren.oa.roombean;

//按天排班
public class UserSignGroupsStr {
    private String attenceId;
    private String hotelId;
    private String groupId;
    private String userIdArray;
    private String startTime;

    public void setAttenceId(String attenceId) {
        this.attenceId = attenceId;
    }

    public void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

    public void setGroupId(String groupId) {
        this.groupId = groupId;
    }

    public void setUserIdArray(String userIdArray) {
        this.userIdArray = userIdArray;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
