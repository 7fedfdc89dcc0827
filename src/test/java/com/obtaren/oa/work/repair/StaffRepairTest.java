/*
 * Drives the repairer's screens under Robolectric against the Store. Each test seeds repair tasks
 * through Repairs, opens a screen as the repairer with App.open and clicks through it. It then
 * checks what the Store's task holds, or what the lists and the calendar show. The feedback helper
 * goes from the home grid to the task detail and then to the feedback screen. It returns only once
 * the detail shows its report and receiver and the feedback screen lists its parts, so a test can
 * act at once. Each click is followed by App.waitUntil or App.waitToast, because the screens load
 * their data later.
 */
package com.obtaren.oa.work.repair;

import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.obtaren.oa.App;
import com.obtaren.oa.R;
import com.obtaren.oa.roombean.ConfigInfo;
import com.obtaren.oa.roombean.ConfigList;
import com.obtaren.oa.work.repair.staff.StaffRepairPersonActivity;
import com.obtaren.oa.work.repair.staff.work.StaffWorkActivity;
import com.obtaren.oa.work.repair.staff.work.StaffWorkEnterActivity;
import com.obtaren.oa.work.repair.statistics.RepairRoomDayActivity;
import com.obtaren.oa.work.roomcheck.statistics.list.RoomCheckListActivity;
import com.obtaren.oa.work.roomcheck.statistics.list.RoomTaskVoAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.Arrays;

import stub.server.Store;

import static com.obtaren.oa.App.label;
import static com.obtaren.oa.App.row;
import static com.obtaren.oa.App.text;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

/** The repairer's side (workbench "033"): my repair tasks and their feedback, the lists by status, the statistics. */
@RunWith(RobolectricTestRunner.class)
public class StaffRepairTest {

    /** Opens a task from the repairer's grid and goes on to the feedback screen once the receiver shows. */
    private static StaffWorkEnterActivity feedback(String roomNo) {
        StaffRepairPersonActivity home = App.open(Repairs.REPAIRER, StaffRepairPersonActivity.class);
        App.click(home, label(roomNo));
        StaffWorkActivity work = App.next(home, StaffWorkActivity.class);
        // The report text ends with "坏了" because Repairs.report writes it that way. The wait also
        // covers the receiver, since ll_enter refuses to go on without one, as
        // aTaskWithNoReceiverIsNotFedBack shows.
        App.waitUntil("the report and its receiver", () -> text(work, R.id.tv_remarks).endsWith("坏了")
                && "客房主管 赵主管".equals(text(work, R.id.tv_post_name)));
        work.findViewById(R.id.ll_enter).performClick();
        StaffWorkEnterActivity enter = App.next(work, StaffWorkEnterActivity.class);
        // Returns only once the parts list has a "灯泡" row, so addPart finds its rows already
        // loaded.
        App.waitUntil("the parts", () -> row(enter.findViewById(R.id.recyclerView_wp), "灯泡") != null);
        return enter;
    }

    private static void addPart(StaffWorkEnterActivity enter, String part, int count) {
        RecyclerView parts = enter.findViewById(R.id.recyclerView_wp);
        // Clicks the add button count times, one click at a time. After each click it looks the
        // row up again and waits until the number reads i, so for a count of 2 it waits for "1"
        // and then "2", and no click lands before the last one has shown. A count of 0 clicks
        // nothing.
        for (int i = 1; i <= count; i++) {
            row(parts, part).findViewById(R.id.img_add).performClick();
            String n = String.valueOf(i);
            App.waitUntil(part + " x" + n, () -> n.equals(((TextView) row(parts, part).findViewById(R.id.tv_number)).getText().toString()));
        }
    }

    /** The parts the feedback sent (the detail JSON), as "name x num". */
    private static String parts(Store.RoomTask task) {
        StringBuilder out = new StringBuilder();
        // task.items is parsed as a JSON array of ConfigList, and only the first element's entries
        // are read. Each entry adds "name xnum;", so one part sent with num 2 gives "灯泡 x2;". An
        // empty array throws.
        for (ConfigInfo info : new Gson().fromJson(task.items, ConfigList[].class)[0].getRoomCleanConfigInfoVo()) {
            out.append(info.getName()).append(" x").append(info.getNum()).append(";");
        }
        return out.toString();
    }

