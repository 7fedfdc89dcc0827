/*
 * Covers the staff side of CheckActivity: the month calendar with its day records, and the month
 * statistics with their drill-down. Each test seeds punches straight into the stub store, opens
 * the screen for one phone, switches tab, and waits for views that load asynchronously before
 * asserting texts. From there the tests follow the screens the app starts: the month detail
 * activity, and the leave form reached through a kind-choosing dialog.
 */
package com.obtaren.oa.check;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.TextView;

import com.obtaren.oa.App;
import com.obtaren.oa.R;
import com.obtaren.oa.approval.CommentApprovalActivity;
import com.obtaren.oa.bean.FlowMenuInfo;
import com.obtaren.oa.widget.RobotoCalendarView;
import com.obtaren.oa.work.check.CheckActivity;
import com.obtaren.oa.work.check.detail.CheckDetailActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.util.Locale;

import stub.server.Seed;
import stub.server.StubServer;

import static org.junit.Assert.assertEquals;

/** A staff member's own attendance: the month calendar and day records (StFragment), the month statistics (TjFragment). */
@RunWith(RobolectricTestRunner.class)
public class StaffViewTest {
    private StubServer server;

    @Before
    public void start() {
        server = App.server();
    }

    /**
     * Unlike the helper in PunchTest, this one looks up the id across the whole activity.
     */
    private static String text(CheckActivity check, int id) {
        return ((TextView) check.findViewById(id)).getText().toString();
    }

