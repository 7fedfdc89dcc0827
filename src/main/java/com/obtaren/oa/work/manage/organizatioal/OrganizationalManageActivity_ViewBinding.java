/*
 * Connects the activity's annotated fields to their views inside a given root and clears them
 * again on unbind.
 */
package com.obtaren.oa.work.manage.organizatioal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class OrganizationalManageActivity_ViewBinding implements Unbinder {
    private OrganizationalManageActivity target;

    @UiThread
    public OrganizationalManageActivity_ViewBinding(OrganizationalManageActivity target) {
        // Without an explicit root, the window's decor view is searched, so the layout must
        // already be set.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public OrganizationalManageActivity_ViewBinding(OrganizationalManageActivity target, View source) {
        this.target = target;

        // Each lookup throws if the id is absent or the view is not of the expected type, and the
        // message names the field.
        target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrganizationalManageActivity target = this.target;
        // A second unbind throws instead of passing silently, because target is nulled on the
        // first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llBack = null;
        target.tvTitle = null;
        target.llSearch = null;
    }
}
