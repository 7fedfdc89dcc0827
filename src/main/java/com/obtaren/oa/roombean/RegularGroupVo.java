/*
 * A shift in an attendance group. startTime and endTime are raw Strings whose format is not
 * checked here.
 */
package com.obtaren.oa.roombean;

import java.io.Serializable;

//考勤组班次
public class RegularGroupVo implements Serializable {
    private String groupId;
    private String signName;
    private String startTime;
    private String endTime;
    /**
     * Selection flag, false by default; being non-transient, it is serialized along with the shift
     * data.
     */
    private boolean isCheck=false;

    public String getGroupId() {
        return groupId;
    }

    public String getSignName() {
        return signName;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
