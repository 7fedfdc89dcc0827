/*
 * One page of WorkItem orders; totalCount is the overall count and may exceed list.size().
 */
package com.obtaren.oa.roombean;

import java.util.ArrayList;

//工单分页
public class WorkListRes {
    private int totalCount;
    private ArrayList<WorkItem> list;

    public int getTotalCount() {
        return totalCount;
    }

    public ArrayList<WorkItem> getList() {
        return list;
    }
}
