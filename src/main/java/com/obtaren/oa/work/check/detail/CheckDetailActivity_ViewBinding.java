/*
 * ButterKnife binding for CheckDetailActivity. The constructor looks up each annotated view by id
 * in the given root and assigns it to the activity's field. When no root is passed, the root is
 * the window's decor view. unbind clears those fields and its own target reference. Each lookup is
 * required, so a missing or wrongly typed view stops binding with an exception that names the
 * field.
 */
package com.obtaren.oa.work.check.detail;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class CheckDetailActivity_ViewBinding implements Unbinder {
  private CheckDetailActivity target;

  @UiThread
  public CheckDetailActivity_ViewBinding(CheckDetailActivity target) {
    // The decor view covers the whole window, so ids anywhere in the activity's content can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CheckDetailActivity_ViewBinding(CheckDetailActivity target, View source) {
    this.target = target;

    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.monthText, "field 'tvMonth'", TextView.class);
    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.leftButton, "field 'imgLeft'", ImageView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.rightButton, "field 'imgRight'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckDetailActivity target = this.target;
    // A second unbind throws here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first lets a repeated call be detected, and it stops this binding from
    // keeping the activity reachable.
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.recyclerView = null;
    target.tvMonth = null;
    target.imgLeft = null;
    target.imgRight = null;
  }
}
