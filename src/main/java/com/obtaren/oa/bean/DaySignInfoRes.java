/*
 * Holds three string values plus a list of CurrentSignInfoRes, all exposed through accessors that
 * store and return references unchanged. Every field starts null. signTimes is a String, so any
 * count it carries is neither checked nor parsed here.
 */
package com.obtaren.oa.bean;

import java.util.ArrayList;

public class DaySignInfoRes {
    private String attenceTime;
    private String signTimes;
    private String type;
    /**
     * Package-private, unlike the other fields, so classes in com.obtaren.oa.bean can read or
     * replace it without the accessors.
     */
    ArrayList<CurrentSignInfoRes> resultSigns;

    public String getAttenceTime() {
        return attenceTime;
    }

    public void setAttenceTime(String attenceTime) {
        this.attenceTime = attenceTime;
    }

    public String getSignTimes() {
        return signTimes;
    }

    public void setSignTimes(String signTimes) {
        this.signTimes = signTimes;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * Returns the list exactly as assigned, so callers iterating it must allow for null when
     * nothing has set it.
     */
    public ArrayList<CurrentSignInfoRes> getResultSigns() {
        return resultSigns;
    }

    public void setResultSigns(ArrayList<CurrentSignInfoRes> resultSigns) {
        this.resultSigns = resultSigns;
    }
}
