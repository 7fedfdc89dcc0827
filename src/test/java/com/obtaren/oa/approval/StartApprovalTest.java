/*
 * Drives the approval menu's expense form under Robolectric against the stub server. Each test
 * logs in, opens the menu through Workbench.openMenu, waits for the form's nine rows and fills
 * them by position through field and type. It then picks approvers with Workbench.pick and taps
 * the submit button. The first test shows that an empty first row blocks the submit and that a
 * full form stores a flow with the expected creator, tasks, CC, table JSON and push. The second
 * shows that a picture added and then deleted again blocks the submit. All helpers read the shared
 * form field, so each test assigns it before calling them.
 */
package com.obtaren.oa.approval;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.mob.pushsdk.MobPush;
import com.mob.pushsdk.MobPushNotifyMessage;
import com.mob.pushsdk.MobPushReceiver;
import com.obtaren.oa.App;
import com.obtaren.oa.R;
import com.obtaren.oa.approval.menu.ApprovalActivity;
import com.obtaren.oa.approval.select.ApprovalSelectDepartActivity;
import com.obtaren.oa.approval.select.ApprovalSelectPresonActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import stub.server.Seed;
import stub.server.StubServer;
import stub.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Starting an approval from the workbench's approval entry: the form, its pickers, approvers, CC and the submit. */
@RunWith(RobolectricTestRunner.class)
public class StartApprovalTest {
    /**
     * Assigned from App.next in each test; field, type and addReceipt read it, so they cannot run
     * before that assignment.
     */
    private CommentApprovalActivity form;

    /**
     * Rows are addressed by position in ll_main, so every index in the tests depends on the form's
     * row order; the tests wait for exactly nine rows before touching any of them.
     */
    private View field(int i) {
        return ((LinearLayout) form.findViewById(R.id.ll_main)).getChildAt(i);
    }

    /**
     * The EditText id depends on the row type: most rows use edt_input, while row 4 uses
     * edt_add_input.
     */
    private void type(int field, int id, String text) {
        ((EditText) field(field).findViewById(id)).setText(text);
    }

