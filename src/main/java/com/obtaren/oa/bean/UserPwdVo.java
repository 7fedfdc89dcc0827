/*
 * Request body for password operations: the user id, phone, password, SMS code and a type code
 * chosen by the caller, all set through setters only.
 */
package com.obtaren.oa.bean;

public class UserPwdVo {
    private String id;
    private String phone;
    private String password;
    private String smsCode;
    private String type;

    public void setId(String id) {
        this.id = id;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setSmsCode(String smsCode) {
        this.smsCode = smsCode;
    }

    public void setType(String type) {
        this.type = type;
    }
}
