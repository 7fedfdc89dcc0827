/*
 * Looks up the security-check screen's back row, title, resend text, phone hint and code input by
 * id and assigns them to the activity's fields. unbind nulls the same five fields. A second unbind
 * throws, because the target reference is cleared first.
 */
package com.obtaren.oa.mine.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;
import com.obtaren.oa.widget.VerificationCodeEditText;

public class CheckVerifyCodeActivity_ViewBinding implements Unbinder {
  private CheckVerifyCodeActivity target;

  @UiThread
  public CheckVerifyCodeActivity_ViewBinding(CheckVerifyCodeActivity target) {
    // Searches the whole window through its decor view, so this constructor only works once the
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckVerifyCodeActivity_ViewBinding(CheckVerifyCodeActivity target, View source) {
    this.target = target;

    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvReturn = Utils.findRequiredViewAsType(source, R.id.tv_return, "field 'tvReturn'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    // The code field must really be a VerificationCodeEditText; a view of another class under this
    // id fails the type check.
    target.verificationCodeEditText = Utils.findRequiredViewAsType(source, R.id.verifcation_edt, "field 'verificationCodeEditText'", VerificationCodeEditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckVerifyCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.tvReturn = null;
    target.tvPhone = null;
    target.verificationCodeEditText = null;
  }
}
