/*
 * Looks up the seven views of the first publish screen in a root view and stores them in the
 * activity's fields, then clears them again on unbind. The one-argument constructor uses the
 * window's decor view as the root. A missing id, or a view of another type, raises an exception
 * that names the field.
 */
package com.obtaren.oa.notice;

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

public class NoticePublishActivityOne_ViewBinding implements Unbinder {
  /**
   * Set to null on unbind, which is what makes a repeated unbind detectable.
   */
  private NoticePublishActivityOne target;

  @UiThread
  public NoticePublishActivityOne_ViewBinding(NoticePublishActivityOne target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public NoticePublishActivityOne_ViewBinding(NoticePublishActivityOne target, View source) {
    this.target = target;

    target.tvCancle = Utils.findRequiredViewAsType(source, R.id.tv_cancle, "field 'tvCancle'", TextView.class);
    target.tvEnter = Utils.findRequiredViewAsType(source, R.id.tv_enter, "field 'tvEnter'", TextView.class);
    target.llAdd = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edtContent'", EditText.class);
    target.edtPublisName = Utils.findRequiredViewAsType(source, R.id.edt_publish_name, "field 'edtPublisName'", EditText.class);
    target.edtTitle = Utils.findRequiredViewAsType(source, R.id.edt_title, "field 'edtTitle'", EditText.class);
    target.imgRecyclerView = Utils.findRequiredViewAsType(source, R.id.img_recyclerview, "field 'imgRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    NoticePublishActivityOne target = this.target;
    // Throws rather than nulling the fields a second time, so a repeated unbind call is caught at
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancle = null;
    target.tvEnter = null;
    target.llAdd = null;
    target.edtContent = null;
    target.edtPublisName = null;
    target.edtTitle = null;
    target.imgRecyclerView = null;
  }
}