    @Test
    public void feedbackWithAPhotoSendsTheCountedPartsAndWaitsForTheCheck() throws Exception {
        Store.RoomTask task = Repairs.report("303", "门锁");
        StaffWorkEnterActivity enter = feedback("303");
        assertEquals("维修反馈", text(enter, R.id.tv_title));
        addPart(enter, "灯泡", 2);
        ((EditText) enter.findViewById(R.id.tv_reply)).setText("换了门锁");
        byte[] photo = App.pickPhoto(enter, R.id.ll_add, "lock.png");
        enter.findViewById(R.id.ll_send).performClick();

        App.waitToast("维修完成");
        // Status "2" with checkStatus "0" is the same state that Repairs.repaired sets up by hand:
        // repaired and waiting for its check.
        assertEquals(Arrays.asList("2", "0", "换了门锁"), Arrays.asList(task.status, task.checkStatus, task.remark));
        // The picked photo's bytes must equal what the Store keeps under the key named in the
        // task's photos field.
        assertArrayEquals(photo, App.store().files.get(task.photos));
        assertEquals("灯泡 x2;", parts(task));
    }

    @Test
    public void withoutAPhotoTheFeedbackNeedsAReplyAndStillSendsTheParts() {
        Store.RoomTask task = Repairs.report("203", "台灯");
        StaffWorkEnterActivity enter = feedback("203");
        addPart(enter, "电池", 1);
        // With neither a reply nor a photo, the send is refused with a toast, and the task stays
        // at status "0".
        enter.findViewById(R.id.ll_send).performClick();
        App.waitToast("原因和图片至少需要一个");
        assertEquals("0", task.status);

        ((EditText) enter.findViewById(R.id.tv_reply)).setText("换了电池");
        enter.findViewById(R.id.ll_send).performClick();
        App.waitToast("维修完成");
        // With the reply alone the send goes through. photos stays empty, and the part counted
        // before the refusal is still sent.
        assertEquals(Arrays.asList("2", "", "电池 x1;"), Arrays.asList(task.status, task.photos, parts(task)));
    }

    @Test
    public void aTaskWithNoReceiverIsNotFedBack() {
        // The receiver is cleared after the task is made, so the detail screen opens without one.
        Repairs.report("103", "衣柜").checker = null;
        StaffRepairPersonActivity home = App.open(Repairs.REPAIRER, StaffRepairPersonActivity.class);
        App.click(home, label("103"));
        StaffWorkActivity work = App.next(home, StaffWorkActivity.class);
        App.waitUntil("the report", () -> "衣柜坏了".equals(text(work, R.id.tv_remarks)));
        work.findViewById(R.id.ll_enter).performClick();
        // The toast is read without waiting, because the refusal is expected right on the click,
        // and no next activity may have been started.
        assertEquals("请选择接收人", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(work).getNextStartedActivity());
    }

