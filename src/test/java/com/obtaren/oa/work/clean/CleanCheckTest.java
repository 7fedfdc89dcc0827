/*
 * Runs the checker's and the cleaner's cleaning screens against the stub store on a 2000dp-tall
 * screen; the list helpers read only rows that are laid out as children. Cleans are made through
 * Clean.finished, and the check buttons and CleanCheckActivity pass or fail them. Each figure
 * shown in the statistics is compared with done, which counts the store's finished cleans for one
 * user, or for all users, over the days a predicate accepts. A failing month request is set up
 * through App.failing and restored in finally.
 */
package com.obtaren.oa.work.clean;

import android.support.v7.widget.RecyclerView;
import android.widget.EditText;
import android.widget.TextView;

import com.obtaren.oa.App;
import com.obtaren.oa.R;
import com.obtaren.oa.utils.DateUtils;
import com.obtaren.oa.work.clean.dailyclean.DailyCleanDetailActivity;
import com.obtaren.oa.work.clean.statistics.CleanRoomDayActivity;
import com.obtaren.oa.work.cleancheck.CleanCheckBaseActivity;
import com.obtaren.oa.work.cleancheck.check.CleanCheckActivity;
import com.obtaren.oa.work.roomcheck.statistics.list.RoomCheckListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.function.Predicate;

import stub.server.Store;

import static com.obtaren.oa.App.label;
import static com.obtaren.oa.work.clean.Clean.CHECKER;
import static com.obtaren.oa.work.clean.Clean.CLEANER;
import static com.obtaren.oa.work.clean.Clean.labels;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** The checker (赵主管): passing and failing a clean, the checker's log, and the statistics of the cleaner and of the team. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h2000dp")
public class CleanCheckTest {

    /** How many cleans finished on the days the user did or checked (null: the whole hotel's). */
    private static long done(String phone, Predicate<LocalDate> days) {
        // A null phone leaves user null, which the filter below reads as no user condition.
        String user = phone == null ? null : App.store().userByPhone(phone).id;
        // A task counts when its type is 1 and its status is 2, the first ten characters of its
        // endTime, parsed as an ISO date, pass the predicate, and the user is its assignee or its
        // checker.
        return App.store().roomTasks.stream().filter(t -> "1".equals(t.type) && "2".equals(t.status)
                && days.test(LocalDate.parse(t.endTime.substring(0, 10)))
                && (user == null || user.equals(t.assignee) || user.equals(t.checker))).count();
    }

    private static Predicate<LocalDate> sameMonth(LocalDate month) {
        // Year and month must both match, so the same month of another year does not count.
        return d -> d.getYear() == month.getYear() && d.getMonth() == month.getMonth();
    }

    @Test
    public void passingAndFailingACleanFromTheCheckList() throws Exception {
        // Both cleans start unchecked and are judged one after another from the same base screen.
        Store.RoomTask good = Clean.finished("302", LocalDate.now());
        Store.RoomTask bad = Clean.finished("304", LocalDate.now());
        CleanCheckBaseActivity base = App.open(CHECKER, CleanCheckBaseActivity.class);
        App.click(base, label("302"));
        DailyCleanDetailActivity detail = App.next(base, DailyCleanDetailActivity.class);
        App.waitUntil("the report", () -> App.texts(detail).contains("王阿姨"));
        detail.findViewById(R.id.tv_check_c).performClick();
        // Confirming the pass dialog is what sends the check; the store object is polled until its
        // checkStatus turns 1.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_right).performClick();
        App.waitUntil("the pass", () -> "1".equals(good.checkStatus));

        App.click(base, label("304"));
        DailyCleanDetailActivity second = App.next(base, DailyCleanDetailActivity.class);
        App.waitUntil("the report", () -> App.texts(second).contains(label("304")));
        second.findViewById(R.id.tv_check_u).performClick();
        CleanCheckActivity fail = App.next(second, CleanCheckActivity.class);
        fail.findViewById(R.id.ll_send).performClick();
        // Sending with neither a reason nor a photo is refused with this toast.
        assertEquals("原因和图片至少需要一个", ShadowToast.getTextOfLatestToast());
        ((EditText) fail.findViewById(R.id.tv_reply)).setText("地面有水渍");
        // pickPhoto returns the picked image's bytes, so the stored file can be compared byte for
        // byte below.
        byte[] photo = App.pickPhoto(fail, R.id.ll_add, "floor304.jpg");
        fail.findViewById(R.id.ll_send).performClick();
        App.waitUntil("the fail", () -> "2".equals(bad.checkStatus));
        assertEquals("地面有水渍", bad.checkDescription);
        // checkImage is the key under which the store's files keep the uploaded photo.
        assertArrayEquals(photo, App.store().files.get(bad.checkImage));
    }

