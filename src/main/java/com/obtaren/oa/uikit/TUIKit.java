package com.obtaren.oa.uikit;

import com.obtaren.oa.uikit.base.IMEventListener;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 聊天组件入口：向 IM SDK 登录，并把新消息和被踢下线转给添加的 IMEventListener。
 */
public class TUIKit {

    private static final List<IMEventListener> sIMEventListeners = new CopyOnWriteArrayList<>();

    static {
        TIMManager.getInstance().addMessageListener(msgs -> {
            for (IMEventListener l : sIMEventListeners) {
                l.onNewMessages(msgs);
            }
            return false;
        });
        TIMManager.getInstance().setUserStatusListener(() -> {
            for (IMEventListener l : sIMEventListeners) {
                l.onForceOffline();
            }
        });
    }

    public static void login(String userid, String usersig, TIMCallBack callback) {
        TIMManager.getInstance().login(userid, usersig, callback);
    }

    public static void addIMEventListener(IMEventListener listener) {
        if (listener != null && !sIMEventListeners.contains(listener)) {
            sIMEventListeners.add(listener);
        }
    }
}
