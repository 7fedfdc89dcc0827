/*
 * Holds a current period's room count, pass value and time alongside yoY and moM counterparts and
 * their rate strings. It also carries checkRate, checkSituation, perAvg and a list of
 * ClothConsumablesListUserBean. Every field has a plain getter and setter, and nothing is computed
 * or validated, so each value is whatever the caller last set. Rooms are ints and times are
 * doubles, while every rate and pass value is a String.
 */
package com.obtaren.oa.bean;

import java.util.List;

public class ClothConsumablesBean {
    /**
     * totalRoom and currentRoom are separate ints, and neither setter updates the other.
     */
    private int totalRoom; //当月总房间数
    private String yoYRoomRate; //同比房间数率1
    private String yoYPassRate; //同比合格率1
    private String yoYAvgTimeRate; //同比超时率1
    private String moMRoomRate; //环比房间数率1
    private String moMPassRate; //环比合格率1
    private String moMAvgTimeRate; //环比超时率1
    /**
     * Defaults to 0.0 and changes only through setPerAvg. It is not calculated from the room or
     * time fields.
     */
    private double perAvg;
    private String checkRate; //总合格率
    /**
     * Free text stored beside checkRate, with no format enforced.
     */
    private String checkSituation;
    private int currentRoom;//当月间数
    private String currentPass;//当月合格率
    private double currentAvgTime;//当月超时时长

    /**
     * These comparison fields are declared time first and rooms last, unlike the current trio.
     * Declaration order has no effect on the accessors.
     */
    private double yoYAvgTime;
    private int moMRoom;
    private String moMPass;
    private double moMAvgTime;
    private String yoYPass;
    private int yoYRoom;

    /**
     * Starts null. setListUser stores the given List reference, so later changes to that list show
     * through getListUser.
     */
    private List<ClothConsumablesListUserBean> listUser;

    public String getYoYPass() {
        return yoYPass;
    }

    public void setYoYPass(String yoYPass) {
        this.yoYPass = yoYPass;
    }

    public int getYoYRoom() {
        return yoYRoom;
    }

    public void setYoYRoom(int yoYRoom) {
        this.yoYRoom = yoYRoom;
    }

    public int getTotalRoom() {
        return totalRoom;
    }

    public void setTotalRoom(int totalRoom) {
        this.totalRoom = totalRoom;
    }

    public double getPerAvg() {
        return perAvg;
    }

    public void setPerAvg(double perAvg) {
        this.perAvg = perAvg;
    }

    public String getCheckRate() {
        return checkRate;
    }

    public void setCheckRate(String checkRate) {
        this.checkRate = checkRate;
    }

    public String getCheckSituation() {
        return checkSituation;
    }

    public void setCheckSituation(String checkSituation) {
        this.checkSituation = checkSituation;
    }

    public int getCurrentRoom() {
        return currentRoom;
    }

    public void setCurrentRoom(int currentRoom) {
        this.currentRoom = currentRoom;
    }

    public String getCurrentPass() {
        return currentPass;
    }

    public void setCurrentPass(String currentPass) {
        this.currentPass = currentPass;
    }

    public double getCurrentAvgTime() {
        return currentAvgTime;
    }

    public void setCurrentAvgTime(double currentAvgTime) {
        this.currentAvgTime = currentAvgTime;
    }

    public double getYoYAvgTime() {
        return yoYAvgTime;
    }

    public void setYoYAvgTime(double yoYAvgTime) {
        this.yoYAvgTime = yoYAvgTime;
    }

    public int getMoMRoom() {
        return moMRoom;
    }

    public void setMoMRoom(int moMRoom) {
        this.moMRoom = moMRoom;
    }

    public String getMoMPass() {
        return moMPass;
    }

    public void setMoMPass(String moMPass) {
        this.moMPass = moMPass;
    }

    public double getMoMAvgTime() {
        return moMAvgTime;
    }

    public void setMoMAvgTime(double moMAvgTime) {
        this.moMAvgTime = moMAvgTime;
    }

    public String getYoYRoomRate() {
        return yoYRoomRate;
    }

    public void setYoYRoomRate(String yoYRoomRate) {
        this.yoYRoomRate = yoYRoomRate;
    }

    public String getYoYPassRate() {
        return yoYPassRate;
    }

    public void setYoYPassRate(String yoYPassRate) {
        this.yoYPassRate = yoYPassRate;
    }

    public String getYoYAvgTimeRate() {
        return yoYAvgTimeRate;
    }

    public void setYoYAvgTimeRate(String yoYAvgTimeRate) {
        this.yoYAvgTimeRate = yoYAvgTimeRate;
    }

    public String getMoMRoomRate() {
        return moMRoomRate;
    }

    public void setMoMRoomRate(String moMRoomRate) {
        this.moMRoomRate = moMRoomRate;
    }

    public String getMoMPassRate() {
        return moMPassRate;
    }

    public void setMoMPassRate(String moMPassRate) {
        this.moMPassRate = moMPassRate;
    }

    public String getMoMAvgTimeRate() {
        return moMAvgTimeRate;
    }

    public void setMoMAvgTimeRate(String moMAvgTimeRate) {
        this.moMAvgTimeRate = moMAvgTimeRate;
    }

    public List<ClothConsumablesListUserBean> getListUser() {
        return listUser;
    }

    public void setListUser(List<ClothConsumablesListUserBean> listUser) {
        this.listUser = listUser;
    }
}
