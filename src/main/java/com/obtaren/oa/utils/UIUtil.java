package com.obtaren.oa.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

/**
 * 页面跳转.
 */
public class UIUtil {

    public static void toNextActivity(Context context, Class<?> cls) {
        toNextActivity(context, cls, null);
    }

    /**
     * Starts cls with the bundle's entries as extras. A context that is not an activity (the
     * application) needs a new task.
     */
    public static void toNextActivity(Context context, Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * Starts cls for a result; it comes back to activity's onActivityResult with requestCode.
     */
    public static void toNextActivity(Activity activity, Class<?> cls, Bundle bundle, int requestCode) {
        Intent intent = new Intent(activity, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        activity.startActivityForResult(intent, requestCode);
    }
}
