/*
 * Request body with setters only; none of them validates its input, so any check on the phone
 * format has to happen before setPhone is called.
 */
package com.obtaren.oa.bean;

/**
 * 按手机号添加内部成员的请求体（addHotelUserByPhone）：加入的公司、部门，成员的姓名和手机号
 */
public class UserList {
    private String hotelId;
    private String deptId;
    private String name;
    private String phone;

    public void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }
}
