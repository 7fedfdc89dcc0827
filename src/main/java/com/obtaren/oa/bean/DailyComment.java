/*
 * Read-only comment view of name, avatar, content and crtTime strings, each null unless assigned
 * from outside.
 */
package com.obtaren.oa.bean;

public class DailyComment {
    private String name;
    private String avatar;
    private String content;
    private String crtTime;

    public String getName() {
        return name;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getContent() {
        return content;
    }

    public String getCrtTime() {
        return crtTime;
    }
}
