/*
 * Serializable menu entry of code, title and icon strings; code and title have setters, icon is
 * read-only.
 */
package com.obtaren.oa.bean;

import java.io.Serializable;

/**
 * 一个审批/报表菜单项. code 是表单(流程)的编号, 经 "menuflow" 传给审批页面.
 */
public class FlowMenuInfo implements Serializable {
    private String code;

    private String title;

    private String icon;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * With no setter, icon keeps the value it arrived with.
     */
    public String getIcon() {
        return icon;
    }
}
