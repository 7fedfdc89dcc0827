package com.obtaren.oa;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.obtaren.oa.login.LogingActivity;
import com.obtaren.oa.utils.SharedUtil;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.util.DataSource;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import stub.server.Seed;
import stub.server.StubServer;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Test driver: the backend stand-in, the "env_custom" setting, waiting on the paused main looper,
 * and what the screen shows.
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
        MainActivity main = Robolectric.buildActivity(MainActivity.class, nextStarted(login)).setup().get();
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

    /** The texts of the shown TextViews (buttons and edits included), in layout order. */
    public static List<String> texts(Activity activity) {
        List<String> out = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), out);
        return out;
    }

    private static void collect(View view, List<String> out) {
        if (!view.isShown()) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }
}
