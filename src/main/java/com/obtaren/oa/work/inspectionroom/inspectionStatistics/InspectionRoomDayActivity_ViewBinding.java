/*
 * Links InspectionRoomDayActivity's bound fields to views and routes clicks on the back row and
 * the room-total layout to onViewClicked through DebouncingOnClickListener. The one-argument
 * constructor searches the activity window's decor view. unbind clears the fields and detaches
 * both listeners; a second call throws IllegalStateException.
 */
package com.obtaren.oa.work.inspectionroom.inspectionStatistics;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.obtaren.oa.R;
import com.obtaren.oa.widget.RobotoCalendarView;

public class InspectionRoomDayActivity_ViewBinding implements Unbinder {
  private InspectionRoomDayActivity target;

  private View view2131296761;
  private View view2131296906;

  @UiThread
  public InspectionRoomDayActivity_ViewBinding(InspectionRoomDayActivity target) {
    // The decor view is the root of the whole window, so every view in the activity's content can
    // be found from it.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public InspectionRoomDayActivity_ViewBinding(final InspectionRoomDayActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if its id is missing or the view has a different type than the
    // field.
    target.tvBack = Utils.findRequiredViewAsType(source, R.id.tv_back, "field 'tvBack'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack' and method 'onViewClicked'");
    target.llBack = Utils.castView(view, R.id.ll_back, "field 'llBack'", LinearLayout.class);
    // The raw clickable view is stored so that unbind can remove its listener later.
    view2131296761 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.robotoCalendarView = Utils.findRequiredViewAsType(source, R.id.robotoCalendarPicker, "field 'robotoCalendarView'", RobotoCalendarView.class);
    target.roomTotal = Utils.findRequiredViewAsType(source, R.id.room_total, "field 'roomTotal'", TextView.class);
    view = Utils.findRequiredView(source, R.id.my_room_total, "field 'myRoomTotal' and method 'onViewClicked'");
    target.myRoomTotal = Utils.castView(view, R.id.my_room_total, "field 'myRoomTotal'", RelativeLayout.class);
    view2131296906 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    // A null target means unbind already ran. The local copy lets the fields be cleared after the
    // stored reference is dropped.
    InspectionRoomDayActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;
    target.llBack = null;
    target.tvTitle = null;
    target.tvRight = null;
    target.robotoCalendarView = null;
    target.roomTotal = null;
    target.myRoomTotal = null;

    // Detaching the listeners means the released views no longer reach the activity through them.
    view2131296761.setOnClickListener(null);
    view2131296761 = null;
    view2131296906.setOnClickListener(null);
    view2131296906 = null;
  }
}
