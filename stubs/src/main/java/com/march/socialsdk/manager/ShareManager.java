// Stand-in for the share SDK's ShareManager: prepares the object off the main thread, then hands
// the title, summary and link to the target app (WeChat, QQ, Weibo) through Intent.ACTION_SEND.
package com.march.socialsdk.manager;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.march.socialsdk.exception.SocialError;
import com.march.socialsdk.listener.OnShareListener;
import com.march.socialsdk.model.ShareObj;

public class ShareManager {
    private ShareManager() {
    }

    /** Target codes: 49 QQ, 50 QQ zone, 51 WeChat, 52 WeChat moments, 54 Weibo. */
    private static String targetPackage(int target) {
        switch (target) {
            case 49:
            case 50:
                return "com.tencent.mobileqq";
            case 51:
            case 52:
                return "com.tencent.mm";
            case 54:
                return "com.sina.weibo";
            default:
                return null;
        }
    }

    public static void share(final Activity activity, final int target, final ShareObj obj, final OnShareListener listener) {
        listener.onStart(target, obj);
        final Handler main = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                final ShareObj prepared = listener.onPrepareInBackground(target, obj);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        send(activity, target, prepared == null ? obj : prepared, listener);
                    }
                });
            }
        }, "share").start();
    }

    private static void send(Activity activity, int target, ShareObj obj, OnShareListener listener) {
        StringBuilder text = new StringBuilder();
        for (String part : new String[]{obj.getTitle(), obj.getSummary(), obj.getTargetUrl()}) {
            if (part != null && part.trim().length() > 0) {
                text.append(text.length() > 0 ? "\n" : "").append(part.trim());
            }
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, obj.getTitle());
        intent.putExtra(Intent.EXTRA_TEXT, text.toString());
        intent.setPackage(targetPackage(target));
        if (intent.getPackage() == null || intent.resolveActivity(activity.getPackageManager()) == null) {
            listener.onFailure(new SocialError(102, "target app not installed"));
            return;
        }
        // Success is reported as soon as the target app opens, and onCancel is never called,
        // unlike the share SDK, which waits for the platform's answer.
        activity.startActivity(intent);
        listener.onSuccess();
    }
}
