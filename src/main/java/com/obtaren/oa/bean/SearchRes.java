/*
 * Wraps the UserInfo found by a phone search; UserInfo is also Serializable, so the whole object
 * can go into an Intent extra.
 */
package com.obtaren.oa.bean;

import java.io.Serializable;

/**
 * 按手机号查找用户的结果，也作为 "FriendRes" 传给用户详情页
 */
public class SearchRes implements Serializable {
    private UserInfo userInfo;

    public UserInfo getUserInfo() {
        return userInfo;
    }

    public void setUserInfo(UserInfo userInfo) {
        this.userInfo = userInfo;
    }
}
