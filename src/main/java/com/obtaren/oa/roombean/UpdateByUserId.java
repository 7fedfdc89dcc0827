/*
 * Changes one user's schedule using hotelId, userId, an attendance id, a start time and
 * groupIdArray. groupIdArray is a single String, so several group ids have to be joined into it
 * before it is set.
 */
package com.obtaren.oa.roombean;

//修改人员排班
public class UpdateByUserId {
    private String hotelId;
    private String userId;
    private String attenceId;
    private String groupIdArray;
    private String startTime;

    public void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setAttenceId(String attenceId) {
        this.attenceId = attenceId;
    }

    public void setGroupIdArray(String groupIdArray) {
        this.groupIdArray = groupIdArray;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }
}
