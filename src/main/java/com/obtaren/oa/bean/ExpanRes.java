/*
 * Expandable top-level row from the adapter library, with roomInfoRes children and a floor string;
 * item type and level are both fixed at 0.
 */
package com.obtaren.oa.bean;

import com.chad.library.adapter.base.entity.AbstractExpandableItem;
import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 楼层列表中可展开的楼层行(条目类型 0), 子项是该楼层的房间.
 */
public class ExpanRes extends AbstractExpandableItem<roomInfoRes> implements MultiItemEntity {
    private String floor;

    public String getFloor() {
        return floor;
    }

    public void setFloor(String floor) {
        this.floor = floor;
    }

    @Override
    public int getItemType() {
        // Other row types in the same adapter need a different value.
        return 0;
    }

    @Override
    public int getLevel() {
        return 0;
    }
}
