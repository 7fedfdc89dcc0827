/*
 * Holds one room under a floor: its id, room label, room-status code and a selection flag that
 * starts false.
 */
package com.obtaren.oa.bean;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 楼层下的房间(楼层列表中条目类型 1, 作为 ExpanRes 的子项), status 为房态代码.
 */
public class roomInfoRes implements MultiItemEntity {
    private String id;
    private String room;
    private String status;
    private boolean check;

    public String getId() {
        return id;
    }

    public String getRoom() {
        return room;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public boolean isCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }

    /**
     * Always returns 1, so the multi-type list adapter draws this entry with the room item layout,
     * apart from its parent ExpanRes entries.
     */
    @Override
    public int getItemType() {
        return 1;
    }
}
