/*
 * Follows one repair order on the front desk's to-do tab: the row's texts, then
 * RoomStateActivity's texts and confirm dialog, then the StaffWorkActivity Intent carrying the
 * order's task and order ids. Finally the order is forwarded through RoomSelectPersonActivity,
 * after which the row leaves this list and appears in the boss's.
 */
package com.obtaren.oa.todo;

import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obtaren.oa.App;
import com.obtaren.oa.MainActivity;
import com.obtaren.oa.R;
import com.obtaren.oa.work.clean.roomperson.RoomSelectPersonActivity;
import com.obtaren.oa.work.repair.staff.work.StaffWorkActivity;
import com.obtaren.oa.work.state.RoomStateActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Arrays;

import stub.server.Store;

import static com.obtaren.oa.App.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

/** The to-do tab: a row opens the order's screen, which leads to the repair; forwarding hands the order on. */
@RunWith(RobolectricTestRunner.class)
public class TodoTest {
    @Test
    public void aRowOpensItsRepairAndForwardingMovesTheOrderToTheOtherPersonsList() {
        Store.WorkOrder o = Orders.repair(Orders.BOSS, Orders.FRONT, "304", "门锁打不开");
        MainActivity main = App.login(Orders.FRONT);
        RecyclerView list = Orders.tab(main).getView().findViewById(R.id.recyclerView);
        View row = Orders.row(list, "维修 门锁打不开");
        assertEquals(Arrays.asList("普通任务", "1号楼-3-304", "转发"), Arrays.asList(text(row, R.id.tv_todo_name),
                text(row, R.id.tv_room_id), text(row, R.id.zhuanfa)));

        row.findViewById(R.id.ll_view).performClick();
        RoomStateActivity state = App.next(main, RoomStateActivity.class);
        // tv_room_state joins the building-floor-room label and the row title with two spaces.
        assertEquals(Arrays.asList("维修", "1号楼-3-304  维修 门锁打不开", "待维修", "我要维修"), Arrays.asList(
                text(state, R.id.tv_title), text(state, R.id.tv_room_state), text(state, R.id.tv_state), text(state, R.id.tv_clean)));
        state.findViewById(R.id.tv_clean).performClick();
        Dialog ask = ShadowDialog.getLatestDialog();
        assertEquals("1号楼-3-304房间需维修,确认去维修？", text(ask.findViewById(R.id.title)));
        ask.findViewById(R.id.btn_right).performClick();
        // nextStarted is taken from the state screen, because the dialog there is what starts the
        // repair.
        Intent repair = App.nextStarted(state);
        assertEquals(StaffWorkActivity.class.getName(), repair.getComponent().getClassName());
        assertEquals(Arrays.asList(o.taskId, o.id), Arrays.asList(repair.getStringExtra("taskId"), repair.getStringExtra("orderId")));

        row.findViewById(R.id.zhuanfa).performClick();
        App.click(App.next(main, RoomSelectPersonActivity.class), "总经理   张总");
        App.waitUntil("the row to leave", () -> App.row(list, "维修 门锁打不开", false) == null);
        String boss = App.user(Orders.BOSS).id;
        // Both the order's owner and its task's assignee must now be the boss.
        assertEquals(Arrays.asList(boss, boss), Arrays.asList(o.userId, Orders.task(o).assignee));
        // Logging in as the boss reloads that user's tab, where the forwarded row must now appear.
        assertNotNull(Orders.row(Orders.tab(App.login(Orders.BOSS)).getView().findViewById(R.id.recyclerView), "维修 门锁打不开"));
    }
}