    @Test
    public void aFailWhosePhotoWasRemovedStillNeedsAReason() throws Exception {
        Store.RoomTask bad = Clean.finished("304", LocalDate.now());
        CleanCheckBaseActivity base = App.open(CHECKER, CleanCheckBaseActivity.class);
        App.click(base, label("304"));
        DailyCleanDetailActivity detail = App.next(base, DailyCleanDetailActivity.class);
        App.waitUntil("the report", () -> App.texts(detail).contains(label("304")));
        detail.findViewById(R.id.tv_check_u).performClick();
        CleanCheckActivity fail = App.next(detail, CleanCheckActivity.class);
        App.pickPhoto(fail, R.id.ll_add, "floor304.jpg");
        RecyclerView photos = fail.findViewById(R.id.img_recyclerview);
        // Two cells show once the photo is in; the first cell's delete button then removes it,
        // leaving the send with neither a reason nor a photo.
        App.waitUntil("the photo", () -> photos.getChildCount() == 2);
        photos.getChildAt(0).findViewById(R.id.img_delete).performClick();
        fail.findViewById(R.id.ll_send).performClick();
        assertEquals("原因和图片至少需要一个", ShadowToast.getTextOfLatestToast());
        // The refused send leaves the clean unchecked, at 0.
        assertEquals("0", bad.checkStatus);
        ((EditText) fail.findViewById(R.id.tv_reply)).setText("地面有水渍");
        fail.findViewById(R.id.ll_send).performClick();
        App.waitUntil("the fail", () -> "2".equals(bad.checkStatus));
    }

    @Test
    public void theCheckersLogOpensAnUncheckedCleanWithTheCheckButtons() {
        CleanCheckBaseActivity base = App.open(CHECKER, CleanCheckBaseActivity.class);
        base.findViewById(R.id.rl_daily_clean).performClick();
        App.waitUntil("the log", () -> Clean.page(base).contains("楼层房号:" + label("301")));
        // The 未检查 filter must show 101 and drop 301, which the full log showed.
        App.click(base, "未检查");
        App.waitUntil("the unchecked cleans", () -> Clean.page(base).contains("楼层房号:" + label("101")));
        assertFalse(Clean.page(base).contains("楼层房号:" + label("301")));
        App.click(base, "楼层房号:" + label("101"));
        DailyCleanDetailActivity detail = App.next(base, DailyCleanDetailActivity.class);
        App.waitUntil("the report", () -> App.texts(detail).contains("25分钟"));
        // The check buttons' container is shown for an unchecked clean opened from the log.
        assertTrue(detail.findViewById(R.id.ll_check).isShown());
    }

    @Test
    public void myStatisticsByMonthAndByDay() {
        CleanActivity clean = App.open(CLEANER, CleanActivity.class);
        clean.findViewById(R.id.rl_statistics).performClick();
        LocalDate today = LocalDate.now();
        // The monthly count must equal done for the cleaner over this month, with the 间 suffix;
        // the wait also needs the cleaner's name to be shown.
        App.waitUntil("this month", () -> App.text(clean, R.id.tv_1).equals(done(CLEANER, sameMonth(today)) + "间")
                && App.texts(clean).contains("王阿姨"));
        // leftButton goes back one month; in January the label becomes December of the year
        // before, since minusMonths also rolls the year.
        clean.findViewById(R.id.leftButton).performClick();
        LocalDate last = today.minusMonths(1);
        assertEquals(last.getYear() + "年" + last.getMonthValue() + "月", App.text(clean, R.id.monthText));
        App.waitUntil("last month", () -> App.text(clean, R.id.tv_1).equals(done(CLEANER, sameMonth(last)) + "间"));
        clean.findViewById(R.id.rightButton).performClick();
        App.waitUntil("this month again", () -> App.text(clean, R.id.tv_1).equals(done(CLEANER, sameMonth(today)) + "间"));

        clean.findViewById(R.id.rl_1).performClick();
        RoomCheckListActivity list = App.next(clean, RoomCheckListActivity.class);
        App.waitUntil("the month's rooms", () -> labels(list, R.id.recyclerView).contains(label("301")));
        clean.findViewById(R.id.tv_right).performClick();
        CleanRoomDayActivity calendar = App.next(clean, CleanRoomDayActivity.class);
        // The calendar opens on today, so its count is done over today alone.
        App.waitUntil("today", () -> App.text(calendar, R.id.tv_1).equals(done(CLEANER, today::equals) + "间"));
        LocalDate first = today.withDayOfMonth(1);
        // Tapping day 1 on the picker must show the count for the first of the month.
        App.find(calendar.findViewById(R.id.robotoCalendarPicker), "1", false).performClick();
        App.waitUntil("the first of the month", () -> App.text(calendar, R.id.tv_1).equals(done(CLEANER, first::equals) + "间"));
    }

