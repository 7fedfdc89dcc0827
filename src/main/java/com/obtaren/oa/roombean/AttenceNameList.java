/*
 * One attendance group with its id, name and shifts, plus a selection flag. Only the flag can be
 * changed.
 */
package com.obtaren.oa.roombean;

import java.util.ArrayList;

//考勤组
public class AttenceNameList {
    private String id;
    private String attenceName;
    private ArrayList<SignGroupVo> signGroupInfos;//班次
    /**
     * Starts false for each entry, so nothing is selected until setCheck is called.
     */
    private boolean isCheck=false;

    public String getId() {
        return id;
    }

    public String getAttenceName() {
        return attenceName;
    }

    public ArrayList<SignGroupVo> getSignGroupInfos() {
        return signGroupInfos;
    }

    public boolean isCheck() {
        return isCheck;
    }

    public void setCheck(boolean check) {
        isCheck = check;
    }
}
