/*
 * Has getters only, with no setters or constructor, so a new instance holds null ids and 0 for
 * orderState and type until its fields are filled in some other way.
 */
package com.obtaren.oa.approval.menu;

/**
 * 推送 "flowMsg" 的内容：审批单 id、流程 id、单据状态，type 为打开详情页时的列表位置
 * (0 待我审批，3 抄送我的 ...)
 */
public class RovalPushBean {
    private String id;
    private String processId;
    private int orderState;
    private int type;

    public String getId() {
        return id;
    }

    public String getProcessId() {
        return processId;
    }

    public int getOrderState() {
        return orderState;
    }

    public int getType() {
        return type;
    }
}
