/*
 * Holds five string values, including deptId and parentDept, plus a list of HotelUserRespVoList,
 * each with a plain getter and setter. parentDept is a plain String, so any parent link exists
 * only by value, and nothing prevents it from equalling deptId. The list starts null and is stored
 * by reference, so code reading getHotelUserRespVoList must allow for null.
 */
package com.obtaren.oa.bean;

import java.util.ArrayList;

public class DepartManageRes {
    private String deptId;
    private String hotelId;
    private String deptName;
    private String parentDept;
    private String delStaff;
    private ArrayList<HotelUserRespVoList> hotelUserRespVoList;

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

    public String getDeptName() {
        return deptName;
    }

    public void setDeptName(String deptName) {
        this.deptName = deptName;
    }

    public String getParentDept() {
        return parentDept;
    }

    public void setParentDept(String parentDept) {
        this.parentDept = parentDept;
    }

    public String getDelStaff() {
        return delStaff;
    }

    public void setDelStaff(String delStaff) {
        this.delStaff = delStaff;
    }

    public ArrayList<HotelUserRespVoList> getHotelUserRespVoList() {
        return hotelUserRespVoList;
    }

    public void setHotelUserRespVoList(ArrayList<HotelUserRespVoList> hotelUserRespVoList) {
        this.hotelUserRespVoList = hotelUserRespVoList;
    }
}
