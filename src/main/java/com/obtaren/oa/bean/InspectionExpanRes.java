/*
 * Parent row of a two-level expandable list: it carries building and floor text, holds its
 * RoomList children through AbstractExpandableItem, and reports item type 0 and level 0 so the
 * adapter treats it as a top-level row.
 */
package com.obtaren.oa.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 查房房态中可展开的楼栋-楼层行(条目类型 0), 子项是该楼层的房间.
 */
public class InspectionExpanRes extends AbstractExpandableItem<RoomList> implements MultiItemEntity {
    private String building;

    private String floor;

    public String getBuilding() {
        return building;
    }

    public void setBuilding(String building) {
        this.building = building;
    }

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    @Override
    public int getItemType() {
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
