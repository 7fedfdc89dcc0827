/*
 * Connects LoginRestPasswordFragment to its layout. The constructor finds each view by id under
 * the given root and stores it in the matching fragment field, and unbind clears those fields
 * again.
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

public class LoginRestPasswordFragment_ViewBinding implements Unbinder {
  private LoginRestPasswordFragment target;

  @UiThread
  public LoginRestPasswordFragment_ViewBinding(LoginRestPasswordFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is missing from the layout or
    // belongs to another view type. A layout mismatch therefore fails at bind time instead of at
    // first use.
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.tvGetVerifyCode = Utils.findRequiredViewAsType(source, R.id.tv_tips_number, "field 'tvGetVerifyCode'", TextView.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.llLogRest = Utils.findRequiredViewAsType(source, R.id.log_rest, "field 'llLogRest'", LinearLayout.class);
    target.edtVerifyCode = Utils.findRequiredViewAsType(source, R.id.edt_verify_number, "field 'edtVerifyCode'", EditText.class);
    target.edtLogingPws = Utils.findRequiredViewAsType(source, R.id.edt_login_psw, "field 'edtLogingPws'", EditText.class);
    target.tvServiceXieyi = Utils.findRequiredViewAsType(source, R.id.tv_service_xieyi, "field 'tvServiceXieyi'", TextView.class);
    target.tvYinsi = Utils.findRequiredViewAsType(source, R.id.tv_yinsi, "field 'tvYinsi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Nulling target before the fields makes a second unbind throw IllegalStateException. Clearing
    // each field then drops the fragment's references to the views.
    LoginRestPasswordFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgRight = null;
    target.tvGetVerifyCode = null;
    target.edtPhone = null;
    target.llLogRest = null;
    target.edtVerifyCode = null;
    target.edtLogingPws = null;
    target.tvServiceXieyi = null;
    target.tvYinsi = null;
  }
}
