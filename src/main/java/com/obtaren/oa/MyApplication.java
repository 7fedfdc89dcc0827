/*
 * Both push callbacks go through one static Handler on the main looper, so the listener always
 * runs on the main thread, whatever thread MobPush calls from. The pushed MobPushNotifyMessage
 * travels as the message's obj. onCreate registers the receiver once per process and saves the
 * push registration id.
 */
package com.obtaren.oa;

import android.app.Application;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.mob.pushsdk.MobPush;
import com.mob.pushsdk.MobPushCallback;
import com.mob.pushsdk.MobPushNotifyMessage;
import com.mob.pushsdk.MobPushReceiver;
import com.obtaren.oa.utils.SharedUtil;

/**
 * 应用入口：保存实例，注册推送，推送消息交给 HandlerListener（what 0 点击打开，1 前台收到）
 */
public class MyApplication extends Application {
    private static MyApplication instance;
    /**
     * Holds a single listener. Each call to setOnHandlerListener replaces it, and messages that
     * arrive while it is null are dropped.
     */
    private static HandlerListener mHandlerListener;

    public interface HandlerListener {
        void heandleMessage(Message msg);
    }

    private static final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            if (mHandlerListener != null) {
                mHandlerListener.heandleMessage(msg);
            }
        }
    };

    // 一个进程一个推送接收者
    private static final MobPushReceiver pushReceiver = new MobPushReceiver() {
        @Override
        public void onNotifyMessageReceive(Context context, MobPushNotifyMessage message) {
            // The push message rides along as obj for the listener to read.
            handler.obtainMessage(1, message).sendToTarget();
        }

        @Override
        public void onNotifyMessageOpenedReceive(Context context, MobPushNotifyMessage message) {
            handler.obtainMessage(0, message).sendToTarget();
        }
    };

    public static MyApplication getInstance() {
        return instance;
    }

    public static void setOnHandlerListener(HandlerListener listener) {
        mHandlerListener = listener;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // getInstance returns null until this line has run.
        instance = this;
        MobPush.addPushReceiver(pushReceiver);
        MobPush.getRegistrationId(new MobPushCallback<String>() {
            @Override
            public void onCallback(String registrationId) {
                // Saved under the key "RegistrationId" once MobPush reports it.
                SharedUtil.putString(MyApplication.this, "RegistrationId", registrationId);
            }
        });
    }
}
