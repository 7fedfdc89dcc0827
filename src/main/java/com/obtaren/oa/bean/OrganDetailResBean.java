/*
 * Carries the parameters for one level of the organisation chart to the next page; it is
 * Serializable for that. Every field is mutable text.
 */
package com.obtaren.oa.bean;

import java.io.Serializable;

/**
 * 组织架构一级的参数：name1 上一级标题，name2 当前级名称
 */
public class OrganDetailResBean implements Serializable {
    private String hotelId;
    private String deptId;
    private String name1;
    private String name2;
    /**
     * type is a free String; no check here limits its values.
     */
    private String type;
    /**
     * Only a setter exists, so this value can be stored and serialized but not read back through
     * this class.
     */
    private String adminStatus;

    public String getHotelId() {
        return hotelId;
    }

    public void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }

    public String getName1() {
        return name1;
    }

    public void setName1(String name1) {
        this.name1 = name1;
    }

    public String getName2() {
        return name2;
    }

    public void setName2(String name2) {
        this.name2 = name2;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setAdminStatus(String adminStatus) {
        this.adminStatus = adminStatus;
    }
}
