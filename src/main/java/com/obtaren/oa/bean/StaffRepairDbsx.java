/*
 * Carries one staff repair item: the user's avatar, the room, the name of the user who checks it
 * and the start time, all Strings with getters only.
 */
package com.obtaren.oa.bean;

public class StaffRepairDbsx {
    private String userAvatar;
    private String room;
    private String checkUserName;
    private String startTime;

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getRoom() {
        return room;
    }

    public String getCheckUserName() {
        return checkUserName;
    }

    public String getStartTime() {
        return startTime;
    }
}
