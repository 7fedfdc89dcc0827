package com.obtaren.oa.utils;

import android.widget.Toast;

import com.obtaren.oa.MyApplication;

/**
 * 短提示 with the application context, for code that holds no context (network callbacks).
 */
public class ToastUtils {

    public static void showShort(String message) {
        Toast.makeText(MyApplication.getInstance(), message, Toast.LENGTH_SHORT).show();
    }
}
