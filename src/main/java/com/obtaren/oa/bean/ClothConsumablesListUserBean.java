/*
 * Read-only per-user row of five strings: id, name, room count, average time and pass rate.
 */
package com.obtaren.oa.bean;

public class ClothConsumablesListUserBean {
    private String userId;
    private String userName;
    private String roomNum;
    private String avgTime;
    /**
     * Kept as text, so a rate must be parsed before comparison.
     */
    private String passRate;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getRoomNum() {
        return roomNum;
    }

    public String getAvgTime() {
        return avgTime;
    }

    public String getPassRate() {
        return passRate;
    }
}
