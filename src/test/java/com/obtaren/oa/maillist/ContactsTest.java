/*
 * Covers the Contacts tab: the current company, the top-contact list, the avatar popup menu, and
 * the friend and group screens filled from the IM SDK classes. Each test opens the tab for one
 * phone, clicks rows found by Screens.row, and reads the ChatInfo passed to ChatActivity to see
 * which conversation would open. IM friends and groups are imported before the lists are opened,
 * so the screens read them on creation.
 */
package com.obtaren.oa.maillist;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obtaren.oa.App;
import com.obtaren.oa.R;
import com.obtaren.oa.bean.UserAllRes;
import com.obtaren.oa.chat.ChatActivity;
import com.obtaren.oa.maillist.contract.ContractActivity;
import com.obtaren.oa.maillist.contract.GroupListActivity;
import com.obtaren.oa.message.addfriend.AddFriendActivity;
import com.obtaren.oa.mine.preson.PersonDataActivity;
import com.obtaren.oa.uikit.modules.chat.base.ChatInfo;
import com.obtaren.oa.utils.SharedUtil;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.friendship.TIMFriendRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import stub.server.Store;
import stub.server.StubServer;

import static com.obtaren.oa.maillist.Screens.contactsTab;
import static com.obtaren.oa.maillist.Screens.open;
import static com.obtaren.oa.maillist.Screens.row;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The Contacts tab: the current company, top contacts, the avatar's menu, friends and groups. */
@RunWith(RobolectricTestRunner.class)
public class ContactsTest {
    private final StubServer server = App.server();

    /**
     * Looks up a seeded user; the store returns null for an unknown phone.
     */
    private Store.User user(String phone) {
        return server.store.userByPhone(phone);
    }

    /**
     * Fails unless the intent targets ChatActivity, then returns the ChatInfo serialized under
     * "chatInfo".
     */
    private static ChatInfo chatOpened(Intent intent) {
        assertEquals(ChatActivity.class.getName(), intent.getComponent().getClassName());
        return (ChatInfo) intent.getSerializableExtra("chatInfo");
    }

    @Test
    public void tabShowsCompanyAndTopContactsAndTheAvatarMenuOpensScreens() {
        View tab = contactsTab("13800000006", "海湾酒店");
        Activity main = (Activity) tab.getContext();
        row(tab.findViewById(R.id.recyclerView), "郑礼宾");
        row(tab.findViewById(R.id.recyclerView), "吴领班").performClick();
        // The chat is started through the application context, so it is read from the
        // application's shadow.
        ChatInfo chat = chatOpened(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        assertEquals(user("13800000007").id, chat.getId());
        assertEquals("吴领班", chat.getChatName());

        // The avatar menu shows the user's name, so the wait is for UserAllRes to be saved before
        // opening the menu.
        App.waitUntil("the user's data", () -> SharedUtil.getObject(main, UserAllRes.class) != null);
        tab.findViewById(R.id.img_add_friend).performClick();
        View menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        assertEquals("孙经理", App.text(menu.findViewById(R.id.tv_user_name)));
        open(main, menu.findViewById(R.id.rl_presonsetting), PersonDataActivity.class);
        // Fetching the latest popup again keeps the first menu's view, used for the previous
        // click, out of the second click.
        tab.findViewById(R.id.img_add_friend).performClick();
        menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
        open(main, menu.findViewById(R.id.rl_add_friend), AddFriendActivity.class);
    }

    @Test
    public void friendsAndGroupsListTheImOnesAndOpenTheirChats() {
        Store.User me = user("13800000007");
        Store.User sun = user("13800000006");
        View tab = contactsTab(me.phone, "海湾酒店");
        // Makes 孙经理 a friend of the logged-in user on the IM side.
        TIMFriendshipManager.importProfile(sun.id, sun.name, "");
        TIMFriendshipManager.getInstance().addFriend(new TIMFriendRequest(sun.id), null);
        // Only the first group includes the logged-in user; the second one tests that groups
        // without the user are left out.
        TIMGroupManager.importGroup("bay_front", "海湾前厅群", Arrays.asList(me.id, sun.id));
        TIMGroupManager.importGroup("other", "别人的群", Arrays.asList(sun.id));
        Activity main = (Activity) tab.getContext();

        ContractActivity friends = open(main, tab.findViewById(R.id.rl_wdhy), ContractActivity.class);
        row(friends.findViewById(R.id.recyclerView), "孙经理").performClick();
        assertEquals(sun.id, chatOpened(shadowOf(friends).getNextStartedActivity()).getId());

        GroupListActivity groups = open(main, tab.findViewById(R.id.rl_wdqz), GroupListActivity.class);
        RecyclerView list = groups.findViewById(R.id.recyclerView);
        row(list, "海湾前厅群").performClick();
        ChatInfo chat = chatOpened(shadowOf(groups).getNextStartedActivity());
        assertEquals(TIMConversationType.Group, chat.getType());
        assertEquals("bay_front", chat.getId());
        // Only the group that includes the user is listed.
        assertEquals(1, list.getAdapter().getItemCount());
    }
}
