/*
 * Connects InspectionStatisticsFragment to its layout. The constructor looks up each required
 * view, stores it in the matching fragment field, and adds a debouncing click listener to ll_back
 * and tv_right that forwards to onViewClicked. It keeps those two clickable views in its own
 * fields so unbind can detach their listeners after clearing the fragment's references.
 */
package com.obtaren.oa.work.inspectionroom.inspectionStatistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.flyco.tablayout.SlidingTabLayout;
import com.obtaren.oa.R;

public class InspectionStatisticsFragment_ViewBinding implements Unbinder {
  private InspectionStatisticsFragment target;

  /**
   * Holds the ll_back view, so unbind can remove its listener after the fragment field is nulled.
   */
  private View view2131296761;

  /**
   * Holds the tv_right view for the same purpose.
   */
  private View view2131297496;

  @UiThread
  public InspectionStatisticsFragment_ViewBinding(final InspectionStatisticsFragment target,
      View source) {
    this.target = target;

    View view;
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    // findRequiredView fails right away if the layout lacks the id. The description string names
    // the field and method in that error.
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    view2131296761 = view;
    // The debouncing listener lets rapid repeat taps through only once, so onViewClicked does not
    // fire several times from one burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method 'onViewClicked'");
    target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
    view2131297496 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", SlidingTabLayout.class);
    target.viewpager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewpager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InspectionStatisticsFragment target = this.target;
    // Clearing target first makes a second unbind call throw instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.llBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.tabLayout = null;
    target.viewpager = null;

    // Removing the listeners drops their captured reference to the fragment once the views are
    // released.
    view2131296761.setOnClickListener(null);
    view2131296761 = null;
    view2131297496.setOnClickListener(null);
    view2131297496 = null;
  }
}
