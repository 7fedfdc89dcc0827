/*
 * Binds the five views of SelectPartmentActivity into its fields and later clears them. The
 * one-argument constructor uses the window's decor view as the source. Each lookup demands a view
 * with that id and type, and the quoted field name is used in the error message when one is
 * missing. unbind nulls every field and the target, so calling it twice throws.
 */
package com.obtaren.oa.selectperson;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class SelectPartmentActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; a null value means the bindings were already cleared.
   */
  private SelectPartmentActivity target;

  @UiThread
  public SelectPartmentActivity_ViewBinding(SelectPartmentActivity target) {
    // Searching the decor view covers the whole window, so any id in the activity's layout can be
    // found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectPartmentActivity_ViewBinding(SelectPartmentActivity target, View source) {
    this.target = target;

    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
    target.tvEnter = Utils.findRequiredViewAsType(source, R.id.tv_enter, "field 'tvEnter'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPartmentActivity target = this.target;
    // This check is what makes a second unbind fail instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.tvSelect = null;
    target.tvEnter = null;
    target.tvRight = null;
  }
}
