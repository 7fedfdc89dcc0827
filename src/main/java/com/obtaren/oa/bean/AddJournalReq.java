/*
 * Write-only request holder of eleven strings, each set by its setter and none read back by this
 * class; any field never set stays null.
 */
package com.obtaren.oa.bean;

public class AddJournalReq {
    private String hotelId;
    private String dailyDate;
    private String ruleId;
    private String userId;
    /**
     * nextUserId, nextContent and nextCoverImage repeat userId, content and coverImage under a
     * next prefix, so one request can carry both sets side by side.
     */
    private String nextUserId;
    private String content;
    private String coverImage;
    private String nextContent;
    private String nextCoverImage;
    private String type;
    /**
     * A single string, not a collection; the caller joins several ids into it before setting.
     */
    private String userIds;

    public void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

    public void setDailyDate(String dailyDate) {
        this.dailyDate = dailyDate;
    }

    public void setRuleId(String ruleId) {
        this.ruleId = ruleId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setNextUserId(String nextUserId) {
        this.nextUserId = nextUserId;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public void setNextContent(String nextContent) {
        this.nextContent = nextContent;
    }

    public void setNextCoverImage(String nextCoverImage) {
        this.nextCoverImage = nextCoverImage;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUserIds(String userIds) {
        this.userIds = userIds;
    }
}
