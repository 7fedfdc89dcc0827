/*
 * Connects SearchDeatilActivity's six view fields to views found by id under a root view, and
 * unbind clears them again. Each lookup uses Butter Knife's findRequiredViewAsType, which throws
 * if the id is missing or the view has another type. After a successful unbind the target is
 * dropped, so a second unbind throws IllegalStateException.
 */
package com.obtaren.oa.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class SearchDeatilActivity_ViewBinding implements Unbinder {
  private SearchDeatilActivity target;

  @UiThread
  public SearchDeatilActivity_ViewBinding(SearchDeatilActivity target) {
    // With no root given, the activity window's decor view is searched, which holds the whole
    // content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchDeatilActivity_ViewBinding(SearchDeatilActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'mEditSearch'", EditText.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    // The img_cancle view is assigned to the field named imgSearch.
    target.imgSearch = Utils.findRequiredViewAsType(source, R.id.img_cancle, "field 'imgSearch'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchDeatilActivity target = this.target;
    // A null target means unbind has already run once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.llBack = null;
    target.tvSearch = null;
    target.mEditSearch = null;
    target.recyclerView = null;
    target.imgSearch = null;
  }
}
