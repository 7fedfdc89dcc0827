/*
 * Mutable request for publishing a notice, with a getter and setter for every field; being
 * Serializable, it can be passed to another page as one object.
 */
package com.obtaren.oa.bean;

import java.io.Serializable;

public class NoticeReq implements Serializable {
    private String author;
    private String content;
    private String contentUrl;
    private String coverUrl;
    private String hotelId;
    /**
     * Despite the name, this is one String, so several department ids must be joined into a single
     * string before setting; the separator is not fixed here.
     */
    private String deptIdArray;
    private String hotelName;
    /**
     * A String flag, so the choice is sent as text; no check here limits which values it takes.
     */
    private String isNail;
    private String title;
    /**
     * Like deptIdArray, a single String that must hold every user id joined together.
     */
    private String userIdArray;

    public String getAuthor() {
        return author;
    }

    public void setAuthor(String author) {
        this.author = author;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public void setContentUrl(String contentUrl) {
        this.contentUrl = contentUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public void setCoverUrl(String coverUrl) {
        this.coverUrl = coverUrl;
    }

    public String getHotelId() {
        return hotelId;
    }

    public void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

    public String getDeptIdArray() {
        return deptIdArray;
    }

    public void setDeptIdArray(String deptIdArray) {
        this.deptIdArray = deptIdArray;
    }

    public String getHotelName() {
        return hotelName;
    }

    public void setHotelName(String hotelName) {
        this.hotelName = hotelName;
    }

    public String getIsNail() {
        return isNail;
    }

    public void setIsNail(String isNail) {
        this.isNail = isNail;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getUserIdArray() {
        return userIdArray;
    }

    public void setUserIdArray(String userIdArray) {
        this.userIdArray = userIdArray;
    }
}
