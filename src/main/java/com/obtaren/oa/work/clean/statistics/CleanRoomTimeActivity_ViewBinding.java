/*
 * Looks up the activity's back button, title and list views by resource id and assigns them to its
 * fields, then clears them on unbind. The one-argument constructor searches from the activity
 * window's decor view. A missing view or one of the wrong type makes binding fail.
 */
package com.obtaren.oa.work.clean.statistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class CleanRoomTimeActivity_ViewBinding implements Unbinder {
  private CleanRoomTimeActivity target;

  @UiThread
  public CleanRoomTimeActivity_ViewBinding(CleanRoomTimeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CleanRoomTimeActivity_ViewBinding(CleanRoomTimeActivity target, View source) {
    this.target = target;

    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerViewMail = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerViewMail'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CleanRoomTimeActivity target = this.target;
    // Clearing target makes unbind a one-time call; a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to the views.
    target.llBack = null;
    target.tvTitle = null;
    target.recyclerViewMail = null;
  }
}
