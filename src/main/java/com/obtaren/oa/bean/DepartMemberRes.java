/*
 * Serializable holder of one HotelRes, one MapEnum and a list of HotelUserInfos, each null until
 * set. To serialize an instance, every non-null value it references must also be serializable,
 * including each element of the list; otherwise writeObject throws NotSerializableException.
 */
package com.obtaren.oa.bean;

import java.io.Serializable;
import java.util.ArrayList;

public class DepartMemberRes implements Serializable {

    private HotelRes hotel;

    private MapEnum mapEnum;
    private ArrayList<HotelUserInfos> hotelUserInfos;


    public ArrayList<HotelUserInfos> getHotelUserInfos() {
        return hotelUserInfos;
    }

    public void setHotelUserInfos(ArrayList<HotelUserInfos> hotelUserInfos) {
        this.hotelUserInfos = hotelUserInfos;
    }

    public HotelRes getHotel() {
        return hotel;
    }

    public void setHotel(HotelRes hotel) {
        this.hotel = hotel;
    }


    public MapEnum getMapEnum() {
        return mapEnum;
    }

    public void setMapEnum(MapEnum mapEnum) {
        this.mapEnum = mapEnum;
    }

}
