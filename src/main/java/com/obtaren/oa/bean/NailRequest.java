/*
 * Write-only request body: every field is a String set through its own setter, and none is read
 * back here. Fields left unset stay null, and nailType takes the code as text.
 */
package com.obtaren.oa.bean;

/**
 * DING 提交：nailType 0 应用内 / 1 短信 / 2 电话
 */
public class NailRequest {
    private String userId;
    private String hotelId;
    private String hotelName;
    private String receivers;
    private String time;
    private String content;
    private String totalUrl;
    /**
     * Text code, so pass "1", not the number 1.
     */
    private String nailType;
    private String type;
    private String sender;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

    public void setHotelName(String hotelName) {
        this.hotelName = hotelName;
    }

    public void setReceivers(String receivers) {
        this.receivers = receivers;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setTotalUrl(String totalUrl) {
        this.totalUrl = totalUrl;
    }

    public void setNailType(String nailType) {
        this.nailType = nailType;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }
}
