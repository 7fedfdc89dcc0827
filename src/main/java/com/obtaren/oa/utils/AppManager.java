package com.obtaren.oa.utils;

import android.app.Activity;

import java.util.Iterator;
import java.util.Stack;

/**
 * 页面栈: activities add themselves when created and leave when destroyed, so other code can
 * reach the top one or close screens by class.
 */
public class AppManager {

    private static final AppManager INSTANCE = new AppManager();

    private final Stack<Activity> activityStack = new Stack<>();

    private AppManager() {
    }

    public static AppManager getInstance() {
        return INSTANCE;
    }

    public void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    /**
     * The last added activity still on the stack, or null when there is none.
     */
    public Activity getTopActivity() {
        return activityStack.isEmpty() ? null : activityStack.lastElement();
    }

    /**
     * Removes the activity from the stack and finishes it unless it is already finishing or
     * destroyed (BaseActivity calls this from onDestroy only to leave the stack).
     */
    public void finishActivity(Activity activity) {
        if (activity != null) {
            activityStack.remove(activity);
            finish(activity);
        }
    }

    /**
     * Finishes every activity of this class on the stack.
     */
    public void finishActivity(Class<?> cls) {
        Iterator<Activity> it = activityStack.iterator();
        while (it.hasNext()) {
            Activity activity = it.next();
            if (activity.getClass().equals(cls)) {
                it.remove();
                finish(activity);
            }
        }
    }

    private static void finish(Activity activity) {
        if (!activity.isFinishing() && !activity.isDestroyed()) {
            activity.finish();
        }
    }
}
