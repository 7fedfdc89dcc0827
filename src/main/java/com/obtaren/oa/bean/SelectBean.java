/*
 * Represents one picked person or department in selection screens, with a checked flag for the
 * list and an optional approval node type.
 */
package com.obtaren.oa.bean;

import java.io.Serializable;

/**
 * 选中的人员或部门：id、名称、头像；nodeType 为审批节点类型（TASK 审批人 / CC 抄送人）
 */
public class SelectBean implements Serializable {
    private String id;
    private String name;
    private String faceUrl;
    /**
     * ischeck is selection state for the list UI and starts false.
     */
    private boolean ischeck;
    private String nodeType;

    /**
     * Leaves every field null or false, for callers that fill the bean through its setters.
     */
    public SelectBean() {
    }

    /**
     * nodeType stays null after this constructor; set it separately with setNodeType when the bean
     * is tied to an approval node.
     */
    public SelectBean(String id, String name, String faceUrl, boolean ischeck) {
        this.id = id;
        this.name = name;
        this.faceUrl = faceUrl;
        this.ischeck = ischeck;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public void setFaceUrl(String faceUrl) {
        this.faceUrl = faceUrl;
    }

    public boolean isIscheck() {
        return ischeck;
    }

    public void setIscheck(boolean ischeck) {
        this.ischeck = ischeck;
    }

    public String getNodeType() {
        return nodeType;
    }

    public void setNodeType(String nodeType) {
        this.nodeType = nodeType;
    }
}
