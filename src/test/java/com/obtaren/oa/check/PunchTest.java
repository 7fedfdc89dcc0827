/*
 * Drives the punch panel of CheckActivity against the stub server: each test fixes the server
 * clock or seeds punches, opens the screen for one phone, places the device at a fixed position,
 * then taps the sign button and answers the confirm dialog. Results are checked twice, once in the
 * on-screen dialog and list and once in the store's punch records for today. Location permission
 * is granted before every test, and the store's clock is put back to the system clock after every
 * test.
 */
package com.obtaren.oa.check;

import android.app.Dialog;
import android.widget.TextView;

import com.obtaren.oa.App;
import com.obtaren.oa.R;
import com.obtaren.oa.work.check.CheckActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.time.Clock;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.List;

import stub.server.Seed;
import stub.server.StubServer;
import stub.server.Store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/** Punching in and out with the device's location (DkFragment). */
@RunWith(RobolectricTestRunner.class)
public class PunchTest {
    /** The GPS position of the seeded hotel's door, and one about 3 km away. */
    private static final double LNG = 121.4737, LAT = 31.2304, FAR_LNG = 121.50, FAR_LAT = 31.25;
    /**
     * Store of the stub server; the tests read users, shifts and punches from it and set its
     * clock.
     */
    private StubServer server;

    /**
     * Location permission is granted before any activity opens, because each test reports a device
     * position and expects the panel to react to it.
     */
    @Before
    public void start() {
        server = App.server();
        Attendance.allowLocation();
    }

    /**
     * Attendance.serverTime replaces the store's clock; resetting it keeps one test's fixed time
     * from reaching the next test.
     */
    @After
    public void restoreClock() {
        server.store.clock = Clock.systemDefaultZone();
    }

    /**
     * Collects the phone's punches dated today, in store order, by matching the user id and the
     * ISO date (LocalDate.toString gives yyyy-MM-dd, the format the store's dates are compared
     * against).
     */
    private List<Store.Punch> today(String phone) {
        List<Store.Punch> out = new ArrayList<>();
        for (Store.Punch p : server.store.punches) {
            if (p.userId.equals(server.store.userByPhone(phone).id) && p.date.equals(LocalDate.now().toString())) {
                out.add(p);
            }
        }
        return out;
    }

    /** A text of the punch panel (the day's records hold views with the same ids). */
    private static String text(CheckActivity check, int id) {
        // Searching inside ll_Check first keeps a lookup from landing on a record row that reuses
        // the same id.
        return ((TextView) check.findViewById(R.id.ll_Check).findViewById(id)).getText().toString();
    }

    @Test
    public void aLatePunchIsConfirmedKeptAndListed() {
        String phone = "13800000004";
        Store.Shift shift = server.store.shiftOn(server.store.userByPhone(phone).id, LocalDate.now().toString());
        // Twenty minutes past the shift start, e.g. onTime 09:00 gives 09:20, so the panel should
        // offer a late punch.
        LocalTime at = LocalTime.parse(shift.onTime).plusMinutes(20);
        Attendance.serverTime(server.store, at);
        CheckActivity check = Attendance.open(phone);
        Attendance.locateAt(LNG, LAT, "the punch state", () -> "迟到打卡".equals(text(check, R.id.tv_type)));
        assertEquals("上班时间 " + shift.onTime + " -- " + shift.offTime, text(check, R.id.tv_on_time));
        assertEquals("明珠大酒店", text(check, R.id.tv_location));

        // Tapping sign asks for confirmation first; btn_right accepts it and only then is the
        // punch stored.
        check.findViewById(R.id.img_sign).performClick();
        Attendance.dialogWith("是否迟到打卡").findViewById(R.id.btn_right).performClick();
        Dialog done = Attendance.dialogWith("打卡成功");
        // LocalTime.toString drops zero seconds, so 09:20 prints as "09:20", which is what the
        // success dialog shows.
        assertEquals(at.toString(), ((TextView) done.findViewById(R.id.tv_time)).getText().toString());
        List<Store.Punch> kept = today(phone);
        assertEquals(1, kept.size());
        // The confirmed late punch is stored with type "1" and status "2".
        assertEquals("1", kept.get(0).type);
        assertEquals("2", kept.get(0).status);

        App.waitUntil("the day's record", () -> Attendance.shows(check, "打卡时间 " + at) && Attendance.shows(check, "迟到"));
        // Once the late punch is stored, the panel switches to an early-leave punch.
        App.waitUntil("the next punch, leaving early", () -> "早退打卡".equals(text(check, R.id.tv_type)));
        check.findViewById(R.id.img_sign).performClick();
        // btn_left declines this time, so the count must stay at the single late punch.
        Attendance.dialogWith("是否早退打卡").findViewById(R.id.btn_left).performClick();
        assertEquals(1, today(phone).size());
    }

    @Test
    public void aPunchOutOfRangeIsConfirmedAsAFieldPunch() {
        String phone = Seed.ADMIN_PHONE;
        Store.Shift shift = server.store.shiftOn(server.store.userByPhone(phone).id, LocalDate.now().toString());
        // Seeds an on-duty punch five minutes before the shift start, e.g. 09:00 gives "08:55:00",
        // so the next punch of the day is an off-duty one.
        Attendance.punch(server.store, phone, LocalDate.now(), LocalTime.parse(shift.onTime).minusMinutes(5) + ":00", "1", "1");
        Attendance.serverTime(server.store, LocalTime.parse(shift.offTime).minusHours(1));
        CheckActivity check = Attendance.open(phone);
        // FAR_LNG/FAR_LAT lie outside the hotel's range, so the panel offers a field punch
        // instead.
        Attendance.locateAt(FAR_LNG, FAR_LAT, "a field punch", () -> "外勤打卡".equals(text(check, R.id.tv_type)));
        check.findViewById(R.id.img_sign).performClick();
        Attendance.dialogWith("是否外勤打卡").findViewById(R.id.btn_right).performClick();
        Attendance.dialogWith("外勤打卡成功");
        // Index 1 assumes the store keeps punches in the order added: the seeded punch comes first
        // and the field punch second.
        Store.Punch field = today(phone).get(1);
        assertEquals("3", field.type);
        assertEquals("3", field.status);
    }

    @Test
    public void someoneInNoAttendanceGroupCannotPunch() {
        // This phone belongs to no attendance group, so the panel shows that there is no schedule.
        String outsider = "13800000006";
        CheckActivity check = Attendance.open(outsider);
        Attendance.locateAt(LNG, LAT, "no schedule", () -> "暂无排班".equals(text(check, R.id.tv_type)));
        check.findViewById(R.id.img_sign).performClick();
        // The refusal only comes as a toast, and the store must gain no punch for today.
        App.waitUntil("the refusal", () -> "您不在任何考勤组, 不能打卡".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(today(outsider).isEmpty());
    }
}
