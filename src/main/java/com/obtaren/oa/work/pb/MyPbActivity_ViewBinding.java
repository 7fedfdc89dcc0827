/*
 * Connects the activity's @BindView fields to views found by id under a source view, and clears
 * them again on unbind. Each lookup goes through Utils.findRequiredViewAsType, which fails when
 * the id is absent or the view has the wrong type, and names the field in its message. The target
 * reference is the only state: it is set at construction, cleared by the first unbind, and checked
 * so that a second unbind throws.
 */
package com.obtaren.oa.work.pb;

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
import com.makeramen.roundedimageview.RoundedImageView;

public class MyPbActivity_ViewBinding implements Unbinder {
  private MyPbActivity target;

  @UiThread
  public MyPbActivity_ViewBinding(MyPbActivity target) {
    // Uses the window's decor view as the source, so the activity's layout must already be set
    // when this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyPbActivity_ViewBinding(MyPbActivity target, View source) {
    this.target = target;

    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.leftButton, "field 'imgLeft'", ImageView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.rightButton, "field 'imgRight'", ImageView.class);
    target.tvMonth = Utils.findRequiredViewAsType(source, R.id.monthText, "field 'tvMonth'", TextView.class);
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.head_img, "field 'imgHead'", RoundedImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyPbActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes unbind one-shot. Afterwards the activity's bound fields are
    // null and must not be used.
    this.target = null;

    target.imgLeft = null;
    target.imgRight = null;
    target.tvMonth = null;
    target.imgHead = null;
    target.tvName = null;
    target.llBack = null;
    target.tvTitle = null;
    target.recyclerView = null;
  }
}
