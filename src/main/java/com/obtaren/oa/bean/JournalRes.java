/*
 * One page of journals: totalCount counts all entries while list holds only this page, returned as
 * the stored list itself.
 */
package com.obtaren.oa.bean;

import java.util.ArrayList;

/**
 * 日志分页列表: 总条数和当页的日志.
 */
public class JournalRes {
    private int totalCount;

    private ArrayList<JournalListRes> list;

    public int getTotalCount() {
        return totalCount;
    }

    public ArrayList<JournalListRes> getList() {
        return list;
    }
}
