/*
 * Connects each annotated view field of CompanyMoreSettingActivity to its view in the layout, and
 * clears them again. The constructor must run before any of those fields are used. unbind can be
 * called only once.
 */
package com.obtaren.oa.work.manage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class CompanyMoreSettingActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity while bound; unbind sets it to null, and that is how a second unbind is
   * detected.
   */
  private CompanyMoreSettingActivity target;

  @UiThread
  public CompanyMoreSettingActivity_ViewBinding(CompanyMoreSettingActivity target) {
    // Looks views up under the window's decor view, so the layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CompanyMoreSettingActivity_ViewBinding(CompanyMoreSettingActivity target,
      View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has a different type. The quoted field
    // name is used in that error message.
    target.llLogOut = Utils.findRequiredViewAsType(source, R.id.log_out, "field 'llLogOut'", LinearLayout.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.rlImag = Utils.findRequiredViewAsType(source, R.id.rl_0, "field 'rlImag'", RelativeLayout.class);
    target.rlCompanyName = Utils.findRequiredViewAsType(source, R.id.rl_1, "field 'rlCompanyName'", RelativeLayout.class);
    target.rlCompanyHy = Utils.findRequiredViewAsType(source, R.id.rl_2, "field 'rlCompanyHy'", RelativeLayout.class);
    target.tvName1 = Utils.findRequiredViewAsType(source, R.id.tv_name_1, "field 'tvName1'", TextView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.tv_name_2, "field 'tvName2'", TextView.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", RoundedImageView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CompanyMoreSettingActivity target = this.target;
    // A second call throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every view reference so the activity no longer holds its views.
    target.llLogOut = null;
    target.llBack = null;
    target.tvTitle = null;
    target.rlImag = null;
    target.rlCompanyName = null;
    target.rlCompanyHy = null;
    target.tvName1 = null;
    target.tvName2 = null;
    target.imgLogo = null;
    target.tvCompany = null;
  }
}
