/*
 * One page of daily cleaning records; totalCount counts every record, while list holds only this
 * page.
 */
package com.obtaren.oa.roombean;

import java.util.ArrayList;

//日常清洁分页
public class RoomDailyCleanList {
    private int totalCount;
    private ArrayList<RoomDailyCleanRes> list;

    public int getTotalCount() {
        return totalCount;
    }

    public ArrayList<RoomDailyCleanRes> getList() {
        return list;
    }
}
