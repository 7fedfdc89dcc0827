/*
 * Serializable pair of strings, hotelId and deptId, each null until its setter runs. Because no
 * serialVersionUID is declared, changing the fields alters the computed one.
 */
package com.obtaren.oa.bean;

import java.io.Serializable;

public class CreateRes implements Serializable {

    private String hotelId;
    private String deptId;

    public String getDeptId() {
        return deptId;
    }

    public void setDeptId(String deptId) {
        this.deptId = deptId;
    }


    public String getHotelId() {
        return hotelId;
    }

    public void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }
}
