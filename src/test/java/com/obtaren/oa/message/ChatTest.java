/*
 * Drives the messages tab and a one-to-one chat, with texts and JSON cards injected through Im as
 * if another user had sent them. A delivered text shows in the conversation list, and its row
 * opens a chat keyed by the sender's IM id. Typed text is sent and the input cleared. Each card
 * type opens its own screen. A DING with a photo is uploaded and stored as a nail, then shown in
 * both chats, and a sign-in card and a forced offline each trigger an app-level reaction.
 */
package com.obtaren.oa.message;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import com.obtaren.oa.App;
import com.obtaren.oa.MainActivity;
import com.obtaren.oa.R;
import com.obtaren.oa.chat.ChatActivity;
import com.obtaren.oa.chat.notice.NoticeActivity;
import com.obtaren.oa.chat.notice.NoticeDetailActivity;
import com.obtaren.oa.login.LogingActivity;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.uikit.modules.chat.base.ChatInfo;
import com.obtaren.oa.widget.CertificaActivity;
import com.obtaren.oa.work.check.CheckActivity;
import com.obtaren.oa.work.selreport.SelReportActivity;
import com.obtaren.oa.work.sign.SignActivity;
import com.tencent.imsdk.TIMManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import stub.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The messages tab and a chat: conversations, sending text, tapping the cards ChatLayoutHelper draws. */
@RunWith(RobolectricTestRunner.class)
public class ChatTest {

    @Test
    public void theTabListsConversationsAndARowOpensItsChat() {
        Store.User me = App.user("13800000004"), chen = App.user("13800000005");
        // Delivered before login, so the conversation already exists when the tab first loads.
        Im.text(chen, me, "304 房的空调修好了");
        MainActivity main = Im.messageTab(me.phone);
        App.waitShows(main, "304 房的空调修好了");
        assertTrue(App.texts(main).contains("陈师傅"));

        ChatActivity chat = Im.openConversation(main, "陈师傅");
        // The chat screen gets its peer in the "chatInfo" extra; the id checked is the sender's IM
        // id.
        ChatInfo info = (ChatInfo) chat.getIntent().getSerializableExtra("chatInfo");
        assertEquals(chen.id, info.getId());
        // The first text on the chat screen is its title, the peer's name.
        assertEquals("陈师傅", App.texts(chat).get(0));
        assertTrue(App.texts(chat).contains("304 房的空调修好了"));
    }

    @Test
    public void aTypedTextIsSentAndCardsOpenTheirScreens() {
        Store.User me = App.user("13800000003"), li = App.user("13800000002");
        Im.text(li, me, "今晚 VIP 入住");
        ChatActivity chat = Im.openConversation(Im.messageTab(me.phone), "李前台");

        ((EditText) chat.findViewById(R.id.chat_message_input)).setText("收到，马上安排");
        chat.findViewById(R.id.send_btn).performClick();
        App.waitShows(chat, "收到，马上安排");
        // A successful send empties the input box.
        assertEquals("", ((EditText) chat.findViewById(R.id.chat_message_input)).getText().toString());

        // A type 0 card uses content, receiver and time fields and opens the chat.notice
        // NoticeDetailActivity.
        Im.card(li, me, "type", 0, "content", "请检查 1208 房", "receiver", "赵主管", "time", "2024-05-06 09:30:00");
        App.waitShows(chat, "请检查 1208 房");
        ((View) App.find(chat.getWindow().getDecorView(), "请检查 1208 房").getParent()).performClick();
        Intent detail = App.nextStarted(chat);
        assertEquals(NoticeDetailActivity.class.getName(), detail.getComponent().getClassName());

        // Each row holds the card type code, its title (also used as content) and the screen it
        // must open. Type 1 expects the notice package's NoticeDetailActivity, a different class
        // from the one type 0 opens.
        Object[][] cards = {{1, "消防演练通知", com.obtaren.oa.notice.NoticeDetailActivity.class},
                {2, "早班打卡提醒", CheckActivity.class}, {3, "外勤签到提醒", SignActivity.class},
                {4, "保洁记录", CertificaActivity.class}, {12, "营业日报", SelReportActivity.class}};
        // Declared outside the loop so the last opened intent, type 12's, can still be checked
        // after it.
        Intent opened = null;
        for (Object[] card : cards) {
            Im.card(li, me, "type", card[0], "title", card[1], "content", card[1], "businessId", "77", "sender", li.id);
            App.waitShows(chat, (String) card[1]);
            ((View) App.find(chat.getWindow().getDecorView(), (String) card[1]).getParent()).performClick();
            opened = App.nextStarted(chat);
            assertEquals(((Class<?>) card[2]).getName(), opened.getComponent().getClassName());
            // the record page's link carries the session token, so it goes over https only
            assertTrue(card[2] != CertificaActivity.class || opened.getStringExtra("url").startsWith("https://"));
        }
        // For the type 12 card the title is passed on in the "title" extra.
        assertEquals("营业日报", opened.getStringExtra("title"));
    }

