// Stand-in for the MobPush SDK entry (MobPush): keeps the receivers and hands them, on the main thread, what is
// pushed to this process. Test/server hooks: push() (a notification arrives) and open() (the user taps it).
// The registration id is random, made once per process.
package com.mob.pushsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class MobPush {
    private static final List<MobPushReceiver> RECEIVERS = new CopyOnWriteArrayList<>();
    private static final String REGISTRATION_ID = UUID.randomUUID().toString().replace("-", "");

    public static void addPushReceiver(MobPushReceiver receiver) {
        if (receiver != null && !RECEIVERS.contains(receiver)) {
            RECEIVERS.add(receiver);
        }
    }

    public static void removePushReceiver(MobPushReceiver receiver) {
        RECEIVERS.remove(receiver);
    }

    public static void getRegistrationId(MobPushCallback<String> callback) {
        post(() -> callback.onCallback(REGISTRATION_ID));
    }

    public static void push(Context context, MobPushNotifyMessage message) {
        post(() -> {
            for (MobPushReceiver r : RECEIVERS) {
                r.onNotifyMessageReceive(context, message);
            }
        });
    }

    public static void open(Context context, MobPushNotifyMessage message) {
        post(() -> {
            for (MobPushReceiver r : RECEIVERS) {
                r.onNotifyMessageOpenedReceive(context, message);
            }
        });
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }
}
