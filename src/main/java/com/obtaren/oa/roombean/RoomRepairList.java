/*
 * One page of RoomRepairRes records; totalCount is the overall number, while list holds only this
 * page's rows.
 */
package com.obtaren.oa.roombean;

import java.util.ArrayList;

//维修记录分页
public class RoomRepairList {
    private int totalCount;
    private ArrayList<RoomRepairRes> list;

    public int getTotalCount() {
        return totalCount;
    }

    public ArrayList<RoomRepairRes> getList() {
        return list;
    }
}
