/*
 * Serializable description of one chat; ChatLayout.setChatInfo uses its type and id to open the IM
 * conversation.
 */
package com.obtaren.oa.uikit.modules.chat.base;

import com.tencent.imsdk.TIMConversationType;

import java.io.Serializable;

/**
 * 一个聊天的描述：单聊（对方用户 id）或群聊（群 id），以及界面标题。
 */
public class ChatInfo implements Serializable {
    /**
     * Defaults to one-to-one; set Group for group chats, where id is the group id.
     */
    private TIMConversationType type = TIMConversationType.C2C;
    private String id;
    /**
     * Title text only; not used to find the conversation.
     */
    private String chatName;

    public TIMConversationType getType() {
        return type;
    }

    public void setType(TIMConversationType type) {
        this.type = type;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getChatName() {
        return chatName;
    }

    public void setChatName(String chatName) {
        this.chatName = chatName;
    }
}
