/*
 * Read-only record of name, hotel, time and avatar strings, each null unless assigned from outside
 * its getters.
 */
package com.obtaren.oa.bean;

public class CommitRes {
    private String name;
    private String hotel;
    private String time;
    private String avatar;

    public String getName() {
        return name;
    }

    public String getHotel() {
        return hotel;
    }

    public String getTime() {
        return time;
    }

    public String getAvatar() {
        return avatar;
    }
}
