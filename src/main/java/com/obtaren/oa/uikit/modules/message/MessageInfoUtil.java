/*
 * Builds outgoing text, custom and group-tip messages, and turns received messages into display
 * text. A group tip is a custom element holding a GroupTip as UTF-8 JSON; getGroupTip accepts it
 * only when businessID is group_create. getSummary uses getGroupTip for every element type other
 * than text, image and sound, then falls back to the custom desc.
 */
package com.obtaren.oa.uikit.modules.message;

import com.google.gson.Gson;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;

import java.nio.charset.Charset;

/**
 * 构造要发送的消息，以及把收到的消息转成界面上的文字（群提示、会话列表摘要）。
 */
public class MessageInfoUtil {
    public static final String GROUP_CREATE = "group_create";
    /**
     * Used both to encode and to decode custom data, so the bytes round-trip.
     */
    private static final Charset UTF8 = Charset.forName("UTF-8");

    /** 群提示消息的内容：businessID 为动作（如 group_create），opUser 为操作人。 */
    static class GroupTip {
        String businessID;
        String opUser;
        String content;
    }

    public static MessageInfo buildTextMessage(String text) {
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        TIMMessage msg = new TIMMessage();
        msg.addElement(elem);
        return new MessageInfo(msg);
    }

    public static MessageInfo buildCustomMessage(String data) {
        TIMCustomElem elem = new TIMCustomElem();
        // The string goes in raw; JSON with businessID group_create in it will be shown as a group
        // tip.
        elem.setData(data.getBytes(UTF8));
        TIMMessage msg = new TIMMessage();
        msg.addElement(elem);
        return new MessageInfo(msg);
    }

    /** 群里的提示消息，如建群后发出的 "group_create"，message 为操作人昵称。 */
    public static TIMMessage buildGroupCustomMessage(String action, String message) {
        GroupTip tip = new GroupTip();
        tip.businessID = action;
        tip.opUser = message;
        // Only group_create gets a fixed label; other actions show their own name. E.g. action
        // group_create with message X gives desc "X 创建群组".
        tip.content = GROUP_CREATE.equals(action) ? "创建群组" : action;
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(new Gson().toJson(tip).getBytes(UTF8));
        // The desc holds the same text that getGroupTip builds from the JSON.
        elem.setDesc(tip.opUser + " " + tip.content);
        TIMMessage msg = new TIMMessage();
        msg.addElement(elem);
        return msg;
    }

    public static MessageInfo TIMMessage2MessageInfo(TIMMessage msg) {
        return new MessageInfo(msg);
    }

    /** 群提示消息的文字（如 "张总 创建群组"），不是群提示时为 null。 */
    public static String getGroupTip(TIMElem elem) {
        if (!(elem instanceof TIMCustomElem)) {
            return null;
        }
        try {
            // Gson maps JSON fields by name; data that is not valid JSON throws and lands in the
            // catch below.
            GroupTip tip = new Gson().fromJson(new String(((TIMCustomElem) elem).getData(), UTF8), GroupTip.class);
            // Gson gives null for empty data; any businessID other than group_create is not a tip.
            if (tip != null && GROUP_CREATE.equals(tip.businessID)) {
                return tip.opUser + " " + tip.content;
            }
        } catch (RuntimeException e) {
            // 不是 JSON：普通自定义消息
        }
        return null;
    }

    /** 会话列表里最后一条消息的摘要。 */
    public static String getSummary(TIMMessage msg) {
        TIMElem elem = msg == null ? null : msg.getElement(0);
        if (elem == null) {
            return "";
        }
        switch (elem.getType()) {
            case Text:
                // Text is returned as is, whatever its length.
                return ((TIMTextElem) elem).getText();
            case Image:
                return "[图片]";
            case Sound:
                return "[语音]";
            default:
                String tip = getGroupTip(elem);
                if (tip != null) {
                    return tip;
                }
                // A custom element with an empty or missing desc, or any other element type, gets
                // the placeholder.
                String desc = elem instanceof TIMCustomElem ? ((TIMCustomElem) elem).getDesc() : null;
                return desc == null || desc.isEmpty() ? "[自定义消息]" : desc;
        }
    }
}