    /** Picks a receipt picture for the picture field from the gallery and waits for its upload. */
    private void addReceipt() throws Exception {
        // Granted before the click because the test then expects the click to have started an
        // activity for result.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        field(7).findViewById(R.id.ll_add).performClick();
        // The started intent is kept so the reply below goes back to the same request.
        ShadowActivity.IntentForResult gallery = shadowOf(form).getNextStartedActivityForResult();
        File photo = new File(form.getCacheDir(), "receipt.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        }
        // Replies as the gallery would, with a file Uri; the form then uploads the file while a
        // dialog is shown.
        shadowOf(form).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        // Assumes the upload's dialog is the latest one shown; the wait ends when it is hidden.
        App.waitUntil("the upload", () -> !ShadowDialog.getLatestDialog().isShowing());
    }

    @Test
    public void expenseFormIsFilledAndStartedAndAnEmptyRequiredFieldSendsNothing() throws Exception {
        StubServer server = App.server();
        Store st = server.store;
        // Two companies are logged in one after the other; the second login's main screen is used,
        // and the asserts later expect the second user as creator and the first as the first
        // task's actor.
        App.loginCompany("13800000003");
        Activity main = App.loginCompany("13800000004");
        ApprovalActivity menu = Workbench.openMenu(main, ApprovalActivity.class, Seed.APPROVAL_MENU_ID);
        // The menu's groups and forms come from the server, so their labels are awaited before
        // clicking.
        App.waitUntil("the forms", () -> App.texts(menu).containsAll(java.util.Arrays.asList("假勤", "请假", "出差", "财务", "报销")));
        App.click(menu, "报销");
        form = App.next(menu, CommentApprovalActivity.class);
        App.waitUntil("the form", () -> ((LinearLayout) form.findViewById(R.id.ll_main)).getChildCount() == 9);

        // Taken before the empty submit so the assert below can show that no flow was added.
        int flows = st.flows.size();
        App.click(form, "提交");
        // Row 0 is still empty, so the submit stops with that row's prompt.
        assertEquals("报销金额请输入", ShadowToast.getTextOfLatestToast());
        assertEquals(flows, st.flows.size());

        type(0, R.id.edt_input, "320");
        type(1, R.id.edt_input, "客户接待");
        field(2).findViewById(R.id.tv_start_time_1).performClick();
        DatePickerDialog date = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based: 4 is May, so the form shows "2024-5-6" as checked
        // below.
        date.updateDate(2024, 4, 6);
        date.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        field(3).findViewById(R.id.tv_select).performClick();
        AlertDialog kinds = ShadowAlertDialog.getLatestAlertDialog();
        // Index 1 is the second option; the text check below expects it to show as "餐饮".
        shadowOf(kinds).clickOnItem(1);
        kinds.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        type(4, R.id.edt_add_input, "北京");

        // Row 5 opens a person picker and row 6 a department picker; both choices must later
        // appear in the form's texts and in the table JSON.
        field(5).findViewById(R.id.tv_select).performClick();
        ApprovalSelectPresonActivity people = App.next(form, ApprovalSelectPresonActivity.class);
        App.click(people, "前厅部");
        App.click(people, "李前台");
        App.click(people, "确定");
        field(6).findViewById(R.id.tv_select).performClick();
        ApprovalSelectDepartActivity depts = App.next(form, ApprovalSelectDepartActivity.class);
        App.click(depts, "客房部");
        App.click(depts, "确定");

        addReceipt();

        // The asserts after the submit expect node 0's person as the first task's actor, node 1's
        // as the second's, and node 2's choice among the CC users.
        Workbench.pick(form, 0, "客房部", "赵主管");
        Workbench.pick(form, 1, "总经办", "张总");
        Workbench.pick(form, 2, "前厅部", "李前台");
        assertTrue(App.texts(form).containsAll(java.util.Arrays.asList("320", "2024-5-6", "餐饮", "北京", "李前台", "客房部", "赵主管", "张总")));

        // Registered before the submit so the push sent when the flow starts is captured.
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
        App.click(form, "提交");
        // The toast alone is not enough, since the push can arrive after it.
        App.waitUntil("the started flow", () -> "审批发起成功".equals(ShadowToast.getTextOfLatestToast()) && !pushed.isEmpty());
        // The newest stored flow is taken as the one this submit created.
        Store.Flow flow = st.flows.get(st.flows.size() - 1);
        assertTrue(form.isFinishing());
        assertEquals(st.userByPhone("13800000004").id, flow.creater);
        assertEquals(st.userByPhone("13800000003").id, flow.tasks.get(0).actorId);
        assertEquals("1", flow.tasks.get(0).state);
        assertEquals(st.userByPhone("13800000001").id, flow.tasks.get(1).actorId);
        assertEquals("0", flow.tasks.get(1).state);
        assertTrue(flow.cc.containsKey(st.userByPhone("13800000002").id));
        // Each value is matched with its JSON quotes so it hits a whole string value; the
        // oaTool/oss/file/ prefix shows the uploaded picture's URL was stored.
        for (String part : new String[]{"\"报销金额\"", "\"320\"", "\"2024-5-6\"", "\"餐饮\"", "\"北京\"", "\"李前台\"", "\"客房部\"", "oaTool/oss/file/"}) {
            assertTrue(part + " in " + flow.tableJson, flow.tableJson.contains(part));
        }
        // flowMsg is a JSON string, checked by substring for the new flow's id.
        assertTrue(pushed.get(pushed.size() - 1).getExtrasMap().get("flowMsg").contains("\"id\":\"" + flow.id + "\""));
    }

    @Test
    public void aRequiredPictureRemovedAgainIsAskedForAndNothingIsSent() throws Exception {
        Store st = App.server().store;
        Activity main = App.loginCompany("13800000004");
        ApprovalActivity menu = Workbench.openMenu(main, ApprovalActivity.class, Seed.APPROVAL_MENU_ID);
        App.waitUntil("the forms", () -> App.texts(menu).contains("报销"));
        App.click(menu, "报销");
        form = App.next(menu, CommentApprovalActivity.class);
        App.waitUntil("the form", () -> ((LinearLayout) form.findViewById(R.id.ll_main)).getChildCount() == 9);
        // Only the rows needed to reach the picture check are filled; the expected toast names the
        // picture row.
        type(0, R.id.edt_input, "320");
        type(1, R.id.edt_input, "客户接待");
        field(2).findViewById(R.id.tv_start_time_1).performClick();
        ((DatePickerDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        field(6).findViewById(R.id.tv_select).performClick();
        ApprovalSelectDepartActivity depts = App.next(form, ApprovalSelectDepartActivity.class);
        App.click(depts, "客房部");
        App.click(depts, "确定");

        addReceipt();
        RecyclerView grid = field(7).findViewById(R.id.img_recyclerview);
        // Two children appear once the upload ends; child 0 is the picture, whose delete button is
        // tapped.
        App.waitUntil("the picture", () -> grid.getChildCount() == 2);
        grid.getChildAt(0).findViewById(R.id.img_delete).performClick();

        Workbench.pick(form, 0, "客房部", "赵主管");
        Workbench.pick(form, 1, "总经办", "张总");
        // Counted just before the submit, so the equality below shows that the blocked submit
        // stored nothing.
        int flows = st.flows.size();
        App.click(form, "提交");
        assertEquals("票据照片请选择图片", ShadowToast.getTextOfLatestToast());
        assertEquals(flows, st.flows.size());
    }
}
