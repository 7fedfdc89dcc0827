/*
 * Connects SearchJournalActivity's five view fields, including the search box and the
 * RecyclerView, to the views in its layout, and clears them on unbind. The one-argument
 * constructor looks the views up under the window's decor view. Every lookup throws if the id is
 * absent or the view has another type, so the layout must provide all five.
 */
package com.obtaren.oa.work.journal.dailycomment;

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

public class SearchJournalActivity_ViewBinding implements Unbinder {
  private SearchJournalActivity target;

  @UiThread
  public SearchJournalActivity_ViewBinding(SearchJournalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchJournalActivity_ViewBinding(SearchJournalActivity target, View source) {
    this.target = target;

    target.llLeftBack = Utils.findRequiredViewAsType(source, R.id.ll_left_back, "field 'llLeftBack'", LinearLayout.class);
    target.editName = Utils.findRequiredViewAsType(source, R.id.edt_search, "field 'editName'", EditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    target.imgCancle = Utils.findRequiredViewAsType(source, R.id.img_cancle, "field 'imgCancle'", ImageView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView_search, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchJournalActivity target = this.target;
    // The first unbind clears target, so any further call throws instead of touching a released
    // activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After unbind the activity's view fields are null, so code that runs later must not use them.
    target.llLeftBack = null;
    target.editName = null;
    target.tvSearch = null;
    target.imgCancle = null;
    target.recyclerView = null;
  }
}
