/*
 * Drives the front desk's main screen through pushes from the push SDK. A new work order shows a
 * dialog and starts the tab's sound, and confirming the dialog restarts MainActivity on page 0.
 * Opening the captured push after its delay starts RoomStateActivity with that order, and a
 * flowMsg push starts ApprovalDetailActivity. Once the to-do fragment is removed, the same push
 * starts nothing. The helper opened advances the main looper, takes the first activity started and
 * drains the rest, so each check sees only the screen its own push opened.
 */
package com.obtaren.oa.todo;

import android.app.Dialog;
import android.content.Intent;
import android.support.v4.view.ViewPager;

import com.mob.pushsdk.MobPush;
import com.mob.pushsdk.MobPushNotifyMessage;
import com.obtaren.oa.App;
import com.obtaren.oa.MainActivity;
import com.obtaren.oa.R;
import com.obtaren.oa.approval.menu.ApprovalDetailActivity;
import com.obtaren.oa.roombean.WorkItem;
import com.obtaren.oa.work.state.RoomStateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import stub.server.Store;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** Pushes handed to the to-do tab: a work order received in front asks first; opened ones go to their screen. */
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    @Test
    public void aWorkOrderPushAsksThenShowsTheTabOpensItsScreenWithTheSoundAndAFlowPushOpensTheApproval() {
        MainActivity main = App.login(Orders.FRONT);
        TodoFragment tab = Orders.tab(main);
        // Starting on tab 3 is what lets the later page-0 check show that confirming the dialog
        // moved the pager.
        main.changeTabIndex(3);
        // Listening before the order is created means its push lands in this list; pushed.get(0)
        // is reused twice below.
        List<MobPushNotifyMessage> pushed = Orders.listen();
        Store.WorkOrder o = Orders.repair(Orders.BOSS, Orders.FRONT, "302", "推送的工单");
        App.waitUntil("the push", () -> !pushed.isEmpty());
        // A second of looper time lets the posted dialog and sound run before they are checked.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("您有一条的新任务，待处理！", App.text(ask.findViewById(R.id.title)));
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(tab.mediaPlayer01).getState());
        ask.findViewById(R.id.btn_right).performClick();
        assertEquals(MainActivity.class.getName(), App.nextStarted(main).getComponent().getClassName());
        assertEquals(0, ((ViewPager) main.findViewById(R.id.view_pager)).getCurrentItem());

        MobPush.open(main, pushed.get(0));
        Intent opened = opened(main, 2);
        assertEquals(RoomStateActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(o.id, ((WorkItem) opened.getSerializableExtra("WorkItem")).getId());
        assertEquals(ShadowMediaPlayer.State.STARTED, shadowOf(tab.mediaPlayer01).getState());

        HashMap<String, String> extras = new HashMap<>();
        // The flow JSON maps to the extras checked below: id to orderno, processId to accessid,
        // orderState to orderstate and type to index.
        extras.put("flowMsg", "{\"id\":\"77\",\"processId\":\"p1\",\"orderState\":1,\"type\":0}");
        MobPush.open(main, new MobPushNotifyMessage("李前台的报销待您审批", extras));
        Intent approval = opened(main, 2);
        assertEquals(ApprovalDetailActivity.class.getName(), approval.getComponent().getClassName());
        assertEquals(Arrays.asList("77", "p1", 1, 0), Arrays.asList(approval.getStringExtra("orderno"),
                approval.getStringExtra("accessid"), approval.getIntExtra("orderstate", -1), approval.getIntExtra("index", -1)));

        // once the tab is gone, a push no longer runs its code
        main.getSupportFragmentManager().beginTransaction().remove(tab).commitNow();
        MobPush.open(main, pushed.get(0));
        // Two seconds covers the same delay that opened waits for, so an empty queue afterwards
        // means no screen was started.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(2));
        assertNull(shadowOf(main).getNextStartedActivity());
    }

    /** The screen the push opens after its delay (the first one, should earlier receivers hand it on too). */
    private static Intent opened(MainActivity main, int seconds) {
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(seconds));
        Intent[] first = new Intent[1];
        // The one-element array lets the lambda keep the first non-null Intent it polls, since a
        // lambda cannot assign a local variable.
        App.waitUntil("the opened screen", () -> (first[0] = shadowOf(main).getNextStartedActivity()) != null);
        while (shadowOf(main).getNextStartedActivity() != null) {
            continue;
        }
        return first[0];
    }
}
