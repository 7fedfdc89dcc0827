/*
 * Thin wrapper over one TIMMessage for the chat list; the constructor is package-private, so
 * instances come from MessageInfoUtil, and the list's duplicate check compares the wrapped message
 * by reference.
 */
package com.obtaren.oa.uikit.modules.message;

import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMMessage;

/**
 * 聊天界面里的一条消息：包着 IM 消息，界面按它的第一个元素绘制。
 */
public class MessageInfo {
    private final TIMMessage timMessage;

    MessageInfo(TIMMessage timMessage) {
        this.timMessage = timMessage;
    }

    public TIMMessage getTimMessage() {
        return timMessage;
    }

    /** 消息的内容元素（文本、自定义等），空消息为 null。 */
    public TIMElem getElement() {
        // Only the first element is used; the chat list does not draw any further elements.
        return timMessage.getElement(0);
    }

    public boolean isSelf() {
        return timMessage.isSelf();
    }
}
