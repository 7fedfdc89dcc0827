/*
 * Shows a short toast with the passed context's application context; call it on a thread that has
 * a looper.
 */
package com.obtaren.oa.utils;

import android.content.Context;
import android.widget.Toast;

/**
 * 短提示.
 */
public class ToastUtil {

    public static void showMessage(Context context, String message) {
        Toast.makeText(context.getApplicationContext(), message, Toast.LENGTH_SHORT).show();
    }
}
