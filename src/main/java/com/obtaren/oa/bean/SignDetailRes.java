/*
 * Holds one field check-in record for the sign-in details: who signed, when and where, the remark,
 * the visit target and the photos.
 */
package com.obtaren.oa.bean;

import java.io.Serializable;

/**
 * 外勤签到记录（未签到人员只有 userId、userName、avatar）；checkImg 为逗号分隔的图片地址
 */
public class SignDetailRes implements Serializable {
    private String userId;
    private String userName;
    private String avatar;
    /**
     * For people who did not sign in, signTime, address, checkMark, visitObject and checkImg are
     * left unset, so guard against null before using them.
     */
    private String signTime;
    private String address;
    private String checkMark;
    private String visitObject;
    /**
     * checkImg is a single String; split it on commas to get the separate image addresses.
     */
    private String checkImg;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getSignTime() {
        return signTime;
    }

    public String getAddress() {
        return address;
    }

    public String getCheckMark() {
        return checkMark;
    }

    public String getVisitObject() {
        return visitObject;
    }

    public String getCheckImg() {
        return checkImg;
    }
}
