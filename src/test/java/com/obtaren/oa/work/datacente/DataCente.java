package com.obtaren.oa.work.datacente;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;
import com.obtaren.oa.App;
import com.obtaren.oa.Comment.Contacts;
import com.obtaren.oa.MainActivity;
import com.obtaren.oa.R;
import com.obtaren.oa.approval.Workbench;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceOAWork;
import com.obtaren.oa.roombean.RoomCheckRes;
import com.obtaren.oa.roombean.RoomCleanRes;
import com.obtaren.oa.roombean.StartCleanRes;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.UIUtil;

import org.robolectric.shadows.ShadowDialog;

import java.time.LocalDate;
import java.util.ArrayList;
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
        MainActivity main = Workbench.login(Seed.ADMIN_PHONE);
        Bundle bundle = new Bundle();
        bundle.putSerializable("company", SharedUtil.getObject(main, CompanyTypeRes.class));
        UIUtil.toNextActivity(main, DataCenteActivity.class, bundle);
        DataCenteActivity hub = Workbench.next(main, DataCenteActivity.class);
        Workbench.click(hub, entry);
        T opened = Workbench.next(hub, screen);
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

    static String text(Activity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** The shown texts of a list's rows, in order. */
    static List<String> rows(Activity screen, int listId) {
        List<String> out = new ArrayList<>();
        collect(screen.findViewById(listId), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (view instanceof TextView && view.isShown() && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    static Store store() {
        return App.server().store;
    }

    static Store.Room room(String roomNo) {
        return store().rooms.stream().filter(r -> r.roomNo.equals(roomNo)).findFirst().get();
    }

    /**
     * The cleaner's app starts a clean of the room at 09:00 that day and submits it minutes later with these config
     * groups; check ("1" pass / "2" fail, or null) is the supervisor's check.
     */
    static void clean(String phone, String roomNo, LocalDate day, int minutes, String detail, String check) {
        Store st = store();
        ServiceOAWork service = RetrofitClient.getInstance().createService(ServiceOAWork.class);
        StartCleanRes start = new StartCleanRes();
        start.setHotelId(st.userByPhone(phone).hotelId);
        start.setRoom(roomNo);
        start.setRoomId(room(roomNo).id);
        start.setUserId(st.userByPhone(phone).id);
        start.setOrderId("");
        start.setCheckUserId(st.userByPhone(SUPERVISOR).id);
        start.setCleanDate(day + " 09:00:00");
        start.setStartTime(day + " 09:00:00");
        String t = CommentUtil.getTime();
        String id = service.startClean(CommentUtil.getBodySign(new Gson().toJson(start), t), t, start, Contacts.vs).blockingFirst().getData().getId();
        RoomCleanRes done = new RoomCleanRes();
        done.setId(id);
        done.setEndTime(day + String.format(" 09:%02d:00", minutes));
        done.setIsNormal("1");
        done.setCleanDetail(detail);
        done.setCheckImgs("");
        done.setRemark("");
        service.roomClean(CommentUtil.getBodySign(new Gson().toJson(done), t), t, done, Contacts.vs).blockingFirst();
        if (check != null) {
            RoomCheckRes res = new RoomCheckRes();
            res.setId(id);
            res.setCheckStatus(check);
            res.setCheckDescription("");
            res.setCheckImage("");
            service.check(CommentUtil.getBodySign(new Gson().toJson(res), t), t, res, Contacts.vs).blockingFirst();
        }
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
        Store st = store();
        Store.RoomTask t = new Store.RoomTask();
        t.id = st.newId();
        t.type = "2";
        t.hotelId = st.hotels.get(0).id;
        t.roomId = room(roomNo).id;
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
        Store st = store();
        Store.RoomTask t = st.addRepair(st.hotels.get(0).id, room(roomNo).id, st.userByPhone(DESK).id, item,
                st.userByPhone(REPAIRER).id, st.userByPhone(SUPERVISOR).id);
        t.date = day.toString();
        t.startTime = day + " 09:00:00";
    }
}
