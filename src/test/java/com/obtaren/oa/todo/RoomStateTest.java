/*
 * Checks RoomStateActivity in two ways. The first test builds the screen for each order type from
 * a WorkItem parsed by Gson, taps tv_clean, confirms the dialog, and compares the started screen's
 * simple class name and its type and leader extras with the table. The second test submits a
 * repair and a failing check through the app's own service, opens the resulting row from the front
 * desk's to-do tab, and confirms the second repair. It then reads the server store for the task's
 * check status and the orders the task now holds.
 */
package com.obtaren.oa.todo;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.google.gson.Gson;
import com.obtaren.oa.App;
import com.obtaren.oa.Comment.Contacts;
import com.obtaren.oa.MainActivity;
import com.obtaren.oa.R;
import com.obtaren.oa.roombean.AddRoomRepair;
import com.obtaren.oa.roombean.RoomRepair;
import com.obtaren.oa.roombean.WorkItem;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.work.state.RoomStateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.stream.Collectors;

import stub.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** RoomStateActivity's routing by order type, and the server's next orders after a failed repair check. */
@RunWith(RobolectricTestRunner.class)
public class RoomStateTest {
    @Test
    public void eachTypeConfirmsIntoItsOwnScreen() {
        // Each entry pairs a type with "SimpleName type leader", where -1 means that int extra was
        // not set and null means no screen started; type 7, for example, expects StaffWorkActivity
        // with type 1 and leader 1.
        String[][] routes = {
                {"1", "RoomStateDetailActivity 2 -1"}, {"2", "RundousDetailActivity -1 -1"}, {"3", "RoomStateDetailActivity 1 -1"},
                {"4", "DailyCleanDetailActivity 1 -1"}, {"6", "StaffWorkActivity 0 0"}, {"7", "StaffWorkActivity 1 1"},
                {"8", null}, {"9", "CheckListDetailActivity 1 -1"}, {"10", "StaffWorkActivity 0 0"},
                {"13", "CheckListDetailActivity 2 -1"},
        };
        for (String[] route : routes) {
            WorkItem item = new Gson().fromJson("{\"id\":\"9001\",\"taskId\":\"9002\",\"type\":\"" + route[0]
                    + "\",\"title\":\"t\",\"building\":\"1号楼\",\"floor\":\"3\",\"room\":\"304\"}", WorkItem.class);
            RoomStateActivity state = Robolectric.buildActivity(RoomStateActivity.class,
                    new Intent(RuntimeEnvironment.getApplication(), RoomStateActivity.class).putExtra("WorkItem", item)).setup().get();
            state.findViewById(R.id.tv_clean).performClick();
            ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
            Intent next = shadowOf(state).getNextStartedActivity();
            // The greedy regex drops everything up to the last dot, so
            // .work.state.RoomStateActivity becomes RoomStateActivity whether or not the short
            // name keeps its package; the message names the type that failed.
            assertEquals("type " + route[0], route[1], next == null ? null : next.getComponent().getShortClassName()
                    .replaceAll(".*\\.", "") + " " + next.getIntExtra("type", -1) + " " + next.getIntExtra("leader", -1));
        }
    }

    @Test
    public void aFailedRepairCheckComesBackAsASecondRepairWhoseDoneSendsItToTheCheckerAgain() {
        Store.WorkOrder o = Orders.repair(Orders.BOSS, Orders.FRONT, "104", "窗户关不上");
        String boss = App.user(Orders.BOSS).id;
        AddRoomRepair done = new AddRoomRepair();
        done.setId(o.taskId);
        done.setOrderId(o.id);
        done.setCheckUserId(boss);
        done.setRepairDetail("修好了");
        done.setRepairImgs("");
        done.setDetail("[]");
        // One timestamp serves every signed call here; each sign is built from that time and, for
        // a body, from its JSON.
        String t = CommentUtil.getTime();
        // blockingFirst waits for the server's reply, so the check below finds the repair already
        // recorded.
        Orders.service().addRepairWork(CommentUtil.getBodySign(new Gson().toJson(done), t), t, done, Contacts.vs).blockingFirst();
        RoomRepair check = new RoomRepair();
        check.setId(o.taskId);
        // Status 3 with a reason is the failing check that the to-do row then shows as a second
        // repair.
        check.setStatus("3");
        check.setCheckDetail("还是关不上");
        check.setCheckImgs("");
        Orders.service().checkRepairWork(CommentUtil.getBodySign(new Gson().toJson(check), t), t, check, Contacts.vs).blockingFirst();

        MainActivity main = App.login(Orders.FRONT);
        RecyclerView list = Orders.tab(main).getView().findViewById(R.id.recyclerView);
        View row = Orders.row(list, "验收未通过二次维修");
        row.findViewById(R.id.ll_view).performClick();
        RoomStateActivity state = App.next(main, RoomStateActivity.class);
        App.waitUntil("the failed check", () -> App.text(state, R.id.tv_u_detail).equals("不通过原因：还是关不上"));
        state.findViewById(R.id.tv_clean).performClick();
        assertEquals("1号楼-1-104房间需二次维修,确认完成维修？", App.text(ShadowDialog.getLatestDialog().findViewById(R.id.title)));
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        // The screen finishing is the sign that the send completed; only then are the toast and
        // the store read.
        App.waitUntil("the second repair sent", state::isFinishing);
        assertEquals("发送成功", ShadowToast.getTextOfLatestToast());
        assertEquals("0", Orders.task(o).checkStatus);

        String hotel = App.user(Orders.BOSS).hotelId;
        assertTrue(Orders.service().getRedisWorkOrder(CommentUtil.getGetSign(t), t, boss, hotel).blockingFirst().getData().stream()
                .anyMatch(w -> "7".equals(w.getType()) && o.taskId.equals(w.getTaskId())));
        // Only the task's orders with status 1 are kept, in store order, so the list must be
        // exactly types 6 then 11.
        assertEquals(Arrays.asList("6", "11"), App.store().workOrders.stream()
                .filter(x -> o.taskId.equals(x.taskId) && "1".equals(x.status)).map(x -> x.type).collect(Collectors.toList()));
    }
}
