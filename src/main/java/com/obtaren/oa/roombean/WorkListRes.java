package com.obtaren.oa.roombean;

import java.util.ArrayList;

//工单分页
public class WorkListRes {
    private ArrayList<WorkItem> list;

    public ArrayList<WorkItem> getList() {
        return list;
    }
}
