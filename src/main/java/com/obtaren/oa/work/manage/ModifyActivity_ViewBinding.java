/*
 * Binds ModifyActivity's view fields by looking up each id in the activity's layout and casting
 * the view to the field's type. unbind clears those fields again. The one-argument constructor
 * uses the window's decor view as the root to search.
 */
package com.obtaren.oa.work.manage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class ModifyActivity_ViewBinding implements Unbinder {
  private ModifyActivity target;

  @UiThread
  public ModifyActivity_ViewBinding(ModifyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ModifyActivity_ViewBinding(ModifyActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType fails when an id is missing or has another view type; the quoted text
    // names the field in that failure.
    target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    target.tvEnter = Utils.findRequiredViewAsType(source, R.id.tv_enter, "field 'tvEnter'", TextView.class);
    target.edtInput = Utils.findRequiredViewAsType(source, R.id.edtInput, "field 'edtInput'", EditText.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.llCancle = Utils.findRequiredViewAsType(source, R.id.ll_cancle, "field 'llCancle'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ModifyActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so afterwards the binding keeps no reference to the
    // activity.
    this.target = null;

    target.tvCancle = null;
    target.tvEnter = null;
    target.edtInput = null;
    target.tvName = null;
    target.tvType = null;
    target.llCancle = null;
  }
}
