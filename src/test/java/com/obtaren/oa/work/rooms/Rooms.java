package com.obtaren.oa.work.rooms;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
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
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.UIUtil;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import stub.server.Store;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** Opening the room screens as the workbench does, rows by their text, a photo through the picker stand-in. */
final class Rooms {
    static final String BOSS = "13800000001";
    static final String DESK = "13800000002";
    static final String SUPERVISOR = "13800000003";
    static final String CLEANER = "13800000004";

    private Rooms() {
    }

    /** Logs in and opens a workbench screen ("025" / "030" / "036" / "037" ...) with the current company under "company". */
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

    static Store.Room room(String roomNo) {
        return store().rooms.stream().filter(r -> r.roomNo.equals(roomNo)).findFirst().get();
    }

    /** The first row (child) of the list that shows this text, waiting for it. */
    static View row(Activity activity, int listId, String text) {
        View[] hit = new View[1];
        App.waitUntil("\"" + text + "\" in the list", () -> {
            RecyclerView list = activity.findViewById(listId);
            for (int i = 0; list != null && i < list.getChildCount(); i++) {
                if (has(list.getChildAt(i), text)) {
                    hit[0] = list.getChildAt(i);
                    return true;
                }
            }
            return false;
        });
        return hit[0];
    }

    static boolean has(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
            return true;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            if (has(((ViewGroup) view).getChildAt(i), text)) {
                return true;
            }
        }
        return false;
    }

    /** Clicks the view in the dialog (or popup content) that shows this text. */
    static void click(View root, String text) {
        View[] hit = new View[1];
        App.waitUntil("\"" + text + "\" shown", () -> (hit[0] = find(root, text)) != null);
        View v = hit[0];
        while (!v.hasOnClickListeners() && v.getParent() instanceof View) {
            v = (View) v.getParent();
        }
        v.performClick();
    }

    static void click(Dialog dialog, String text) {
        click(dialog.getWindow().getDecorView(), text);
    }

    private static View find(View view, String text) {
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

    /** Clicks the view and lets the main looper run (ButterKnife's click handlers drop a second click until then). */
    static void tap(View view) {
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }

    /** The content of the popup window the screen just showed. */
    static View popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Taps the add view and picks one photo through the picker stand-in; returns the photo's bytes. */
    static byte[] pickPhoto(Activity activity, int addId, String name) throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        activity.findViewById(addId).performClick();
        Intent pick = App.nextStarted(activity);
        File photo = new File(activity.getCacheDir(), name);
        Files.write(photo.toPath(), name.getBytes());
        shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        return name.getBytes();
    }
}
