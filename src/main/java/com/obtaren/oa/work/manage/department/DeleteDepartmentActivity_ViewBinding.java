/*
 * Binds the eight view fields of the department settings screen by id and nulls them on unbind.
 * The one-argument constructor searches the activity's window decor view, so it must run after the
 * layout is set. Every lookup is required: a missing id, or a view of another type, throws
 * IllegalStateException naming the quoted field.
 */
package com.obtaren.oa.work.manage.department;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class DeleteDepartmentActivity_ViewBinding implements Unbinder {
  private DeleteDepartmentActivity target;

  @UiThread
  public DeleteDepartmentActivity_ViewBinding(DeleteDepartmentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DeleteDepartmentActivity_ViewBinding(DeleteDepartmentActivity target, View source) {
    this.target = target;

    // Each field is found on its own in the same root, so the order of these assignments has no
    // effect.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.tvDeptName = Utils.findRequiredViewAsType(source, R.id.tv_dept_name, "field 'tvDeptName'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    target.tvManageName = Utils.findRequiredViewAsType(source, R.id.tv_manage_name, "field 'tvManageName'", TextView.class);
    target.rlAddManage = Utils.findRequiredViewAsType(source, R.id.rl_add_manage, "field 'rlAddManage'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DeleteDepartmentActivity target = this.target;
    // A second unbind throws, because target was cleared by the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound above is cleared here, so the activity holds no view references after
    // unbind.
    target.tvTitle = null;
    target.llBack = null;
    target.tvRight = null;
    target.edtName = null;
    target.tvDeptName = null;
    target.tvDelete = null;
    target.tvManageName = null;
    target.rlAddManage = null;
  }
}
