/*
 * Looks up the fragment's two labels and two RecyclerViews in the given layout, stores them in its
 * @BindView fields, and clears those fields on unbind.
 */
package com.obtaren.oa.selectperson;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class SelectPersonFragment_ViewBinding implements Unbinder {
    private SelectPersonFragment target;

    @UiThread
    public SelectPersonFragment_ViewBinding(SelectPersonFragment target, View source) {
        this.target = target;

        target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tvName1'", TextView.class);
        target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName2'", TextView.class);
        target.recyclerViewFriend = Utils.findRequiredViewAsType(source, R.id.recyclerView_friend, "field 'recyclerViewFriend'", RecyclerView.class);
        target.recyclerViewDepartMent = Utils.findRequiredViewAsType(source, R.id.recyclerView_department, "field 'recyclerViewDepartMent'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        SelectPersonFragment target = this.target;
        // A second unbind throws. The target is cleared before the fields are, so any later call
        // fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvName1 = null;
        target.tvName2 = null;
        target.recyclerViewFriend = null;
        target.recyclerViewDepartMent = null;
    }
}
