/*
 * Wraps a single list of ApprovalItem, which is null until set; the getter returns the stored list
 * itself, not a copy.
 */
package com.obtaren.oa.bean;

import java.util.ArrayList;

public class TableContent {
    private ArrayList<ApprovalItem> tableInfo;

    public ArrayList<ApprovalItem> getTableInfo() {
        return tableInfo;
    }

    public void setTableInfo(ArrayList<ApprovalItem> tableInfo) {
        this.tableInfo = tableInfo;
    }
}
