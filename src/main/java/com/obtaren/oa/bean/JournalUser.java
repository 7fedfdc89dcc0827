/*
 * Read-only name and avatar of one receiver, exposed through getters only.
 */
package com.obtaren.oa.bean;

/**
 * 日志的一个接收人: 姓名和头像.
 */
public class JournalUser {
    private String name;

    private String avatar;

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }
}
