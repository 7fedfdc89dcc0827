/*
 * Finds the activity's back, title and search views and assigns them to its fields, then clears
 * them on unbind. The one-argument constructor uses the window's decor view as the root, so the
 * lookups search the whole activity layout.
 */
package com.obtaren.oa.work.zzjg;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class OrganizationalStructureActivity_ViewBinding implements Unbinder {
  private OrganizationalStructureActivity target;

  @UiThread
  public OrganizationalStructureActivity_ViewBinding(OrganizationalStructureActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrganizationalStructureActivity_ViewBinding(OrganizationalStructureActivity target,
      View source) {
    this.target = target;

    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrganizationalStructureActivity target = this.target;
    // target is cleared right after the check, so a repeated unbind throws instead of clearing the
    // fields a second time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.llSearch = null;
  }
}
