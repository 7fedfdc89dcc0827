/*
 * Looks up the back button, title, search field, search button and result list in
 * SearchHotelRersonActivity's view tree by id, checking each one's type. It assigns them to the
 * activity's fields so the click handlers and the presenter callbacks can use them. unbind sets
 * all five fields back to null. It may run only once per binding, and a repeated call throws
 * instead of silently clearing again.
 */
package com.obtaren.oa.maillist.search;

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

public class SearchHotelRersonActivity_ViewBinding implements Unbinder {
  private SearchHotelRersonActivity target;

  @UiThread
  public SearchHotelRersonActivity_ViewBinding(SearchHotelRersonActivity target) {
    // Without an explicit source view, the whole window decor view is searched, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchHotelRersonActivity_ViewBinding(SearchHotelRersonActivity target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or the view has a different type, so a layout
    // change cannot go unnoticed.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.edtSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'edtSearch'", EditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchHotelRersonActivity target = this.target;
    // The target is cleared before the fields, so a second call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvTitle = null;
    target.edtSearch = null;
    target.tvSearch = null;
    target.recyclerView = null;
  }
}
