/*
 * Read-only sign-in status of eight strings: type, status, date, two address fields, sign time and
 * on and off times.
 */
package com.obtaren.oa.bean;

public class CurrentSignInfoRes {
    private String type;
    private String status;
    private String attenceDate;
    /**
     * attenceAddress and address are separate fields; neither is derived from the other here.
     */
    private String attenceAddress;
    private String address;
    private String signTime;
    private String onTime;
    private String offTime;

    public String getType() {
        return type;
    }

    public String getStatus() {
        return status;
    }

    public String getAttenceDate() {
        return attenceDate;
    }

    public String getAttenceAddress() {
        return attenceAddress;
    }

    public String getAddress() {
        return address;
    }

    public String getSignTime() {
        return signTime;
    }

    public String getOnTime() {
        return onTime;
    }

    public String getOffTime() {
        return offTime;
    }
}
