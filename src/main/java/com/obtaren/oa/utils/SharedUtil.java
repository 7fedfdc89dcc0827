package com.obtaren.oa.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;

/**
 * 本地存储: one preferences file of strings. An object is kept as its Gson JSON under its class
 * name, so there is one stored object per class.
 */
public class SharedUtil {

    private static final String FILE_NAME = "share_data";

    private static SharedPreferences sp(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        return sp(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        sp(context).edit().putString(key, value).apply();
    }

    /**
     * Stores obj as JSON under its class name, replacing the one stored before.
     */
    public static void putObject(Context context, Object obj) {
        sp(context).edit().putString(obj.getClass().getName(), new Gson().toJson(obj)).apply();
    }

    /**
     * The object stored for clazz, or null when none is stored.
     */
    public static <T> T getObject(Context context, Class<T> clazz) {
        String json = sp(context).getString(clazz.getName(), null);
        return json == null ? null : new Gson().fromJson(json, clazz);
    }

    /**
     * 清空所有保存的数据 (退出登录时).
     */
    public static void clean_sp(Context context) {
        sp(context).edit().clear().apply();
    }
}
