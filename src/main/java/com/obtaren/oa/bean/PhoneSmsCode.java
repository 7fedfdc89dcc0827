/*
 * Write-only body shared by login and password recovery; each call sets only the fields it needs,
 * and the rest stay null.
 */
package com.obtaren.oa.bean;

/**
 * 登录、找回密码提交的手机号、验证码、密码和推送注册id
 */
public class PhoneSmsCode {
    private String phone;
    private String smsCode;
    /**
     * Sent as set; nothing here hashes or checks the value.
     */
    private String password;
    private String registrationId;

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
    }
}
