/*
 * Serializable read-only message with an int type and nine strings, among them sender, receiver,
 * hotel and business ids and a URL.
 */
package com.obtaren.oa.bean;

import java.io.Serializable;

public class CustomMessageBean implements Serializable {
    /**
     * The only non-string field: unassigned it reads 0, so an absent type looks the same as an
     * explicit 0.
     */
    private int type;
    private String title;
    private String content;
    private String time;
    private String sender;
    private String receiver;
    private String hotelId;
    private String hotelName;
    private String businessId;
    private String totalUrl;

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getTime() {
        return time;
    }

    public String getSender() {
        return sender;
    }

    public String getReceiver() {
        return receiver;
    }

    public String getHotelId() {
        return hotelId;
    }

    public String getHotelName() {
        return hotelName;
    }

    public String getBusinessId() {
        return businessId;
    }

    public String getTotalUrl() {
        return totalUrl;
    }
}
