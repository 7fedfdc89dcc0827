/*
 * Serializable read-only user record of six strings, including late and early counts.
 */
package com.obtaren.oa.bean;

import java.io.Serializable;

public class DkDetailRes implements Serializable {
    private String userId;
    private String userName;
    private String deptName;
    private String avatar;
    /**
     * Counts are text, so "3" must be parsed before sums or comparison.
     */
    private String lateTimes;
    private String earlyTimes;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getDeptName() {
        return deptName;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getLateTimes() {
        return lateTimes;
    }

    public String getEarlyTimes() {
        return earlyTimes;
    }
}