    @Test
    public void theTeamsStatisticsTodayThisMonthAndMine() {
        CleanCheckBaseActivity base = App.open(CHECKER, CleanCheckBaseActivity.class);
        base.findViewById(R.id.rl_statistics).performClick();
        LocalDate today = LocalDate.now();
        App.waitUntil("today's team", () -> Clean.page(base).contains("王阿姨"));
        // The team's expected number is every user's finished cleans today, which is done with no
        // phone.
        assertEquals(String.valueOf(done(null, today::equals)), App.text(base, R.id.tv_expected_num));
        assertEquals(DateUtils.getCurrentDate(), App.text(base, R.id.tv_time));
        App.click(base, "每月统计");
        App.waitUntil("the team's month", () -> month(base).equals(done(null, sameMonth(today)) + "间"));
        // the month before, whose request fails, shows none of this month's figures
        Runnable restore = App.failing("GET", "oaWork/jobStatistics/leaderMonthStatistics");
        try {
            Clean.pageView(base).findViewById(R.id.leftButton).performClick();
            App.waitToast("服务器繁忙");
            // After the failed request, the month figure is empty rather than the figure of the
            // month shown before.
            assertEquals("", month(base));
        } finally {
            restore.run();
        }
        App.click(base, "我的");
        // 我的 shows the checker's own month, counted over cleans the checker did or checked.
        App.waitUntil("mine", () -> month(base).equals(done(CHECKER, sameMonth(today)) + "间"));
        assertTrue(Clean.page(base).contains("赵主管"));
    }

    private static String month(CleanCheckBaseActivity base) {
        // Reads tv_1 from the pager's current page rather than from the activity, so the figure
        // belongs to the page being shown.
        return ((TextView) Clean.pageView(base).findViewById(R.id.tv_1)).getText().toString();
    }

    /** The team's day list shows that day's cleans, not the month's (RoomCheckListModel called the month's list). */
    @Test
    public void theTeamsDayListIsNotTheMonthList() {
        // Picks the 1st of this month, or the 2nd when today is the 1st, so the extra clean falls
        // in this month but never today.
        LocalDate other = LocalDate.now().withDayOfMonth(LocalDate.now().getDayOfMonth() == 1 ? 2 : 1);
        Clean.finished("204", other);
        CleanCheckBaseActivity base = App.open(CHECKER, CleanCheckBaseActivity.class);
        base.findViewById(R.id.rl_statistics).performClick();
        App.waitUntil("today's team", () -> Clean.page(base).contains("王阿姨"));
        Clean.pageView(base).findViewById(R.id.ll_detail).performClick();
        RoomCheckListActivity day = App.next(base, RoomCheckListActivity.class);
        App.waitUntil("today's cleans", () -> labels(day, R.id.recyclerView).contains(label("301")));
        // The 204 clean is absent from today's list, yet the month's list below must contain it.
        assertFalse(labels(day, R.id.recyclerView).contains(label("204")));
        App.click(base, "每月统计");
        Clean.pageView(base).findViewById(R.id.rl_1).performClick();
        RoomCheckListActivity month = App.next(base, RoomCheckListActivity.class);
        App.waitUntil("the month's cleans", () -> labels(month, R.id.recyclerView).contains(label("204")));
    }
}
