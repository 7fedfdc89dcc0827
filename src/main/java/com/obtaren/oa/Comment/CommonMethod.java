package com.obtaren.oa.Comment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import com.amap.api.location.AMapLocationClient;
import com.obtaren.oa.net.RetrofitClient;

import java.util.regex.Pattern;

/**
 * 公共方法: file URLs, the app version, the settings page and input checks.
 */
public class CommonMethod {

    /**
     * Where the server serves an uploaded file by its fileName (the upload reply's fullUrl is
     * this plus the fileName).
     */
    private static final String FILE_PATH = "oaTool/oss/file/";

    private static final Pattern PASSWORD = Pattern.compile("^(?![0-9]+$)(?![a-zA-Z]+$)[0-9A-Za-z]{6,20}$");
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");

    /**
     * A full address ("http://...", "https://...", or a local path) is returned unchanged; a file
     * name the server gave gets the server's file address in front.
     */
    public static String checkUrl(String url) {
        if (TextUtils.isEmpty(url) || url.contains("://") || url.startsWith("/")) {
            return url;
        }
        return RetrofitClient.getMainUrl() + FILE_PATH + url;
    }

    /**
     * A pass rate from the statistics replies as a number; a null or blank value counts as 0.
     */
    public static float parsePassRate(String value) {
        if (value == null || value.trim().length() == 0) {
            return 0f;
        }
        return Float.parseFloat(value);
    }

    /** Stops a location client and frees it; null (never started) is allowed. */
    public static void releaseLocation(AMapLocationClient client) {
        if (client != null) {
            client.stopLocation();
            client.onDestroy();
        }
    }

    /**
     * The versionName of this app, or "" when it has none.
     */
    public static String getAppVersionName(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }

    /**
     * 打开本应用的设置详情页, where the user can grant a refused permission.
     */
    public static void goIntentSetting(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }

    /**
     * 6~20位数字和字母组合: only letters and digits, with at least one of each.
     */
    public static boolean isPassword(String password) {
        return password != null && PASSWORD.matcher(password).matches();
    }

    /**
     * 11位大陆手机号: 1, then 3 to 9, then 9 digits.
     */
    public static boolean isTelPhoneNumber(String phone) {
        return phone != null && MOBILE.matcher(phone).matches();
    }
}
