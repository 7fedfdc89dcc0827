/*
 * One cleaning-check configuration group of a hotel, with its items. Every field has a getter and
 * a setter. configType decides how the group's items are treated, and sort and status are kept as
 * strings. The item list is null until it is set or filled.
 */
package com.obtaren.oa.roombean;

import java.util.ArrayList;

//配置组
public class ConfigList {
    private String id;
    private String hotelId;
    private String configName;
    /**
     * Held as an int, so the status-check case is tested as the number 1, unlike ConfigInfo's
     * status, which is a string.
     */
    private int configType;//1:状态检查 其它:计数物品
    private String sort;
    private String status;
    /**
     * The group's items. Each item carries both a status and a count, which are the two values the
     * configType modes refer to.
     */
    private ArrayList<ConfigInfo> roomCleanConfigInfoVo;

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

    public String getConfigName() {
        return configName;
    }

    public void setConfigName(String configName) {
        this.configName = configName;
    }

    public int getConfigType() {
        return configType;
    }

    public void setConfigType(int configType) {
        this.configType = configType;
    }

    public String getSort() {
        return sort;
    }

    public void setSort(String sort) {
        this.sort = sort;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public ArrayList<ConfigInfo> getRoomCleanConfigInfoVo() {
        return roomCleanConfigInfoVo;
    }

    public void setRoomCleanConfigInfoVo(ArrayList<ConfigInfo> roomCleanConfigInfoVo) {
        this.roomCleanConfigInfoVo = roomCleanConfigInfoVo;
    }
}
