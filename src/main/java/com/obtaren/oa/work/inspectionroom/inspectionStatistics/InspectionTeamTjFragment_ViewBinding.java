/*
 * Connects InspectionTeamTjFragment to its layout. The constructor stores each required view in
 * the matching fragment field. On check_detail, leftButton and rightButton it adds a debouncing
 * click listener that forwards to the fragment's onViewClicked. Those three views are also kept
 * here, so unbind can clear every fragment field and then detach the listeners. After the first
 * unbind, target is null, so a second call throws IllegalStateException.
 */
package com.obtaren.oa.work.inspectionroom.inspectionStatistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class InspectionTeamTjFragment_ViewBinding implements Unbinder {
  private InspectionTeamTjFragment target;

  /**
   * Holds the check_detail view so its listener can be removed in unbind.
   */
  private View view2131296378;

  /**
   * Holds the leftButton view so its listener can be removed in unbind.
   */
  private View view2131296727;

  /**
   * Holds the rightButton view so its listener can be removed in unbind.
   */
  private View view2131297058;

  @UiThread
  public InspectionTeamTjFragment_ViewBinding(final InspectionTeamTjFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails immediately if the id is missing or the view has the wrong
    // type. The string names the field in that error.
    target.monthText = Utils.findRequiredViewAsType(source, R.id.monthText, "field 'monthText'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.totalCount = Utils.findRequiredViewAsType(source, R.id.total_count, "field 'totalCount'", TextView.class);
    // A view that is both a field and a click target is looked up once. It is then cast for the
    // field and also used for the listener.
    view = Utils.findRequiredView(source, R.id.check_detail, "field 'checkDetail' and method 'onViewClicked'");
    target.checkDetail = Utils.castView(view, R.id.check_detail, "field 'checkDetail'", TextView.class);
    view2131296378 = view;
    // Rapid repeat taps on the detail button reach onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.today = Utils.findRequiredViewAsType(source, R.id.today, "field 'today'", TextView.class);
    target.yesterday = Utils.findRequiredViewAsType(source, R.id.yesterday, "field 'yesterday'", TextView.class);
    target.imgSelect = Utils.findRequiredViewAsType(source, R.id.img_select, "field 'imgSelect'", ImageView.class);
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.leftButton, "field 'leftButton' and method 'onViewClicked'");
    target.leftButton = Utils.castView(view, R.id.leftButton, "field 'leftButton'", ImageView.class);
    view2131296727 = view;
    // The month arrows get the same debounced forwarding. Each accepted tap changes the month
    // offset by exactly one.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rightButton, "field 'rightButton' and method 'onViewClicked'");
    target.rightButton = Utils.castView(view, R.id.rightButton, "field 'rightButton'", ImageView.class);
    view2131297058 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    InspectionTeamTjFragment target = this.target;
    // A second unbind call fails here, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.monthText = null;
    target.title = null;
    target.totalCount = null;
    target.checkDetail = null;
    target.today = null;
    target.yesterday = null;
    target.imgSelect = null;
    target.tvDate = null;
    target.recyclerView = null;
    target.leftButton = null;
    target.rightButton = null;

    // The listeners are removed after the fields are cleared. Otherwise the views' listeners would
    // still reference the fragment.
    view2131296378.setOnClickListener(null);
    view2131296378 = null;
    view2131296727.setOnClickListener(null);
    view2131296727 = null;
    view2131297058.setOnClickListener(null);
    view2131297058 = null;
  }
}
