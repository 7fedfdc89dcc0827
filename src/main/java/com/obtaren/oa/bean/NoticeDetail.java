/*
 * Pairs a Notice with hasSeen and notSeen values kept as Strings; the class neither counts nor
 * checks them, and fields that are never set stay null.
 */
package com.obtaren.oa.bean;

public class NoticeDetail {
    private String hasSeen;
    private String notSeen;
    private Notice notice;
    public String getHasSeen() {
        return hasSeen;
    }

    public void setHasSeen(String hasSeen) {
        this.hasSeen = hasSeen;
    }

    public String getNotSeen() {
        return notSeen;
    }

    public void setNotSeen(String notSeen) {
        this.notSeen = notSeen;
    }

    public Notice getNotice() {
        return notice;
    }

    public void setNotice(Notice notice) {
        this.notice = notice;
    }

}
