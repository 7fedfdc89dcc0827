/*
 * Wraps one ArrayList of UserInfoRes under the property userInfos; the setter stores the list
 * reference it is given.
 */
package com.obtaren.oa.bean;

import java.util.ArrayList;

public class SearchBeanRes {


    private ArrayList<UserInfoRes> userInfos;


    public ArrayList<UserInfoRes> getUserInfos() {
        return userInfos;
    }

    public void setUserInfos(ArrayList<UserInfoRes> userInfos) {
        this.userInfos = userInfos;
    }
}
