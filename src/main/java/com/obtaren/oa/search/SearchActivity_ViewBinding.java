/*
 * Binds each view field of SearchActivity to its layout view by id and clears those fields again
 * on unbind. The one-argument constructor looks views up under the activity window's decor view,
 * and the two-argument constructor does the lookups. Once unbind has run, this instance holds no
 * target, and a second unbind throws.
 */
package com.obtaren.oa.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class SearchActivity_ViewBinding implements Unbinder {
  private SearchActivity target;

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target) {
    // The decor view is the root of the whole window, so every id in the activity's content can be
    // found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchActivity_ViewBinding(SearchActivity target, View source) {
    // The target is kept so unbind can null the same fields later.
    this.target = target;

    // findRequiredViewAsType throws if a view with the id is missing or has the wrong type, and
    // the message names the field, so a layout change that drops or retypes a view fails here at
    // startup.
    target.mEditSearch = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'mEditSearch'", EditText.class);
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.imgCancle = Utils.findRequiredViewAsType(source, R.id.img_cancle, "field 'imgCancle'", ImageView.class);
    target.rlMoreConnect = Utils.findRequiredViewAsType(source, R.id.rl_more_connect, "field 'rlMoreConnect'", RelativeLayout.class);
    target.rlMoreGroup = Utils.findRequiredViewAsType(source, R.id.rl_more_group, "field 'rlMoreGroup'", RelativeLayout.class);
    target.llConnect = Utils.findRequiredViewAsType(source, R.id.ll_connect, "field 'llConnect'", LinearLayout.class);
    target.llGroup = Utils.findRequiredViewAsType(source, R.id.ll_group, "field 'llGroup'", LinearLayout.class);
    target.recyclerViewConnect = Utils.findRequiredViewAsType(source, R.id.recyclerView_1, "field 'recyclerViewConnect'", RecyclerView.class);
    target.recyclerViewGroup = Utils.findRequiredViewAsType(source, R.id.recyclerView_2, "field 'recyclerViewGroup'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local variable first so the field can be cleared before the views
    // are released.
    SearchActivity target = this.target;
    // A second unbind finds target already null and throws, so each binding can be released only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views; any later use of
    // them in SearchActivity would hit null.
    target.mEditSearch = null;
    target.llBack = null;
    target.tvTitle = null;
    target.tvSearch = null;
    target.imgCancle = null;
    target.rlMoreConnect = null;
    target.rlMoreGroup = null;
    target.llConnect = null;
    target.llGroup = null;
    target.recyclerViewConnect = null;
    target.recyclerViewGroup = null;
  }
}
