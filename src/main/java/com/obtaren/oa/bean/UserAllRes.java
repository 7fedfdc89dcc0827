/*
 * Holds the current user's profile: name, nickname, avatar, phone, birthday and sex.
 */
package com.obtaren.oa.bean;

/**
 * 当前用户资料：sex 1 男 / 2 女
 */
public class UserAllRes {
    private String name;
    private String nickName;
    private String avatar;
    private String phone;
    private String birthday;
    /**
     * sex is an int, so a missing value reads as 0, which is neither 1 nor 2.
     */
    private int sex;

    public String getName() {
        return name;
    }

    public String getNickName() {
        return nickName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getPhone() {
        return phone;
    }

    public String getBirthday() {
        return birthday;
    }

    public int getSex() {
        return sex;
    }
}
