/*
 * Covers two flows started from the messages tab's add menu. In the first, a user is found by
 * name, added as a friend, given a remark, messaged and deleted, and each step is checked against
 * the IM friend list read through friends(). In the second, a group is created from one IM friend
 * and one colleague picked in the org tree, with an uploaded head image. The test then checks both
 * members' joined groups, the stored head bytes and the creation tip in the group chat.
 */
package com.obtaren.oa.message;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obtaren.oa.App;
import com.obtaren.oa.MainActivity;
import com.obtaren.oa.R;
import com.obtaren.oa.chat.ChatActivity;
import com.obtaren.oa.chat.RemarksActivity;
import com.obtaren.oa.message.addfriend.AddFriendActivity;
import com.obtaren.oa.message.addfriend.SearchDetailActivity;
import com.obtaren.oa.message.addgroup.ActivityEStablishGroup;
import com.obtaren.oa.message.addgroup.AddGroupActivity;
import com.obtaren.oa.message.addgroup.SelectGroupTypeActivity;
import com.obtaren.oa.uikit.modules.chat.base.ChatInfo;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMValueCallBack;
import com.tencent.imsdk.ext.group.TIMGroupDetailInfoResult;
import com.tencent.imsdk.friendship.TIMFriend;
import com.tencent.imsdk.friendship.TIMFriendRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import stub.server.Store;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Adding a friend from the user card, and creating a group from friends and the org tree. */
@RunWith(RobolectricTestRunner.class)
public class FriendGroupTest {

    /** The add button's menu item (ll_1 group, ll_2 friend) on the messages tab. */
    private static Intent addMenu(MainActivity main, int item) {
        // Returns the started intent rather than an activity, so callers can build the screen with
        // setup() and get its views created.
        main.findViewById(R.id.img_message_add).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(item).performClick();
        return App.nextStarted(main);
    }

    /** The logged-in user's IM friends and their remarks, "id=remark". */
    private static List<String> friends() {
        // Blocks until the SDK answers by polling a flag. onError fails the test by throwing
        // AssertionError, and a friend without a remark is expected to appear as "id=".
        List<String> out = new ArrayList<>();
        // A one-element array, so the anonymous callback can set it.
        boolean[] done = {false};
        TIMFriendshipManager.getInstance().getFriendList(new TIMValueCallBack<List<TIMFriend>>() {
            @Override
            public void onError(int code, String desc) {
                throw new AssertionError(desc);
            }

            @Override
            public void onSuccess(List<TIMFriend> list) {
                for (TIMFriend f : list) {
                    out.add(f.getIdentifier() + "=" + f.getRemark());
                }
                done[0] = true;
            }
        });
        App.waitUntil("the friend list", () -> done[0]);
        return out;
    }

    private static void popupItem(int id) {
        // Clicks an item in the most recently shown popup, the card's "more" menu in this test.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(id).performClick();
    }

    @Test
    public void aFoundUserIsAddedRemarkedMessagedAndDeleted() {
        Store.User me = App.user("13800000005"), sun = App.user("13800000006");
        MainActivity main = Im.messageTab(me.phone);
        // ll_2 is the add-friend item.
        AddFriendActivity add = Robolectric.buildActivity(AddFriendActivity.class, addMenu(main, R.id.ll_2)).setup().get();
        ((EditText) add.findViewById(R.id.edt_search)).setText("孙经理");
        add.findViewById(R.id.tv_search).performClick();
        Im.tapRow(add.findViewById(R.id.recyclerView), "孙经理");
        // Kept so a fresh card for the same user can be built later, once the user is a friend.
        Intent cardIntent = App.nextStarted(add);
        SearchDetailActivity card = Robolectric.buildActivity(SearchDetailActivity.class, cardIntent).setup().get();
        assertTrue(App.texts(card).contains("+ 13800000006"));
        assertTrue(App.texts(card).contains("海湾酒店"));

        card.findViewById(R.id.ll_add_friend).performClick();
        App.waitToast("添加成功");
        // Just added, so there is no remark yet.
        assertTrue(friends().contains(sun.id + "="));

        card.findViewById(R.id.ll_more).performClick();
        // ll_1 in the more menu opens the remark editor.
        popupItem(R.id.ll_1);
        RemarksActivity remark = App.next(card, RemarksActivity.class);
        assertTrue(App.texts(remark).contains("修改备注名称"));
        ((EditText) remark.findViewById(R.id.edt_remark)).setText("孙总");
        remark.findViewById(R.id.tv_right).performClick();
        // Saving the remark is asynchronous, so the friend list is polled until it shows it.
        App.waitUntil("the remark", () -> friends().contains(sun.id + "=孙总"));
        // The card's name switches to the remark.
        assertEquals("孙总", ((TextView) card.findViewById(R.id.tv_name)).getText().toString());

        card.findViewById(R.id.ll_send_message).performClick();
        Intent chat = App.nextStarted(card);
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(sun.id, ((ChatInfo) chat.getSerializableExtra("chatInfo")).getId());

        // A fresh card built from the same intent; add_friend is hidden once the user is a friend.
        SearchDetailActivity again = Robolectric.buildActivity(SearchDetailActivity.class, cardIntent).setup().get();
        App.waitUntil("a friend's card", () -> !again.findViewById(R.id.ll_add_friend).isShown());
        again.findViewById(R.id.ll_more).performClick();
        // ll_2 in the more menu asks to delete the friend; btn_right confirms.
        popupItem(R.id.ll_2);
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        App.waitToast("删除好友成功");
        assertTrue(again.isFinishing());
        // After deletion the list may be empty, or it holds no entry for this user.
        assertTrue(friends().isEmpty() || !String.join(",", friends()).contains(sun.id + "="));
    }

