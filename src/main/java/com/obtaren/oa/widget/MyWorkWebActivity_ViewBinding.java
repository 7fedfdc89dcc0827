/*
 * ButterKnife binding that finds the WebView with id web_view in the given root, stores it in
 * MyWorkWebActivity's field and clears it again in unbind. The lookup is required, so it fails
 * when the layout has no such view.
 */
package com.obtaren.oa.widget;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.obtaren.oa.R;

public class MyWorkWebActivity_ViewBinding implements Unbinder {
  private MyWorkWebActivity target;

  @UiThread
  public MyWorkWebActivity_ViewBinding(MyWorkWebActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyWorkWebActivity_ViewBinding(MyWorkWebActivity target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.web_view, "field 'webView'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyWorkWebActivity target = this.target;
    // A second unbind throws, because target is set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
  }
}
