package com.obtaren.oa.uikit.base;

import com.tencent.imsdk.TIMMessage;

import java.util.List;

/**
 * IM 事件监听，由 TUIKit 分发；子类按需覆写。
 */
public class IMEventListener {

    //被踢下线
    public void onForceOffline() {
    }

    //收到新消息
    public void onNewMessages(List<TIMMessage> msgs) {
    }
}
