/*
 * Sends a repair work order from the to-do tab's popup menu as the front-desk user and follows it
 * through the stub server to the receiver. The receiver logs in first and a push listener is
 * registered before the sender logs in. The form is filled step by step: the type from a popup
 * list, the receiver and acceptor from the person picker, and the room through three successive
 * choices. The required repair object, the description and a photo complete it. The test then
 * checks the stored order and its room task, the photo bytes, a push naming the order's id, and
 * the order's row in the receiver's own to-do list.
 */
package com.obtaren.oa.todo;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.PopupWindow;

import com.mob.pushsdk.MobPushNotifyMessage;
import com.obtaren.oa.App;
import com.obtaren.oa.MainActivity;
import com.obtaren.oa.R;
import com.obtaren.oa.work.clean.roomperson.RoomSelectPersonActivity;
import com.obtaren.oa.work.workoOrderDistribution.WorkOrderChooseRoomActivity;
import com.obtaren.oa.work.workoOrderDistribution.WorkOrderDistributionActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.List;

import stub.server.Store;

import static android.os.Looper.getMainLooper;
import static com.obtaren.oa.App.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Dispatching a work order from the to-do tab's menu right after login: type, receiver, acceptor, room, description and photo. */
@RunWith(RobolectricTestRunner.class)
public class DispatchTest {
    @Test
    public void aRepairOrderWithAPhotoBecomesTheReceiversRepairShowsInTheirListAndIsPushed() throws Exception {
        App.login(Orders.BOSS);    // the receiver has logged in on this device
        // The listener is registered before the sender logs in, so a push sent for the new order
        // cannot be missed.
        List<MobPushNotifyMessage> pushed = Orders.listen();
        MainActivity main = App.loginCompany(Orders.FRONT);
        Orders.tab(main).getView().findViewById(R.id.more).performClick();
        App.popup().findViewById(R.id.ll_1).performClick();
        WorkOrderDistributionActivity send = App.next(main, WorkOrderDistributionActivity.class);

        // The types load asynchronously, so each attempt opens the popup and idles the looper. If
        // the repair row is still missing it dismisses the popup and retries; otherwise it picks
        // the row and confirms.
        App.waitUntil("the order types", () -> {
            send.findViewById(R.id.rl_work_type).performClick();
            PopupWindow pop = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            shadowOf(getMainLooper()).idle();
            if (App.row(pop.getContentView().findViewById(R.id.recyclerView_bc), "维修", false) == null) {
                pop.dismiss();
                return false;
            }
            App.row(pop.getContentView().findViewById(R.id.recyclerView_bc), "维修", false).performClick();
            pop.getContentView().findViewById(R.id.tv_enter).performClick();
            return true;
        });
        send.findViewById(R.id.img_select_person).performClick();
        // The picker row separates post and name with three spaces, while the form shows them with
        // one, as the assertion below checks.
        App.click(App.next(send, RoomSelectPersonActivity.class), "总经理   张总");
        send.findViewById(R.id.img_select_yanshou_person).performClick();
        App.click(App.next(send, RoomSelectPersonActivity.class), "总经理   张总");
        send.findViewById(R.id.tv_floor).performClick();
        WorkOrderChooseRoomActivity rooms = App.next(send, WorkOrderChooseRoomActivity.class);
        // Building, floor and room are chosen in turn and shown joined by hyphens.
        App.click(rooms, "1号楼");
        App.click(rooms, "2");
        App.click(rooms, "204");
        assertEquals(Arrays.asList("维修", "总经理 张总", "总经理 张总", "1号楼-2-204"), Arrays.asList(text(send, R.id.tv_work_type),
                text(send, R.id.tv_name), text(send, R.id.tv_yanshou_name), text(send, R.id.tv_floor)));

        send.findViewById(R.id.tv_send).performClick();
        // Sending without a repair object is refused with this toast.
        assertEquals("请输入维修对象", ShadowToast.getTextOfLatestToast());
        ((EditText) send.findViewById(R.id.et_maintenance_object)).setText("空调");
        ((EditText) send.findViewById(R.id.et_work_describe)).setText("空调不制冷");
        // Granted just before the add-photo button, which reads external storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        send.findViewById(R.id.ll_add).performClick();
        File photo = new File(send.getCacheDir(), "ac.jpg");
        Files.write(photo.toPath(), "ac.jpg".getBytes());
        shadowOf(send).receiveResult(App.nextStarted(send), Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        send.findViewById(R.id.tv_send).performClick();
        App.waitUntil("the order sent", send::isFinishing);
        assertEquals("派发成功", ShadowToast.getTextOfLatestToast());

        Store st = App.store();
        // reduce keeps the later element of each pair, so this yields the last order the front
        // user organized, the one just sent.
        Store.WorkOrder o = st.workOrders.stream().filter(x -> App.user(Orders.FRONT).id.equals(x.organizer))
                .reduce((a, b) -> b).get();
        Store.RoomTask task = Orders.task(o);
        String boss = App.user(Orders.BOSS).id;
        // The order's type is "6" and its title joins the type name with the description. The boss
        // is both receiver and acceptor on the order and on its room task, whose type is "3".
        assertEquals(Arrays.asList("6", "维修 空调不制冷", boss, boss), Arrays.asList(o.type, o.title, o.userId, o.checkUserId));
        assertEquals(Arrays.asList("3", "空调", boss, boss, "空调不制冷"),
                Arrays.asList(task.type, task.repairObj, task.assignee, task.checker, task.reportRemark));
        // The task's reportImage is the file key, and its bytes must be the ones written to the
        // photo file.
        assertArrayEquals("ac.jpg".getBytes(), st.files.get(task.reportImage));
        // The workOrder extra is JSON, and matching the quoted id field ties the push to this
        // order.
        App.waitUntil("the push", () -> pushed.stream().anyMatch(m -> m.getExtrasMap().get("workOrder").contains("\"id\":\"" + o.id + "\"")));

        // Logging in again as the boss shows their to-do list, where the order's row must carry
        // the room label.
        RecyclerView list = Orders.tab(App.login(Orders.BOSS)).getView().findViewById(R.id.recyclerView);
        assertTrue(App.find(Orders.row(list, "维修 空调不制冷"), "1号楼-2-204", false) != null);
    }
}
