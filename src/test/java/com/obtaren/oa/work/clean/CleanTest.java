/*
 * Robolectric tests that log in as CLEANER, drive the cleaner's screens, and then check both the
 * shown texts and the Store.RoomTask records in App.store() that those screens wrote. counts()
 * works out the expected "done/all" figure straight from the store, so the board assertions follow
 * whatever tasks the seed holds for today. The cleaning test changes the room 203 task and then
 * reopens the board, the log and the checker's list to see that change. The other tests only read
 * seeded rooms and logs. The h2000dp qualifier makes the window tall, so more list rows exist as
 * child views for the label lookups.
 */
package com.obtaren.oa.work.clean;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.support.v7.widget.RecyclerView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Switch;
import android.widget.TextView;

import com.google.gson.Gson;
import com.obtaren.oa.App;
import com.obtaren.oa.R;
import com.obtaren.oa.roombean.ConfigList;
import com.obtaren.oa.work.clean.dailyclean.DailyCleanDetailActivity;
import com.obtaren.oa.work.clean.roomperson.RoomSelectPersonActivity;
import com.obtaren.oa.work.clean.state.RoomStateDetailActivity;
import com.obtaren.oa.work.cleancheck.CleanCheckBaseActivity;
import com.obtaren.oa.work.mywork.MyWorkActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.List;
import java.util.stream.Collectors;

import stub.server.Store;