    @Test
    public void aGroupOfAFriendAndAColleagueIsCreatedAndItsChatShowsTheTip() throws Exception {
        Store.User me = App.user("13800000001"), chen = App.user("13800000005"), wang = App.user("13800000004");
        MainActivity main = Im.messageTab(me.phone);
        // Made a friend directly through the SDK, so the user appears under the friends entry
        // (rl_wdhy).
        TIMFriendshipManager.getInstance().addFriend(new TIMFriendRequest(chen.id), null);
        AddGroupActivity pick = Robolectric.buildActivity(AddGroupActivity.class, addMenu(main, R.id.ll_1)).setup().get();
        pick.findViewById(R.id.rl_wdhy).performClick();
        App.waitShows(pick, "陈师傅");
        ((View) App.find(pick.findViewById(R.id.recyclerview), "陈师傅").getParent()).findViewById(R.id.img_check).performClick();
        // The picker counts selections across the friend list and the org tree.
        assertTrue(App.texts(pick).contains("已选择1人"));

        // Back leaves the friend list but stays on the picker with the selection kept, which the
        // count of 2 below relies on.
        pick.onBackPressed();
        Im.tapRow(pick.findViewById(R.id.ll_group_main), "明珠大酒店");
        Im.tapRow(pick.findViewById(R.id.ll_group_main), "客房部");
        App.waitShows(pick, "王阿姨");
        ((View) App.find(pick.findViewById(R.id.ll_group_main), "王阿姨").getParent()).findViewById(R.id.ll_check).performClick();
        assertTrue(App.texts(pick).contains("已选择2人"));

        pick.findViewById(R.id.tv_enter).performClick();
        ActivityEStablishGroup create = App.next(pick, ActivityEStablishGroup.class);
        assertTrue(App.texts(create).contains("2人"));
        create.findViewById(R.id.rl_group_type).performClick();
        SelectGroupTypeActivity type = App.next(create, SelectGroupTypeActivity.class);
        type.findViewById(R.id.rl_check1).performClick();
        // rl_check1 picks the public group type, shown back on the create screen.
        assertTrue(App.texts(create).contains("公开群"));

        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        create.findViewById(R.id.img_edit).performClick();
        byte[] head = {(byte) 0x89, 'P', 'N', 'G', 7, 8, 9};
        File file = new File(create.getCacheDir(), "group.png");
        Files.write(file.toPath(), head);
        Store server = App.server().store;
        // The file count before upload; a larger count marks the head as stored.
        int files = server.files.size();
        shadowOf(create).receiveResult(App.nextStarted(create), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        App.waitUntil("the uploaded head", () -> server.files.size() > files);
        // Waits a further half second of wall time after the file lands, so the upload's answer is
        // handled before the create tap.
        long answered = System.currentTimeMillis() + 500;
        App.waitUntil("the upload's answer", () -> System.currentTimeMillis() > answered);

        ((EditText) create.findViewById(R.id.edt_group_name)).setText("客房协作群");
        create.findViewById(R.id.tv_create).performClick();
        // Creating closes both the create screen and the picker.
        App.waitUntil("the screens closed", () -> create.isFinishing() && pick.isFinishing());
        TIMGroupDetailInfoResult made = null;
        // Keeps the last group with this name among the colleague's joined groups.
        for (TIMGroupDetailInfoResult g : TIMGroupManager.joinedGroups(wang.id)) {
            made = "客房协作群".equals(g.getGroupName()) ? g : made;
        }
        // The friend is in the same group, and its face URL's last segment is the key of the
        // uploaded head bytes.
        assertTrue(TIMGroupManager.joinedGroups(chen.id).contains(made));
        assertArrayEquals(head, server.files.get(made.getFaceUrl().substring(made.getFaceUrl().lastIndexOf('/') + 1)));

        ChatActivity chat = Im.openConversation(main, "客房协作群");
        // The creator's name starts the creation tip in the group chat.
        App.waitShows(chat, "张总 创建群组");
    }
}
