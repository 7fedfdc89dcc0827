/*
 * Mutable row model for the conversation list: ConversationManagerKit fills it in steps, starting
 * with the peer id as title and overwriting title and icon as names arrive, and
 * ConversationListLayout reads it on each bind.
 */
package com.obtaren.oa.uikit.modules.conversation.base;

/**
 * 会话列表的一行：会话 id（单聊为对方用户 id，群聊为群 id）、标题、头像、最后一条消息和未读数。
 */
public class ConversationInfo {
    private String id;
    /**
     * Chooses the placeholder icon and whether profile and remark or group lookups can rename the
     * row.
     */
    private boolean group;
    private String title;
    private String iconUrl;
    private String lastMessage;
    /**
     * Zero when the conversation has no last message.
     */
    private long lastMessageTime;
    /**
     * Raw count; the list hides the badge at 0 and shows 99+ above 99.
     */
    private long unRead;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isGroup() {
        return group;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getLastMessage() {
        return lastMessage;
    }

    public void setLastMessage(String lastMessage) {
        this.lastMessage = lastMessage;
    }

    /** 秒 */
    public long getLastMessageTime() {
        return lastMessageTime;
    }

    public void setLastMessageTime(long lastMessageTime) {
        this.lastMessageTime = lastMessageTime;
    }

    public long getUnRead() {
        return unRead;
    }

    public void setUnRead(long unRead) {
        this.unRead = unRead;
    }
}