import static com.obtaren.oa.App.label;
import static com.obtaren.oa.work.clean.Clean.CHECKER;
import static com.obtaren.oa.work.clean.Clean.CLEANER;
import static com.obtaren.oa.work.clean.Clean.labels;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The cleaner (王阿姨): today's board, cleaning a room, rooms waiting for their check, empty rooms, the log, my tasks. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class CleanTest {

    /** "completed/all" of the cleaner's tasks today (the board's or the empty-room board's). */
    private static int[] counts(boolean emptyRoom) {
        // Tasks are matched to the cleaner through the user id looked up by phone, not through the
        // phone itself.
        String me = App.store().userByPhone(CLEANER).id;
        // Keeps tasks of type "1" that are assigned to the cleaner and dated today.
        // LocalDate.toString() gives ISO yyyy-MM-dd, which must equal t.date exactly. The
        // emptyRoom flag must also match, so the normal board and the empty-room board are counted
        // apart.
        List<Store.RoomTask> mine = App.store().roomTasks.stream().filter(t -> "1".equals(t.type) && me.equals(t.assignee)
                && LocalDate.now().toString().equals(t.date) && t.emptyRoom == emptyRoom).collect(Collectors.toList());
        // Returns {tasks with status "2", all matched tasks}. For example, 3 such tasks out of 5
        // give {3, 5}, and the board is expected to show "3/5".
        return new int[]{(int) mine.stream().filter(t -> "2".equals(t.status)).count(), mine.size()};
    }

    @Test
    public void boardShowsTodaysProgressAndTheUrgentDirtyAndUnassignedRooms() {
        // Each test opens a fresh board, so it starts from whatever the store holds at that
        // moment.
        CleanActivity clean = App.open(CLEANER, CleanActivity.class);
        int[] n = counts(false);
        // The board fills in after its request is answered, so the test waits for the "done/all"
        // text before reading any view.
        App.waitUntil("the board", () -> Clean.page(clean).contains(n[0] + "/" + n[1]));
        // The progress bar holds an integer percent, and the expected value uses integer division:
        // 3 of 5 gives 300/5 = 60, and 1 of 3 gives 33. The seed needs at least one normal task
        // today, because n[1] = 0 would throw ArithmeticException here.
        assertEquals(n[0] * 100 / n[1], ((ProgressBar) clean.findViewById(R.id.progress_bar)).getProgress());
        // These checks use seeded rooms: 103 must be in the urgent list, 303 in the all list, and
        // 101 must not be in the clean list.
        assertTrue(labels(clean, R.id.recyclerView_hurry).contains(label("103")));
        assertTrue(labels(clean, R.id.recyclerView_all).contains(label("303")));
        assertFalse(labels(clean, R.id.recyclerView_clean).contains(label("101")));
    }

    @Test
    public void cleaningARoomSendsChecksCountsRemarkAndPhotoThenTheRoomMovesOn() throws Exception {
        // This test changes the room 203 task in the store, and its later steps depend on those
        // changes.
        CleanActivity clean = App.open(CLEANER, CleanActivity.class);
        App.click(clean, label("203"));
        RoomStateDetailActivity detail = App.next(clean, RoomStateDetailActivity.class);
        App.waitUntil("the checklist", () -> App.texts(detail).contains("客房状况"));
        // Starting before a receiver is chosen must be refused with a toast and nothing else.
        detail.findViewById(R.id.tv_start).performClick();
        assertEquals("请先选择接收人", ShadowToast.getTextOfLatestToast());

        detail.findViewById(R.id.img_select_person).performClick();
        RoomSelectPersonActivity pick = App.next(detail, RoomSelectPersonActivity.class);
        // In the picker, the role and the name are separated by three spaces. Once chosen, the
        // detail screen shows them with a single space, which is the text the next line waits for.
        App.click(pick, "客房主管   赵主管");
        App.waitUntil("the receiver", () -> App.texts(detail).contains("客房主管 赵主管"));
        // The second start is accepted now that there is a receiver, and the visible timer shows
        // that cleaning has begun.
        detail.findViewById(R.id.tv_start).performClick();
        App.waitUntil("the timer", () -> detail.findViewById(R.id.timer).isShown());
        // findFirst().get() throws if the seed has no task for room 203.
        Store.RoomTask task = App.store().roomTasks.stream().filter(t -> t.roomId.equals(App.room("203").id)).findFirst().get();
        assertEquals("1", task.status);
        // The receiver picked on the detail screen is stored as the task's checker.
        assertEquals(App.store().userByPhone(CHECKER).id, task.checker);

        ((Switch) detail.findViewById(R.id.switch_room_state)).setChecked(true);
        // Once the switch is on, sending without a remark or photo is refused with a toast.
        detail.findViewById(R.id.tv_send).performClick();
        assertEquals("请输入或者拍照描述异常", ShadowToast.getTextOfLatestToast());
        RecyclerView checks = detail.findViewById(R.id.recyclerView_zk);
        App.waitUntil("the checks", () -> App.row(checks, "电视", false) != null);
        // Marks the TV row in the checks list as abnormal. This is why repairObj and the first
        // sent group later name the TV.
        App.row(checks, "电视", false).findViewById(R.id.tv_yc).performClick();
        ((CheckBox) detail.findViewById(R.id.check_box_2)).setChecked(true);
        ((EditText) detail.findViewById(R.id.edt_left)).setText("电视无信号");
        // pickPhoto returns the bytes it supplied, so they can be compared with the file the store
        // keeps under task.photos.
        byte[] photo = App.pickPhoto(detail, R.id.ll_add, "tv203.jpg");
        ((Switch) detail.findViewById(R.id.swtch_food)).setChecked(true);
        RecyclerView items = detail.findViewById(R.id.recyclerView_wp);
        App.waitUntil("the items", () -> App.row(items, "拖鞋", false) != null);
        // Each tap on the plus button is followed by a wait until the row shows the new count. The
        // next tap then lands on a row that has been bound again, and two taps leave the count at
        // 2.
        for (String count : new String[]{"1", "2"}) {
            App.row(items, "拖鞋", false).findViewById(R.id.img_add).performClick();
            App.waitUntil("the count " + count, () -> count.equals(((TextView) App.row(items, "拖鞋", false).findViewById(R.id.tv_number)).getText().toString()));
        }
        detail.findViewById(R.id.tv_send).performClick();
        // A successful send finishes the detail activity, so waiting for isFinishing means the
        // submission has reached the store.
        App.waitUntil("the submission", detail::isFinishing);

        // The same task object read before sending now holds the submitted values.
        assertEquals("2", task.status);
        assertEquals("0", task.checkStatus);
        assertEquals("5", task.isNormal);
        assertEquals("电视无信号", task.remark);
        assertEquals("电视", task.repairObj);
        assertArrayEquals(photo, App.store().files.get(task.photos));
        // task.items holds the sent groups as a JSON array of ConfigList. Group 0 carries the
        // abnormal TV and group 1 the counted slippers, whose num of 2 comes from the two plus
        // taps.
        ConfigList[] sent = new Gson().fromJson(task.items, ConfigList[].class);
        assertEquals("电视", sent[0].getRoomCleanConfigInfoVo().get(0).getName());
        assertEquals("拖鞋", sent[1].getRoomCleanConfigInfoVo().get(0).getName());
        assertEquals(2, sent[1].getRoomCleanConfigInfoVo().get(0).getNum());

        CleanActivity again = App.open(CLEANER, CleanActivity.class);
        // The counts are taken again because the submission changed the task's status.
        int[] n = counts(false);
        App.waitUntil("the new board", () -> Clean.page(again).contains(n[0] + "/" + n[1]));
        // Once submitted, 203 no longer appears on the cleaner's board.
        assertFalse(Clean.page(again).contains(label("203")));
        again.findViewById(R.id.rl_daily_clean).performClick();
        // 203 now appears in the cleaning log and, on the next lines, in the checker's own list.
        App.waitUntil("the log", () -> Clean.page(again).contains("楼层房号:" + label("203")));
        CleanCheckBaseActivity checker = App.open(CHECKER, CleanCheckBaseActivity.class);
        App.waitUntil("the checker's list", () -> App.texts(checker).contains(label("203")));
    }

    @Test
    public void roomsWaitingForTheirCheckAndTheEmptyRoomBoard() {
        // This test only reads seeded data.
        CleanActivity clean = App.open(CLEANER, CleanActivity.class);
        App.click(clean, "保洁检查");
        // Seeded room 201 should be waiting for its check.
        App.waitUntil("the waiting rooms", () -> labels(clean, R.id.recyclerView_un_check).contains(label("201")));
        App.click(clean, label("201"));
        DailyCleanDetailActivity report = App.next(clean, DailyCleanDetailActivity.class);
        App.waitUntil("the report", () -> App.texts(report).contains("电视无信号"));
        // The check section stays hidden when the cleaner views the report.
        assertFalse(report.findViewById(R.id.ll_check).isShown());

        App.click(clean, "空房检查");
        // counts(true) uses the empty-room tasks, which the empty-room tab must show as its own
        // "done/all" figure.
        int[] n = counts(true);
        App.waitUntil("the empty rooms", () -> labels(clean, R.id.recyclerView_empty_c).contains(label("102")));
        assertTrue(Clean.page(clean).contains(n[0] + "/" + n[1]));
        // Seeded rooms 102 and 202 should be split between the two empty-room lists,
        // recyclerView_empty_c and recyclerView_empty_u.
        assertTrue(labels(clean, R.id.recyclerView_empty_u).contains(label("202")));
    }

    @Test
    public void theLogFiltersByCheckResultAndOpensTheReport() {
        CleanActivity clean = App.open(CLEANER, CleanActivity.class);
        clean.findViewById(R.id.rl_daily_clean).performClick();
        // The "检查通过" filter must show seeded 301 and hide 201. The "未检查" filter is then needed to
        // reach 201.
        App.click(clean, "检查通过");
        App.waitUntil("the passed cleans", () -> Clean.page(clean).contains("楼层房号:" + label("301")));
        assertFalse(Clean.page(clean).contains("楼层房号:" + label("201")));
        App.click(clean, "未检查");
        App.click(clean, "楼层房号:" + label("201"));
        DailyCleanDetailActivity report = App.next(clean, DailyCleanDetailActivity.class);
        App.waitUntil("the report", () -> App.texts(report).contains(label("201")));
        List<String> shown = App.texts(report);
        // The report lists the cleaner, the duration, the level, the abnormal item with its
        // remark, and a counted item with its "X2" quantity.
        assertTrue(shown.containsAll(List.of("王阿姨", "40分钟", "普通", "电视", "电视无信号", "牙刷", "X2")));
    }

    @Test
    public void aReportWithOnlyTheRoomChecklistOpens() {
        // Adds a clean of room 105 lasting 20 minutes whose only group is the room checklist, with
        // no items.
        App.clean(CLEANER, "105", LocalDate.now(), 20, "[{\"configName\":\"客房状况\",\"configType\":1,\"roomCleanConfigInfoVo\":[]}]", "1");
        CleanActivity clean = App.open(CLEANER, CleanActivity.class);
        clean.findViewById(R.id.rl_daily_clean).performClick();
        App.click(clean, "检查通过");
        App.waitUntil("the passed cleans", () -> Clean.page(clean).contains("楼层房号:" + label("105")));
        App.click(clean, "楼层房号:" + label("105"));
        DailyCleanDetailActivity report = App.next(clean, DailyCleanDetailActivity.class);
        // The report counts as loaded once it shows today's date with the time 09:20:00.
        App.waitUntil("the report", () -> App.texts(report).contains(LocalDate.now() + " 09:20:00"));
        // With no counted-item group, the item list must stay hidden.
        assertFalse(report.findViewById(R.id.recyclerView_wp).isShown());
    }

    @Test
    public void myTasksForTheDayAndForAPickedDate() {
        MyWorkActivity work = App.open(CLEANER, MyWorkActivity.class);
        // Today's list must show seeded 103 as pending and 301 as done, with a 30:00 duration.
        App.waitUntil("today's tasks", () -> App.texts(work).containsAll(List.of("待清洁", "103", "已完成", "301", "30:00")));
        work.findViewById(R.id.ll_date).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        LocalDate yesterday = LocalDate.now().minusDays(1);
        // DatePickerDialog months run from 0, hence getMonthValue() - 1.
        picker.updateDate(yesterday.getYear(), yesterday.getMonthValue() - 1, yesterday.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        App.waitUntil("yesterday's tasks", () -> App.texts(work).contains("104"));
        // After yesterday is picked, only that day's tasks are listed, so 103 disappears.
        assertFalse(App.texts(work).contains("103"));
        // The date label has no zero padding: month 3, day 2 gives "...-3-2".
        assertEquals(yesterday.getYear() + "-" + yesterday.getMonthValue() + "-" + yesterday.getDayOfMonth(),
                ((TextView) work.findViewById(R.id.tv_date)).getText().toString());
    }
}
