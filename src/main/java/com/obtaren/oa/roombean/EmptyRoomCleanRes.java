/*
 * Holds a cleaning task summary: two int totals that default to 0, and two RoonItem lists that
 * stay null until set.
 */
package com.obtaren.oa.roombean;

import java.util.ArrayList;

//保洁任务信息
public class EmptyRoomCleanRes {

/*    all
    int 所有房间总数
    completed
    int 已完成任务数
    emptyList
    array 空房情况列表
    unAssigneds
    array 待分配任务*/


    private int all;
    /**
     * Nothing keeps completed at or below all. The remaining count, such as 10 - 7 = 3, is left
     * for the caller to compute.
     */
    private int completed;
    private ArrayList<RoonItem> emptyList;//emptyList
    private ArrayList<RoonItem> unAssigneds;//unAssigned

    public int getAll() {
        return all;
    }

    public void setAll(int all) {
        this.all = all;
    }

    public int getCompleted() {
        return completed;
    }

    public void setCompleted(int completed) {
        this.completed = completed;
    }

    /**
     * The lists are returned directly, not copied.
     */
    public ArrayList<RoonItem> getEmptyList() {
        return emptyList;
    }

    public void setEmptyList(ArrayList<RoonItem> emptyList) {
        this.emptyList = emptyList;
    }

    public ArrayList<RoonItem> getUnAssigneds() {
        return unAssigneds;
    }

    public void setUnAssigneds(ArrayList<RoonItem> unAssigneds) {
        this.unAssigneds = unAssigneds;
    }
}
