/*
 * Holds team statistics as read-only values; the three counts are boxed and userList is returned
 * as the stored list itself.
 */
package com.obtaren.oa.bean;

import java.util.ArrayList;

/**
 * 查房团队统计: 本月, 昨日, 今日的查房数(可能为空)和每个人的统计.
 */
public class InspectionStatisticsBean {
    /**
     * Boxed Integer, so a missing count reads as null rather than 0, and unboxing it without a
     * null check throws.
     */
    private Integer month;

    private Integer yesterday;

    private Integer today;

    private ArrayList<UserListBean> userList;

    public Integer getMonth() {
        return month;
    }

    public Integer getYesterday() {
        return yesterday;
    }

    public Integer getToday() {
        return today;
    }

    public ArrayList<UserListBean> getUserList() {
        return userList;
    }
}
