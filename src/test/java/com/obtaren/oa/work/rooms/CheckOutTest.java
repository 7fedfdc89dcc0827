/*
 * Exercises check-out inspections. inspect opens a room from the cleaner's board and, if asked,
 * picks the supervisor as receiver. The tests then fill in the minibar, left-item and damage
 * sections and send, and checkOf finds the resulting check task in the Store so each field can be
 * asserted. Other tests open the records as the supervisor, confirm a record as the boss through
 * the same detail screen opened with type 1, and follow the statistics down to the day list.
 * Refusals are read from the latest toast right after the click, so they are expected without any
 * wait.
 */
package com.obtaren.oa.work.rooms;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.obtaren.oa.App;
import com.obtaren.oa.MainActivity;
import com.obtaren.oa.R;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.work.clean.roomperson.RoomSelectPersonActivity;
import com.obtaren.oa.work.roomcheck.RoomCheckActivity;
import com.obtaren.oa.work.roomcheck.checklistdetail.CheckListDetailActivity;
import com.obtaren.oa.work.roomcheck.statistics.RoomCheckMineDayActivity;
import com.obtaren.oa.work.roomcheck.statistics.list.RoomCheckListActivity;
import com.obtaren.oa.work.rundous.detail.RundousDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

import stub.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Check-out inspection ("030"): the board, inspecting a room, the records with the receiver's confirmation, the statistics. */
@RunWith(RobolectricTestRunner.class)
public class CheckOutTest {

    /** Opens the inspection of a room on the cleaner's board and picks the supervisor (her superior post) as receiver. */
    private static RundousDetailActivity inspect(String label, boolean receiver) {
        RoomCheckActivity board = App.open(Rooms.CLEANER, RoomCheckActivity.class);
        App.click(board, label);
        RundousDetailActivity detail = App.next(board, RundousDetailActivity.class);
        // The minibar list must be bound before any test clicks its rows.
        App.waitUntil("the minibar items", () -> ((RecyclerView) detail.findViewById(R.id.recyclerView_xf)).getAdapter() != null);
        if (receiver) {
            detail.findViewById(R.id.img_select_person).performClick();
            // The picker's row text has three spaces and the detail's receiver label has one.
            // Asserting the label shows that the pick came back to the detail.
            App.click(App.next(detail, RoomSelectPersonActivity.class), "客房主管   赵主管");
            assertEquals("客房主管 赵主管", ((TextView) detail.findViewById(R.id.tv_name)).getText().toString());
        }
        return detail;
    }

    private static Store.RoomTask checkOf(String roomNo) {
        String room = App.room(roomNo).id;
        // Waits until a task of type "2" exists for that room, then returns the first such task.
        // If there are several, which one is returned depends on the Store's order.
        App.waitUntil("the check of " + roomNo, () -> App.store().roomTasks.stream().anyMatch(t -> "2".equals(t.type) && room.equals(t.roomId)));
        return App.store().roomTasks.stream().filter(t -> "2".equals(t.type) && room.equals(t.roomId)).findFirst().get();
    }

    @Test
    public void inspectingARoomSendsMinibarLeftItemAndDamagePhotoAndTheRoomTurnsDirty() throws Exception {
        RundousDetailActivity detail = inspect("1号楼-1-105", true);
        ((Switch) detail.findViewById(R.id.swtch_food)).setChecked(true);
        // Each click waits for its count to show before the next one, so two clicks read 1 and
        // then 2, and cola is sent with num 2.
        for (int n = 1; n <= 2; n++) {
            View cola = Rooms.row(detail, R.id.recyclerView_xf, "可乐");
            cola.findViewById(R.id.img_add).performClick();
            String count = String.valueOf(n);
            App.waitUntil("the count", () -> App.find(Rooms.row(detail, R.id.recyclerView_xf, "可乐"), count, false) != null);
        }
        ((Switch) detail.findViewById(R.id.switch_room_state)).setChecked(true);
        ((EditText) detail.findViewById(R.id.edt_left)).setText("充电器");
        ((Switch) detail.findViewById(R.id.switch_good)).setChecked(true);
        byte[] photo = App.pickPhoto(detail, R.id.ll_add2, "broken_lamp.jpg");
        detail.findViewById(R.id.tv_send).performClick();
        App.waitToast("查房成功");

        Store.RoomTask t = checkOf("105");
        Store st = App.store();
        // The cleaner who sent the inspection is the assignee, and the picked receiver is the
        // checker.
        assertEquals(st.userByPhone(Rooms.CLEANER).id, t.assignee);
        assertEquals(st.userByPhone(Rooms.SUPERVISOR).id, t.checker);
        // lose follows the consumption switch: it is on here, and in the next test, where it ends
        // off, lose is "0". legacy carries the left-item text.
        assertEquals("1", t.lose);
        assertEquals("充电器", t.legacy);
        // Only counted items go into the JSON: cola with num 2, and no entry for 薯片, which was
        // never clicked.
        assertTrue(t.items, t.items.contains("\"name\":\"可乐\"") && t.items.contains("\"num\":2") && !t.items.contains("薯片"));
        // With the damage switch on, damage is "1", and the photo's bytes are stored under the key
        // in photos.
        assertEquals("1", t.damage);
        assertTrue(Arrays.equals(photo, st.files.get(t.photos)));
        assertEquals(5, App.room("105").status);
    }

