/*
 * One page of TaskVo rows, whatever its name suggests; totalCount is the overall count, not
 * list.size().
 */
package com.obtaren.oa.roombean;

import java.util.ArrayList;

//任务分页
public class RoomCheckList {
    private int totalCount;
    private ArrayList<TaskVo> list;

    public int getTotalCount() {
        return totalCount;
    }

    public ArrayList<TaskVo> getList() {
        return list;
    }
}
