/*
 * Binds the login verification fragment's views to its fields and clears them again. The
 * constructor looks up each required view under the given root and casts it; unbind nulls the same
 * fields and refuses a second call.
 */
package com.obtaren.oa.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class LoginVerfyFragment_ViewBinding implements Unbinder {
  private LoginVerfyFragment target;

  @UiThread
  public LoginVerfyFragment_ViewBinding(LoginVerfyFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view is not of the
    // given class; the quoted field name appears in that error message.
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone_number, "field 'tvPhone'", TextView.class);
    target.edtVerify = Utils.findRequiredViewAsType(source, R.id.edt_verify_number, "field 'edtVerify'", EditText.class);
    target.imgDelete = Utils.findRequiredViewAsType(source, R.id.img_delete, "field 'imgDelete'", ImageView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    target.tvTipsNumber = Utils.findRequiredViewAsType(source, R.id.tv_tips_number, "field 'tvTipsNumber'", TextView.class);
    target.llTips = Utils.findRequiredViewAsType(source, R.id.ll_tips, "field 'llTips'", LinearLayout.class);
    target.tvServiceXieyi = Utils.findRequiredViewAsType(source, R.id.tv_service_xieyi, "field 'tvServiceXieyi'", TextView.class);
    target.tvYinsi = Utils.findRequiredViewAsType(source, R.id.tv_yinsi, "field 'tvYinsi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginVerfyFragment target = this.target;
    // A second unbind finds target already null and throws, so unbind may be called only once per
    // binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field lets the old view tree be released while the fragment object itself stays
    // alive.
    target.tvPhone = null;
    target.edtVerify = null;
    target.imgDelete = null;
    target.tvTips = null;
    target.tvTipsNumber = null;
    target.llTips = null;
    target.tvServiceXieyi = null;
    target.tvYinsi = null;
  }
}
