/*
 * Links a `SencusFragment` to its back layout, title, add-rule button, two list headers and two
 * `RecyclerView`s by looking each up by id in the given root view. `unbind` sets them back to
 * null.
 */
package com.obtaren.oa.work.journal;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class SencusFragment_ViewBinding implements Unbinder {
  private SencusFragment target;

  @UiThread
  public SencusFragment_ViewBinding(SencusFragment target, View source) {
    // Stored so that `unbind` can later clear the same fragment's fields.
    this.target = target;

    // `findRequiredViewAsType` throws when the id is missing or the view type differs; the quoted
    // field name is placed in the error message.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvAddRule = Utils.findRequiredViewAsType(source, R.id.tv_add_rule, "field 'tvAddRule'", TextView.class);
    target.tvWrite = Utils.findRequiredViewAsType(source, R.id.tv_write, "field 'tvWrite'", TextView.class);
    target.tvCreate = Utils.findRequiredViewAsType(source, R.id.tv_create, "field 'tvCreate'", TextView.class);
    target.recWrite = Utils.findRequiredViewAsType(source, R.id.recyclerView_write, "field 'recWrite'", RecyclerView.class);
    target.recCreate = Utils.findRequiredViewAsType(source, R.id.recyclerView_create, "field 'recCreate'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SencusFragment target = this.target;
    // A binding can be cleared only once; calling `unbind` again throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, any use of these fields before a new binding throws a `NullPointerException`.
    target.llBack = null;
    target.tvTitle = null;
    target.tvAddRule = null;
    target.tvWrite = null;
    target.tvCreate = null;
    target.recWrite = null;
    target.recCreate = null;
  }
}
