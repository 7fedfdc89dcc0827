/*
 * One page of PatrolList rows; totalCount counts all pages, so it can exceed list.size().
 */
package com.obtaren.oa.roombean;

import java.util.ArrayList;

//巡房记录分页
public class PatrolListRes {
    private int totalCount;
    private ArrayList<PatrolList> list;

    public int getTotalCount() {
        return totalCount;
    }

    public ArrayList<PatrolList> getList() {
        return list;
    }
}
