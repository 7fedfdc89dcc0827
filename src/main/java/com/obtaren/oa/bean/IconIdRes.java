/*
 * Pairs a generic id with menuInfoId, both Strings, through simple getters and setters that store
 * whatever they are given.
 */
package com.obtaren.oa.bean;

public class IconIdRes {
    private String    id;
    /**
     * 图标定制的唯一主键
     */
    private String    menuInfoId;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getMenuInfoId() {
        return menuInfoId;
    }

    public void setMenuInfoId(String menuInfoId) {
        this.menuInfoId = menuInfoId;
    }
}
