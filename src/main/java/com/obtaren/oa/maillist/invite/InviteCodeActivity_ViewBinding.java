/*
 * Butter Knife binding for InviteCodeActivity. The constructor looks up each bound view id under a
 * root view and assigns the typed view to the activity's package-private field, and unbind sets
 * those fields back to null.
 */
package com.obtaren.oa.maillist.invite;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class InviteCodeActivity_ViewBinding implements Unbinder {
  private InviteCodeActivity target;

  @UiThread
  public InviteCodeActivity_ViewBinding(InviteCodeActivity target) {
    // The decor view is the root of the whole window, so every id from the inflated layout can be
    // found under it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InviteCodeActivity_ViewBinding(InviteCodeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with a message naming the field if the id is missing from the
    // layout.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvCompanyName = Utils.findRequiredViewAsType(source, R.id.tv_company_name, "field 'tvCompanyName'", TextView.class);
    target.llWechate = Utils.findRequiredViewAsType(source, R.id.ll_wechate, "field 'llWechate'", LinearLayout.class);
    target.llEwm = Utils.findRequiredViewAsType(source, R.id.ll_ewm, "field 'llEwm'", LinearLayout.class);
    target.imgEwm = Utils.findRequiredViewAsType(source, R.id.img_ewm, "field 'imgEwm'", ImageView.class);
    target.llImg = Utils.findRequiredViewAsType(source, R.id.ll_img, "field 'llImg'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InviteCodeActivity target = this.target;
    // The target is cleared before the fields, so a second unbind call reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvCompanyName = null;
    target.llWechate = null;
    target.llEwm = null;
    target.imgEwm = null;
    target.llImg = null;
  }
}
