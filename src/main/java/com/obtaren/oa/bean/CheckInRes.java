/*
 * Holds two lists of SignDetailRes. The only constructor takes the userSigns list, while
 * hotelUserVos stays null until its setter runs.
 */
package com.obtaren.oa.bean;

import java.util.ArrayList;

public class CheckInRes {

    private ArrayList<SignDetailRes> userSigns;
    private ArrayList<SignDetailRes> hotelUserVos;

    /**
     * There is no no-argument constructor, so every instance must be built with a userSigns
     * argument, which may itself be null.
     */
    public CheckInRes(ArrayList<SignDetailRes> userSigns) {
        this.userSigns = userSigns;
    }

    public ArrayList<SignDetailRes> getUserSigns() {
        return userSigns;
    }

    public void setUserSigns(ArrayList<SignDetailRes> userSigns) {
        this.userSigns = userSigns;
    }

    public ArrayList<SignDetailRes> getHotelUserVos() {
        return hotelUserVos;
    }

    public void setHotelUserVos(ArrayList<SignDetailRes> hotelUserVos) {
        this.hotelUserVos = hotelUserVos;
    }
}
