/*
 * Carries room counts, pass values and times for a current period alongside yoY and moM
 * counterparts and their rate strings, with each field exposed through its own getter and setter.
 * Counts are ints, times are doubles, and every rate and pass value is a String. Any percentage
 * text is therefore stored ready-made and is not computed here. The class derives nothing: each
 * value, totals included, is whatever a caller last set, starting from 0, 0.0 or null.
 */
package com.obtaren.oa.bean;

public class CleanForUserBean {
    /**
     * totalRoom is independent of currentRoom, yoYRoom and moMRoom, and no setter updates one from
     * another.
     */
    private int totalRoom; //总房间数
    /**
     * The six rate fields are Strings, not numbers, so comparing or combining them requires the
     * caller to parse them first.
     */
    private String yoYRoomRate; //同比率1
    private String yoYPassRate; //同比率1
    private String yoYAvgTimeRate; //同比率1
    private String moMRoomRate; //环比率1
    private String moMPassRate; //环比率1
    private String moMAvgTimeRate; //环比率1
    private double perAvgTime;
    /**
     * Pass values are Strings while the matching room counts are ints, so a pass value is never
     * derived here by dividing counts.
     */
    private String passRate; //总合格率
    private int currentRoom;//当月间数
    private String currentPass;//当月合格率
    private double currentAvgTime;//当月超时时长
    /**
     * The yoY trio mirrors the current trio in type: int rooms, String pass and double time. The
     * moM trio below repeats the same pattern.
     */
    private int yoYRoom;
    private String yoYPass;
    private double yoYAvgTime;
    private int moMRoom;
    private String moMPass;
    private double moMAvgTime;

    public int getTotalRoom() {
        return totalRoom;
    }

    public void setTotalRoom(int totalRoom) {
        this.totalRoom = totalRoom;
    }

    public double getPerAvgTime() {
        return perAvgTime;
    }

    public void setPerAvgTime(double perAvgTime) {
        this.perAvgTime = perAvgTime;
    }

    public String getPassRate() {
        return passRate;
    }

    public void setPassRate(String passRate) {
        this.passRate = passRate;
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

    public int getYoYRoom() {
        return yoYRoom;
    }

    public void setYoYRoom(int yoYRoom) {
        this.yoYRoom = yoYRoom;
    }

    public String getYoYPass() {
        return yoYPass;
    }

    public void setYoYPass(String yoYPass) {
        this.yoYPass = yoYPass;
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
}
