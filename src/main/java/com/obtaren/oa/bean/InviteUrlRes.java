/*
 * Read-only wrapper around a single invitation URL string.
 */
package com.obtaren.oa.bean;

/**
 * 邀请同事加入的 H5 页面地址.
 */
public class InviteUrlRes {
    private String invitationUrl;

    public String getInvitationUrl() {
        return invitationUrl;
    }
}
