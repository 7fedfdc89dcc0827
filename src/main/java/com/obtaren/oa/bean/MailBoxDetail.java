/*
 * Read-only letter plus its reply, read through getters only. Several int flags use 0 as a real
 * meaning, so a value left unset reads the same as that meaning.
 */
package com.obtaren.oa.bean;

/**
 * 总经理信箱的一封信及其回复. mailboxType 0-4 是分类; anonymous 为 0 表示匿名; isReply 为 0 表示未回复. image 与 replyImage
 * 是逗号分隔的图片地址, voice 是语音文件. 列表里的一行也是这个形状 (id, isRead 1 表示总经理已读).
 */
public class MailBoxDetail {
    private String id;

    private int isRead;

    private String deptName;

    private String content;

    /**
     * Primitive int, so an unset category reads 0, which is also a valid category.
     */
    private int mailboxType;

    private String crtTime;

    /**
     * voice and image are text: image is split on commas to get each address, and replyImage is
     * read the same way.
     */
    private String voice;

    private String image;

    /**
     * An unset value reads 0, which means anonymous, so a letter lacking this field shows as
     * anonymous.
     */
    private int anonymous;

    private String name;

    private String avatar;

    private String replyAvatar;

    /**
     * An unset value reads 0, meaning not replied; the reply* fields only matter once this is
     * nonzero.
     */
    private int isReply;

    private String replyName;

    /**
     * updTime is kept apart from crtTime and is not derived from it here.
     */
    private String updTime;

    private String replyContent;

    private String replyImage;

    public String getId() {
        return id;
    }

    public int getIsRead() {
        return isRead;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getContent() {
        return content;
    }

    public int getMailboxType() {
        return mailboxType;
    }

    public String getCrtTime() {
        return crtTime;
    }

    public String getVoice() {
        return voice;
    }

    public String getImage() {
        return image;
    }

    public int getAnonymous() {
        return anonymous;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getReplyAvatar() {
        return replyAvatar;
    }

    public int getIsReply() {
        return isReply;
    }

    public String getReplyName() {
        return replyName;
    }

    public String getUpdTime() {
        return updTime;
    }

    public String getReplyContent() {
        return replyContent;
    }

    public String getReplyImage() {
        return replyImage;
    }
}
