/*
 * Finds the activity's five bound views by id under a root view, assigns them to its fields, and
 * clears them again on unbind. The one-argument constructor uses the window's decor view as the
 * root, so it only works once the content view is set. Each lookup is required, so a missing id or
 * a view of the wrong type throws at bind time instead of leaving a null field.
 */
package com.obtaren.oa.work.manage.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class OrganizationalSearchActivity_ViewBinding implements Unbinder {
  private OrganizationalSearchActivity target;

  @UiThread
  public OrganizationalSearchActivity_ViewBinding(OrganizationalSearchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrganizationalSearchActivity_ViewBinding(OrganizationalSearchActivity target,
      View source) {
    this.target = target;

    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrganizationalSearchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared first, so a second unbind hits the guard above and throws
    // IllegalStateException instead of nulling fields twice.
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.edtSearch = null;
    target.tvSearch = null;
    target.recyclerView = null;
  }
}
