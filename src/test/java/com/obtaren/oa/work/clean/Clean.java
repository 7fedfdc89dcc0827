package com.obtaren.oa.work.clean;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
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
import com.obtaren.oa.roombean.RoomCleanRes;
import com.obtaren.oa.roombean.StartCleanRes;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.UIUtil;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;

import stub.server.Store;
import stub.server.StubServer;

import static org.robolectric.Shadows.shadowOf;

/** Opening the cleaning screens as the workbench does, and a finished clean sent through the app's own service. */
final class Clean {
    static final String CLEANER = "13800000004";
    static final String CHECKER = "13800000003";

    private Clean() {
    }

    /** Logs in and opens a workbench screen ("031" / "032" / "043") with the current company under "company". */
    static <T extends Activity> T open(String phone, Class<T> screen) {
        MainActivity main = Workbench.login(phone);
        Bundle bundle = new Bundle();
        bundle.putSerializable("company", SharedUtil.getObject(main, CompanyTypeRes.class));
        UIUtil.toNextActivity(main, screen, bundle);
        return Workbench.next(main, screen);
    }

    static Store store() {
        return StubServer.get().store;
    }

    static Store.Room room(String roomNo) {
        return store().rooms.stream().filter(r -> r.roomNo.equals(roomNo)).findFirst().get();
    }

    /** The label the grids show for a seeded room, e.g. "1号楼-2-203". */
    static String label(String roomNo) {
        return "1号楼-" + roomNo.charAt(0) + "-" + roomNo;
    }

    /** The cleaner's app starts and submits a clean of the room on that day (09:00-09:30), the checker as receiver. */
    static Store.RoomTask finished(String roomNo, LocalDate day) {
        Store st = App.server().store;
        Store.User cleaner = st.userByPhone(CLEANER);
        ServiceOAWork service = RetrofitClient.getInstance().createService(ServiceOAWork.class);
        StartCleanRes start = new StartCleanRes();
        start.setHotelId(cleaner.hotelId);
        start.setRoom(roomNo);
        start.setRoomId(room(roomNo).id);
        start.setUserId(cleaner.id);
        start.setOrderId("");
        start.setCheckUserId(st.userByPhone(CHECKER).id);
        start.setCleanDate(day + " 09:00:00");
        start.setStartTime(day + " 09:00:00");
        String t = CommentUtil.getTime();
        String id = service.startClean(CommentUtil.getBodySign(new Gson().toJson(start), t), t, start, Contacts.vs).blockingFirst().getData().getId();
        RoomCleanRes done = new RoomCleanRes();
        done.setId(id);
        done.setEndTime(day + " 09:30:00");
        done.setIsNormal("1");
        done.setCleanDetail("[{\"roomCleanConfigInfoVo\":[]},{\"roomCleanConfigInfoVo\":[]}]");
        done.setCheckImgs("");
        done.setRemark("");
        service.roomClean(CommentUtil.getBodySign(new Gson().toJson(done), t), t, done, Contacts.vs).blockingFirst();
        return st.roomTasks.stream().filter(x -> x.id.equals(id)).findFirst().get();
    }

    /** The shown texts of the pager's current page (the other pages stay laid out beside it). */
    static List<String> page(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(pageView(activity), out);
        return out;
    }

    static View pageView(Activity activity) {
        ViewPager pager = activity.findViewById(R.id.viewpager);
        return ((FragmentPagerAdapter) pager.getAdapter()).getItem(pager.getCurrentItem()).getView();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private static void collect(View view, List<String> out) {
        if (view == null || !view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), out);
        }
    }

    /** The tv_name texts of a grid or list's rows. */
    static List<String> labels(Activity activity, int recyclerId) {
        RecyclerView list = activity.findViewById(recyclerId);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            TextView name = list.getChildAt(i).findViewById(R.id.tv_name);
            if (name != null) {
                out.add(name.getText().toString());
            }
        }
        return out;
    }

    /** The row of a list whose tv_name (or any TextView) shows the text. */
    static View row(RecyclerView list, String text) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), text) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** The first TextView under the view that shows the text. */
    static View find(View view, String text) {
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
}
