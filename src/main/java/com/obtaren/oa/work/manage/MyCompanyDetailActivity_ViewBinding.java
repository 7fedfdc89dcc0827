/*
 * Binds the company detail screen's eight view fields to views found by id, and clears them again
 * on unbind. The one-argument constructor searches the activity window's decor view, and the
 * two-argument form searches any given root. Construction must run after the layout is set, or the
 * lookups fail, and unbind may run only once.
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

public class MyCompanyDetailActivity_ViewBinding implements Unbinder {
  private MyCompanyDetailActivity target;

  @UiThread
  public MyCompanyDetailActivity_ViewBinding(MyCompanyDetailActivity target) {
    // Uses the whole window's view tree as the search root, so every id must exist somewhere in
    // the content view that has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCompanyDetailActivity_ViewBinding(MyCompanyDetailActivity target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException, naming the field in the quoted text, if the id is
    // absent or its view is not the declared type.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.rl1 = Utils.findRequiredViewAsType(source, R.id.rl_1, "field 'rl1'", RelativeLayout.class);
    target.rl2 = Utils.findRequiredViewAsType(source, R.id.rl_2, "field 'rl2'", RelativeLayout.class);
    target.rl3 = Utils.findRequiredViewAsType(source, R.id.rl_3, "field 'rl3'", RelativeLayout.class);
    target.rl4 = Utils.findRequiredViewAsType(source, R.id.rl_4, "field 'rl4'", RelativeLayout.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
    target.imgLogo = Utils.findRequiredViewAsType(source, R.id.img_logo, "field 'imgLogo'", RoundedImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCompanyDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.llBack = null;
    target.rl1 = null;
    target.rl2 = null;
    target.rl3 = null;
    target.rl4 = null;
    target.tvCompany = null;
    target.imgLogo = null;
  }
}
