/*
 * Describes one approval flow node by internal name, display name, node type and assignee key, all
 * read-only.
 */
package com.obtaren.oa.bean;

/**
 * 审批流程节点：nodeType "TASK" 审批人，其他为抄送人；assignee 为提交时选中人员的键
 */
public class TaskNode {
    private String name;
    private String displayName;
    /**
     * nodeType is compared with "TASK" as text, so any other value, null included, counts as a
     * copied person.
     */
    private String nodeType;
    private String assignee;

    public String getName() {
        return name;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getNodeType() {
        return nodeType;
    }

    public String getAssignee() {
        return assignee;
    }
}
