/*
 * Read-only repair statistics: current room count, year-on-year and month-on-month counts with
 * their rates, per-month counts, and a ranking of repair items.
 */
package com.obtaren.oa.bean;

import java.util.List;

/**
 * 报修统计：当前/同比/环比报修客房数，按月的报修客房数，报修项目排行
 */
public class RepairStatisticsBean {
    private int currentRoom;
    private int yoyRoom;
    /**
     * Rates are kept as strings and shown as given; no arithmetic is done on them here.
     */
    private String yoyRoomRate;
    private int momRoom;
    private String momRoomRate;
    /**
     * Nothing here checks that month and rooms have the same length, so code pairing them by index
     * must guard against a mismatch.
     */
    private List<String> month;
    /**
     * Integer elements may be null, so unboxing one without a check throws.
     */
    private List<Integer> rooms;
    private List<RepairListBean> repairList;

    public int getCurrentRoom() {
        return currentRoom;
    }

    public int getYoyRoom() {
        return yoyRoom;
    }

    public String getYoyRoomRate() {
        return yoyRoomRate;
    }

    public int getMomRoom() {
        return momRoom;
    }

    public String getMomRoomRate() {
        return momRoomRate;
    }

    public List<String> getMonth() {
        return month;
    }

    public List<Integer> getRooms() {
        return rooms;
    }

    public List<RepairListBean> getRepairList() {
        return repairList;
    }

    /**
     * Static nested class, so a ranking item can be built without an outer instance.
     */
    public static class RepairListBean {
        private String repairName;
        private int repairNum;

        public String getRepairName() {
            return repairName;
        }

        public int getRepairNum() {
            return repairNum;
        }
    }
}
