package com.obtaren.oa.work.datacente;

import android.app.Activity;

import com.obtaren.oa.App;
import com.obtaren.oa.R;

import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.List;

import stub.server.Seed;
import stub.server.Store;

/** The manager opening the data centre as the workbench does ("040"), the period tabs, and tasks done in a period. */
final class DataCente {
    static final String CLEANER = "13800000004";
    static final String SUPERVISOR = "13800000003";
    static final String REPAIRER = "13800000005";
    static final String DESK = "13800000002";

    private DataCente() {
    }

    /** Logs in as the admin, opens the hub with the current company under "company", then the entry with this text. */
    static <T extends Activity> T open(Class<T> screen, String entry) {
        DataCenteActivity hub = App.open(Seed.ADMIN_PHONE, DataCenteActivity.class);
        App.click(hub, entry);
        T opened = App.next(hub, screen);
        settle();
        return opened;
    }

    /** Waits until the screen's request is answered (its loading dialog closes). */
    static void settle() {
        App.waitUntil("the figures", () -> !ShadowDialog.getLatestDialog().isShowing());
    }

    static void tap(Activity screen, int id) {
        screen.findViewById(id).performClick();
        settle();
    }

    /** The year tab, then the left arrow n times (n years back). */
    static void yearsBack(Activity screen, int n) {
        tap(screen, R.id.tv_years);
        for (int i = 0; i < n; i++) {
            tap(screen, R.id.leftButton);
        }
    }

    /** The shown texts of a list's rows, in order. */
    static List<String> rows(Activity screen, int listId) {
        return App.texts(screen.findViewById(listId), 0);
    }

    /** One submitted config group (ConfigList JSON) with counted items: name, count, name, count ... */
    static String group(String configName, Object... items) {
        StringBuilder b = new StringBuilder("{\"configName\":\"" + configName + "\",\"configType\":2,\"roomCleanConfigInfoVo\":[");
        for (int i = 0; i < items.length; i += 2) {
            b.append(i == 0 ? "" : ",").append("{\"name\":\"").append(items[i]).append("\",\"num\":").append(items[i + 1]).append('}');
        }
        return b.append("]}").toString();
    }

    /** A finished room check by the supervisor that day, with the minibar items the guest used. */
    static void roomCheck(String roomNo, LocalDate day, String items) {
        Store st = App.store();
        Store.RoomTask t = new Store.RoomTask();
        t.id = st.newId();
        t.type = "2";
        t.hotelId = st.hotels.get(0).id;
        t.roomId = App.room(roomNo).id;
        t.assignee = st.userByPhone(SUPERVISOR).id;
        t.date = day.toString();
        t.status = "2";
        t.startTime = day + " 10:00:00";
        t.endTime = t.startTime;
        t.checkStatus = "0";
        t.items = "[" + items + "]";
        st.roomTasks.add(t);
    }

    /** The desk reports the item of the room on that day (Store.addRepair, dated back). */
    static void repair(String roomNo, String item, LocalDate day) {
        Store st = App.store();
        Store.RoomTask t = st.addRepair(st.hotels.get(0).id, App.room(roomNo).id, st.userByPhone(DESK).id, item,
                st.userByPhone(REPAIRER).id, st.userByPhone(SUPERVISOR).id);
        t.date = day.toString();
        t.startTime = day + " 09:00:00";
    }
}