    /** The RecyclerView of the pager page that filters by this status. */
    private static RecyclerView page(Fragment host, int type) {
        // Scans the host's child fragments for the one whose "type" argument matches. The -2
        // default keeps fragments without that argument from matching any listed status. It
        // returns null while the page is not yet created, which is why callers poll it.
        for (Fragment f : host.getChildFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("type", -2) == type) {
                return (RecyclerView) f.getView();
            }
        }
        return null;
    }

    @Test
    public void aFailedRepairShowsUnderItsStatusInTheStatisticsAndOnItsDay() {
        LocalDate today = LocalDate.now();
        // The day always falls in the current month and is never today: it is the 1st, or the 2nd
        // when today is the 1st. So the repair counts in this month's statistics, and clicking its
        // cell moves the calendar away from the today it opens on.
        LocalDate day = today.getDayOfMonth() == 1 ? today.plusDays(1) : today.withDayOfMonth(1);
        Store.RoomTask failed = Repairs.repaired("301", "电视", day.toString());
        // checkStatus "2" together with a check time and a description makes the repair's check a
        // failed one. The description is what the detail later shows as the reason.
        failed.checkStatus = "2";
        failed.checkTime = day + " 11:00:00";
        failed.checkDescription = "还是没有信号";
        StaffRepairPersonActivity home = App.open(Repairs.REPAIRER, StaffRepairPersonActivity.class);

        // 维修记录, page 检查未通过; its row opens the detail with the reason.
        home.findViewById(R.id.rl_daily_clean).performClick();
        App.click(home, "检查未通过");
        // The records screen is a fragment in the empty_view container. Its pager pages are child
        // fragments, and the page with type 3 holds the repairs listed under "检查未通过".
        Fragment lists = home.getSupportFragmentManager().findFragmentById(R.id.empty_view);
        App.waitUntil("the failed repair", () -> page(lists, 3) != null && row(page(lists, 3), label("301")) != null);
        assertNotNull(App.find(row(page(lists, 3), label("301")), "检查未通过"));
        row(page(lists, 3), label("301")).performClick();
        StaffWorkActivity detail = App.next(home, StaffWorkActivity.class);
        App.waitUntil("the reason", () -> "不通过原因：还是没有信号".equals(text(detail, R.id.tv_u_detail)));

        // 统计: this month's failed repairs.
        home.findViewById(R.id.rl_statistics).performClick();
        // The view is fetched again after the click, because the statistics tab puts a different
        // fragment into the same container.
        View stats = home.getSupportFragmentManager().findFragmentById(R.id.empty_view).getView();
        App.waitUntil("this month", () -> ((TextView) stats.findViewById(R.id.tv_1)).getText().length() > 0);
        // rl_2 fills recyclerView_2 with this month's failed repairs, where room 301 must appear.
        stats.findViewById(R.id.rl_2).performClick();
        App.waitUntil("the failed list", () -> row(stats.findViewById(R.id.recyclerView_2), label("301")) != null);

        // 维修日历: that day has only this repair; its list.
        stats.findViewById(R.id.tv_right).performClick();
        RepairRoomDayActivity calendar = App.next(home, RepairRoomDayActivity.class);
        App.waitUntil("today", () -> text(calendar, R.id.tv_1).length() > 0);
        // Repairs.day returns null for a day that is not drawn. The chosen day lies in the current
        // month, the month the calendar is expected to open on.
        Repairs.day(calendar.findViewById(R.id.robotoCalendarPicker), day).performClick();
        RecyclerView failedList = calendar.findViewById(R.id.recyclerView_2);
        // Waits until the adapter holds the failed task by its id, which shows that day's data has
        // loaded.
        App.waitUntil("that day", () -> failedList.getAdapter() != null
                && ((RoomTaskVoAdapter) failedList.getAdapter()).getData().stream().anyMatch(t -> t.getTaskId().equals(failed.id)));
        // That day has only this repair, and it failed its check, so the screen shows one room and
        // 0%.
        assertEquals(Arrays.asList("1间", "0%"), Arrays.asList(text(calendar, R.id.tv_1), text(calendar, R.id.tv_2)));
        calendar.findViewById(R.id.rl_1).performClick();
        RoomCheckListActivity list = App.next(calendar, RoomCheckListActivity.class);
        App.waitUntil("the day's repairs", () -> row(list.findViewById(R.id.recyclerView), label("301")) != null);
        assertEquals("维修检查", text(list, R.id.tv_title));
    }

    @Test
    public void theRepairCentreShowsMyMonth() {
        // The 10th of last month, so the repair falls outside this month. In January that is
        // December of the year before, and the expected month text below covers the year.
        LocalDate lastMonth = LocalDate.now().minusMonths(1).withDayOfMonth(10);
        Store.RoomTask failed = Repairs.repaired("104", "电视", lastMonth.toString());
        failed.checkStatus = "2";
        StaffRepairActivity centre = App.open(Repairs.REPAIRER, StaffRepairActivity.class);
        assertEquals("待办事项", text(centre, R.id.tv_title));

        centre.findViewById(R.id.contact_btn_group).performClick();
        View mine = centre.getSupportFragmentManager().findFragmentById(R.id.empty_view).getView();
        TextView total = mine.findViewById(R.id.tv_1);
        App.waitUntil("this month", () -> total.getText().length() > 0);
        // leftButton steps the month view back once, to the month of the seeded repair.
        mine.findViewById(R.id.leftButton).performClick();
        assertEquals(lastMonth.getYear() + "年" + lastMonth.getMonthValue() + "月",
                ((TextView) mine.findViewById(R.id.monthText)).getText().toString());
        RecyclerView failedList = mine.findViewById(R.id.recyclerView_2);
        App.waitUntil("last month", () -> failedList.getAdapter() != null
                && ((RoomTaskVoAdapter) failedList.getAdapter()).getData().stream().anyMatch(t -> t.getTaskId().equals(failed.id)));
        // For that month both figures read one room, the single failed repair.
        assertEquals(Arrays.asList("1间", "1间"), Arrays.asList(total.getText().toString(),
                ((TextView) mine.findViewById(R.id.tv_2)).getText().toString()));
        mine.findViewById(R.id.rl_2).performClick();
        // rl_2 switches the list to the failed repairs, where room 104's row must show.
        App.waitUntil("the failed repair", () -> row(mine.findViewById(R.id.recyclerView_2), label("104")) != null);
    }
}
