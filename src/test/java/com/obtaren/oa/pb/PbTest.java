/*
 * Drives the shift screens, MyPbActivity and TodayPbActivity with the pickers it starts, under
 * Robolectric against the app's StubServer. open logs in, sets the shared server field and starts
 * a screen with a company built from the store. Tests then click views, read per-row texts through
 * rows and collect, and wait with App.waitUntil and settle, because answers arrive asynchronously.
 * openDay moves scheduling to a computed day of next month. shifts() lets tests compare what the
 * screen shows with the schedules the store holds for that day.
 */
package com.obtaren.oa.pb;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtaren.oa.App;
import com.obtaren.oa.MainActivity;
import com.obtaren.oa.R;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.necer.calendar.WeekCalendar;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.work.pb.MyPbActivity;
import com.obtaren.oa.work.todaypb.SelectBcActivity;
import com.obtaren.oa.work.todaypb.SelectBcPersonActivity;
import com.obtaren.oa.work.todaypb.SelectPbPersonActivity;
import com.obtaren.oa.work.todaypb.TodayPbActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import stub.server.Seed;
import stub.server.Store;
import stub.server.StubServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** My shifts for a month, and scheduling: a day's schedule, its shift filter, changing and adding shifts. */
@RunWith(RobolectricTestRunner.class)
public class PbTest {
    /**
     * Indexed by ISO day of week minus one, so Monday (1) maps to "星期一" and Sunday (7) to "星期日".
     */
    private static final String[] WEEK = {"星期一", "星期二", "星期三", "星期四", "星期五", "星期六", "星期日"};

    /**
     * Set by open after login; null before any open call.
     */
    private StubServer server;

    /** The shifts the stand-in holds for a person on a day. */
    private List<String> shifts(String phone, LocalDate day) {
        String id = server.store.userByPhone(phone).id;
        List<String> shifts = new ArrayList<>();
        for (Store.Schedule c : server.store.schedules) {
            // Dates match as ISO strings, the form LocalDate.toString gives; the result keeps the
            // store's order.
            if (c.userId.equals(id) && c.date.equals(day.toString())) {
                shifts.add(c.shiftId);
            }
        }
        return shifts;
    }

    /** Logs in and opens a workbench screen with the user's company, as the workbench does. */
    private <T extends Activity> T open(String phone, Class<T> screen) {
        MainActivity main = App.login(phone);
        server = App.server();
        // Built locally, unlike the notice tests, from the user's hotel id and the name of the
        // store's first hotel.
        CompanyTypeRes company = new CompanyTypeRes();
        company.setHotelId(server.store.userByPhone(phone).hotelId);
        company.setHotelName(server.store.hotels.get(0).name);
        Bundle bundle = new Bundle();
        bundle.putSerializable("company", company);
        UIUtil.toNextActivity(main, screen, bundle);
        // Builds and sets up the screen from the intent UIUtil started, so the caller gets a
        // resumed activity.
        return Robolectric.buildActivity(screen, App.nextStarted(main)).setup().get();
    }

    private static List<String> shows(Activity activity, String... texts) {
        // List.of rejects null, so a null text fails here at once.
        App.waitUntil("the texts " + String.join(", ", texts), () -> App.texts(activity).containsAll(List.of(texts)));
        return App.texts(activity);
    }

    /** The texts of each row of a RecyclerView, one list per row. */
    private static List<List<String>> rows(View parent, int recyclerId) {
        RecyclerView rv = parent.findViewById(recyclerId);
        List<List<String>> rows = new ArrayList<>();
        // getChildCount covers only the row views the RecyclerView currently has attached, not
        // off-screen items.
        for (int i = 0; i < rv.getChildCount(); i++) {
            List<String> texts = new ArrayList<>();
            collect(rv.getChildAt(i), texts);
            rows.add(texts);
        }
        return rows;
    }

