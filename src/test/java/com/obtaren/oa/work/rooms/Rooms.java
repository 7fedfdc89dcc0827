package com.obtaren.oa.work.rooms;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.obtaren.oa.App;

import static android.os.Looper.getMainLooper;
import static org.robolectric.Shadows.shadowOf;

/** The room screens' people, list rows by their text (waiting for them) and taps with the looper idled. */
final class Rooms {
    static final String BOSS = "13800000001";
    static final String DESK = "13800000002";
    static final String SUPERVISOR = "13800000003";
    static final String CLEANER = "13800000004";

    private Rooms() {
    }

    /** The first row (child) of the list that shows this text, waiting for it. */
    static View row(Activity activity, int listId, String text) {
        View[] hit = new View[1];
        App.waitUntil("\"" + text + "\" in the list", () -> {
            RecyclerView list = activity.findViewById(listId);
            return list != null && (hit[0] = App.row(list, text, false)) != null;
        });
        return hit[0];
    }

    /** Clicks the view and lets the main looper run (ButterKnife's click handlers drop a second click until then). */
    static void tap(View view) {
        view.performClick();
        shadowOf(getMainLooper()).idle();
    }
}
