/*
 * One workbench group: a title and its entries, returned as the stored list itself.
 */
package com.obtaren.oa.bean;

import java.util.ArrayList;

/**
 * 工作台的一个分组: 分组标题和组内的功能入口.
 */
public class MenuRes {
    private String title;

    private ArrayList<MenuInfoVo> menuInfoVoList;

    public String getTitle() {
        return title;
    }

    public ArrayList<MenuInfoVo> getMenuInfoVoList() {
        return menuInfoVoList;
    }
}
