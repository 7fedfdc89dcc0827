/*
 * Binds the six views that CreateActivity uses to its annotated fields by id, and clears them
 * again on unbind. The one-argument constructor searches the window's decor view. Each lookup
 * throws if the id is absent or the view has a different type, so a layout change that drops or
 * retypes one of these ids fails at bind time. unbind may run only once, because the second call
 * finds target already null and throws.
 */
package com.obtaren.oa.maillist.create;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class CreateActivity_ViewBinding implements Unbinder {
  private CreateActivity target;

  @UiThread
  public CreateActivity_ViewBinding(CreateActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CreateActivity_ViewBinding(CreateActivity target, View source) {
    this.target = target;

    target.edtCompanyName = Utils.findRequiredViewAsType(source, R.id.edt_company_name, "field 'edtCompanyName'", EditText.class);
    target.edtHangye = Utils.findRequiredViewAsType(source, R.id.edt_hangye, "field 'edtHangye'", EditText.class);
    target.edtAddress = Utils.findRequiredViewAsType(source, R.id.edt_address, "field 'edtAddress'", EditText.class);
    target.llEnter = Utils.findRequiredViewAsType(source, R.id.log_enter, "field 'llEnter'", LinearLayout.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  /**
   * A subclass that overrides this must call super so that these fields are cleared too.
   */
  @Override
  @CallSuper
  public void unbind() {
    CreateActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtCompanyName = null;
    target.edtHangye = null;
    target.edtAddress = null;
    target.llEnter = null;
    target.llBack = null;
    target.tvTitle = null;
  }
}
