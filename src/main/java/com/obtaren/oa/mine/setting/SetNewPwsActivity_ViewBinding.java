/*
 * Copies the views of a SetNewPwsActivity into its fields and clears them again. The one-argument
 * constructor searches the activity's window decor view. The two-argument constructor looks up the
 * back row, title, both password inputs and the enter button by id and type. unbind nulls the same
 * five fields and drops the target.
 */
package com.obtaren.oa.mine.setting;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class SetNewPwsActivity_ViewBinding implements Unbinder {
  private SetNewPwsActivity target;

  @UiThread
  public SetNewPwsActivity_ViewBinding(SetNewPwsActivity target) {
    // The decor view holds the whole window, so the layout must already be set when this runs, or
    // the required lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SetNewPwsActivity_ViewBinding(SetNewPwsActivity target, View source) {
    this.target = target;

    // Each lookup is required; the quoted field name is only used to describe a missing or wrongly
    // typed view.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edtPws1 = Utils.findRequiredViewAsType(source, R.id.edt_pws_1, "field 'edtPws1'", EditText.class);
    target.edtPws2 = Utils.findRequiredViewAsType(source, R.id.edt_pws_2, "field 'edtPws2'", EditText.class);
    target.btnEnter = Utils.findRequiredViewAsType(source, R.id.btn_enter, "field 'btnEnter'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SetNewPwsActivity target = this.target;
    // Dropping target before clearing the fields makes a second unbind throw instead of silently
    // repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.edtPws1 = null;
    target.edtPws2 = null;
    target.btnEnter = null;
  }
}
