/*
 * Connects the fragment's annotated fields to views found under the given root and nulls them
 * again on unbind, so the fragment holds no view references afterwards.
 */
package com.obtaren.oa.work.manage.organizatioal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class OrganizationalManageFragment_ViewBinding implements Unbinder {
    private OrganizationalManageFragment target;

    @UiThread
    public OrganizationalManageFragment_ViewBinding(OrganizationalManageFragment target, View source) {
        // The target is kept only so unbind can reach the same fragment later.
        this.target = target;

        // Every lookup throws when the id is missing from the layout or the view has a different
        // type, with the field name in the message, so the layout must contain all eight ids.
        target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name1, "field 'tvName1'", TextView.class);
        target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name2, "field 'tvName2'", TextView.class);
        target.recyclerViewFriend = Utils.findRequiredViewAsType(source, R.id.recyclerView_friend, "field 'recyclerViewFriend'", RecyclerView.class);
        target.recyclerViewDepartMent = Utils.findRequiredViewAsType(source, R.id.recyclerView_department, "field 'recyclerViewDepartMent'", RecyclerView.class);
        target.llSetDept = Utils.findRequiredViewAsType(source, R.id.ll_set_dept, "field 'llSetDept'", LinearLayout.class);
        target.llAddDept = Utils.findRequiredViewAsType(source, R.id.ll_add_dept, "field 'llAddDept'", LinearLayout.class);
        target.llAddFriend = Utils.findRequiredViewAsType(source, R.id.ll_add_friend, "field 'llAddFriend'", LinearLayout.class);
        target.llUzg = Utils.findRequiredViewAsType(source, R.id.ll_u_zg, "field 'llUzg'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        OrganizationalManageFragment target = this.target;
        // Unbinding twice fails fast; target is nulled right after this check to mark the bindings
        // as cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing each field lets the views be released while the fragment instance itself lives
        // on.
        target.tvName1 = null;
        target.tvName2 = null;
        target.recyclerViewFriend = null;
        target.recyclerViewDepartMent = null;
        target.llSetDept = null;
        target.llAddDept = null;
        target.llAddFriend = null;
        target.llUzg = null;
    }
}
