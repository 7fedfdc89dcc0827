/*
 * Wires a StatisticsFragment's view fields to the views inside a given root view, and clears them
 * again on unbind. The constructor looks up each field by its resource id with
 * Utils.findRequiredViewAsType. That lookup fails with an exception naming the quoted field if the
 * view is absent or has a different type, so the layout must contain every id listed here. unbind
 * nulls the same fields so the fragment stops holding the views. Build one binding per inflated
 * view and call unbind on it once.
 */
package com.obtaren.oa.work.sign;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.amap.api.maps2d.MapView;
import com.obtaren.oa.R;

public class StatisticsFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment until unbind; a null value here marks the bindings as already cleared.
   */
  private StatisticsFragment target;

  /**
   * source is the root view searched for every id. The fragment's fields are written directly, so
   * they must not be private, and this must run on the UI thread.
   */
  @UiThread
  public StatisticsFragment_ViewBinding(StatisticsFragment target, View source) {
    this.target = target;

    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    target.llSelectName = Utils.findRequiredViewAsType(source, R.id.ll_select_name, "field 'llSelectName'", LinearLayout.class);
    // The map is the AMap 2D MapView; this binding only assigns the field, and the fragment still
    // has to forward lifecycle calls to it.
    target.mapView = Utils.findRequiredViewAsType(source, R.id.map_view, "field 'mapView'", MapView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tv1 = Utils.findRequiredViewAsType(source, R.id.tv_1, "field 'tv1'", TextView.class);
    target.tv2 = Utils.findRequiredViewAsType(source, R.id.tv_2, "field 'tv2'", TextView.class);
    target.tv3 = Utils.findRequiredViewAsType(source, R.id.tv_3, "field 'tv3'", TextView.class);
    target.tv4 = Utils.findRequiredViewAsType(source, R.id.tv_4, "field 'tv4'", TextView.class);
    // The rl_un and ll_new containers, and the two recycler views below, are looked up like any
    // other field; a missing id stops the whole binding at that line.
    target.rlUn = Utils.findRequiredViewAsType(source, R.id.rl_un, "field 'rlUn'", RelativeLayout.class);
    target.llNew = Utils.findRequiredViewAsType(source, R.id.ll_new, "field 'llNew'", LinearLayout.class);
    target.ll2 = Utils.findRequiredViewAsType(source, R.id.ll_2, "field 'll2'", LinearLayout.class);
    target.ll1 = Utils.findRequiredViewAsType(source, R.id.ll_1, "field 'll1'", LinearLayout.class);
    target.llDing = Utils.findRequiredViewAsType(source, R.id.ll_ding, "field 'llDing'", LinearLayout.class);
    target.recyclerViewUn = Utils.findRequiredViewAsType(source, R.id.recyclerView_un, "field 'recyclerViewUn'", RecyclerView.class);
    target.recyclerViewNew = Utils.findRequiredViewAsType(source, R.id.recyclerView_new, "field 'recyclerViewNew'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatisticsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so a second unbind reaches the check above and
    // throws IllegalStateException instead of nulling an already released fragment twice.
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.llTime = null;
    target.llSelectName = null;
    target.mapView = null;
    target.tvTime = null;
    target.tv1 = null;
    target.tv2 = null;
    target.tv3 = null;
    target.tv4 = null;
    target.rlUn = null;
    target.llNew = null;
    target.ll2 = null;
    target.ll1 = null;
    target.llDing = null;
    target.recyclerViewUn = null;
    target.recyclerViewNew = null;
  }
}
