// Stand-in for the Tencent IM SDK message (TIMMessage): a list of elements; sender, target and order are set
// when TIMManager stores it.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMMessage {
    private final List<TIMElem> elems = new ArrayList<>();
    String sender = "";
    TIMConversationType type;
    String to;
    long seq;
    long time;

    public int addElement(TIMElem elem) {
        if (elem == null) {
            return 1;
        }
        elems.add(elem);
        return 0;
    }

    public int getElementCount() {
        return elems.size();
    }

    public TIMElem getElement(int i) {
        return i >= 0 && i < elems.size() ? elems.get(i) : null;
    }

    public String getSender() {
        return sender;
    }

    public String getMsgId() {
        return String.valueOf(seq);
    }

    // 秒
    public long timestamp() {
        return time;
    }

    public boolean isSelf() {
        return sender.equals(TIMManager.getInstance().getLoginUser());
    }

    public TIMConversation getConversation() {
        if (type == null) {
            return null;
        }
        String peer = type == TIMConversationType.C2C && !isSelf() ? sender : to;
        return TIMManager.getInstance().getConversation(type, peer);
    }

    @Override
    public String toString() {
        return "TIMMessage{id=" + seq + ", sender=" + sender + ", to=" + to + ", elems=" + elems.size() + "}";
    }
}
