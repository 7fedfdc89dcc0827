/*
 * Tests a department head's attendance screens against the stub server's store. Each test seeds
 * punches with Attendance.punch, opens CheckActivity through Attendance.open and moves through its
 * tabs. It waits on view texts or adapter data rather than fixed delays. child finds the tab
 * fragments nested inside the activity's top-level fragments, and dayShiftToday computes the
 * expected list from the store. Attendance.settle is called between steps whose requests must
 * finish before the next tap, such as repeated month switches or a second picker.
 */
package com.obtaren.oa.check;

import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Switch;
import android.widget.TextView;

import com.obtaren.oa.App;
import com.obtaren.oa.R;
import com.obtaren.oa.bean.DayViewUser;
import com.obtaren.oa.bean.DkDetailRes;
import com.obtaren.oa.chat.ChatActivity;
import com.obtaren.oa.uikit.modules.chat.base.ChatInfo;
import com.obtaren.oa.widget.RobotoCalendarView;
import com.obtaren.oa.work.check.CheckActivity;
import com.obtaren.oa.work.check.day.AttendanceAdapter;
import com.obtaren.oa.work.check.day.AttendanceFragment;
import com.obtaren.oa.work.check.manage.DkDetailActivity;
import com.obtaren.oa.work.check.manage.DkUnAdapter;
import com.obtaren.oa.work.check.manage.LateActivity;
import com.obtaren.oa.work.check.manage.send.DkSendDingActivity;
import com.obtaren.oa.work.check.manage.tj.MineTjFragment;
import com.obtaren.oa.work.check.manage.tj.MonthTjFragment;
import com.obtaren.oa.work.check.tj.PersonTjActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

import stub.server.StubServer;
import stub.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A department head's attendance views: the day view, the real-time and monthly statistics. */
@RunWith(RobolectricTestRunner.class)
public class ManagerTest {
    /**
     * The head whose screens are tested; the asserts expect this user to be shown as "赵主管".
     */
    private static final String HEAD = "13800000003";
    private StubServer server;

