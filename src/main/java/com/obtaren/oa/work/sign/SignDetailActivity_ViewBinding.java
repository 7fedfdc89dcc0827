/*
 * Binds the views of a SignDetailActivity to its fields by resource id when constructed, and
 * clears them again in unbind. The one-argument constructor searches the activity's whole window,
 * while the two-argument one searches under any root it is given. Each lookup is required, so a
 * missing id or a view of the wrong class fails at construction, and the error message names the
 * field. unbind may run once; a second call throws.
 */
package com.obtaren.oa.work.sign;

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

public class SignDetailActivity_ViewBinding implements Unbinder {
  private SignDetailActivity target;

  @UiThread
  public SignDetailActivity_ViewBinding(SignDetailActivity target) {
    // Passes the window's decor view as the root, so ids anywhere in the activity's window,
    // including the title bar views, can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SignDetailActivity_ViewBinding(SignDetailActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view is not of the given class,
    // so a layout change surfaces here and not later as a null field.
    target.llBack = Utils.findRequiredViewAsType(source, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.llLogout = Utils.findRequiredViewAsType(source, R.id.log_out, "field 'llLogout'", LinearLayout.class);
    target.llAdd = Utils.findRequiredViewAsType(source, R.id.ll_add, "field 'llAdd'", LinearLayout.class);
    target.imgRecyclerView = Utils.findRequiredViewAsType(source, R.id.img_recyclerview, "field 'imgRecyclerView'", RecyclerView.class);
    target.edtInput = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'edtInput'", EditText.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvPerson = Utils.findRequiredViewAsType(source, R.id.tv_people, "field 'tvPerson'", TextView.class);
    target.tvCompany = Utils.findRequiredViewAsType(source, R.id.tv_company, "field 'tvCompany'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SignDetailActivity target = this.target;
    // A null target means unbind already ran, so a repeated call throws instead of passing
    // silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every bound field drops the activity's references to its views once they are no
    // longer used.
    target.llBack = null;
    target.tvTitle = null;
    target.llLogout = null;
    target.llAdd = null;
    target.imgRecyclerView = null;
    target.edtInput = null;
    target.tvTime = null;
    target.tvAddress = null;
    target.tvPerson = null;
    target.tvCompany = null;
  }
}
