/*
 * Holds one request to join a company: the applicant's name and phone, the company name, the
 * reason, the inviter's name and the review status.
 */
package com.obtaren.oa.bean;

import java.io.Serializable;

/**
 * 加入企业的申请：status 0 待审核 / 1 已同意 / 2 已拒绝
 */
public class Rows implements Serializable {
    private String id;
    private String name;
    private String phone;
    private String hotelName;
    private String reason;
    private String invitationName;
    /**
     * status is a String, so compare it as the text "0", "1" or "2", not as a number; it is the
     * only field with a setter.
     */
    private String status;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getHotelName() {
        return hotelName;
    }

    public String getReason() {
        return reason;
    }

    public String getInvitationName() {
        return invitationName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
