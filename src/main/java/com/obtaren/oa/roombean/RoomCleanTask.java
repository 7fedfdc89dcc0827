/*
 * Holds a list of UserRoomInfo and a needAssign value kept as a string; both start null, and the
 * getter returns the stored list itself.
 */
package com.obtaren.oa.roombean;

import java.util.ArrayList;

public class RoomCleanTask {
    private ArrayList<UserRoomInfo> userInfos;

    public ArrayList<UserRoomInfo> getUserInfos() {
        return userInfos;
    }

    public void setUserInfos(ArrayList<UserRoomInfo> userInfos) {
        this.userInfos = userInfos;
    }

    public String getNeedAssign() {
        return needAssign;
    }

    public void setNeedAssign(String needAssign) {
        this.needAssign = needAssign;
    }

    /**
     * needAssign is a string, not a boolean, so any yes/no meaning lives in the text callers
     * compare against.
     */
    private String needAssign;
}
