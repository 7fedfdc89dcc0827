/*
 * Checks the message tab's search against Tencent IM groups imported for the test and users held
 * in the stub server's store. tap() clicks a result row, takes the activity that click started and
 * returns its ChatInfo extra. Each check can therefore read the conversation type and id the chat
 * would open with. The first test walks the main search and its "more groups" and "more contacts"
 * detail screens, with the empty-query and no-result toasts. The second checks that each new query
 * replaces the previous results, both in the message tab search and in the contacts tab's search
 * bar.
 */
package com.obtaren.oa.search;

import android.content.Intent;
import android.widget.EditText;

import com.obtaren.oa.App;
import com.obtaren.oa.MainActivity;
import com.obtaren.oa.R;
import com.obtaren.oa.message.Im;
import com.obtaren.oa.uikit.modules.chat.base.ChatInfo;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMGroupManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import stub.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/** Searching colleagues and groups from the messages tab; a result opens its chat. */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

    /**
     * The click must start an activity; App.nextStarted takes it, so a later tap reads only the
     * activity its own click started.
     */
    private static ChatInfo tap(android.app.Activity screen, int list, String text) {
        Im.tapRow(screen.findViewById(list), text);
        Intent chat = App.nextStarted(screen);
        return (ChatInfo) chat.getSerializableExtra("chatInfo");
    }

    @Test
    public void colleaguesAndGroupsAreFoundAndOpenTheirChats() {
        Store.User me = App.user("13800000003"), li = App.user("13800000002"), chen = App.user("13800000005");
        // All three group names match the first query, but only the third matches the detail
        // screen's query, so the two filters can be told apart; both users are members of each
        // group.
        for (String[] g : new String[][]{{"g_front_1", "前台交流群"}, {"g_front_2", "前台排班群"}, {"g_front_3", "前台培训群"}}) {
            TIMGroupManager.importGroup(g[0], g[1], Arrays.asList(me.id, li.id));
        }
        MainActivity main = Im.messageTab(me.phone);
        main.findViewById(R.id.img_messag_search).performClick();
        SearchActivity search = App.next(main, SearchActivity.class);
        search.findViewById(R.id.tv_search).performClick();
        // An empty field yields only this prompt toast.
        assertEquals("请输入搜索内容", ShadowToast.getTextOfLatestToast());

        ((EditText) search.findViewById(R.id.edt_search)).setText("前台");
        search.findViewById(R.id.tv_search).performClick();
        // The first result list holds people and the second holds groups. A person opens a C2C
        // chat keyed by user id, and a group opens a Group chat keyed by group id.
        ChatInfo user = tap(search, R.id.recyclerView_1, "李前台");
        assertEquals(TIMConversationType.C2C, user.getType());
        assertEquals(li.id, user.getId());
        ChatInfo group = tap(search, R.id.recyclerView_2, "前台排班群");
        assertEquals(TIMConversationType.Group, group.getType());
        assertEquals("g_front_2", group.getId());

        search.findViewById(R.id.rl_more_group).performClick();
        SearchDeatilActivity groups = App.next(search, SearchDeatilActivity.class);
        ((EditText) groups.findViewById(R.id.edt_search)).setText("培训");
        groups.findViewById(R.id.tv_search).performClick();
        assertEquals("g_front_3", tap(groups, R.id.recyclerView, "前台培训群").getId());
        assertFalse(App.texts(groups).contains("前台交流群"));
        // A query matching no group must empty the list, not leave the earlier hit in place.
        search(groups, "无此群");
        App.waitToast("暂无搜索内容");
        assertFalse(App.texts(groups).contains("前台培训群"));

        ((EditText) search.findViewById(R.id.edt_search)).setText("1380000000");
        search.findViewById(R.id.tv_search).performClick();
        // The more-contacts row appears only once the answer to the number query has arrived,
        // hence the wait before clicking it.
        App.waitUntil("the more-contacts row", () -> search.findViewById(R.id.rl_more_connect).isShown());
        search.findViewById(R.id.rl_more_connect).performClick();
        SearchDeatilActivity people = App.next(search, SearchDeatilActivity.class);
        ((EditText) people.findViewById(R.id.edt_search)).setText("陈");
        people.findViewById(R.id.tv_search).performClick();
        assertEquals(chen.id, tap(people, R.id.recyclerView, "陈师傅").getId());
    }

    /**
     * Fills the screen's search field and presses its search button, the same two steps the first
     * test spells out by hand.
     */
    private static void search(android.app.Activity screen, String text) {
        ((EditText) screen.findViewById(R.id.edt_search)).setText(text);
        screen.findViewById(R.id.tv_search).performClick();
    }

    @Test
    public void aNewSearchShowsOnlyItsOwnResults() {
        Store.User me = App.user("13800000003"), wang = App.user("13800000004");
        TIMGroupManager.importGroup("g_room_1", "客房早班群", Arrays.asList(me.id, wang.id));
        MainActivity main = Im.messageTab(me.phone);
        main.findViewById(R.id.img_messag_search).performClick();
        SearchActivity search = App.next(main, SearchActivity.class);
        search(search, "客房");
        App.waitShows(search, "客房早班群");
        search(search, "王");
        App.waitShows(search, "王阿姨");
        assertFalse(App.texts(search).contains("客房早班群"));
        search(search, "无此人");
        App.waitToast("暂无搜索内容");
        assertFalse(App.texts(search).contains("王阿姨"));

        // The contacts tab's search bar: a query that finds no one clears the list.
        main.findViewById(R.id.tv_tab_mail).performClick();
        main.findViewById(R.id.ll_search).performClick();
        SearchDeatilActivity people = App.next(main, SearchDeatilActivity.class);
        search(people, "王");
        App.waitShows(people, "王阿姨");
        // Clears the toast left by the message tab search, so that the identical no-result text
        // seen earlier cannot satisfy the wait below.
        ShadowToast.reset();
        search(people, "无此人");
        App.waitToast("暂无搜索内容");
        assertFalse(App.texts(people).contains("王阿姨"));
    }
}
