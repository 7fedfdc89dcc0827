/*
 * Read-only rule detail of seven strings plus a SelectBean list, all exposed by getters with no
 * setters.
 */
package com.obtaren.oa.bean;

import java.util.ArrayList;

/**
 * 一条日报规则的详情 (编辑规则时读出)，字段同 AddDailyRule；users 为需提交的人。
 */
public class DailyRuleById {
    private String ruleName;
    private String startTime;
    private String endTime;
    private String week;
    private String isRemind;
    private String remindTime;
    private String content;
    private ArrayList<SelectBean> users;

    public String getRuleName() {
        return ruleName;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getWeek() {
        return week;
    }

    public String getIsRemind() {
        return isRemind;
    }

    public String getRemindTime() {
        return remindTime;
    }

    public String getContent() {
        return content;
    }

    /**
     * Returns the list itself, not a copy, so edits through it change this object; null if never
     * assigned.
     */
    public ArrayList<SelectBean> getUsers() {
        return users;
    }
}