    @Test
    public void theCalendarMarksALateDayWhoseRecordsListAndTheMonthDetailOpens() {
        String phone = "13800000002";
        LocalDate today = LocalDate.now();
        // Both branches give the 1st of the current month, so the punch always falls inside the
        // month the calendar first shows.
        LocalDate day = today.getDayOfMonth() == 1 ? today : today.withDayOfMonth(1);
        // Type "1" with status "2" is the same pair a confirmed late punch gets in PunchTest, and
        // the calendar should mark the day with shape_calendar_mark1.
        Attendance.punch(server.store, phone, day, "09:07:00", "1", "2");
        CheckActivity check = Attendance.open(phone);
        check.findViewById(R.id.rl_st).performClick();
        App.waitUntil("the calendar", () -> check.findViewById(R.id.robotoCalendarPicker) != null);
        RobotoCalendarView calendar = check.findViewById(R.id.robotoCalendarPicker);
        App.waitUntil("the late day marked",
                () -> Attendance.background(Attendance.day(calendar, day)) == R.drawable.shape_calendar_mark1);

        // Today's records load first; waiting for them before clicking means the check on the
        // clicked day does not depend on which of the two loads arrives last.
        App.waitUntil("today's records", () -> text(check, R.id.tv_time).length() > 0);
        Attendance.day(calendar, day).performClick();
        App.waitUntil("the day's records", () -> Attendance.shows(check, "打卡时间 09:07") && Attendance.shows(check, "迟到"));

        Attendance.click(check, "考勤明细");
        Intent next = App.nextStarted(check);
        assertEquals(CheckDetailActivity.class.getName(), next.getComponent().getClassName());
        CheckDetailActivity detail = Robolectric.buildActivity(CheckDetailActivity.class, next).setup().get();
        // Takes the short Chinese weekday name without its first character and prefixes 星期, giving
        // a form such as 星期一, as the detail rows print it.
        String week = "星期" + day.getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.CHINA).substring(1);
        App.waitUntil("the month's days", () -> Attendance.shows(detail, day + " " + week));
        // The detail opens on the current month, formatted without a leading zero on the month.
        assertEquals(today.format(DateTimeFormatter.ofPattern("yyyy年M月")), ((TextView) detail.findViewById(R.id.monthText)).getText().toString());
    }

    @Test
    public void monthStatisticsCountLateAndEarlyDaysAndTheirApplyOpensTheForm() {
        // two months back only this test's punches exist: late on the 3rd, early on the 4th, the rest absent;
        // last month is told apart by a late day without an early one (the seeded days have neither)
        LocalDate month = LocalDate.now().minusMonths(2).withDayOfMonth(1);
        // The late punch on the 20th of last month has no matching early punch, so last month
        // alone shows one late and zero early.
        Attendance.punch(server.store, Seed.ADMIN_PHONE, month.plusMonths(1).withDayOfMonth(20), "09:30:00", "1", "2");
        Attendance.punch(server.store, Seed.ADMIN_PHONE, month.withDayOfMonth(3), "09:10:00", "1", "2");
        Attendance.punch(server.store, Seed.ADMIN_PHONE, month.withDayOfMonth(3), "18:00:00", "1", "4");
        Attendance.punch(server.store, Seed.ADMIN_PHONE, month.withDayOfMonth(4), "08:55:00", "1", "1");
        Attendance.punch(server.store, Seed.ADMIN_PHONE, month.withDayOfMonth(4), "17:30:00", "1", "3");
        CheckActivity check = Attendance.open(Seed.ADMIN_PHONE);
        check.findViewById(R.id.rl_tj).performClick();
        // The statistics views inflate asynchronously, so tv_8 may still be null when the wait
        // starts; this month has no late punches, so it shows 0次.
        App.waitUntil("this month", () -> check.findViewById(R.id.tv_8) != null && "0次".equals(text(check, R.id.tv_8)));
        check.findViewById(R.id.leftButton).performClick();
        // leftButton steps back one month; tv_8 counts late punches and tv_9 early ones.
        App.waitUntil("last month", () -> "1次".equals(text(check, R.id.tv_8)) && "0次".equals(text(check, R.id.tv_9)));
        check.findViewById(R.id.leftButton).performClick();
        assertEquals(month.format(DateTimeFormatter.ofPattern("yyyy年M月")), text(check, R.id.monthText));
        App.waitUntil("that month's totals", () -> "1次".equals(text(check, R.id.tv_9)));
        assertEquals("2天", text(check, R.id.tv_2));
        // 09:10–18:00 is 8h50m and 08:55–17:30 is 8h35m, 17h25m together; leaving out two hours
        // gives 15h25m, shown as 15.4.
        assertEquals("15.4小时", text(check, R.id.tv_1));   // 09:10-18:00 and 08:55-17:30, less the lunch hours
        assertEquals("1次", text(check, R.id.tv_8));
        // Every day of that month except the two with punches counts as absent, e.g. a 30-day
        // month shows 28天.
        assertEquals((month.lengthOfMonth() - 2) + "天", text(check, R.id.tv_10));

        check.findViewById(R.id.rl_8).performClick();
        String week = "星期" + month.withDayOfMonth(3).getDayOfWeek().getDisplayName(TextStyle.SHORT, Locale.CHINA).substring(1);
        // The late-day list shows the date with its weekday in brackets and the minutes late, 10
        // here for a 09:10 punch.
        App.waitUntil("the late days", () -> Attendance.shows(check, month.withDayOfMonth(3) + "(" + week + ")")
                && Attendance.shows(check, "上班迟到10分钟"));

        ((TextView) check.findViewById(R.id.ll_8).findViewById(R.id.tv_chuli)).performClick();
        // tv_chuli opens a list dialog of application kinds; leave is expected first, and it is
        // chosen before confirming.
        AlertDialog kinds = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("请假", kinds.getListView().getAdapter().getItem(0));
        kinds.getListView().performItemClick(kinds.getListView().getChildAt(0), 0, 0);
        kinds.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        Intent form = App.nextStarted(check);
        assertEquals(CommentApprovalActivity.class.getName(), form.getComponent().getClassName());
        // The chosen kind travels to the form as a serialized FlowMenuInfo under "menuflow".
        FlowMenuInfo chosen = (FlowMenuInfo) form.getSerializableExtra("menuflow");
        assertEquals("leave", chosen.getCode());
        assertEquals("请假", chosen.getTitle());
    }
}