    private static void collect(View view, List<String> out) {
        // Empty TextViews are skipped, so a row yields only its non-empty texts in depth-first
        // order, e.g. ["休"] for the rest entry.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        // The instanceof check sits in the loop condition, so the recursion stops at leaf views.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** Clicks the row of a RecyclerView that shows this text. */
    private static void clickRow(View parent, int recyclerId, String text) {
        // The click happens inside the wait, so it retries until the row exists. Returning true
        // ends the wait, so only the first matching row is clicked, once.
        App.waitUntil("the row " + text, () -> {
            RecyclerView rv = parent.findViewById(recyclerId);
            for (int i = 0; i < rv.getChildCount(); i++) {
                List<String> texts = new ArrayList<>();
                collect(rv.getChildAt(i), texts);
                if (texts.contains(text)) {
                    rv.getChildAt(i).performClick();
                    return true;
                }
            }
            return false;
        });
    }

    /**
     * What the list of my shifts starts with for the month of first: the first seeded day (the
     * workdays from tomorrow to the end of next month) with its weekday, or the empty view.
     */
    private static String firstShown(LocalDate first) {
        LocalDate tomorrow = LocalDate.now().plusDays(1);
        // Starts at the later of first and tomorrow. It stops at the month's end or at the first
        // day of the month after next (from tomorrow). For a month already past, the start is
        // tomorrow, whose month differs, so the loop never runs and "暂无数据" is returned.
        for (LocalDate d = first.isBefore(tomorrow) ? tomorrow : first; d.getMonth() == first.getMonth()
                && d.isBefore(tomorrow.plusMonths(2).withDayOfMonth(1)); d = d.plusDays(1)) {
            // Values 1–5 are Monday to Friday, so weekends are skipped. If tomorrow is a Saturday
            // in the same month, the following Monday is returned as its ISO date followed by "
            // 星期一".
            if (d.getDayOfWeek().getValue() <= 5) {
                return d + " " + WEEK[d.getDayOfWeek().getValue() - 1];
            }
        }
        return "暂无数据";
    }

    @Test
    public void myShiftsListTheMonthsDaysAndTheArrowsMoveMonths() {
        MyPbActivity pb = open("13800000002", MyPbActivity.class);
        LocalDate month = LocalDate.now().withDayOfMonth(1);
        shows(pb, "排班", "李前台", month.getYear() + "年" + month.getMonthValue() + "月", firstShown(month));

        // each month's answer is waited for before the next click: the answers may come in any order
        pb.findViewById(R.id.rightButton).performClick();
        LocalDate next = month.plusMonths(1);
        List<String> texts = shows(pb, next.getYear() + "年" + next.getMonthValue() + "月", firstShown(next));
        assertTrue(texts.containsAll(List.of("早班", "工作 07:00-15:00", "休息 11:00-11:30")));

        pb.findViewById(R.id.leftButton).performClick();
        shows(pb, month.getYear() + "年" + month.getMonthValue() + "月", firstShown(month));
        pb.findViewById(R.id.leftButton).performClick();
        LocalDate last = month.minusMonths(1);
        App.waitUntil("no shifts last month", () -> App.texts(pb).contains(last.getYear() + "年" + last.getMonthValue() + "月")
                && App.texts(pb).contains("暂无数据") && !App.texts(pb).contains("早班"));
    }

    /**
     * Opens scheduling, goes to next month, swipes to the week after the one of its first day and
     * taps that week's day n (the weeks start on Sunday: 1 is Monday). Returns the day.
     */
    private LocalDate openDay(TodayPbActivity[] screen, int n) {
        TodayPbActivity today = open(Seed.ADMIN_PHONE, TodayPbActivity.class);
        // Array used as an out parameter, so the caller gets the screen as well as the returned
        // day.
        screen[0] = today;
        shows(today, "全店考勤组");
        // Each settle lets the current answer land before the next step, so a late answer cannot
        // overwrite the next month's or day's list.
        settle();
        today.findViewById(R.id.rightButton).performClick();
        LocalDate first = LocalDate.now().plusMonths(1).withDayOfMonth(1);
        shows(today, first.getYear() + "年" + first.getMonthValue() + "月");
        settle();
        WeekCalendar calendar = today.findViewById(R.id.week_calendar);
        // Swipes the week calendar forward one page.
        calendar.setCurrentItem(calendar.getCurrentItem() + 1);
        // value % 7 turns Sunday into 0, so this steps back to the Sunday on or before first. Then
        // +7 gives the next week's Sunday, and +n gives day n. If first is a Wednesday (3), that
        // is first − 3 + 8 = first + 5, the Monday for n = 1.
        LocalDate day = first.minusDays(first.getDayOfWeek().getValue() % 7).plusDays(7 + n);
        // The calendar tags its day views with Joda LocalDates, and findViewWithTag compares by
        // equals, so the same ISO string is parsed into that type.
        org.joda.time.LocalDate tag = new org.joda.time.LocalDate(day.toString());
        App.waitUntil("the day " + day, () -> calendar.findViewWithTag(tag) != null);
        calendar.findViewWithTag(tag).performClick();
        settle();
        return day;
    }

    /**
     * Waits until no request of the screen is pending (each shows the loading dialog until it is
     * answered), so that a late answer for another day cannot replace the list afterwards.
     */
    private static void settle() {
        // Done only when no dialog recorded by ShadowDialog is still showing.
        App.waitUntil("the answers", () -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
    }

    @Test
    public void schedulingInAnotherWeekBeforeADayIsPickedOpensNothing() {
        TodayPbActivity today = open(Seed.ADMIN_PHONE, TodayPbActivity.class);
        shows(today, "全店考勤组");
        settle();
        WeekCalendar calendar = today.findViewById(R.id.week_calendar);
        calendar.setCurrentItem(calendar.getCurrentItem() + 1);
        settle();
        // With no day tapped in the new week, tv_pb starts no activity.
        today.findViewById(R.id.tv_pb).performClick();
        assertEquals(null, shadowOf(today).getNextStartedActivity());
    }

    @Test
    public void aDaysScheduleIsFilteredByShiftAndAPersonsShiftChanges() {
        TodayPbActivity[] screen = new TodayPbActivity[1];
        LocalDate day = openDay(screen, 1);
        TodayPbActivity today = screen[0];
        App.waitUntil("the day's schedule", () -> rows(today.getWindow().getDecorView(), R.id.list).size() == 2);
        // containsAll, so the two rows may come in either order.
        assertTrue(rows(today.getWindow().getDecorView(), R.id.list).containsAll(List.of(List.of("李前台", "07:00-15:00"), List.of("王阿姨", "15:00-23:00"))));

        // the attendance group, chosen again in its dialog
        today.findViewById(R.id.tv_kqz).performClick();
        Dialog groups = ShadowDialog.getLatestDialog();
        clickRow(groups.getWindow().getDecorView(), R.id.bc_recyclerview, "全店考勤组");
        groups.findViewById(R.id.btn_right).performClick();
        assertFalse(groups.isShowing());
        assertEquals("全店考勤组", ((TextView) today.findViewById(R.id.tv_kqz)).getText().toString());

        // the shift filter: 晚班 (the shifts, then the rest entry that clears the filter)
        today.findViewById(R.id.tv_bc).performClick();
        Dialog filter = ShadowDialog.getLatestDialog();
        // Exact order: the group's three shifts as the group lists them, then the rest entry.
        App.waitUntil("the shifts and rest", () -> rows(filter.getWindow().getDecorView(), R.id.bc_recyclerview).equals(
                List.of(List.of("白班", "09:00-18:00"), List.of("早班", "07:00-15:00"), List.of("晚班", "15:00-23:00"), List.of("休"))));
        clickRow(filter.getWindow().getDecorView(), R.id.bc_recyclerview, "晚班");
        filter.findViewById(R.id.btn_right).performClick();
        // The filter applies to the day's list, leaving only the row with 晚班.
        App.waitUntil("only 晚班", () -> rows(today.getWindow().getDecorView(), R.id.list).equals(List.of(List.of("王阿姨", "15:00-23:00"))));

        // 王阿姨 changes to 白班 and 早班
        clickRow(today.getWindow().getDecorView(), R.id.list, "王阿姨");
        Dialog change = ShadowDialog.getLatestDialog();
        // Two shifts tapped in one change dialog are both assigned.
        clickRow(change.getWindow().getDecorView(), R.id.bc_recyclerview, "白班");
        clickRow(change.getWindow().getDecorView(), R.id.bc_recyclerview, "早班");
        change.findViewById(R.id.btn_right).performClick();
        App.waitToast("修改完成");
        Store.AttenceGroup group = server.store.attenceGroups.get(0);
        // Stored in the group's order: shifts 0 and 1 (白班 then 早班).
        assertEquals(List.of(group.shifts.get(0).id, group.shifts.get(1).id), shifts("13800000004", day));
        // the 晚班 filter still holds: nobody has it now
        App.waitUntil("no 晚班", () -> rows(today.getWindow().getDecorView(), R.id.list).isEmpty());

        // ll_head2 lists the people without a schedule that day.
        today.findViewById(R.id.ll_head2).performClick();
        App.waitUntil("the unscheduled", () -> rows(today.getWindow().getDecorView(), R.id.list).containsAll(
                List.of(List.of("张总"), List.of("赵主管"), List.of("陈师傅"))));
    }

    @Test
    public void aShiftTappedAfterRestReplacesTheRest() {
        TodayPbActivity[] screen = new TodayPbActivity[1];
        LocalDate day = openDay(screen, 1);
        TodayPbActivity today = screen[0];
        clickRow(today.getWindow().getDecorView(), R.id.list, "李前台");
        Dialog change = ShadowDialog.getLatestDialog();
        // Tapping 休 first and then a shift leaves only that shift.
        clickRow(change.getWindow().getDecorView(), R.id.bc_recyclerview, "休");
        clickRow(change.getWindow().getDecorView(), R.id.bc_recyclerview, "晚班");
        change.findViewById(R.id.btn_right).performClick();
        App.waitToast("修改完成");
        // Only the group's third shift (晚班) is stored, with no rest entry.
        assertEquals(List.of(server.store.attenceGroups.get(0).shifts.get(2).id), shifts("13800000002", day));
    }

    @Test
    public void schedulingPeopleOnAShiftShowsInTheDaysSchedule() {
        TodayPbActivity[] screen = new TodayPbActivity[1];
        // Day 2 of the week is a Tuesday.
        LocalDate day = openDay(screen, 2);
        TodayPbActivity today = screen[0];
        View list = today.getWindow().getDecorView();
        App.waitUntil("the day's schedule", () -> rows(list, R.id.list).size() == 2);

        today.findViewById(R.id.tv_pb).performClick();
        Intent next = App.nextStarted(today);
        // The day goes to the picker as its ISO string under "date".
        assertEquals(day.toString(), next.getStringExtra("date"));
        SelectPbPersonActivity pick = Robolectric.buildActivity(SelectPbPersonActivity.class, next).setup().get();
        pick.findViewById(R.id.tv_bc).performClick();
        // Confirming with neither people nor a shift chosen is refused with a toast.
        assertEquals("请检查人员和班次是否选择", ShadowToast.getTextOfLatestToast());

        // the shift (once the group's shifts have come)
        Intent[] shifts = new Intent[1];
        // The click is repeated until the started intent carries the "RegularGroupVo" extra,
        // meaning the group's shifts have loaded. Each try takes its intent off the queue through
        // getNextStartedActivity.
        App.waitUntil("the shifts", () -> {
            pick.findViewById(R.id.rl_select_bc).performClick();
            shifts[0] = shadowOf(pick).getNextStartedActivity();
            return shifts[0] != null && shifts[0].getSerializableExtra("RegularGroupVo") != null;
        });
        SelectBcActivity bc = Robolectric.buildActivity(SelectBcActivity.class, shifts[0]).setup().get();
        bc.findViewById(R.id.tv_enter).performClick();
        // Confirming with no shift ticked is refused; after 早班 is ticked, the picker closes and
        // its shift and time show on the previous screen.
        assertEquals("请选择一个班次", ShadowToast.getTextOfLatestToast());
        clickRow(bc.getWindow().getDecorView(), R.id.recyclerView_bc, "早班");
        bc.findViewById(R.id.tv_enter).performClick();
        assertTrue(bc.isFinishing());
        shows(pick, "早班 07:00-15:00");

        // the people
        pick.findViewById(R.id.ll_select_person).performClick();
        SelectBcPersonActivity people = App.next(pick, SelectBcPersonActivity.class);
        shows(people, "全店考勤组");
        clickRow(people.getWindow().getDecorView(), R.id.select_person_recyclerview, "陈师傅");
        clickRow(people.getWindow().getDecorView(), R.id.select_person_recyclerview, "赵主管");
        people.findViewById(R.id.tv_enter).performClick();
        assertTrue(people.isFinishing());
        App.waitUntil("the chosen", () -> rows(pick.getWindow().getDecorView(), R.id.select_person_recyclerview)
                .equals(List.of(List.of("陈师傅"), List.of("赵主管"))));

        pick.findViewById(R.id.tv_bc).performClick();
        App.waitToast("排班完成");
        assertTrue(pick.isFinishing());
        // The new people join the day's list next to the person already on 早班.
        App.waitUntil("the new schedule", () -> rows(list, R.id.list).containsAll(List.of(
                List.of("陈师傅", "07:00-15:00"), List.of("赵主管", "07:00-15:00"), List.of("李前台", "07:00-15:00"))));
    }
}
