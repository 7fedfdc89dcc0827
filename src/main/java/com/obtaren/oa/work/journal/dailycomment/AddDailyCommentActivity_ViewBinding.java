/*
 * Connects AddDailyCommentActivity's four view fields to the views in its layout and releases them
 * again. The one-argument constructor searches the window's decor view, and each lookup fails with
 * an exception if the id is missing or the view has another type, so the layout must contain all
 * four views.
 */
package com.obtaren.oa.work.journal.dailycomment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class AddDailyCommentActivity_ViewBinding implements Unbinder {
  private AddDailyCommentActivity target;

  @UiThread
  public AddDailyCommentActivity_ViewBinding(AddDailyCommentActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public AddDailyCommentActivity_ViewBinding(AddDailyCommentActivity target, View source) {
    this.target = target;

    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edtInput = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'edtInput'", EditText.class);
    target.llEnter = Utils.findRequiredViewAsType(source, R.id.ll_enter, "field 'llEnter'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddDailyCommentActivity target = this.target;
    // A second unbind call throws, because the first one already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to its views.
    target.llBack = null;
    target.tvTitle = null;
    target.edtInput = null;
    target.llEnter = null;
  }
}
