/*
 * Read-only record of five strings, actorId, name, avatar, taskName and createTime, each exposed
 * by a getter and never assigned within the class.
 */
package com.obtaren.oa.bean;

/**
 * 审批单的发起人：actorId 与当前用户相同时详情页显示"我"
 */
public class CSR {
    private String actorId;
    private String name;
    private String avatar;
    private String taskName;
    private String createTime;

    public String getActorId() {
        return actorId;
    }

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getCreateTime() {
        return createTime;
    }
}
