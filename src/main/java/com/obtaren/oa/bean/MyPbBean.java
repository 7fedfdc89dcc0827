/*
 * One day of a personal schedule; schedule may hold several shifts for the day, or be null if the
 * day has none set.
 */
package com.obtaren.oa.bean;

import java.util.ArrayList;

/**
 * 我的排班中的一天: 日期, 星期和当天的班次.
 */
public class MyPbBean {
    private String date;

    private String weekDay;

    private ArrayList<PbDetail> schedule;

    public String getDate() {
        return date;
    }

    public String getWeekDay() {
        return weekDay;
    }

    public ArrayList<PbDetail> getSchedule() {
        return schedule;
    }
}
