// Stand-in for the Tencent IM SDK conversation (TIMConversation): one user's view of a C2C or group chat
// whose messages TIMManager keeps in memory.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMConversation {
    final String owner;
    private final TIMConversationType type;
    private final String peer;

    TIMConversation(String owner, TIMConversationType type, String peer) {
        this.owner = owner;
        this.type = type;
        this.peer = peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    public String getPeer() {
        return peer;
    }

    String key() {
        return TIMManager.key(type, owner, peer);
    }

    public void sendMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> callback) {
        String me = TIMManager.getInstance().getLoginUser();
        if (me.isEmpty()) {
            TIMManager.fail(callback, 6014, "not logged in");
            return;
        }
        if (type == TIMConversationType.Group) {
            List<String> members = TIMGroupManager.getInstance().memberIds(peer);
            if (members == null) {
                TIMManager.fail(callback, 10010, "group not found: " + peer);
                return;
            }
            if (!members.contains(me)) {
                TIMManager.fail(callback, 10007, "not a member of " + peer);
                return;
            }
        }
        TIMManager.deliver(me, type, peer, msg);
        TIMManager.done(callback, msg);
    }

    // 从 lastMsg 之前（null 为最新）往前取 count 条，新的在前
    public void getLocalMessage(int count, TIMMessage lastMsg, TIMValueCallBack<List<TIMMessage>> callback) {
        List<TIMMessage> all = TIMManager.getInstance().messagesOf(key());
        List<TIMMessage> out = new ArrayList<>();
        for (int i = all.size() - 1; i >= 0 && out.size() < count; i--) {
            if (lastMsg == null || all.get(i).seq < lastMsg.seq) {
                out.add(all.get(i));
            }
        }
        TIMManager.done(callback, out);
    }

    public void getMessage(int count, TIMMessage lastMsg, TIMValueCallBack<List<TIMMessage>> callback) {
        // Only the in-memory messages are read, so this is the same as getLocalMessage, whereas
        // the SDK's getMessage also pulls roaming messages from the server.
        getLocalMessage(count, lastMsg, callback);
    }

    public TIMMessage getLastMsg() {
        List<TIMMessage> all = TIMManager.getInstance().messagesOf(key());
        return all.isEmpty() ? null : all.get(all.size() - 1);
    }

    public long getUnreadMessageNum() {
        long read = TIMManager.getInstance().readSeq(owner, key());
        long n = 0;
        for (TIMMessage m : TIMManager.getInstance().messagesOf(key())) {
            if (m.seq > read && !m.sender.equals(owner)) {
                n++;
            }
        }
        return n;
    }

    // lastReadMsg 为 null 时整个会话记为已读
    public void setReadMessage(TIMMessage lastReadMsg, TIMCallBack callback) {
        TIMMessage last = lastReadMsg != null ? lastReadMsg : getLastMsg();
        TIMManager.getInstance().setReadSeq(owner, key(), last == null ? 0 : last.seq);
        TIMManager.done(callback, 0, null);
    }
}
