/*
 * One page of RoomCheck records; totalCount covers every page, so it may exceed list.size().
 */
package com.obtaren.oa.roombean;

import java.util.ArrayList;

//验房记录分页
public class RoomCheckListRes {
    private int totalCount;
    private ArrayList<RoomCheck> list;

    public int getTotalCount() {
        return totalCount;
    }

    public ArrayList<RoomCheck> getList() {
        return list;
    }
}
