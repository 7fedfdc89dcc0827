/*
 * Carries one approver or copied person on an approval node: who they are, their task and its
 * state, and any reason and finish time.
 */
package com.obtaren.oa.bean;

/**
 * 审批节点上的审批人/抄送人：taskState "1" 表示待当前审批人处理
 */
public class SPR {
    private String actorId;
    private String taskId;
    /**
     * taskState is a String, so the pending check must compare it with the text "1".
     */
    private String taskState;
    private String taskName;
    private String name;
    private String avatar;
    private String reason;
    private String finishTime;

    public String getActorId() {
        return actorId;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getTaskState() {
        return taskState;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getReason() {
        return reason;
    }

    public String getFinishTime() {
        return finishTime;
    }
}
