/*
 * A shift with an id, name, start and end times and a selection flag, all writable. The times are
 * Strings whose format is not checked. It differs from RegularGroupVo by using id instead of
 * groupId and by not being Serializable.
 */
package com.obtaren.oa.roombean;

//班次
public class SignGroupVo {
    private String id;
    private String signName;
    private String startTime;
    private String endTime;
    /**
     * A new instance starts unselected until setCheck changes it.
     */
    private boolean isCheck=false;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getSignName() {
        return signName;
    }

    public void setSignName(String signName) {
        this.signName = signName;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
