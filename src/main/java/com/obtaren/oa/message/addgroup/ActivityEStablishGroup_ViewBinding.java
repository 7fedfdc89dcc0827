/*
 * Binds ActivityEStablishGroup's annotated view fields to the views of its layout, and clears them
 * again on unbind. Binding must happen after the layout is set, and unbind may be called only
 * once.
 */
package com.obtaren.oa.message.addgroup;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class ActivityEStablishGroup_ViewBinding implements Unbinder {
  private ActivityEStablishGroup target;

  @UiThread
  public ActivityEStablishGroup_ViewBinding(ActivityEStablishGroup target) {
    // Searches from the window's decor view, so the activity's content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ActivityEStablishGroup_ViewBinding(ActivityEStablishGroup target, View source) {
    this.target = target;

    // Each lookup throws, naming the field, if the id is missing or the view has another type, so
    // changes to the layout must keep these ids and view classes.
    target.tvCreate = Utils.findRequiredViewAsType(source, R.id.tv_create, "field 'tvCreate'", TextView.class);
    target.edtGroupName = Utils.findRequiredViewAsType(source, R.id.edt_group_name, "field 'edtGroupName'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.imgEdit = Utils.findRequiredViewAsType(source, R.id.img_edit, "field 'imgEdit'", ImageView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.groupHead = Utils.findRequiredViewAsType(source, R.id.group_head, "field 'groupHead'", RoundedImageView.class);
    target.rlGroupType = Utils.findRequiredViewAsType(source, R.id.rl_group_type, "field 'rlGroupType'", RelativeLayout.class);
    target.tvTypeName = Utils.findRequiredViewAsType(source, R.id.tv_type_name, "field 'tvTypeName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityEStablishGroup target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.tvCreate = null;
    target.edtGroupName = null;
    target.recyclerView = null;
    target.tvNumber = null;
    target.imgEdit = null;
    target.llBack = null;
    target.groupHead = null;
    target.rlGroupType = null;
    target.tvTypeName = null;
  }
}