    @Test
    public void noReceiverOrAnEmptyLeftItemIsRefusedAndSwitchedOffConsumptionSendsNoItems() {
        RundousDetailActivity detail = inspect("1号楼-2-205", false);
        // With no receiver picked, the send is refused at once.
        detail.findViewById(R.id.tv_send).performClick();
        assertEquals("请选择接收人", ShadowToast.getTextOfLatestToast());
        detail.findViewById(R.id.img_select_person).performClick();
        App.click(App.next(detail, RoomSelectPersonActivity.class), "客房主管   赵主管");
        ((Switch) detail.findViewById(R.id.switch_room_state)).setChecked(true);
        // The left-item switch on with neither text nor a photo is refused. The switch is then
        // turned off again so the rest of the test can send.
        detail.findViewById(R.id.tv_send).performClick();
        assertEquals("请输入遗留物的信息或者拍照", ShadowToast.getTextOfLatestToast());
        ((Switch) detail.findViewById(R.id.switch_room_state)).setChecked(false);

        ((Switch) detail.findViewById(R.id.swtch_food)).setChecked(true);
        Rooms.row(detail, R.id.recyclerView_xf, "可乐").findViewById(R.id.img_add).performClick();
        ((Switch) detail.findViewById(R.id.swtch_food)).setChecked(false);
        // A cola was counted while consumption was on, and then consumption was switched off. The
        // send still goes through, carrying lose "0" and no items at all.
        detail.findViewById(R.id.tv_send).performClick();
        Store.RoomTask t = checkOf("205");
        assertEquals("0", t.lose);
        assertEquals("", t.items);
    }

    @Test
    public void aDamagePhotoRemovedAgainIsAskedFor() throws Exception {
        RundousDetailActivity detail = inspect("1号楼-2-205", true);
        ((Switch) detail.findViewById(R.id.switch_good)).setChecked(true);
        App.pickPhoto(detail, R.id.ll_add2, "broken_lamp.jpg");
        RecyclerView photos = detail.findViewById(R.id.img_recyclerview2);
        // The grid has two children, the picked photo and the add tile. After the photo is
        // deleted, only the add tile is left.
        App.waitUntil("the photo", () -> photos.getChildCount() == 2);
        photos.getChildAt(0).findViewById(R.id.img_delete).performClick();
        App.waitUntil("only the add tile", () -> photos.getChildCount() == 1);
        // The damage switch is still on and no photo is left, so the send is refused.
        detail.findViewById(R.id.tv_send).performClick();
        assertEquals("请上传损坏物品照片", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void recordsShowTheCheckAndTheReceiverConfirmsIt() {
        RoomCheckActivity checks = App.open(Rooms.SUPERVISOR, RoomCheckActivity.class);
        checks.findViewById(R.id.rl_daily_clean).performClick();
        // Room 302's record is already in the Store. Opened from the records list, its confirm
        // button stays hidden.
        App.click(checks, "1号楼-3-302");
        CheckListDetailActivity detail = App.next(checks, CheckListDetailActivity.class);
        App.waitUntil("the record", () -> App.texts(detail).containsAll(Arrays.asList("客房主管  赵主管", "有", "黑色雨伞", "可乐", "X1", "无物品损坏")));
        assertEquals(View.GONE, detail.findViewById(R.id.tv_enter).getVisibility());

        // The receiver opens it from the confirmation work order (type 1), as the work order screen does.
        Store.RoomTask t = checkOf("302");
        // The boss's main screen is the activity to start from. The bundle with type 1 opens the
        // same detail as the receiver's confirmation, and that view shows tv_enter.
        MainActivity boss = App.loginCompany(Rooms.BOSS);
        Bundle bundle = new Bundle();
        bundle.putString("taskId", t.id);
        bundle.putString("id", t.id);
        bundle.putInt("type", 1);
        UIUtil.toNextActivity(boss, CheckListDetailActivity.class, bundle);
        CheckListDetailActivity confirm = App.next(boss, CheckListDetailActivity.class);
        App.waitUntil("the record", () -> App.texts(confirm).contains("黑色雨伞"));
        confirm.findViewById(R.id.tv_enter).performClick();
        Dialog sure = ShadowDialog.getLatestDialog();
        // Confirming in the dialog sets the check task's checkStatus to "1".
        App.click(sure, "确认");
        App.waitToast("查房确认完成");
        assertEquals("1", t.checkStatus);
    }

    @Test
    public void statisticsCountTheMonthAndTheCalendarOpensTheDayList() {
        RoomCheckActivity checks = App.open(Rooms.SUPERVISOR, RoomCheckActivity.class);
        checks.findViewById(R.id.rl_statistics).performClick();
        // The count must be a positive number of rooms followed by "间".
        App.waitUntil("the month count", () -> ((TextView) checks.findViewById(R.id.tv_1)).getText().toString().matches("[1-9][0-9]*间"));
        checks.findViewById(R.id.tv_right).performClick();
        RoomCheckMineDayActivity day = App.next(checks, RoomCheckMineDayActivity.class);
        App.waitUntil("today's count", () -> ((TextView) day.findViewById(R.id.tv_1)).getText().toString().matches("[1-9][0-9]*间"));
        day.findViewById(R.id.rl_1).performClick();
        // The list's intent is taken from the day screen and carries type 0. The list is then
        // built from that same intent and must show room 302's row.
        Intent list = App.nextStarted(day);
        assertEquals(0, list.getIntExtra("type", -1));
        RoomCheckListActivity rooms = org.robolectric.Robolectric.buildActivity(RoomCheckListActivity.class, list).setup().get();
        Rooms.row(rooms, R.id.recyclerView, "1号楼-3-302");
    }
}
