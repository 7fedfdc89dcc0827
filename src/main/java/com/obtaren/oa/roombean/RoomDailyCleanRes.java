/*
 * One daily-cleaning record: who cleaned (userName, avatar), which room, when it was created, how
 * long it took and its check state. Every field is a read-only String.
 */
package com.obtaren.oa.roombean;

//日常清洁记录
public class RoomDailyCleanRes {
    private String id;
    private String checkOrderId;
    private String userName;
    private String avatar;
    private String crtTime;
    private String room;
    private String workTime;//分钟
    private String checkStatus;

    public String getId() {
        return id;
    }

    public String getCheckOrderId() {
        return checkOrderId;
    }

    public String getUserName() {
        return userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getCrtTime() {
        return crtTime;
    }

    public String getRoom() {
        return room;
    }

    /**
     * Minutes as text, for example "45"; parse before summing, and expect null if the value was
     * never filled.
     */
    public String getWorkTime() {
        return workTime;
    }

    public String getCheckStatus() {
        return checkStatus;
    }
}
