/*
 * Shows short or long toasts from any thread by posting each one to a main-looper handler, which
 * builds the toast with the application instance.
 */
package com.obtaren.oa.uikit.utils;

import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.obtaren.oa.MyApplication;

/**
 * 聊天组件的提示：可在任意线程调用，在主线程弹出。
 */
public class ToastUtil {
    /**
     * Bound to the main looper, so every posted runnable runs on the UI thread whichever thread
     * posts it.
     */
    private static final Handler sHandler = new Handler(Looper.getMainLooper());

    public static void toastShortMessage(String message) {
        show(message, Toast.LENGTH_SHORT);
    }

    public static void toastLongMessage(String message) {
        show(message, Toast.LENGTH_LONG);
    }

    private static void show(final String message, final int duration) {
        sHandler.post(new Runnable() {
            @Override
            public void run() {
                Toast.makeText(MyApplication.getInstance(), message, duration).show();
            }
        });
    }
}
