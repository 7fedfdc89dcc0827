// Stand-in for the Tencent IM SDK entry (TIMManager): an in-process IM without network. It keeps the login,
// every conversation's messages, each user's conversation list and read marks in memory, and hands new messages
// to the message listeners on the main thread. Test hooks: deliver() (a message from any user) and forceOffline().
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class TIMManager {
    private static final TIMManager INSTANCE = new TIMManager();
    private volatile String loginUser = "";
    private final List<TIMMessageListener> listeners = new CopyOnWriteArrayList<>();
    private volatile TIMUserStatusListener statusListener;
    // 会话 key -> 消息（旧的在前）
    private final Map<String, List<TIMMessage>> messages = new HashMap<>();
    // 用户 -> 他的会话（key -> 会话）
    private final Map<String, Map<String, TIMConversation>> conversations = new HashMap<>();
    // 用户 + 会话 key -> 已读到的消息序号
    private final Map<String, Long> readSeqs = new HashMap<>();
    private long seq;

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    /**
     * userSig is only checked for being non-empty, unlike the SDK, where the server verifies it
     * against the app's key and rejects wrong or expired ones.
     */
    public void login(String identifier, String userSig, TIMCallBack callback) {
        if (TextUtils.isEmpty(identifier) || TextUtils.isEmpty(userSig)) {
            done(callback, 6017, "identifier or userSig is empty");
            return;
        }
        loginUser = identifier;
        done(callback, 0, null);
    }

    public void logout(TIMCallBack callback) {
        loginUser = "";
        done(callback, 0, null);
    }

    public String getLoginUser() {
        return loginUser;
    }

    public void addMessageListener(TIMMessageListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeMessageListener(TIMMessageListener listener) {
        listeners.remove(listener);
    }

    public void setUserStatusListener(TIMUserStatusListener listener) {
        statusListener = listener;
    }

    public synchronized TIMConversation getConversation(TIMConversationType type, String peer) {
        return conversationOf(loginUser, type, peer);
    }

    // 最近有消息的在前
    public synchronized List<TIMConversation> getConversationList() {
        List<TIMConversation> list = new ArrayList<>(userConversations(loginUser).values());
        Collections.sort(list, (a, b) -> Long.compare(lastSeq(b.key()), lastSeq(a.key())));
        return list;
    }

    public synchronized boolean deleteConversation(TIMConversationType type, String peer) {
        return userConversations(loginUser).remove(key(type, loginUser, peer)) != null;
    }

    /** 测试钩子：帐号在别处登录，当前用户被踢下线。 */
    public void forceOffline() {
        if (loginUser.isEmpty()) {
            return;
        }
        loginUser = "";
        post(() -> {
            TIMUserStatusListener l = statusListener;
            if (l != null) {
                l.onForceOffline();
            }
        });
    }

    /**
     * 存下 sender 发往 to（C2C 为对方 id，群为群 id）的消息，放进各参与者的会话列表；
     * 当前登录用户是参与者时交给消息监听器。sendMessage 和测试（别的用户发来的消息）都走这里。
     */
    public static void deliver(String sender, TIMConversationType type, String to, TIMMessage msg) {
        boolean mine;
        synchronized (INSTANCE) {
            msg.sender = sender;
            msg.type = type;
            msg.to = to;
            msg.seq = ++INSTANCE.seq;
            msg.time = System.currentTimeMillis() / 1000;
            String key = key(type, sender, to);
            List<TIMMessage> list = INSTANCE.messages.get(key);
            if (list == null) {
                INSTANCE.messages.put(key, list = new ArrayList<>());
            }
            list.add(msg);
            List<String> users = new ArrayList<>();
            if (type == TIMConversationType.C2C) {
                users.add(sender);
                users.add(to);
            } else {
                List<String> members = TIMGroupManager.getInstance().memberIds(to);
                if (members != null) {
                    users.addAll(members);
                }
            }
            for (String u : users) {
                INSTANCE.conversationOf(u, type, type == TIMConversationType.C2C && u.equals(to) ? sender : to);
            }
            mine = users.contains(INSTANCE.loginUser);
        }
        if (mine) {
            post(() -> {
                List<TIMMessage> msgs = Collections.singletonList(msg);
                for (TIMMessageListener l : INSTANCE.listeners) {
                    // The boolean each listener returns is ignored, so every listener is called,
                    // whereas in the SDK returning true stops the chain before later listeners.
                    l.onNewMessages(msgs);
                }
            });
        }
    }

    static String key(TIMConversationType type, String user, String peer) {
        if (type == TIMConversationType.Group) {
            return "group/" + peer;
        }
        return user.compareTo(peer) < 0 ? "c2c/" + user + "/" + peer : "c2c/" + peer + "/" + user;
    }

    private Map<String, TIMConversation> userConversations(String user) {
        Map<String, TIMConversation> map = conversations.get(user);
        if (map == null) {
            conversations.put(user, map = new LinkedHashMap<>());
        }
        return map;
    }

    private TIMConversation conversationOf(String user, TIMConversationType type, String peer) {
        if (user.isEmpty()) {
            return new TIMConversation(user, type, peer);
        }
        Map<String, TIMConversation> map = userConversations(user);
        String key = key(type, user, peer);
        TIMConversation c = map.get(key);
        if (c == null) {
            map.put(key, c = new TIMConversation(user, type, peer));
        }
        return c;
    }

    synchronized List<TIMMessage> messagesOf(String key) {
        List<TIMMessage> list = messages.get(key);
        return list == null ? new ArrayList<>() : new ArrayList<>(list);
    }

    private long lastSeq(String key) {
        List<TIMMessage> list = messages.get(key);
        return list == null || list.isEmpty() ? 0 : list.get(list.size() - 1).seq;
    }

    synchronized long readSeq(String user, String key) {
        Long s = readSeqs.get(user + "|" + key);
        return s == null ? 0 : s;
    }

    synchronized void setReadSeq(String user, String key, long s) {
        readSeqs.put(user + "|" + key, s);
    }

    static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    static void done(TIMCallBack cb, int code, String desc) {
        if (cb != null) {
            post(() -> {
                if (code == 0) {
                    cb.onSuccess();
                } else {
                    cb.onError(code, desc);
                }
            });
        }
    }

    static <T> void done(TIMValueCallBack<T> cb, T value) {
        if (cb != null) {
            post(() -> cb.onSuccess(value));
        }
    }

    static void fail(TIMValueCallBack<?> cb, int code, String desc) {
        if (cb != null) {
            post(() -> cb.onError(code, desc));
        }
    }
}
