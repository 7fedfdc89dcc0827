/*
 * Drives approval flows through the real screens, switching between several logins against the
 * stub server. One approver approves, and a second approver, reaching the flow from a push
 * message, rejects it. The creator then revokes another flow while it is still running. Assertions
 * read the server store's Flow objects directly. decide is shared with ApprovalRulesTest.
 */
package com.obtaren.oa.approval;

import android.app.Activity;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;

import com.google.gson.Gson;
import com.mob.pushsdk.MobPush;
import com.mob.pushsdk.MobPushNotifyMessage;
import com.mob.pushsdk.MobPushReceiver;
import com.obtaren.oa.App;
import com.obtaren.oa.R;
import com.obtaren.oa.approval.menu.ApprovalActivity;
import com.obtaren.oa.approval.menu.ApprovalDetailActivity;
import com.obtaren.oa.approval.menu.ApprovalEnterActivity;
import com.obtaren.oa.approval.menu.MyApplyApprovalActivity;
import com.obtaren.oa.approval.menu.MyApprovalActivity;
import com.obtaren.oa.approval.menu.RovalPushBean;
import com.obtaren.oa.utils.UIUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import stub.server.Seed;
import stub.server.StubServer;
import stub.server.Store;

import static com.obtaren.oa.approval.ApprovalListTest.has;
import static com.obtaren.oa.approval.ApprovalListTest.orders;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** The detail's actions: approve to the next node, reject to the end, and the creator's revoke. */
@RunWith(RobolectricTestRunner.class)
public class ApprovalDetailTest {
    /** Taps 同意 or 拒绝 on the detail and confirms it with a reason. */
    static ApprovalEnterActivity decide(ApprovalDetailActivity detail, String action, String reason) {
        // The expense flow started by Workbench.startExpense has two approver tasks, so two rows
        // here means the detail has loaded before the action text is tapped.
        RecyclerView approvers = detail.findViewById(R.id.recyclerView_approval_node);
        App.waitUntil("the approvers", () -> approvers.getAdapter() != null && approvers.getAdapter().getItemCount() == 2);
        App.click(detail, action);
        // App.next waits for the intent the detail started and builds and resumes that screen.
        ApprovalEnterActivity enter = App.next(detail, ApprovalEnterActivity.class);
        // The first shown text in layout order is the heading "确认" plus the action, which proves
        // which action screen opened.
        assertEquals("确认" + action, App.texts(enter).get(0));
        ((EditText) enter.findViewById(R.id.reason)).setText(reason);
        // Returns right after confirming without waiting for the request, so each caller waits for
        // the screen to finish or for a toast itself.
        App.click(enter, "确定");
        return enter;
    }

    @Test
    public void approveMovesOnRejectEndsItAndTheCreatorRevokesARunningFlow() {
        StubServer server = App.server();
        App.loginCompany("13800000001");
        Activity zhao = App.loginCompany("13800000003");
        // Gathers every notification MobPush delivers during the test; the push step later
        // searches it for this flow's id.
        List<MobPushNotifyMessage> pushed = new ArrayList<>();
        MobPush.addPushReceiver(new MobPushReceiver() {
            @Override
            public void onNotifyMessageReceive(android.content.Context context, MobPushNotifyMessage message) {
                pushed.add(message);
            }

            @Override
            public void onNotifyMessageOpenedReceive(android.content.Context context, MobPushNotifyMessage message) {
            }
        });
        // Arguments in order are creator, first approver, second approver and CC recipient, as the
        // task and CC assertions below show.
        Store.Flow flow = Workbench.startExpense(server, "13800000004", "13800000003", "13800000001", "13800000002");

        ApprovalActivity menu = Workbench.openMenu(zhao, ApprovalActivity.class, Seed.APPROVAL_MENU_ID);
        App.click(menu, "待我审批");
        MyApprovalActivity toMe = App.next(menu, MyApprovalActivity.class);
        App.waitUntil("the flow", () -> has(orders(toMe, R.id.recyclerView_processed_list, 0), flow));
        ((RecyclerView) toMe.findViewById(R.id.recyclerView_processed_list)).findViewHolderForAdapterPosition(0).itemView.performClick();
        ApprovalDetailActivity detail = App.next(toMe, ApprovalDetailActivity.class);
        ApprovalEnterActivity enter = decide(detail, "同意", "同意报销");
        App.waitUntil("the approval", () -> enter.isFinishing());
        assertEquals("审批成功", ShadowToast.getTextOfLatestToast());
        // After approval the first task's state is "2" and holds the typed reason, and the second
        // task's state becomes "1".
        assertEquals("2", flow.tasks.get(0).state);
        assertEquals("同意报销", flow.tasks.get(0).reason);
        assertEquals("1", flow.tasks.get(1).state);
        ((ViewPager) toMe.findViewById(R.id.viewpager)).setCurrentItem(1);
        App.waitUntil("done by me", () -> has(orders(toMe, R.id.recyclerView_processed_list, 1), flow));

        // The general manager opens it from the push, the way the to-do tab does.
        App.waitUntil("the push", () -> pushed.stream().anyMatch(m -> m.getExtrasMap().get("flowMsg").contains(flow.id)));
        // Parses the flowMsg extra of the latest notification into the bean whose fields fill the
        // bundle below.
        RovalPushBean msg = new Gson().fromJson(pushed.get(pushed.size() - 1).getExtrasMap().get("flowMsg"), RovalPushBean.class);
        Activity zhang = App.loginCompany("13800000001");
        Bundle bundle = new Bundle();
        bundle.putString("orderno", msg.getId());
        bundle.putString("accessid", msg.getProcessId());
        bundle.putInt("orderstate", msg.getOrderState());
        bundle.putInt("index", msg.getType());
        UIUtil.toNextActivity(zhang, ApprovalDetailActivity.class, bundle);
        decide(App.next(zhang, ApprovalDetailActivity.class), "拒绝", "超出预算");
        // Rejection sets the flow's orderState to 2 and the second task's state to "3"; the wait
        // runs until the server has applied it.
        App.waitUntil("the rejection", () -> flow.orderState == 2);
        assertEquals("3", flow.tasks.get(1).state);

        // A fresh flow, so the revoke acts on one that no approver has touched yet.
        Store.Flow running = Workbench.startExpense(server, "13800000004", "13800000003", "13800000001", "13800000002");
        Activity wang = App.loginCompany("13800000004");
        menu = Workbench.openMenu(wang, ApprovalActivity.class, Seed.APPROVAL_MENU_ID);
        App.click(menu, "我发起的");
        MyApplyApprovalActivity mine = App.next(menu, MyApplyApprovalActivity.class);
        App.waitUntil("mine", () -> has(orders(mine, R.id.recyclerView, 0), running));
        ((RecyclerView) mine.findViewById(R.id.recyclerView)).findViewHolderForAdapterPosition(0).itemView.performClick();
        ApprovalDetailActivity own = App.next(mine, ApprovalDetailActivity.class);
        App.click(own, "撤销");
        // btn_right is the confirming button of the dialog the revoke tap shows.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        App.waitToast("撤销成功");
        // A successful revoke sets orderState to 3 and closes the detail screen.
        assertEquals(3, running.orderState);
        assertTrue(own.isFinishing());
    }
}
