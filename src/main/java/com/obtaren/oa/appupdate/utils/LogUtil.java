/*
 * Passes debug messages straight to Android's Log.d with the caller's tag.
 */
package com.obtaren.oa.appupdate.utils;

import android.util.Log;

/**
 * 下载过程的日志
 */
public class LogUtil {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
