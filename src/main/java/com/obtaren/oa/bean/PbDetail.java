/*
 * One shift in a day's schedule: its name, on and off times, and rest start and end times, all
 * strings read through getters.
 */
package com.obtaren.oa.bean;

public class PbDetail {
    private String signName;
    /**
     * Times are kept as text and not parsed here, so they show as given.
     */
    private String onTime;
    private String offTime;
    private String restStartTime;
    private String restEndTime;

    public String getSignName() {
        return signName;
    }

    public String getOnTime() {
        return onTime;
    }

    public String getOffTime() {
        return offTime;
    }

    public String getRestStartTime() {
        return restStartTime;
    }

    public String getRestEndTime() {
        return restEndTime;
    }
}
