/*
 * Read-only holder of one icon's id, title and icon path; there are no setters, so nothing here
 * changes them.
 */
package com.obtaren.oa.bean;

/**
 * 可添加到工作台的一个图标(菜单): id, 标题, 图标路径.
 */
public class IconRes {
    private String id;

    private String title;

    private String icon;

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }
}
