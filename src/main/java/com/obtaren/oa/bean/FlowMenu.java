/*
 * Read-only group of a title and a FlowMenuInfo list.
 */
package com.obtaren.oa.bean;

import java.util.ArrayList;

/**
 * 审批/报表菜单的一个分组: 分组标题和组内的菜单项.
 */
public class FlowMenu {
    private String title;

    private ArrayList<FlowMenuInfo> menuInfoVoList;

    public String getTitle() {
        return title;
    }

    /**
     * Returns the list itself; null if never assigned.
     */
    public ArrayList<FlowMenuInfo> getMenuInfoVoList() {
        return menuInfoVoList;
    }
}
