/*
 * Read-only result holding a process id, a TableContent and a list of TaskNode items.
 */
package com.obtaren.oa.bean;

import java.util.ArrayList;

public class ApprovalRes {
    private String processId;
    private TableContent tableContent;
    private ArrayList<TaskNode> taskNodes;

    public String getProcessId() {
        return processId;
    }

    public TableContent getTableContent() {
        return tableContent;
    }

    /**
     * Returns the stored list itself, so edits by the caller change this object.
     */
    public ArrayList<TaskNode> getTaskNodes() {
        return taskNodes;
    }
}
