package com.obtaren.oa;

import com.obtaren.oa.login.LogingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import stub.server.StubServer;

import static org.junit.Assert.assertTrue;

/**
 * The start: the backend stand-in on 127.0.0.1, the app pointed at it, the launcher activity run
 * with the real MyApplication, and the screen's texts printed. Run: mvn -B test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {
    @Test
    public void start() {
        StubServer server = App.server();
        ActivityController<LogingActivity> app = Robolectric.buildActivity(LogingActivity.class).setup();
        App.waitUntil("the login screen", () -> !App.texts(app.get()).isEmpty());
        System.out.println("Backend stand-in: " + server.baseUrl());
        System.out.println("Screen: " + String.join(" | ", App.texts(app.get())));
        assertTrue(App.texts(app.get()).contains("获取验证码"));
    }
}
