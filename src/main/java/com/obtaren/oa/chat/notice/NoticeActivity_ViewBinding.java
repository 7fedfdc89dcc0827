/*
 * Links the activity's view fields to the views in its layout: the constructors look up each id in
 * the given root view (by default the window's decor view) and assign the typed result, and unbind
 * clears them again. A view that is missing or has the wrong type makes the lookup fail with an
 * exception while binding.
 */
package com.obtaren.oa.chat.notice;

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

public class NoticeActivity_ViewBinding implements Unbinder {
  private NoticeActivity target;

  @UiThread
  public NoticeActivity_ViewBinding(NoticeActivity target) {
    // Uses the decor view as the search root, so every id must be inside the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticeActivity_ViewBinding(NoticeActivity target, View source) {
    this.target = target;

    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // The field named llAdd is bound to the ImageView with id img_add.
    target.llAdd = Utils.findRequiredViewAsType(source, R.id.img_add, "field 'llAdd'", ImageView.class);
    target.imgRecyclerView = Utils.findRequiredViewAsType(source, R.id.img_recyclerview, "field 'imgRecyclerView'", RecyclerView.class);
    target.edtNotice = Utils.findRequiredViewAsType(source, R.id.edt_notice, "field 'edtNotice'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticeActivity target = this.target;
    // Only the first unbind call is allowed: target is nulled next, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llBack = null;
    target.tvRight = null;
    target.tvTitle = null;
    target.recyclerView = null;
    target.tvName = null;
    target.llAdd = null;
    target.imgRecyclerView = null;
    target.edtNotice = null;
  }
}
