/*
 * Read-only notice: id, title, hotel name, body, a content URL, a cover image URL and creation
 * time, all strings read through getters only.
 */
package com.obtaren.oa.bean;

public class Notice {
    private String id;
    private String title;
    private String hotelName;
    private String content;
    private String contentUrl;
    private String coverUrl;
    private String crtTime;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getHotelName() {
        return hotelName;
    }

    public String getContent() {
        return content;
    }

    public String getContentUrl() {
        return contentUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public String getCrtTime() {
        return crtTime;
    }
}
