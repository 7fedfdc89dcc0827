/*
 * Butter Knife binding for SelectBcPersonActivity. The constructor finds the seven views by id and
 * writes them into the activity's package-visible fields, and unbind sets those same fields back
 * to null.
 */
package com.obtaren.oa.work.todaypb;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class SelectBcPersonActivity_ViewBinding implements Unbinder {
  private SelectBcPersonActivity target;

  @UiThread
  public SelectBcPersonActivity_ViewBinding(SelectBcPersonActivity target) {
    // Searches the window's decor view, so the activity's content view must already be set when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SelectBcPersonActivity_ViewBinding(SelectBcPersonActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from the layout or the found view is not the named
    // class. The quoted field name appears in that exception's message.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llSelectAll = Utils.findRequiredViewAsType(source, R.id.ll_select_all, "field 'llSelectAll'", LinearLayout.class);
    target.imgCheck = Utils.findRequiredViewAsType(source, R.id.img_check, "field 'imgCheck'", ImageView.class);
    // The RecyclerView is looked up by select_person_recyclerview even though the field is named
    // recyclerView. The id, not the field name, is what must exist in the layout.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.select_person_recyclerview, "field 'recyclerView'", RecyclerView.class);
    target.tvEnter = Utils.findRequiredViewAsType(source, R.id.tv_enter, "field 'tvEnter'", TextView.class);
    target.tvKqzName = Utils.findRequiredViewAsType(source, R.id.tv_kqz_name, "field 'tvKqzName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectBcPersonActivity target = this.target;
    // unbind is one-shot: target is cleared before the fields, so a second call hits this check
    // and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.llSelectAll = null;
    target.imgCheck = null;
    target.recyclerView = null;
    target.tvEnter = null;
    target.tvKqzName = null;
  }
}
