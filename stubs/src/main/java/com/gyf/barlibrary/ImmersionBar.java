// Stand-in for ImmersionBar (com.gyf.barlibrary): sets the activity window's status bar colour,
// its dark-icon flag, and whether the content keeps clear of the status bar.
package com.gyf.barlibrary;

import android.app.Activity;
import android.graphics.Color;
import android.os.Build;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

public class ImmersionBar {
    private Activity activity;
    private int statusBarColor;
    private boolean darkFont;
    private boolean fitsSystemWindows;

    private ImmersionBar(Activity activity) {
        this.activity = activity;
        reset();
    }

    public static ImmersionBar with(Activity activity) {
        return new ImmersionBar(activity);
    }

    /** Back to a transparent status bar over the content, light icons. */
    public ImmersionBar reset() {
        statusBarColor = Color.TRANSPARENT;
        darkFont = false;
        fitsSystemWindows = false;
        return this;
    }

    public ImmersionBar statusBarColor(int colorRes) {
        statusBarColor = ContextCompat.getColor(activity, colorRes);
        return this;
    }

    public ImmersionBar statusBarDarkFont(boolean dark) {
        darkFont = dark;
        return this;
    }

    /** Flyme's own icon colour call; stock Android has only the dark-icon flag of statusBarDarkFont. */
    public ImmersionBar flymeOSStatusBarFontColor(int colorRes) {
        return this;
    }

    public ImmersionBar fitsSystemWindows(boolean fits) {
        fitsSystemWindows = fits;
        return this;
    }

    public void init() {
        if (activity == null || Build.VERSION.SDK_INT < 21) {
            return;
        }
        Window window = activity.getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(statusBarColor);
        View decor = window.getDecorView();
        int flags = View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN;
        if (darkFont && Build.VERSION.SDK_INT >= 23) {
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
        ViewGroup content = (ViewGroup) window.findViewById(android.R.id.content);
        if (content != null && content.getChildCount() > 0) {
            content.getChildAt(0).setFitsSystemWindows(fitsSystemWindows);
            content.getChildAt(0).requestApplyInsets();
        }
    }

    public void destroy() {
        activity = null;
    }
}
