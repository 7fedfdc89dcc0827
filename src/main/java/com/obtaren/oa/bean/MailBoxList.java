/*
 * One page of letters: totalCount counts all of them while list holds only this page, returned as
 * the stored list itself.
 */
package com.obtaren.oa.bean;

import java.util.ArrayList;

/**
 * 总经理信箱分页列表: 总条数和当页的信 (每封信的形状同 MailBoxDetail).
 */
public class MailBoxList {
    private int totalCount;

    private ArrayList<MailBoxDetail> list;

    public int getTotalCount() {
        return totalCount;
    }

    public ArrayList<MailBoxDetail> getList() {
        return list;
    }
}