    @Before
    public void start() {
        server = App.server();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Searches only the child fragment managers of the activity's top-level fragments, one level
     * deep, and returns null until the tab's fragment exists, which is why callers wait on it.
     */
    private static <T extends Fragment> T child(CheckActivity check, Class<T> type) {
        for (Fragment f : check.getSupportFragmentManager().getFragments()) {
            for (Fragment c : f.getChildFragmentManager().getFragments()) {
                if (type.isInstance(c)) {
                    return type.cast(c);
                }
            }
        }
        return null;
    }

    /** Names of the members in this department with the seeded day shift today. */
    private List<String> dayShiftToday(String dept) {
        List<String> out = new ArrayList<>();
        Store.AttenceGroup g = server.store.attenceGroupOf(server.store.userByPhone(HEAD).id);
        for (String userId : g.userIds) {
            Store.User u = server.store.user(userId);
            Store.Shift sh = server.store.shiftOn(userId, LocalDate.now().toString());
            for (Store.Dept d : server.store.depts) {
                if (d.id.equals(u.deptId) && d.name.equals(dept) && sh != null && sh.name.equals("白班")) {
                    out.add(u.name);
                }
            }
        }
        return out;
    }

    @Test
    public void theDayViewShowsTheTappedDayAndFiltersByShiftAndDepartment() {
        LocalDate today = LocalDate.now();
        // A day in the current month other than today: the 1st, or the 2nd when today is the 1st.
        // Today the 15th gives the 1st; today the 1st gives the 2nd. Either way the day stays in
        // the calendar's shown month.
        LocalDate day = today.getDayOfMonth() == 1 ? today.plusDays(1) : today.withDayOfMonth(1);
        // Two punches with statuses "1" and "4"; the list is expected to show them as 08:47 and
        // 18:02, without seconds.
        Attendance.punch(server.store, HEAD, day, "08:47:00", "1", "1");
        Attendance.punch(server.store, HEAD, day, "18:02:00", "1", "4");
        CheckActivity check = Attendance.open(HEAD);
        check.findViewById(R.id.rl_st).performClick();
        // The header text ending in "人出勤" marks the page as loaded.
        App.waitUntil("the expected page", () -> child(check, AttendanceFragment.class) != null
                && text(child(check, AttendanceFragment.class).getView(), R.id.tv_time).endsWith("人出勤"));
        View expected = child(check, AttendanceFragment.class).getView();
        RobotoCalendarView calendar = expected.findViewById(R.id.robotoCalendarPicker);

        // Attendance.day finds the cell whose Date tag formats to this day.
        Attendance.day(calendar, day).performClick();
        RecyclerView list = expected.findViewById(R.id.recyclerView_day_tj);
        App.waitUntil("that day's times", () -> {
            for (DayViewUser u : ((AttendanceAdapter) list.getAdapter()).getData()) {
                if (u.getUserName().equals("赵主管") && "08:47".equals(u.getOnSignTime()) && "18:02".equals(u.getOffSignTime())) {
                    return true;
                }
            }
            return false;
        });

        check.findViewById(R.id.tv_select_work).performClick();
        Attendance.pick("白班");
        // Lets the shift filter's requests finish before the department picker opens, so the final
        // list reflects both filters.
        Attendance.settle();
        check.findViewById(R.id.tv_select_department).performClick();
        Attendance.pick("客房部");
        List<String> want = dayShiftToday("客房部");
        App.waitUntil("the day shift of 客房部", () -> {
            List<String> names = new ArrayList<>();
            for (DayViewUser u : ((AttendanceAdapter) list.getAdapter()).getData()) {
                names.add(u.getUserName());
            }
            return names.equals(want);
        });
        // The header count equals the filtered list's size, for example three names give "3人出勤".
        assertEquals(want.size() + "人出勤", text(expected, R.id.tv_time));
    }

    @Test
    public void realTimeCountsOpenTheDetailsWhereTheMissingGetAChatOrADing() {
        // A day two months back: one punch with status "1" and one late punch with status "2" from
        // two different users.
        LocalDate day = LocalDate.now().minusMonths(2).withDayOfMonth(10);
        Attendance.punch(server.store, "13800000002", day, "08:58:00", "1", "1");
        Attendance.punch(server.store, "13800000004", day, "09:15:00", "1", "2");
        CheckActivity check = Attendance.open(HEAD);
        check.findViewById(R.id.rl_tj).performClick();
        App.waitUntil("today's counts", () -> check.findViewById(R.id.tv_expected_num) != null
                && text(check.getWindow().getDecorView(), R.id.tv_expected_num).length() > 0);
        check.findViewById(R.id.tv_time).performClick();
        DatePickerDialog picker = (DatePickerDialog) ShadowDialog.getLatestDialog();
        // DatePicker months are zero-based, hence the minus one.
        picker.updateDate(day.getYear(), day.getMonthValue() - 1, day.getDayOfMonth());
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        View root = check.getWindow().getDecorView();
        // Two punched, matching the two seeded punches; five expected, three not punched and one
        // late are asserted next.
        App.waitUntil("that day's counts", () -> "2".equals(text(root, R.id.tv_sign_number)));
        assertEquals("5", text(root, R.id.tv_expected_num));
        assertEquals("3", text(root, R.id.tv_1));
        assertEquals("1", text(root, R.id.tv_2));

        check.findViewById(R.id.ll_detail).performClick();
        Intent next = App.nextStarted(check);
        // The date extra has no zero padding, for example the 10th of March is "…-3-10".
        assertEquals(day.getYear() + "-" + day.getMonthValue() + "-" + day.getDayOfMonth(), next.getStringExtra("date"));
        DkDetailActivity detail = Robolectric.buildActivity(DkDetailActivity.class, next).setup().get();
        App.waitUntil("who punched", () -> Attendance.shows(detail, "李前台") && Attendance.shows(detail, "迟到"));
        Attendance.click(detail, "应到但未打卡");
        App.waitUntil("who did not", () -> detail.findViewById(R.id.ll_tips).isShown());
        RecyclerView missing = detail.findViewById(R.id.recyclerView_un);
        // Three rows, five expected minus two who punched, matching "3人" on the DING screen.
        App.waitUntil("their rows", () -> missing.getChildCount() == 3);
        DkDetailRes first = ((DkUnAdapter) missing.getAdapter()).getData().get(0);
        missing.getChildAt(0).findViewById(R.id.ll_chat).performClick();
        // The chat screen is started from the application context, so it is read from the
        // application's shadow.
        Intent chat = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ChatActivity.class.getName(), chat.getComponent().getClassName());
        assertEquals(first.getUserId(), ((ChatInfo) chat.getSerializableExtra("chatInfo")).getId());

        detail.findViewById(R.id.ll_tips).performClick();
        DkSendDingActivity ding = Robolectric.buildActivity(DkSendDingActivity.class, App.nextStarted(detail)).setup().get();
        assertEquals("3人", text(ding.getWindow().getDecorView(), R.id.tv_number));
        // Size before sending, so the new DING sits at this index.
        int sent = server.store.nails.size();
        ((Switch) ding.findViewById(R.id.btnSwitch)).setChecked(true);
        ding.findViewById(R.id.ll_time).performClick();
        App.pickNextYear();
        String at = text(ding.getWindow().getDecorView(), R.id.tv_time);
        Attendance.click(ding, "发送");
        App.waitUntil("the DING", () -> "发送成功".equals(ShadowToast.getTextOfLatestToast()));
        Store.Nail nail = server.store.nails.get(sent);
        assertEquals(3, nail.receivers.size());
        assertTrue(nail.receivers.contains(first.getUserId()));
        // The stored time is the shown time with ":00" appended, for example "… 10:30" becomes "…
        // 10:30:00".
        assertEquals(at + ":00", nail.time);
        assertTrue(ding.isFinishing());

        // Makes this endpoint fail until restore runs; the finally block restores it even when an
        // assert fails.
        Runnable restore = App.failing("GET", "oaWork/userSign/selAttenceDetail/{hotelId}/{userId}/{date}/{type}");
        try {
            check.findViewById(R.id.ll_detail).performClick();
            DkDetailActivity failed = Robolectric.buildActivity(DkDetailActivity.class, App.nextStarted(check)).setup().get();
            App.waitToast("服务器繁忙");
            // The loading dialog is identified by its base context being the failed activity; it
            // must first be shown and then hidden after the error toast.
            Predicate<Dialog> itsLoading = d -> ((ContextWrapper) d.getContext()).getBaseContext() == failed;
            assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(itsLoading));
            App.waitUntil("the loading hidden", () -> ShadowDialog.getShownDialogs().stream()
                    .noneMatch(d -> itsLoading.test(d) && d.isShowing()));
        } finally {
            restore.run();
        }
    }

    @Test
    public void monthlyStatisticsOpenTheLateAndOnePersonsMonth() {
        // First of the month three months back; the 09:25 punch is late and the later tests expect
        // it shown as 25 minutes.
        LocalDate month = LocalDate.now().minusMonths(3).withDayOfMonth(1);
        Attendance.punch(server.store, HEAD, month.withDayOfMonth(5), "09:25:00", "1", "2");
        Attendance.punch(server.store, HEAD, month.withDayOfMonth(5), "18:00:00", "1", "4");
        CheckActivity check = Attendance.open(HEAD);
        check.findViewById(R.id.rl_tj).performClick();
        Attendance.click(check, "每月统计");
        App.waitUntil("this month", () -> child(check, MonthTjFragment.class) != null
                && text(child(check, MonthTjFragment.class).getView(), R.id.tv_1).endsWith("小时"));
        View root = child(check, MonthTjFragment.class).getView();
        // Each left tap is followed by settle so that month's answer arrives before the next tap
        // moves again.
        for (int i = 0; i < 3; i++) {
            root.findViewById(R.id.leftButton).performClick();
            Attendance.settle();
        }
        App.waitUntil("that month", () -> "1人".equals(text(root, R.id.tv_2)));

        check.findViewById(R.id.rl_2).performClick();
        Intent next = App.nextStarted(check);
        // The month is passed as an offset from the current month: three left taps give -3.
        assertEquals(-3, next.getIntExtra("number", 0));
        LateActivity late = Robolectric.buildActivity(LateActivity.class, next).setup().get();
        App.waitUntil("the late", () -> Attendance.shows(late, "赵主管") && Attendance.shows(late, "25分钟"));
        assertTrue(Attendance.shows(late, "1次"));
        ((RecyclerView) late.findViewById(R.id.recyclerView)).getChildAt(0).performClick();
        PersonTjActivity person = Robolectric.buildActivity(PersonTjActivity.class, App.nextStarted(late)).setup().get();
        View page = person.getWindow().getDecorView();
        App.waitUntil("the person's month", () -> "1次".equals(text(page, R.id.tv_8)) && "赵主管".equals(text(page, R.id.tv_name)));
        assertEquals(month.format(DateTimeFormatter.ofPattern("yyyy年M月")), text(page, R.id.monthText));

        Attendance.click(check, "我的");
        App.waitUntil("the head's own month", () -> "赵主管".equals(text(child(check, MineTjFragment.class).getView(), R.id.tv_name))
                && text(child(check, MineTjFragment.class).getView(), R.id.tv_2).endsWith("天"));
    }

    @Test
    public void myMonthStaysOnTheChosenMonthWhenItsTabIsShownAgain() {
        // One late punch last month, so this month shows "0次" and last month "1次".
        Attendance.punch(server.store, HEAD, LocalDate.now().minusMonths(1).withDayOfMonth(5), "09:25:00", "1", "2");
        CheckActivity check = Attendance.open(HEAD);
        check.findViewById(R.id.rl_tj).performClick();
        Attendance.click(check, "我的");
        App.waitUntil("this month", () -> child(check, MineTjFragment.class) != null
                && "0次".equals(text(child(check, MineTjFragment.class).getView(), R.id.tv_8)));
        View root = child(check, MineTjFragment.class).getView();
        root.findViewById(R.id.leftButton).performClick();
        App.waitUntil("last month", () -> "1次".equals(text(root, R.id.tv_8)));

        // Switching away and back must keep the same view root showing last month, so the assert
        // reuses root.
        Attendance.click(check, "每月统计");
        Attendance.settle();
        Attendance.click(check, "我的");
        Attendance.settle();
        assertEquals("1次", text(root, R.id.tv_8));
    }
}
