/*
 * Binds the list fragment's RecyclerView field to the view with id recyclerView_mail_box, failing
 * if that view is absent or of another type. On unbind it nulls the field, and unbinding a second
 * time throws because the stored target was cleared first.
 */
package com.obtaren.oa.work.cleancheck.checkdailyclean;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class CheckDailyCleanListFragment_ViewBinding implements Unbinder {

    private CheckDailyCleanListFragment target;

    @UiThread
    public CheckDailyCleanListFragment_ViewBinding(CheckDailyCleanListFragment target, View source) {
        this.target = target;
        target.recyclerViewMail = Utils.findRequiredViewAsType(source, R.id.recyclerView_mail_box, "field 'recyclerViewMail'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CheckDailyCleanListFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.recyclerViewMail = null;
    }
}
