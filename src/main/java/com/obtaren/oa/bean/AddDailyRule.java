/*
 * Write-only request holder of eleven string fields, each filled by a same-named setter; the class
 * has no getters and checks no values.
 */
package com.obtaren.oa.bean;

/**
 * 新增 / 修改日报规则的请求体：名称，提交时间段，每周哪几天 (week 为 "1,2,...,7"，1 为周一)，
 * 是否提醒 ("1" 提醒) 与提醒时间，内容，需提交的人 (userIds 逗号分隔)。修改时带 id。
 */
public class AddDailyRule {
    /**
     * Stays null unless setId is called, so a holder built without it carries no id at all.
     */
    private String id;
    private String hotelId;
    private String userId;
    private String ruleName;
    private String startTime;
    private String endTime;
    /**
     * Stored as given, so a string such as "1,1,8" passes through unchanged; nothing here enforces
     * the day range or removes repeats.
     */
    private String week;
    private String isRemind;
    private String remindTime;
    private String content;
    /**
     * One string rather than a list: for users a and b the caller must pass "a,b" itself.
     */
    private String userIds;

    public void setId(String id) {
        this.id = id;
    }

    public void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setRuleName(String ruleName) {
        this.ruleName = ruleName;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setWeek(String week) {
        this.week = week;
    }

    public void setIsRemind(String isRemind) {
        this.isRemind = isRemind;
    }

    public void setRemindTime(String remindTime) {
        this.remindTime = remindTime;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setUserIds(String userIds) {
        this.userIds = userIds;
    }
}
