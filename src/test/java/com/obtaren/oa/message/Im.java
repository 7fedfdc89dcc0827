package com.obtaren.oa.message;

import android.view.View;

import com.obtaren.oa.App;
import com.obtaren.oa.MainActivity;
import com.obtaren.oa.R;
import com.obtaren.oa.chat.ChatActivity;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;

import java.nio.charset.StandardCharsets;

import stub.server.Store;

import static stub.server.StubServer.map;

/** Test helpers for the messages tab: messages from other users through the IM stand-in, rows, texts. */
public final class Im {
    private Im() {
    }

    /** A text from one user to another, as the IM service delivers it. */
    public static void text(Store.User from, Store.User to, String text) {
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        TIMMessage msg = new TIMMessage();
        msg.addElement(elem);
        TIMManager.deliver(from.id, TIMConversationType.C2C, to.id, msg);
    }

    /** A custom card (CustomMessageBean JSON) from one user to another. */
    public static void card(Store.User from, Store.User to, Object... fields) {
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(stub.server.StubServer.GSON.toJson(map(fields)).getBytes(StandardCharsets.UTF_8));
        TIMMessage msg = new TIMMessage();
        msg.addElement(elem);
        TIMManager.deliver(from.id, TIMConversationType.C2C, to.id, msg);
    }

    /** Logs in and switches to the messages tab. */
    public static MainActivity messageTab(String phone) {
        MainActivity main = App.login(phone);
        main.findViewById(R.id.tv_tab_message).performClick();
        return main;
    }

    /** Taps the conversation row with this title and opens the chat the row starts. */
    public static ChatActivity openConversation(MainActivity main, String title) {
        tapRow(main.findViewById(R.id.conversation_layout), title);
        return App.next(main, ChatActivity.class);
    }

    /** Waits for a list row showing this text under root and taps the row. */
    public static void tapRow(View root, String text) {
        App.waitUntil("the row " + text, () -> App.find(root, text) != null);
        App.rowOf(App.find(root, text)).performClick();
    }
}
