/*
 * Binds the layout's views into EditStaffActivity's annotated fields and clears them again. The
 * one-argument constructor uses the activity's window decor view as the root. The two-argument
 * constructor looks up each id under that root and fails if a view is missing or has the wrong
 * type. unbind works once: it drops the activity reference first and then nulls every field, so a
 * second call throws.
 */
package com.obtaren.oa.work.preson;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class EditStaffActivity_ViewBinding implements Unbinder {
  private EditStaffActivity target;

  @UiThread
  public EditStaffActivity_ViewBinding(EditStaffActivity target) {
    // Uses the whole window as the search root, so every id must be somewhere in the activity's
    // content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public EditStaffActivity_ViewBinding(EditStaffActivity target, View source) {
    this.target = target;

    // The quoted field name is the text used in the error when a view is not found or has a
    // different type.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvPhoneNumber = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhoneNumber'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", EditText.class);
    target.llLogout = Utils.findRequiredViewAsType(source, R.id.log_out, "field 'llLogout'", LinearLayout.class);
    target.edtRemarks = Utils.findRequiredViewAsType(source, R.id.edt_remarks, "field 'edtRemarks'", EditText.class);
    target.rlEdit = Utils.findRequiredViewAsType(source, R.id.rl_bjgrda, "field 'rlEdit'", RelativeLayout.class);
    target.editTextGh = Utils.findRequiredViewAsType(source, R.id.edt_gh, "field 'editTextGh'", EditText.class);
    target.llGotime = Utils.findRequiredViewAsType(source, R.id.ll_gotime, "field 'llGotime'", LinearLayout.class);
    target.tvGoTime = Utils.findRequiredViewAsType(source, R.id.tv_go_time, "field 'tvGoTime'", TextView.class);
    target.tvLd = Utils.findRequiredViewAsType(source, R.id.tv_ld, "field 'tvLd'", TextView.class);
    // The lookup checks the type as well, so the btnSwitch view must be a Switch, not just any
    // compound button.
    target.aSwitchbutton = Utils.findRequiredViewAsType(source, R.id.btnSwitch, "field 'aSwitchbutton'", Switch.class);
    target.rlZw = Utils.findRequiredViewAsType(source, R.id.rl_zw, "field 'rlZw'", RelativeLayout.class);
    target.tvZw = Utils.findRequiredViewAsType(source, R.id.tv_zw, "field 'tvZw'", TextView.class);
    target.rlDwzw = Utils.findRequiredViewAsType(source, R.id.rl_dwzw, "field 'rlDwzw'", RelativeLayout.class);
    target.rlBmLd = Utils.findRequiredViewAsType(source, R.id.rl_bmgl, "field 'rlBmLd'", RelativeLayout.class);
    target.tvDepartName = Utils.findRequiredViewAsType(source, R.id.tv_depart_name, "field 'tvDepartName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EditStaffActivity target = this.target;
    // Clearing the reference before nulling the fields is what makes a repeated unbind fail here
    // instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.tvPhoneNumber = null;
    target.tvName = null;
    target.llLogout = null;
    target.edtRemarks = null;
    target.rlEdit = null;
    target.editTextGh = null;
    target.llGotime = null;
    target.tvGoTime = null;
    target.tvLd = null;
    target.aSwitchbutton = null;
    target.rlZw = null;
    target.tvZw = null;
    target.rlDwzw = null;
    target.rlBmLd = null;
    target.tvDepartName = null;
  }
}
