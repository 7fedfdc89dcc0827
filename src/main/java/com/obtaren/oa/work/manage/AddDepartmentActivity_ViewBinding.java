/*
 * Finds each view that AddDepartmentActivity marks with @BindView by id under a root view and
 * stores it in the matching field. unbind sets those fields to null again and lets the binding be
 * cleared only once.
 */
package com.obtaren.oa.work.manage;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class AddDepartmentActivity_ViewBinding implements Unbinder {
  private AddDepartmentActivity target;

  @UiThread
  public AddDepartmentActivity_ViewBinding(AddDepartmentActivity target) {
    // Uses the window's decor view as the root, so the activity's layout must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDepartmentActivity_ViewBinding(AddDepartmentActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found or the view is not of the given class,
    // so every field is set once the constructor returns.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.btnSwitch = Utils.findRequiredViewAsType(source, R.id.btnSwitch, "field 'btnSwitch'", Switch.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.tvDeptName = Utils.findRequiredViewAsType(source, R.id.tv_dept_name, "field 'tvDeptName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDepartmentActivity target = this.target;
    // A second unbind throws, because target was set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.llBack = null;
    target.tvRight = null;
    target.btnSwitch = null;
    target.edtName = null;
    target.tvDeptName = null;
  }
}
