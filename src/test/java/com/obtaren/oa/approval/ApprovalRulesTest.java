/*
 * Fills in the leave form and checks the toasts that the approver and CC pickers and the submit
 * button show for invalid choices. None of these rejected attempts creates a flow, and the final
 * submit stores the entered values. A second test opens one pending task in two detail screens and
 * acts in both; the later action is refused with the server's message and leaves the flow as the
 * first action set it.
 */
package com.obtaren.oa.approval;

import android.app.Activity;
import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtaren.oa.App;
import com.obtaren.oa.R;
import com.obtaren.oa.approval.menu.ApprovalActivity;
import com.obtaren.oa.approval.menu.ApprovalDetailActivity;
import com.obtaren.oa.approval.menu.ApprovalEnterActivity;
import com.obtaren.oa.approval.menu.MyApprovalActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import stub.server.Seed;
import stub.server.StubServer;
import stub.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The rules the form's approver nodes enforce, and a task acted on twice. */
@RunWith(RobolectricTestRunner.class)
public class ApprovalRulesTest {
    /**
     * Taps the field's view to open its picker dialog and confirms it with the default selection.
     */
    private static void confirmPicker(View field, int id) {
        field.findViewById(id).performClick();
        Dialog picker = ShadowDialog.getLatestDialog();
        App.find(picker.getWindow().getDecorView(), "确定").performClick();
    }

    @Test
    public void approverNodesRefuseOneselfASecondApproverAndTheSameCcTwiceAndMustBeFilled() {
        Store st = App.server().store;
        Activity main = App.loginCompany("13800000004");
        ApprovalActivity menu = Workbench.openMenu(main, ApprovalActivity.class, Seed.APPROVAL_MENU_ID);
        App.click(menu, "请假");
        CommentApprovalActivity form = App.next(menu, CommentApprovalActivity.class);
        LinearLayout fields = form.findViewById(R.id.ll_main);
        // The leave form is built from fields the server returns; five children means it has
        // loaded.
        App.waitUntil("the form", () -> fields.getChildCount() == 5);
        confirmPicker(fields.getChildAt(0), R.id.tv_singleoption);
        confirmPicker(fields.getChildAt(1), R.id.tv_start_time_1);
        confirmPicker(fields.getChildAt(2), R.id.tv_start_time_1);
        ((EditText) fields.getChildAt(3).findViewById(R.id.edt_input)).setText("2");
        ((EditText) fields.getChildAt(4).findViewById(R.id.edt_input)).setText("回家探亲");
        // Records the flow count so the refused attempts can be shown to create nothing.
        int flows = st.flows.size();
        App.click(form, "提交");
        // Submitting with no approver chosen is refused with a toast before any request.
        assertEquals("部门主管请选择", ShadowToast.getTextOfLatestToast());

        Workbench.pick(form, 0, "客房部", "王阿姨");
        // The logged-in creator picked as their own approver is refused.
        assertEquals("审批人不能为自己", ShadowToast.getTextOfLatestToast());
        Workbench.pick(form, 0, "客房部", "赵主管");
        RecyclerView approver = ((LinearLayout) form.findViewById(R.id.ll_nodes)).getChildAt(0).findViewById(R.id.recyclerView_apply_1);
        // Two children means the chosen approver plus the add slot at index 1.
        App.waitUntil("the approver", () -> approver.getChildCount() == 2);
        approver.getChildAt(1).findViewById(R.id.ll_img_select).performClick();
        assertEquals("审批人暂时只能选取一人", ShadowToast.getTextOfLatestToast());
        // The refused tap on the add slot opens no picker screen.
        assertNull(shadowOf(form).getNextStartedActivity());
        Workbench.pick(form, 1, "前厅部", "李前台");
        Workbench.pick(form, 1, "前厅部", "李前台");
        // Picking the same CC recipient twice in a row is refused.
        assertEquals("不能连续选择相同抄送人", ShadowToast.getTextOfLatestToast());
        assertEquals(flows, st.flows.size());

        App.click(form, "提交");
        App.waitToast("审批发起成功");
        Store.Flow flow = st.flows.get(st.flows.size() - 1);
        String start = ((TextView) fields.getChildAt(1).findViewById(R.id.tv_start_time_1)).getText().toString();
        // The stored table holds the chosen option, the days value "2" with "天" appended, and the
        // shown start time with ":00" seconds added.
        assertTrue(flow.tableJson, flow.tableJson.contains("\"事假\"") && flow.tableJson.contains("\"2天\"")
                && flow.tableJson.contains("\"" + start + ":00\""));
        // One approver task and one CC entry, since the refused duplicates were not kept.
        assertEquals(1, flow.tasks.size());
        assertEquals(1, flow.cc.size());
    }

    @Test
    public void aTaskAlreadyDecidedIsRefusedWithTheServersMessage() {
        StubServer server = App.server();
        Activity zhao = App.loginCompany("13800000003");
        Store.Flow flow = Workbench.startExpense(server, "13800000004", "13800000003", "13800000001", "13800000002");
        ApprovalActivity menu = Workbench.openMenu(zhao, ApprovalActivity.class, Seed.APPROVAL_MENU_ID);
        App.click(menu, "待我审批");
        MyApprovalActivity toMe = App.next(menu, MyApprovalActivity.class);
        App.waitUntil("the flow", () -> ApprovalListTest.has(ApprovalListTest.orders(toMe, R.id.recyclerView_processed_list, 0), flow));
        RecyclerView list = toMe.findViewById(R.id.recyclerView_processed_list);
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ApprovalDetailActivity first = App.next(toMe, ApprovalDetailActivity.class);
        // Tapping the same row twice opens two detail screens for one task before either acts.
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        ApprovalDetailActivity second = App.next(toMe, ApprovalDetailActivity.class);

        // An empty reason is accepted for approval.
        ApprovalEnterActivity ok = ApprovalDetailTest.decide(first, "同意", "");
        App.waitUntil("the approval", ok::isFinishing);
        ApprovalEnterActivity late = ApprovalDetailTest.decide(second, "拒绝", "重复");
        // The server refuses the second decision, and its message is shown as a toast.
        App.waitToast("没有待您处理的审批");
        // The action screen stays open, and the flow keeps the states from the first approval.
        assertFalse(late.isFinishing());
        assertEquals(1, flow.orderState);
        assertEquals("2", flow.tasks.get(0).state);
        assertEquals("1", flow.tasks.get(1).state);
    }
}
