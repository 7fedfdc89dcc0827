/*
 * Read-only order record of six strings, an int orderState and a nested VariableMap, exposed
 * through getters only.
 */
package com.obtaren.oa.bean;

/**
 * 审批列表中的一条流程单. orderState: 0-3 决定状态文字的颜色.
 */
public class FqOrder {
    private String id;

    private String processId;

    /**
     * A primitive int, so an unassigned value reads 0, the same as an explicit 0; nothing here
     * limits its range.
     */
    private int orderState;

    private String createTime;

    private String operationResult;

    private String flowName;

    private String avatar;

    private VariableMap variableMap;

    public String getId() {
        return id;
    }

    public String getProcessId() {
        return processId;
    }

    public int getOrderState() {
        return orderState;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getOperationResult() {
        return operationResult;
    }

    public String getFlowName() {
        return flowName;
    }

    public String getAvatar() {
        return avatar;
    }

    /**
     * Returns the nested object itself; null if never assigned.
     */
    public VariableMap getVariableMap() {
        return variableMap;
    }
}
