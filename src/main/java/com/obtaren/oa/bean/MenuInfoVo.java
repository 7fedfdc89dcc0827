/*
 * Describes one workbench entry, read through getters only; the iconType and visilibeStatus codes
 * decide how it opens and who sees it. Serializable, so a whole entry can be passed to another
 * page.
 */
package com.obtaren.oa.bean;

import java.io.Serializable;

/**
 * 工作台的一个功能入口. iconType "1" 是网页栏目(打开 path), 其他是原生栏目(按 android 路由和 code 打开). visilibeStatus
 * 是可见范围的数字文字: 0 全员, 1 部分部门, 2 仅管理员, 4 部分个人. 经 "icon" 传给可见范围设置页.
 */
public class MenuInfoVo implements Serializable {
    private String id;

    private String baseMenuId;

    private String hotelId;

    private String title;

    private String icon;

    /**
     * Compared as text: only "1" picks the web path; any other value, null included, goes the
     * native way.
     */
    private String iconType;

    private String path;

    private String android;

    private String code;

    /**
     * Stored as text, so full visibility means the string "0"; a null value matches none of the
     * listed codes.
     */
    private String visilibeStatus;

    public String getId() {
        return id;
    }

    public String getBaseMenuId() {
        return baseMenuId;
    }

    public String getHotelId() {
        return hotelId;
    }

    public String getTitle() {
        return title;
    }

    public String getIcon() {
        return icon;
    }

    public String getIconType() {
        return iconType;
    }

    public String getPath() {
        return path;
    }

    public String getAndroid() {
        return android;
    }

    public String getCode() {
        return code;
    }

    public String getVisilibeStatus() {
        return visilibeStatus;
    }
}
