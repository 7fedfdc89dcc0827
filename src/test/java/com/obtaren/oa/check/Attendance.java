package com.obtaren.oa.check;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.obtaren.oa.App;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.utils.DateUtils;
import com.obtaren.oa.widget.RobotoCalendarView;
import com.obtaren.oa.work.WorkTab;
import com.obtaren.oa.work.check.CheckActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.lang.reflect.Field;
import java.time.Clock;
import java.time.Duration;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import stub.server.Store;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** Test driver for the attendance screens: opening them as the workbench does, the device location, punches. */
final class Attendance {
    private Attendance() {
    }

    /** Logs in and taps the workbench's attendance icon ("011"), which passes the company and the user's "executive" flag. */
    static CheckActivity open(String phone) {
        Store store = App.server().store;
        String hotel = null;
        for (Store.Hotel h : store.hotels) {
            hotel = h.id.equals(store.userByPhone(phone).hotelId) ? h.name : hotel;
        }
        Intent next = new WorkTab(phone, hotel).tap("考勤打卡");
        return Robolectric.buildActivity(CheckActivity.class, next).setup().get();
    }

    /** Grants location and turns GPS on, before the punch screen asks for them. */
    static void allowLocation() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
    }

    /**
     * Feeds GPS fixes at this place, a second apart, until the condition holds. AMap asks the
     * system for fixes a while after its client starts and takes a varying number of fixes before
     * it reports one, so this counts fixes rather than real time. (A second client started in the
     * same test gets no fix reliably, so a test locates once.)
     */
    static void locateAt(double lng, double lat, String what, BooleanSupplier until) {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        for (int i = 0; i < 600 && !until.getAsBoolean(); i++) {
            if (shadowOf(lm).getLocationRequests(LocationManager.GPS_PROVIDER).isEmpty()) {
                shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
            } else {
                Location l = new Location(LocationManager.GPS_PROVIDER);
                l.setLongitude(lng);
                l.setLatitude(lat);
                l.setAccuracy(10);
                l.setTime(System.currentTimeMillis());
                l.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
                shadowOf(lm).simulateLocation(l);
                shadowOf(getMainLooper()).idleFor(Duration.ofMillis(1100));
            }
            // AMap's own threads work in real time between the steps of the clock
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        App.waitUntil(what, until);
    }

    /** The server's clock at this time of today. */
    static void serverTime(Store store, LocalTime time) {
        store.clock = Clock.fixed(LocalDate.now().atTime(time).atZone(ZoneId.systemDefault()).toInstant(), ZoneId.systemDefault());
    }

    /** A punch kept by the server as if the user had punched then. */
    static Store.Punch punch(Store store, String phone, LocalDate date, String time, String type, String status) {
        Store.User u = store.userByPhone(phone);
        Store.AttenceGroup g = store.attenceGroupOf(u.id);
        Store.Punch p = new Store.Punch();
        p.id = store.newId();
        p.userId = u.id;
        p.hotelId = g.hotelId;
        p.attenceId = g.id;
        p.shiftId = store.shiftOn(u.id, date.toString()).id;
        p.date = date.toString();
        p.time = date + " " + time;
        p.type = type;
        p.status = status;
        p.address = g.address;
        store.punches.add(p);
        return p;
    }

    /** The shown dialog holding a TextView with this text. */
    static Dialog dialogWith(String text) {
        Dialog[] hit = new Dialog[1];
        App.waitUntil("a dialog showing " + text, () -> {
            for (Dialog d : ShadowDialog.getShownDialogs()) {
                if (d.isShowing() && find(d.getWindow().getDecorView(), text) != null) {
                    hit[0] = d;
                    return true;
                }
            }
            return false;
        });
        return hit[0];
    }

    /** Waits until the app's requests have all been answered (three quiet looks in a row) and their answers shown. */
    static void settle() {
        try {
            Field field = RetrofitClient.class.getDeclaredField("mAccountRetrofit");
            field.setAccessible(true);
            Dispatcher calls = ((OkHttpClient) ((Retrofit) field.get(RetrofitClient.getInstance())).callFactory()).dispatcher();
            int[] quiet = {0};
            App.waitUntil("the answers", () -> (quiet[0] = calls.runningCallsCount() == 0 ? quiet[0] + 1 : 0) >= 3);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The first shown TextView with this text under the view. */
    static TextView find(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText()) && view.isShown()) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView hit = find(((ViewGroup) view).getChildAt(i), text);
                if (hit != null) {
                    return hit;
                }
            }
        }
        return null;
    }

    /** Waits for a shown TextView with this text on the screen and clicks it. */
    static void click(Activity activity, String text) {
        App.waitUntil("'" + text + "' on the screen", () -> find(activity.getWindow().getDecorView(), text) != null);
        find(activity.getWindow().getDecorView(), text).performClick();
    }

    static boolean shows(Activity activity, String text) {
        return App.texts(activity).contains(text);
    }

    /** The calendar's cell for this day. */
    static TextView day(RobotoCalendarView calendar, LocalDate date) {
        List<TextView> hit = new ArrayList<>();
        collect(calendar, v -> v.getTag() instanceof Date && DateUtils.getTime((Date) v.getTag()).equals(date.toString()), hit);
        return hit.get(0);
    }

    /** The drawable resource a view's background was made from (0 for none). */
    static int background(View view) {
        return view.getBackground() == null ? 0 : shadowOf(view.getBackground()).getCreatedFromResId();
    }

    /** Picks this item on the open picker (OptionSinglePicker) and confirms. */
    static void pick(String item) {
        Dialog picker = dialogWith("确定");
        List<NumberPicker> wheels = new ArrayList<>();
        collectViews(picker.getWindow().getDecorView(), NumberPicker.class, wheels);
        wheels.get(0).setValue(Arrays.asList(wheels.get(0).getDisplayedValues()).indexOf(item));
        find(picker.getWindow().getDecorView(), "确定").performClick();
    }

    private static void collect(View view, Predicate<View> test, List<TextView> out) {
        if (view instanceof TextView && test.test(view)) {
            out.add((TextView) view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collect(((ViewGroup) view).getChildAt(i), test, out);
            }
        }
    }

    private static <T extends View> void collectViews(View view, Class<T> type, List<T> out) {
        if (type.isInstance(view)) {
            out.add(type.cast(view));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                collectViews(((ViewGroup) view).getChildAt(i), type, out);
            }
        }
    }
}
