package com.obtaren.oa.bean;

/**
 * 登录返回: token, IM 签名 userSign, 所在酒店 hotelId 和登录用户 userVo.
 */
public class LoginRes {
    private String token;

    private String userSign;

    private String hotelId;

    private UserVo userVo;

    public String getToken() {
        return token;
    }

    public String getUserSign() {
        return userSign;
    }

    public String getHotelId() {
        return hotelId;
    }

    public UserVo getUserVo() {
        return userVo;
    }
}
