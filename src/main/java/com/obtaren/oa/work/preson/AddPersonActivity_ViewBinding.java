/*
 * Wires AddPersonActivity's eight annotated views: the constructor looks each ID up in the source
 * view and stores it in the matching field, and unbind sets all eight back to null.
 * findRequiredViewAsType throws if an ID is missing or its view has another type.
 */
package com.obtaren.oa.work.preson;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class AddPersonActivity_ViewBinding implements Unbinder {
  private AddPersonActivity target;

  @UiThread
  public AddPersonActivity_ViewBinding(AddPersonActivity target) {
    // With only the activity given, the window's decor view is the search root, so the content
    // layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddPersonActivity_ViewBinding(AddPersonActivity target, View source) {
    this.target = target;

    // Fields are assigned in this order; a throw partway leaves the earlier fields set and the
    // later ones untouched.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.tvAdd = Utils.findRequiredViewAsType(source, R.id.tv_add, "field 'tvAdd'", TextView.class);
    target.rlOrignize = Utils.findRequiredViewAsType(source, R.id.rl_orignize, "field 'rlOrignize'", RelativeLayout.class);
    target.rlInvite = Utils.findRequiredViewAsType(source, R.id.rl_invite, "field 'rlInvite'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddPersonActivity target = this.target;
    // Target is cleared before the fields, so a second unbind throws instead of nulling fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.tvCompanyName = null;
    target.edtName = null;
    target.edtPhone = null;
    target.tvAdd = null;
    target.rlOrignize = null;
    target.rlInvite = null;
  }
}
