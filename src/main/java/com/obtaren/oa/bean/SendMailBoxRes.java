/*
 * Request body for sending a letter to the general manager's mailbox: the text, an image, a voice
 * file address, the sender's department, company and user ids, the mailbox type and the anonymity
 * flag.
 */
package com.obtaren.oa.bean;

/**
 * 总经理信箱来信：anonymous "0" 匿名 / "1" 实名，voice 为语音文件地址
 */
public class SendMailBoxRes {
    private String content;
    private String deptName;
    private String image;
    private String hotelId;
    private String userId;
    private String mailboxType;
    /**
     * anonymous takes the text "0" or "1"; nothing here links it to whether userId is set, so the
     * two are filled independently.
     */
    private String anonymous;
    private String voice;

    public void setContent(String content) {
        this.content = content;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setMailboxType(String mailboxType) {
        this.mailboxType = mailboxType;
    }

    public void setAnonymous(String anonymous) {
        this.anonymous = anonymous;
    }

    public void setVoice(String voice) {
        this.voice = voice;
    }
}
