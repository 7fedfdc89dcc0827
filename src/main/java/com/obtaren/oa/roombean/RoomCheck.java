/*
 * An inspection record for one room, located by hotelId, building, floor and room, with the
 * inspector's userId and crtTime. Lost items, leftovers, consumables, damage and their images are
 * all kept as Strings. For the lose and damage flags, compare with equals("1") rather than parsing
 * them, since either may be null.
 */
package com.obtaren.oa.roombean;

//验房记录
public class RoomCheck {
    private String id;
    private String hotelId;
    private String userId;
    private String building;
    private String floor;
    private String room;
    private String crtTime;
    private String lose;//失物 1:有
    private String legacy;//遗留物
    private String legacyImage;
    private String consume;//耗材(JSON)
    private String damage;//损坏 1:有
    private String abnormalImage;

    public String getId() {
        return id;
    }

    public String getHotelId() {
        return hotelId;
    }

    public String getUserId() {
        return userId;
    }

    public String getBuilding() {
        return building;
    }

    public String getFloor() {
        return floor;
    }

    public String getRoom() {
        return room;
    }

    public String getCrtTime() {
        return crtTime;
    }

    public String getLose() {
        return lose;
    }

    public String getLegacy() {
        return legacy;
    }

    /**
     * Image fields are raw strings; nothing here splits or validates them.
     */
    public String getLegacyImage() {
        return legacyImage;
    }

    /**
     * Returns the JSON text unparsed, so each caller decodes it.
     */
    public String getConsume() {
        return consume;
    }

    public String getDamage() {
        return damage;
    }

    public String getAbnormalImage() {
        return abnormalImage;
    }
}
