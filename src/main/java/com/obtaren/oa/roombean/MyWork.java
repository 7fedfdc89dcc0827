/*
 * One room in a work record; times is text, so "90000" means 90 seconds once parsed.
 */
package com.obtaren.oa.roombean;

//我的工作明细
public class MyWork {
    private String room;
    private String times;//毫秒

    public String getRoom() {
        return room;
    }

    public String getTimes() {
        return times;
    }
}
