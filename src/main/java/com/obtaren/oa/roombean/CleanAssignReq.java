/*
 * Holds cleaning assignment totals as ints next to two RoonItem lists. The ints default to 0 and
 * the lists to null when never set.
 */
package com.obtaren.oa.roombean;

import java.util.ArrayList;

public class CleanAssignReq {
//    间夜数人数 该楼层的房间所入住人
//    所有楼层房间总数 该楼层该保洁员的房间总数
//    已完成任务数 已清扫的房数+(废除,包括遗留物品、耗材、)
//    未完成数 all-completed
//    人均房数 all/res数量
//待分配     查询未分配楼层的房间 size


    private int all;
    /**
     * Only all and completed are stored. Per the note above, the unfinished count is all minus
     * completed, so all = 20 and completed = 12 give 8, and the caller computes it.
     */
    private int completed;
    private ArrayList<RoonItem> list;
    private ArrayList<RoonItem> unAssigneds;//unAssigned
    public ArrayList<RoonItem> getUnAssigneds() {
        return unAssigneds;
    }

    public void setUnAssigneds(ArrayList<RoonItem> unAssigneds) {
        this.unAssigneds = unAssigneds;
    }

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

    public ArrayList<RoonItem> getList() {
        return list;
    }

    public void setList(ArrayList<RoonItem> list) {
        this.list = list;
    }
}
