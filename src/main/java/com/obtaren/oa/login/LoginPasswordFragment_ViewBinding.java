/*
 * Binds the views of the password login layout to the fields of a LoginPasswordFragment, then
 * clears them again. The constructor looks up each view by id under the given root and casts it to
 * the declared widget class. ButterKnife's findRequiredViewAsType throws if a view is missing or
 * has another class. unbind nulls every field so the fragment stops holding the views, and it can
 * succeed only once.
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

public class LoginPasswordFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment only until unbind. Null afterwards means the bindings are already cleared.
   */
  private LoginPasswordFragment target;

  @UiThread
  public LoginPasswordFragment_ViewBinding(LoginPasswordFragment target, View source) {
    this.target = target;

    // The quoted field name is what ButterKnife puts in its error when this id is absent from
    // source or the view is not an ImageView.
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.img_right, "field 'imgRight'", ImageView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.tvForgetPassword = Utils.findRequiredViewAsType(source, R.id.tv_forget_password, "field 'tvForgetPassword'", TextView.class);
    target.imgHide = Utils.findRequiredViewAsType(source, R.id.img_hide, "field 'imgHide'", ImageView.class);
    target.edtLoginPws = Utils.findRequiredViewAsType(source, R.id.edt_login_psw, "field 'edtLoginPws'", EditText.class);
    target.llLoginIn = Utils.findRequiredViewAsType(source, R.id.log_in, "field 'llLoginIn'", LinearLayout.class);
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.tvServiceXieyi = Utils.findRequiredViewAsType(source, R.id.tv_service_xieyi, "field 'tvServiceXieyi'", TextView.class);
    target.tvYinsi = Utils.findRequiredViewAsType(source, R.id.tv_yinsi, "field 'tvYinsi'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoginPasswordFragment target = this.target;
    // A second unbind reaches this line with target already null from the first call, so it throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgRight = null;
    target.tvPhone = null;
    target.tvForgetPassword = null;
    target.imgHide = null;
    target.edtLoginPws = null;
    target.llLoginIn = null;
    target.edtPhone = null;
    target.tvServiceXieyi = null;
    target.tvYinsi = null;
  }
}
