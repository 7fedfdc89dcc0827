/*
 * Binds the five views of the phone login layout to the fields of a LoginPhoneFragment and clears
 * them again. The constructor looks up each view by id and casts it, throwing if one is missing.
 * unbind nulls the fields and refuses a second call.
 */
package com.obtaren.oa.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class LoginPhoneFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between construction and the first unbind.
   */
  private LoginPhoneFragment target;

  @UiThread
  public LoginPhoneFragment_ViewBinding(LoginPhoneFragment target, View source) {
    this.target = target;

    // Lookups run in declaration order, so a missing id fails here before any later field is set.
    target.edtPhoneNumber = Utils.findRequiredViewAsType(source, R.id.edt_phone_number, "field 'edtPhoneNumber'", EditText.class);
    target.tvPassword = Utils.findRequiredViewAsType(source, R.id.tv_password, "field 'tvPassword'", TextView.class);
    target.llGetVerify = Utils.findRequiredViewAsType(source, R.id.ll_get_verify, "field 'llGetVerify'", LinearLayout.class);
    target.tvServiceXieyi = Utils.findRequiredViewAsType(source, R.id.tv_service_xieyi, "field 'tvServiceXieyi'", TextView.class);
    target.tvYinsi = Utils.findRequiredViewAsType(source, R.id.tv_yinsi, "field 'tvYinsi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginPhoneFragment target = this.target;
    // The target is nulled before the fields, so even a repeated call stops at this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtPhoneNumber = null;
    target.tvPassword = null;
    target.llGetVerify = null;
    target.tvServiceXieyi = null;
    target.tvYinsi = null;
  }
}
