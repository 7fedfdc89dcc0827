/*
 * Serializable holder for a named attendance setting of a hotel, with its list of RegularGroupVo
 * entries and its list of SelUser entries. All fields start null and are read and written through
 * plain getters and setters.
 */
package com.obtaren.oa.roombean;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * Java serialization writes the two lists with their elements, so serializing an instance fails
 * with NotSerializableException unless RegularGroupVo and SelUser are serializable too.
 */
public class SelRegularAttence implements Serializable {
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getHotelId() {
        return hotelId;
    }

    public void setHotelId(String hotelId) {
        this.hotelId = hotelId;
    }

    public String getAttenceName() {
        return attenceName;
    }

    public void setAttenceName(String attenceName) {
        this.attenceName = attenceName;
    }

    private String hotelId;
    private String attenceName;
    /**
     * Both lists are stored by reference; the getters return the same list objects that were set.
     */
    private ArrayList<RegularGroupVo> regularGroupVoList;
    private ArrayList<SelUser> oaUserVoList;

    public ArrayList<RegularGroupVo> getRegularGroupVoList() {
        return regularGroupVoList;
    }

    public void setRegularGroupVoList(ArrayList<RegularGroupVo> regularGroupVoList) {
        this.regularGroupVoList = regularGroupVoList;
    }

    public ArrayList<SelUser> getOaUserVoList() {
        return oaUserVoList;
    }

    public void setOaUserVoList(ArrayList<SelUser> oaUserVoList) {
        this.oaUserVoList = oaUserVoList;
    }
}
