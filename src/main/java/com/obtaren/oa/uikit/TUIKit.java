/*
 * When the class is first loaded, it registers one message listener and one user-status listener
 * on TIMManager. Each event is then passed to every IMEventListener in the static list. login
 * forwards to TIMManager and, on success, reloads conversations before calling back the caller.
 * Nothing here removes a listener, so each one stays registered for the life of the process.
 */
package com.obtaren.oa.uikit;

import com.obtaren.oa.uikit.base.IMEventListener;
import com.obtaren.oa.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 聊天组件入口：向 IM SDK 登录（成功后加载会话列表），并把新消息和被踢下线转给添加的 IMEventListener。
 */
public class TUIKit {

    /**
     * Each loop iterates a snapshot, so a listener can be added during dispatch without a
     * ConcurrentModificationException.
     */
    private static final List<IMEventListener> sIMEventListeners = new CopyOnWriteArrayList<>();

    static {
        TIMManager.getInstance().addMessageListener(msgs -> {
            for (IMEventListener l : sIMEventListeners) {
                l.onNewMessages(msgs);
            }
            // Returning false lets the IM SDK pass the same messages on to any other message
            // listeners.
            return false;
        });
        TIMManager.getInstance().setUserStatusListener(() -> {
            for (IMEventListener l : sIMEventListeners) {
                l.onForceOffline();
            }
        });
    }

    public static void login(String userid, String usersig, final TIMCallBack callback) {
        TIMManager.getInstance().login(userid, usersig, new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                callback.onError(code, desc);
            }

            @Override
            public void onSuccess() {
                // 换了用户：会话列表重新加载
                ConversationManagerKit.getInstance().loadConversation();
                // The conversation reload is started before the caller's success handler runs.
                callback.onSuccess();
            }
        });
    }

    public static void addIMEventListener(IMEventListener listener) {
        // contains uses equals, so a listener added twice is kept once, and a null listener is
        // ignored.
        if (listener != null && !sIMEventListeners.contains(listener)) {
            sIMEventListeners.add(listener);
        }
    }
}
