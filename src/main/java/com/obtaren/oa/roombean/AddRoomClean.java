/*
 * Wraps one string for an add-cleaning request. The constructor sets it, and the setter can
 * replace it later.
 */
package com.obtaren.oa.roombean;

public class AddRoomClean {
    private String roomCleanStr;//添加清扫  清扫房间id，住客类型

    public AddRoomClean(String roomCleanStr) {
        this.roomCleanStr = roomCleanStr;
    }

    public String getRoomCleanStr() {
        return roomCleanStr;
    }

    public void setRoomCleanStr(String roomCleanStr) {
        this.roomCleanStr = roomCleanStr;
    }
}
