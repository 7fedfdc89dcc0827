/*
 * Called by MessageLayout while binding a row whose first element is a custom element that is not
 * a group tip; any view added through parent replaces the default text bubble.
 */
package com.obtaren.oa.uikit.modules.chat.layout.message.holder;

import com.obtaren.oa.uikit.modules.message.MessageInfo;

/**
 * 绘制自定义消息（TIMCustomElem）的回调，由使用方提供。
 */
public interface IOnCustomMessageDrawListener {
    void onDraw(ICustomMessageViewGroup parent, MessageInfo messageInfo);
}
