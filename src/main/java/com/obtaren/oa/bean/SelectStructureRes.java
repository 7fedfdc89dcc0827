/*
 * Neither list has a setter, so each stays null unless it is filled from outside these methods;
 * callers should expect null for a list that was not supplied.
 */
package com.obtaren.oa.bean;

import java.util.ArrayList;

/**
 * 组织架构一级：下级部门和本级成员
 */
public class SelectStructureRes {
    private ArrayList<DetInfoRes> deptInfoList;
    private ArrayList<UserInfoRes> hotelUserRespVoList;

    public ArrayList<DetInfoRes> getDeptInfoList() {
        return deptInfoList;
    }

    public ArrayList<UserInfoRes> getHotelUserRespVoList() {
        return hotelUserRespVoList;
    }
}
