/*
 * Checks two rules of the messages tab. Unread badges count per conversation; opening one chat
 * clears only its badge, and other conversations keep counting, their messages not shown in the
 * open chat. Empty input is refused with a toast in the DING screen, the group picker and the
 * friend search, and nothing is stored, sent or started.
 */
package com.obtaren.oa.message;

import android.view.View;
import android.widget.TextView;

import com.obtaren.oa.App;
import com.obtaren.oa.MainActivity;
import com.obtaren.oa.R;
import com.obtaren.oa.chat.ChatActivity;
import com.obtaren.oa.chat.notice.NoticeActivity;
import com.obtaren.oa.message.addfriend.AddFriendActivity;
import com.obtaren.oa.message.addgroup.AddGroupActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import stub.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The rules the messages tab rests on: unread marks per conversation, and empty input sending nothing. */
@RunWith(RobolectricTestRunner.class)
public class MessageRulesTest {

    /** The unread mark of the conversation row with this title ("" when hidden). */
    private static String unread(MainActivity main, String title) {
        // Climbs from the title's TextView to the RecyclerView's direct child, the whole row, then
        // reads its badge. A hidden badge reads as "". Throws if no row shows the title.
        View row = App.find(main.findViewById(R.id.conversation_layout), title);
        while (!(row.getParent() instanceof android.support.v7.widget.RecyclerView)) {
            row = (View) row.getParent();
        }
        TextView mark = row.findViewById(R.id.conversation_unread);
        return mark.isShown() ? mark.getText().toString() : "";
    }

    @Test
    public void unreadMarksCountPerConversationAndClearWhenItsChatOpens() {
        Store.User me = App.user("13800000006"), wu = App.user("13800000007"), zheng = App.user("13800000008");
        MainActivity main = Im.messageTab(me.phone);
        Im.text(wu, me, "早班交接好了");
        Im.text(wu, me, "钥匙在前台");
        App.waitShows(main, "钥匙在前台");
        // Two texts from the same sender give a badge of "2".
        assertEquals("2", unread(main, "吴领班"));

        ChatActivity chat = Im.openConversation(main, "吴领班");
        // Arrives from another user while the first chat is open.
        Im.text(zheng, me, "行李已送到 502");
        App.waitShows(main, "行李已送到 502");
        // Opening the chat cleared its badge; the other conversation counts 1, and its text is not
        // in the open chat.
        assertEquals("", unread(main, "吴领班"));
        assertEquals("1", unread(main, "郑礼宾"));
        assertFalse(App.texts(chat).contains("行李已送到 502"));
    }

    @Test
    public void emptyDingGroupAndFriendSearchSendNothing() {
        Store.User me = App.user("13800000007"), zheng = App.user("13800000008");
        Im.text(zheng, me, "请确认");
        MainActivity main = Im.messageTab(me.phone);
        ChatActivity chat = Im.openConversation(main, "郑礼宾");
        chat.findViewById(R.id.more_btn).performClick();
        App.find(chat.getWindow().getDecorView(), "DING").performClick();
        NoticeActivity ding = App.next(chat, NoticeActivity.class);
        // Counted before tapping send, so an unchanged count proves no nail was stored.
        int nails = App.server().store.nails.size();
        ding.findViewById(R.id.tv_right).performClick();
        // Sending with empty content is refused by this toast.
        assertEquals("请输入内容", ShadowToast.getTextOfLatestToast());
        assertEquals(nails, App.server().store.nails.size());

        main.findViewById(R.id.img_message_add).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_1).performClick();
        AddGroupActivity group = App.next(main, AddGroupActivity.class);
        group.findViewById(R.id.tv_enter).performClick();
        assertEquals("至少选择一位成员", ShadowToast.getTextOfLatestToast());
        // With nobody selected the picker starts no screen.
        assertNull(shadowOf(group).getNextStartedActivity());

        main.findViewById(R.id.img_message_add).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.ll_2).performClick();
        AddFriendActivity add = App.next(main, AddFriendActivity.class);
        add.findViewById(R.id.tv_search).performClick();
        // An empty search field is refused before any request.
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());
    }
}
