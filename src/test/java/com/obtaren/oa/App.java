package com.obtaren.oa;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.google.gson.Gson;
import com.obtaren.oa.Comment.Contacts;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.login.LogingActivity;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.ServiceOAWork;
import com.obtaren.oa.roombean.RoomCheckRes;
import com.obtaren.oa.roombean.RoomCleanRes;
import com.obtaren.oa.roombean.StartCleanRes;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.UIUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Field;
import java.nio.file.Files;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stub.server.Seed;
import stub.server.Store;
import stub.server.StubServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test driver: the backend stand-in, the "env_custom" setting, logging in, opening screens as the
 * workbench does, waiting on the paused main looper, what the screen shows and tapping it.
 */
public final class App {
    private App() {
    }

    /** Starts the stand-in (once per JVM) and points the app at it before the first request. */
    public static StubServer server() {
        StubServer server = StubServer.get();
        SharedUtil.putString(RuntimeEnvironment.getApplication(), "env_custom", server.baseUrl());
        // The to-do tab plays raw/ss for a pushed work order or approval: Robolectric's MediaPlayer needs its media info.
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource("android.resource://"
                + RuntimeEnvironment.getApplication().getPackageName() + "/" + R.raw.ss), new ShadowMediaPlayer.MediaInfo(300, 0));
        return server;
    }

    /**
     * Makes the stand-in answer this route with a server error until the returned hook runs: the
     * route goes first, where it wins over the stand-in's own route of the same pattern.
     */
    @SuppressWarnings("unchecked")
    public static Runnable failing(String method, String pattern) {
        try {
            Field field = StubServer.class.getDeclaredField("routes");
            field.setAccessible(true);
            List<Object> routes = (List<Object>) field.get(server());
            server().route(method, pattern, r -> {
                throw new StubServer.Fail("服务器繁忙");
            });
            Object route = routes.remove(routes.size() - 1);
            routes.add(0, route);
            return () -> routes.remove(route);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** On the open date-time picker, turns the year wheel one on (to January 1st) and confirms. */
    public static void pickNextYear() {
        Dialog picker = ShadowDialog.getLatestDialog();
        NumberPicker years = (NumberPicker) ((ViewGroup) find(picker.getWindow().getDecorView(), "年").getParent()).getChildAt(0);
        years.setValue(years.getValue() + 1);
        shadowOf(years).getOnValueChangeListener().onValueChange(years, years.getValue() - 1, years.getValue());
        click(picker, "确定");
    }

    /**
     * Logs in through the launcher's password screen as the user with this phone (seeded password)
     * and returns the MainActivity that the login opens.
     */
    public static MainActivity login(String phone) {
        server();
        Activity login = Robolectric.buildActivity(LogingActivity.class).setup().get();
        waitUntil("the login screen", () -> login.findViewById(R.id.tv_password) != null);
        login.findViewById(R.id.tv_password).performClick();
        waitUntil("the password screen", () -> login.findViewById(R.id.log_in) != null);
        ((EditText) login.findViewById(R.id.edt_phone)).setText(phone);
        ((EditText) login.findViewById(R.id.edt_login_psw)).setText(Seed.PASSWORD);
        login.findViewById(R.id.log_in).performClick();
        MainActivity main = next(login, MainActivity.class);
        shadowOf(getMainLooper()).idle();
        return main;
    }

    /** Runs the main looper until the condition holds (requests answer on other threads). */
    public static void waitUntil(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (true) {
            shadowOf(getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /** The next activity the given one started, waiting for it. */
    public static Intent nextStarted(Activity activity) {
        Intent[] next = new Intent[1];
        waitUntil("an activity to start", () -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);
        return next[0];
    }

    /** Logs in and waits for the current company (the selectHotelByRelation entry of type "1") that MainActivity keeps. */
    public static MainActivity loginCompany(String phone) {
        MainActivity main = login(phone);
        waitUntil("the current company", () -> {
            CompanyTypeRes c = SharedUtil.getObject(main, CompanyTypeRes.class);
            return c != null && c.getHotelId().equals(user(phone).hotelId);
        });
        return main;
    }

    /** Logs in and opens a workbench screen with the current company under "company", as WorkAdapter.openRul does. */
    public static <T extends Activity> T open(String phone, Class<T> screen) {
        MainActivity main = loginCompany(phone);
        Bundle bundle = new Bundle();
        bundle.putSerializable("company", SharedUtil.getObject(main, CompanyTypeRes.class));
        UIUtil.toNextActivity(main, screen, bundle);
        return next(main, screen);
    }

    /** The activity that from started next, created and resumed. */
    public static <T extends Activity> T next(Activity from, Class<T> screen) {
        return Robolectric.buildActivity(screen, nextStarted(from)).setup().get();
    }

    public static Store store() {
        return server().store;
    }

    public static Store.User user(String phone) {
        return store().userByPhone(phone);
    }

    public static Store.Room room(String roomNo) {
        return store().rooms.stream().filter(r -> r.roomNo.equals(roomNo)).findFirst().get();
    }

    /** The label the grids and lists show for a seeded room, e.g. "1号楼-3-303". */
    public static String label(String roomNo) {
        return "1号楼-" + roomNo.charAt(0) + "-" + roomNo;
    }

    /**
     * The cleaner's app (this phone) starts a clean of the room at 09:00 that day, 赵主管 receiving it, and submits it
     * minutes later with these config groups; check ("1" pass / "2" fail, or null) is 赵主管's check.
     */
    public static Store.RoomTask clean(String phone, String roomNo, LocalDate day, int minutes, String detail, String check) {
        Store st = store();
        ServiceOAWork service = RetrofitClient.getInstance().createService(ServiceOAWork.class);
        StartCleanRes start = new StartCleanRes();
        start.setHotelId(st.userByPhone(phone).hotelId);
        start.setRoom(roomNo);
        start.setRoomId(room(roomNo).id);
        start.setUserId(st.userByPhone(phone).id);
        start.setOrderId("");
        start.setCheckUserId(st.userByPhone("13800000003").id);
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
        return st.roomTasks.stream().filter(x -> x.id.equals(id)).findFirst().get();
    }

    public static String text(Activity activity, int id) {
        return text(activity.findViewById(id));
    }

    public static String text(View parent, int id) {
        return text(parent.findViewById(id));
    }

    public static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    public static void waitToast(String text) {
        waitUntil("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    public static void waitShows(Activity activity, String text) {
        waitUntil("the text " + text, () -> texts(activity).contains(text));
    }

    /** The texts of the shown TextViews (buttons and edits included), in layout order. */
    public static List<String> texts(Activity activity) {
        return texts(activity.getWindow().getDecorView(), 0);
    }

    /** The texts of the shown TextViews under root (with this id, or any when id is 0), in layout order. */
    public static List<String> texts(View root, int id) {
        List<String> out = new ArrayList<>();
        collect(root, out, id);
        return out;
    }

    private static void collect(View view, List<String> out, int id) {
        if (view == null || !view.isShown()) {
            return;
        }
        if (view instanceof TextView && (id == 0 || view.getId() == id) && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            collect(((ViewGroup) view).getChildAt(i), out, id);
        }
    }

    /** The shown TextView with exactly this text under root, or null. */
    public static TextView find(View root, String text) {
        return find(root, text, true);
    }

    /** The TextView with exactly this text under root (only a shown one when shown is set), or null. */
    public static TextView find(View root, String text, boolean shown) {
        if (root == null || shown && !root.isShown()) {
            return null;
        }
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) {
            return (TextView) root;
        }
        for (int i = 0; root instanceof ViewGroup && i < ((ViewGroup) root).getChildCount(); i++) {
            TextView found = find(((ViewGroup) root).getChildAt(i), text, shown);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** The shown row (child) of the list that holds a shown TextView with this text, or null. */
    public static View row(RecyclerView list, String text) {
        return row(list, text, true);
    }

    /** The row (child) of the list that holds a TextView with this text (only a shown one when shown is set), or null. */
    public static View row(RecyclerView list, String text, boolean shown) {
        for (int i = 0; i < list.getChildCount(); i++) {
            if (find(list.getChildAt(i), text, shown) != null) {
                return list.getChildAt(i);
            }
        }
        return null;
    }

    /** Lays root out 480 wide and at most height high (a pager's pages are not laid out while the looper is paused). */
    public static void layout(View root, int height) {
        root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.AT_MOST));
        root.layout(0, 0, 480, root.getMeasuredHeight());
    }

    /** Waits for a shown TextView with this text under root, laying root out that high first unless height is 0. */
    public static TextView waitFind(View root, String text, int height) {
        TextView[] hit = new TextView[1];
        waitUntil("\"" + text + "\" on screen", () -> {
            if (height > 0) {
                layout(root, height);
            }
            return (hit[0] = find(root, text)) != null;
        });
        return hit[0];
    }

    /** Waits for a shown TextView with this text and clicks it, or the nearest parent that is clickable. */
    public static void click(Activity activity, String text) {
        click(activity.getWindow().getDecorView(), text);
    }

    public static void click(Dialog dialog, String text) {
        click(dialog.getWindow().getDecorView(), text);
    }

    public static void click(View root, String text) {
        click(root, text, 0);
    }

    /** Waits for a shown text under root (laid out that high unless height is 0) and clicks it or its nearest clickable parent. */
    public static void click(View root, String text, int height) {
        clickUp(waitFind(root, text, height));
    }

    /** Clicks the view, or the nearest parent that is clickable. */
    public static void clickUp(View view) {
        View v = view;
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    /** The list row (the RecyclerView's child) that holds the view. */
    public static View rowOf(View view) {
        View v = view;
        while (!(v.getParent() instanceof RecyclerView)) {
            v = (View) v.getParent();
        }
        return v;
    }

    /** The content of the popup window the screen just showed. */
    public static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Taps the add view and picks one photo through the picker stand-in; returns the photo's bytes. */
    public static byte[] pickPhoto(Activity activity, int addId, String name) throws IOException {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        activity.findViewById(addId).performClick();
        Intent pick = nextStarted(activity);
        File photo = new File(activity.getCacheDir(), name);
        Files.write(photo.toPath(), name.getBytes());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        return name.getBytes();
    }
}
