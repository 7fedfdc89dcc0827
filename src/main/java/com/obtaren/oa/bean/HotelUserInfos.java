/*
 * Serializable read-only pair of department id and name strings.
 */
package com.obtaren.oa.bean;

import java.io.Serializable;

/**
 * 员工所在的一个部门. 随 DepartMemberRes 经 Intent 传递.
 */
public class HotelUserInfos implements Serializable {
    private String deptId;

    private String deptName;

    public String getDeptId() {
        return deptId;
    }

    public String getDeptName() {
        return deptName;
    }
}
