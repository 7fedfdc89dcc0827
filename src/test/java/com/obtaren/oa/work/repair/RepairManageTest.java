/*
 * Drives the repair checker's screens under Robolectric. Each test stores a repaired room task
 * through Repairs, then opens the management screen as the checker and opens that room's repair.
 * The repair is either passed through a confirm dialog or failed with a reason and a photo. The
 * task's fields in the stub store are asserted directly. Then the lists and statistics, or the
 * repairer's own screen, are checked for the outcome.
 */
package com.obtaren.oa.work.repair;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.obtaren.oa.App;
import com.obtaren.oa.R;
import com.obtaren.oa.work.repair.staff.StaffRepairPersonActivity;
import com.obtaren.oa.work.repair.staff.work.StaffWorkActivity;
import com.obtaren.oa.work.repair.staff.work.StaffWorkEnterActivity;
import com.obtaren.oa.work.repairmanage.RepairManageActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.Arrays;

import stub.server.Store;

import static com.obtaren.oa.App.label;
import static com.obtaren.oa.App.row;
import static com.obtaren.oa.App.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Repair management (workbench "034"): the checker passes or fails repairs, the lists by status, the statistics. */
@RunWith(RobolectricTestRunner.class)
public class RepairManageTest {

    /** Opens the repair waiting for its check from the checker's grid, as the leader. */
    private static StaffWorkActivity check(RepairManageActivity manage, String roomNo) {
        // Rows are found by room label. The feedback text loads asynchronously, so waiting for it
        // makes sure the screen is filled before tests read its fields.
        App.click(manage, label(roomNo));
        StaffWorkActivity work = App.next(manage, StaffWorkActivity.class);
        App.waitUntil("the repairer's feedback", () -> text(work, R.id.tv_reply).startsWith("修好了"));
        return work;
    }

    @Test
    public void aPassedRepairIsListedAndCounted() {
        // Later reads of the returned task's fields see what the check changed on the server.
        Store.RoomTask task = Repairs.repaired("204", "灯", LocalDate.now().toString());
        RepairManageActivity manage = App.open(Repairs.CHECKER, RepairManageActivity.class);
        StaffWorkActivity work = check(manage, "204");
        assertEquals(Arrays.asList("维修详情", "陈师傅", "赵主管"),
                Arrays.asList(text(work, R.id.tv_title), text(work, R.id.tv_wx_name), text(work, R.id.tv_assign)));
        work.findViewById(R.id.tv_check_c).performClick();
        // Passing asks for confirmation in a dialog, and its right button confirms.
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertEquals("确定完成检查？", ((TextView) confirm.findViewById(R.id.title)).getText().toString());
        confirm.findViewById(R.id.btn_right).performClick();
        App.waitToast("维修检查完成");
        // A pass stores checkStatus "1", where the failing test below stores "2".
        assertEquals("1", task.checkStatus);

        // 维修记录: the 全部 page shows it as passed.
        manage.findViewById(R.id.rl_daily_clean).performClick();
        // The record list loads asynchronously, so the test polls until the room's row exists and
        // carries 检查通过.
        App.waitUntil("the passed repair", () -> {
            View r = row(manage.findViewById(R.id.recyclerView_mail_box), label("204"));
            return r != null && App.find(r, "检查通过") != null;
        });

        // 统计: today's repairs per repairer.
        manage.findViewById(R.id.rl_statistics).performClick();
        App.waitUntil("the repairer's count", () -> {
            RecyclerView people = manage.findViewById(R.id.recyclerView);
            return people != null && row(people, "陈师傅") != null;
        });
    }

    @Test
    public void aFailedRepairGoesBackToTheRepairer() throws Exception {
        Store.RoomTask task = Repairs.repaired("304", "窗帘", LocalDate.now().toString());
        RepairManageActivity manage = App.open(Repairs.CHECKER, RepairManageActivity.class);
        StaffWorkActivity work = check(manage, "304");
        // Failing opens a reason screen rather than a dialog.
        work.findViewById(R.id.tv_check_u).performClick();
        StaffWorkEnterActivity reason = App.next(work, StaffWorkEnterActivity.class);
        assertEquals("维修检查", text(reason, R.id.tv_title));
        ((EditText) reason.findViewById(R.id.tv_reply)).setText("轨道还是卡");
        // pickPhoto returns the picked bytes, which are compared below with the file the store
        // keeps under checkImage.
        byte[] photo = App.pickPhoto(reason, R.id.ll_add, "curtain.png");
        reason.findViewById(R.id.ll_send).performClick();
        App.waitToast("发送成功");
        assertEquals(Arrays.asList("2", "轨道还是卡"), Arrays.asList(task.checkStatus, task.checkDescription));
        assertArrayEquals(photo, App.store().files.get(task.checkImage));

        // The repairer, opening the same room, gets the feedback screen again with its entry area
        // shown, so the failed repair is back with them.
        StaffRepairPersonActivity home = App.open(Repairs.REPAIRER, StaffRepairPersonActivity.class);
        App.click(home, label("304"));
        StaffWorkActivity again = App.next(home, StaffWorkActivity.class);
        assertEquals("维修结果反馈", text(again, R.id.tv_title));
        assertTrue(again.findViewById(R.id.ll_enter).isShown());
    }
}
