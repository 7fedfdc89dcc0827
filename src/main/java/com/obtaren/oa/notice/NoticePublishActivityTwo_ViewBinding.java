/*
 * Binds the six annotated view fields of NoticePublishActivityTwo by id and clears them again on
 * unbind. Each lookup goes through findRequiredViewAsType, which throws when a view with that id
 * is missing or has another type, so the layout must contain all six ids.
 */
package com.obtaren.oa.notice;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class NoticePublishActivityTwo_ViewBinding implements Unbinder {
  private NoticePublishActivityTwo target;

  @UiThread
  public NoticePublishActivityTwo_ViewBinding(NoticePublishActivityTwo target) {
    // Uses the window's decor view as the root, so the lookups search the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticePublishActivityTwo_ViewBinding(NoticePublishActivityTwo target, View source) {
    this.target = target;

    target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    target.tvEnter = Utils.findRequiredViewAsType(source, R.id.tv_enter, "field 'tvEnter'", TextView.class);
    target.roundedImageView = Utils.findRequiredViewAsType(source, R.id.imgRound, "field 'roundedImageView'", RoundedImageView.class);
    target.btnSwitch = Utils.findRequiredViewAsType(source, R.id.btnSwitch, "field 'btnSwitch'", Switch.class);
    target.llSelect = Utils.findRequiredViewAsType(source, R.id.ll_select_person, "field 'llSelect'", RelativeLayout.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticePublishActivityTwo target = this.target;
    // The target is cleared first, so a second unbind call throws instead of clearing the fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancle = null;
    target.tvEnter = null;
    target.roundedImageView = null;
    target.btnSwitch = null;
    target.llSelect = null;
    target.tvNumber = null;
  }
}
