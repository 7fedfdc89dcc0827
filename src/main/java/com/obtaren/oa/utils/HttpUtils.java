package com.obtaren.oa.utils;

import android.provider.Settings;

import com.obtaren.oa.Comment.CommonMethod;
import com.obtaren.oa.MyApplication;

/**
 * Values every request carries: the login token header and the version query
 * (Contacts.vs).
 */
public class HttpUtils {

    /**
     * 渠道号 of this build.
     */
    private static final String CHANNEL = "official";

    /**
     * The token saved at login, or "" before login.
     */
    public static String getToken() {
        return SharedUtil.getString(MyApplication.getInstance(), "token", "");
    }

    /**
     * The app's version name.
     */
    public static String getVersion() {
        return CommonMethod.getAppVersionName(MyApplication.getInstance());
    }

    /**
     * A device id. Without the phone permission the IMEI cannot be read, so this is ANDROID_ID.
     */
    public static String getIMEI() {
        return Settings.Secure.getString(MyApplication.getInstance().getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static String getChannel() {
        return CHANNEL;
    }
}