    @Test
    public void aDingWithAPhotoGoesByItsChannelAndShowsInTheReceiversChat() throws Exception {
        Store.User me = App.user("13800000001"), wang = App.user("13800000004");
        Im.text(wang, me, "张总，有事找您");
        ChatActivity chat = Im.openConversation(Im.messageTab(me.phone), "王阿姨");
        // more_btn opens the extra panel, which holds the DING entry.
        chat.findViewById(R.id.more_btn).performClick();
        App.find(chat.getWindow().getDecorView(), "DING").performClick();
        NoticeActivity ding = App.next(chat, NoticeActivity.class);
        assertTrue(App.texts(ding).contains("接收人：王阿姨"));

        ((EditText) ding.findViewById(R.id.edt_notice)).setText("明早 8 点开晨会");
        // Granted before img_add is tapped, so tapping it starts the picker whose intent is
        // answered next.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        ding.findViewById(R.id.img_add).performClick();
        // Starts with the PNG signature bytes; the server copy is compared byte for byte against
        // this array.
        byte[] photo = {(byte) 0x89, 'P', 'N', 'G', 4, 5, 6};
        File file = new File(ding.getCacheDir(), "meeting.png");
        Files.write(file.toPath(), photo);
        // Answers the picker with a file URI, as a gallery would.
        shadowOf(ding).receiveResult(App.nextStarted(ding), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        App.waitUntil("the photo", () -> ((RecyclerView) ding.findViewById(R.id.img_recyclerview)).getChildCount() > 0);
        // Picks the SMS row as the DING's channel; this is what nailType "1" reflects below.
        Im.tapRow(ding.findViewById(R.id.recyclerView), "短信");

        Store server = App.server().store;
        // Counting the nails before sending puts the new one at index nails in the list.
        int nails = server.nails.size();
        ding.findViewById(R.id.tv_right).performClick();
        App.waitToast("发送成功");
        Store.Nail nail = server.nails.get(nails);
        assertEquals("1", nail.nailType);
        assertEquals(Collections.singletonList(wang.id), nail.receivers);
        // The key of the stored file is the last path segment of totalUrl, and its bytes must
        // equal the photo.
        assertArrayEquals(photo, server.files.get(nail.totalUrl.substring(nail.totalUrl.lastIndexOf('/') + 1)));
        // After sending, the DING shows up in the sender's own chat as well.
        App.waitShows(chat, "明早 8 点开晨会");

        // Logs in as the receiver to check the other side.
        ChatActivity received = Im.openConversation(Im.messageTab(wang.phone), "张总");
        App.waitShows(received, "明早 8 点开晨会");
        ((View) App.find(received.getWindow().getDecorView(), "明早 8 点开晨会").getParent()).performClick();
        NoticeDetailActivity detail = App.next(received, NoticeDetailActivity.class);
        // The detail shows the receiver label, the content and the nail's time as stored by the
        // server.
        assertTrue(App.texts(detail).containsAll(java.util.Arrays.asList("接收人:王阿姨", "明早 8 点开晨会", nail.time)));
        App.waitUntil("the photo in the detail", () -> ((RecyclerView) detail.findViewById(R.id.recyclerView)).getChildCount() == 1);
    }

    @Test
    public void aSignInCardAsksToSignInAndAForcedOfflineLogsOut() {
        Store.User me = App.user("13800000002"), zhao = App.user("13800000003");
        MainActivity main = Im.messageTab(me.phone);
        Im.card(zhao, me, "type", 3, "sender", zhao.id, "content", "请到大堂签到", "hotelId", me.hotelId, "hotelName", "明珠大酒店");
        // The card raises a dialog straight on the main screen, with no chat opened; polled
        // because delivery is asynchronous.
        App.waitUntil("the sign-in dialog", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(App.find(dialog.getWindow().getDecorView(), "签到消息，马上处理") != null);
        // btn_right is the handle-now choice, which starts SignActivity.
        dialog.findViewById(R.id.btn_right).performClick();
        Intent sign = App.nextStarted(main);
        assertEquals(SignActivity.class.getName(), sign.getComponent().getClassName());
        // The "company" extra carries the hotelId sent in the card.
        assertEquals(me.hotelId, ((CompanyTypeRes) sign.getSerializableExtra("company")).getHotelId());

        // Simulates the account being taken over elsewhere; the app reacts by starting the login
        // screen with logout=true and a toast.
        TIMManager.getInstance().forceOffline();
        Intent login = App.nextStarted(main);
        assertEquals(LogingActivity.class.getName(), login.getComponent().getClassName());
        assertTrue(login.getBooleanExtra("logout", false));
        assertEquals("您的帐号已在其它终端登录", ShadowToast.getTextOfLatestToast());
    }
}
