package com.obtaren.oa.work.repair;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtaren.oa.App;
import com.obtaren.oa.MainActivity;
import com.obtaren.oa.approval.Workbench;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.utils.DateUtils;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.UIUtil;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.Date;

import stub.server.Store;

import static org.robolectric.Shadows.shadowOf;

/** Opening the repair screens as the workbench does ("033" / "034"), repair tasks made for a test, and list rows. */
final class Repairs {
    static final String REPAIRER = "13800000005";
    static final String CHECKER = "13800000003";

    private Repairs() {
    }

    /** Logs in and opens a workbench screen with the current company under "company", as openRul does. */
    static <T extends Activity> T open(String phone, Class<T> screen) {
        MainActivity main = Workbench.login(phone);
        Bundle bundle = new Bundle();
        bundle.putSerializable("company", SharedUtil.getObject(main, CompanyTypeRes.class));
        UIUtil.toNextActivity(main, screen, bundle);
        return Workbench.next(main, screen);
    }

    static Store store() {
        return App.server().store;
    }

    /** A repair of the room reported by 李前台, for 陈师傅 to repair and 赵主管 to check, as a repair work order sends it. */
    static Store.RoomTask report(String roomNo, String what) {
        Store st = store();
        Store.User checker = st.userByPhone(CHECKER);
        Store.Room room = st.rooms.stream().filter(r -> r.roomNo.equals(roomNo)).findFirst().get();
        Store.RoomTask t = st.addRepair(checker.hotelId, room.id, st.userByPhone("13800000002").id, what,
                st.userByPhone(REPAIRER).id, checker.id);
        t.reportRemark = what + "坏了";
        return t;
    }

    /** The repair as the repairer's feedback leaves it on that day: done and waiting for its check. */
    static Store.RoomTask repaired(String roomNo, String what, String day) {
        Store.RoomTask t = report(roomNo, what);
        t.startTime = day + " 09:00:00";
        t.endTime = day + " 10:00:00";
        t.status = "2";
        t.checkStatus = "0";
        t.remark = "修好了" + what;
        t.photos = "";
        return t;
    }

    /** The label the grids and lists show for a seeded room, e.g. "1号楼-3-303". */
    static String label(String roomNo) {
        return "1号楼-" + roomNo.charAt(0) + "-" + roomNo;
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The shown row of a list that holds the text, or null. */
    static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Picks one photo through the picker stand-in; returns its bytes. */
    static byte[] pickPhoto(Activity activity, int addId, String name) throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        activity.findViewById(addId).performClick();
        Intent pick = App.nextStarted(activity);
        File photo = new File(activity.getCacheDir(), name);
        Files.write(photo.toPath(), name.getBytes());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        return name.getBytes();
    }

    /** The shown TextView in the tree whose text equals text, or null. */
    static View find(View view, String text) {
        if (!view.isShown()) {
            return null;
        }
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View hit = find(((ViewGroup) view).getChildAt(i), text);
            if (hit != null) {
                return hit;
            }
        }
        return null;
    }

    /** The calendar's cell for that day (its tag is the day's Date). */
    static View day(ViewGroup calendar, LocalDate date) {
        for (int i = 0; i < calendar.getChildCount(); i++) {
            View v = calendar.getChildAt(i);
            if (v.getTag() instanceof Date && DateUtils.getTime((Date) v.getTag()).equals(date.toString())) {
                return v;
            }
            View hit = v instanceof ViewGroup ? day((ViewGroup) v, date) : null;
            if (hit != null) {
                return hit;
            }
        }
        return null;
    }
}
