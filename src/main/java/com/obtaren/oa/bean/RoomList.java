/*
 * Child row under InspectionExpanRes with the room's id and number; item type 1 keeps it apart
 * from the parent's 0, and Serializable lets it be passed as one object.
 */
package com.obtaren.oa.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.io.Serializable;

/**
 * 巡房楼层下的房间(条目类型 1, 作为 InspectionExpanRes 的子项).
 */
public class RoomList implements MultiItemEntity, Serializable {
    private String roomId;
    private String room;

    public String getRoomId() {
        return roomId;
    }

    public String getRoom() {
        return room;
    }

    @Override
    public int getItemType() {
        return 1;
    }
}
