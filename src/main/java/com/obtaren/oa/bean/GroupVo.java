package com.obtaren.oa.bean;

/**
 * 搜索到的 IM 群组: 群组 ID 和群名称.
 */
public class GroupVo {
    private String groupId;

    private String name;

    public String getGroupId() {
        return groupId;
    }

    public String getName() {
        return name;
    }
}
