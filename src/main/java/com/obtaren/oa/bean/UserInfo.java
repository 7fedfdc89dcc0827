/*
 * Holds a user's basic profile: a numeric id, name, nickname, avatar, phone and company name. It
 * is Serializable so it can travel inside SearchRes in an Intent.
 */
package com.obtaren.oa.bean;

import java.io.Serializable;

public class UserInfo implements Serializable {
    /**
     * Unlike the String ids in UserVo and UserInfoRes, this id is an int, so moving between them
     * needs parsing or formatting, and an unset id reads as 0.
     */
    private int id;
    private String name;
    private String nickName;
    private String avatar;
    private String phone;
    private String hotelName;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getHotelName() {
        return hotelName;
    }

    public void setHotelName(String hotelName) {
        this.hotelName = hotelName;
    }
}
