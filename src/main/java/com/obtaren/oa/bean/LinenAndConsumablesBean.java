/*
 * Collects statistics for two kinds of goods, linen and consum items. For each kind it keeps a
 * room count, an item count, yoy and mom counts with matching rates, and a list of
 * GoodsConsumeBean rows. Every field has a plain getter and setter and the class computes nothing,
 * so whoever builds it must fill in the counts, rates and lists consistently. The int fields
 * default to 0, while the String rates and the lists default to null.
 */
package com.obtaren.oa.bean;

import java.util.ArrayList;

//布草和易耗品统计数据
public class LinenAndConsumablesBean {
    private int linenRoomNum;
    private int linenNum;
    private int consumRoomNum;
    private int consumNum;
    /**
     * Each yoy and mom figure is an int count plus a String rate; nothing here ties the rate to
     * its count or to linenNum and consumNum.
     */
    private int yoyLinenNum;
    private int yoyConsumNum;
    /**
     * Rates are Strings, so a rate that is never set reads as null rather than 0.
     */
    private String yoyLinenRate;
    private String yoyConsumRate;
    private int momLinenNum;
    private int momConsumNum;
    private String momLinenRate;
    private String momConsumRate;

    /**
     * Both lists share the element type GoodsConsumeBean. The setters keep the caller's list
     * reference, so later changes to that list show through the getters.
     */
    private ArrayList<GoodsConsumeBean> linenLists;
    private ArrayList<GoodsConsumeBean> comsumLists;


    public int getLinenRoomNum() {
        return linenRoomNum;
    }

    public void setLinenRoomNum(int linenRoomNum) {
        this.linenRoomNum = linenRoomNum;
    }

    public int getLinenNum() {
        return linenNum;
    }

    public void setLinenNum(int linenNum) {
        this.linenNum = linenNum;
    }

    public int getConsumRoomNum() {
        return consumRoomNum;
    }

    public void setConsumRoomNum(int consumRoomNum) {
        this.consumRoomNum = consumRoomNum;
    }

    public int getConsumNum() {
        return consumNum;
    }

    public void setConsumNum(int consumNum) {
        this.consumNum = consumNum;
    }

    public int getYoyLinenNum() {
        return yoyLinenNum;
    }

    public void setYoyLinenNum(int yoyLinenNum) {
        this.yoyLinenNum = yoyLinenNum;
    }

    public int getYoyConsumNum() {
        return yoyConsumNum;
    }

    public void setYoyConsumNum(int yoyConsumNum) {
        this.yoyConsumNum = yoyConsumNum;
    }

    public String getYoyLinenRate() {
        return yoyLinenRate;
    }

    public void setYoyLinenRate(String yoyLinenRate) {
        this.yoyLinenRate = yoyLinenRate;
    }

    public String getYoyConsumRate() {
        return yoyConsumRate;
    }

    public void setYoyConsumRate(String yoyConsumRate) {
        this.yoyConsumRate = yoyConsumRate;
    }

    public int getMomLinenNum() {
        return momLinenNum;
    }

    public void setMomLinenNum(int momLinenNum) {
        this.momLinenNum = momLinenNum;
    }

    public int getMomConsumNum() {
        return momConsumNum;
    }

    public void setMomConsumNum(int momConsumNum) {
        this.momConsumNum = momConsumNum;
    }

    public String getMomLinenRate() {
        return momLinenRate;
    }

    public void setMomLinenRate(String momLinenRate) {
        this.momLinenRate = momLinenRate;
    }

    public String getMomConsumRate() {
        return momConsumRate;
    }

    public void setMomConsumRate(String momConsumRate) {
        this.momConsumRate = momConsumRate;
    }

    public ArrayList<GoodsConsumeBean> getLinenLists() {
        return linenLists;
    }

    public void setLinenLists(ArrayList<GoodsConsumeBean> linenLists) {
        this.linenLists = linenLists;
    }

    public ArrayList<GoodsConsumeBean> getComsumLists() {
        return comsumLists;
    }

    public void setComsumLists(ArrayList<GoodsConsumeBean> comsumLists) {
        this.comsumLists = comsumLists;
    }


}
