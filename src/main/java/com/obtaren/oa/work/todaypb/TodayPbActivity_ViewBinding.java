/*
 * Connects the activity's view fields to the views of its layout and later clears them. The
 * one-argument constructor uses the window's decor view as the root. The two-argument constructor
 * looks up each id with ButterKnife's Utils helpers, which throw if a view is missing or has the
 * wrong type, naming the quoted field. unbind nulls every field and the stored target, so a second
 * call throws IllegalStateException.
 */
package com.obtaren.oa.work.todaypb;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;
import com.obtaren.oa.necer.calendar.WeekCalendar;

public class TodayPbActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled. It is set to null by unbind, which lets unbind detect a
   * repeated call.
   */
  private TodayPbActivity target;

  @UiThread
  public TodayPbActivity_ViewBinding(TodayPbActivity target) {
    // Using the decor view as the root lets the lookups find every view in the activity's content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TodayPbActivity_ViewBinding(TodayPbActivity target, View source) {
    this.target = target;

    target.tvPb = Utils.findRequiredViewAsType(source, R.id.tv_pb, "field 'tvPb'", TextView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvYear = Utils.findRequiredViewAsType(source, R.id.tv_year, "field 'tvYear'", TextView.class);
    target.tvKq = Utils.findRequiredViewAsType(source, R.id.tv_kqz, "field 'tvKq'", TextView.class);
    target.tvBc = Utils.findRequiredViewAsType(source, R.id.tv_bc, "field 'tvBc'", TextView.class);
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.leftButton, "field 'llLeft'", LinearLayout.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.rightButton, "field 'llRight'", LinearLayout.class);
    target.weekCalendar = Utils.findRequiredViewAsType(source, R.id.week_calendar, "field 'weekCalendar'", WeekCalendar.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.list, "field 'recyclerView'", RecyclerView.class);
    target.tvhead1 = Utils.findRequiredViewAsType(source, R.id.tv_head1, "field 'tvhead1'", TextView.class);
    target.tvhead2 = Utils.findRequiredViewAsType(source, R.id.tv_head2, "field 'tvhead2'", TextView.class);
    // These two fields are plain View, so no type check is needed and findRequiredView is used.
    target.viewhead1 = Utils.findRequiredView(source, R.id.view_head1, "field 'viewhead1'");
    target.viewhead2 = Utils.findRequiredView(source, R.id.view_head2, "field 'viewhead2'");
    target.llHead1 = Utils.findRequiredViewAsType(source, R.id.ll_head1, "field 'llHead1'", LinearLayout.class);
    target.llHead2 = Utils.findRequiredViewAsType(source, R.id.ll_head2, "field 'llHead2'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TodayPbActivity target = this.target;
    // Fails fast on a second unbind instead of writing to an activity that is already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPb = null;
    target.llBack = null;
    target.tvYear = null;
    target.tvKq = null;
    target.tvBc = null;
    target.llLeft = null;
    target.llRight = null;
    target.weekCalendar = null;
    target.recyclerView = null;
    target.tvhead1 = null;
    target.tvhead2 = null;
    target.viewhead1 = null;
    target.viewhead2 = null;
    target.llHead1 = null;
    target.llHead2 = null;
  }
}
