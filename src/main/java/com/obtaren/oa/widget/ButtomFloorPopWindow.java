/*
 * Shows a full-width popup anchored to the bottom of parent that lists FloorRoomRes entries, lets
 * the user check one, and passes the checked entry to a caller-supplied listener on confirm. The
 * constructor inflates the view, wires the list and buttons, and displays the window at once.
 * Callers then chain the setters on the returned instance to attach the confirm and dismiss
 * listeners, which are read only when a click or a dismissal happens. The check state lives on the
 * list items themselves, and pos remembers which row was tapped last.
 */
package com.obtaren.oa.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obtaren.oa.R;
import com.obtaren.oa.bean.FloorRoomRes;

import java.util.ArrayList;

public class ButtomFloorPopWindow {

    Context mContext;
    PopupWindow popupWindow;

    private OnManualTypeClick onManualTypeClick;
    private OnManualTypeDissClick onManualTypeDissClick;
    private ButtomFloorAdapter buttomBuidingAdapter;

    /**
     * Index of the last tapped row. It stays -1 until a row is tapped, so confirming with nothing
     * tapped closes the window without calling the confirm listener.
     */
    private int pos = -1;

    public ButtomFloorPopWindow(Context context, ViewGroup parent, ArrayList<FloorRoomRes> arrayList) {
        mContext = context;
        View view = View.inflate(context, R.layout.buttom_gdlx_pop_window, null);
        TextView tv_title=view.findViewById(R.id.tv_title);
        RecyclerView recyclerView_bc = view.findViewById(R.id.recyclerView_bc);
        recyclerView_bc.setLayoutManager(new LinearLayoutManager(context));
        tv_title.setText("楼层选择");
        TextView tv_enter = view.findViewById(R.id.tv_enter);
        buttomBuidingAdapter = new ButtomFloorAdapter(R.layout.item_bottom_gdlx, arrayList);
        // Clears the flag on every item and sets it on the tapped one, so at most one row is
        // checked. The full refresh redraws the previously checked row as well. Example: tapping
        // row 2 after row 0 unchecks row 0 and checks row 2.
        buttomBuidingAdapter.setOnItemClickListener((adapter, view1, position) -> {
            pos = position;
            for (FloorRoomRes resManualType : buttomBuidingAdapter.getData()) {
                resManualType.setCheck(false);
            }
            buttomBuidingAdapter.getData().get(position).setCheck(true);
            buttomBuidingAdapter.notifyDataSetChanged();
        });
        recyclerView_bc.setAdapter(buttomBuidingAdapter);
        tv_enter.setOnClickListener(view12 -> {
            if (pos != -1) {
                // Reads the entry at pos from the adapter's current data, so the listener receives
                // the same object whose check flag was just set.
                onManualTypeClick.onClick(buttomBuidingAdapter.getData().get(pos));
            }
            popupWindow.dismiss();
        });

        view.findViewById(R.id.img_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        popupWindow = new PopupWindow(view);
        popupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // Focusable so the popup receives input while shown, including the back key.
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.AnimBottom);
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        // Confirm, cancel and any other close all pass through this listener, so onDiss is the
        // single notification that the window has gone. It must be set before the window closes.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                onManualTypeDissClick.onDiss();
            }
        });
    }


    public ButtomFloorPopWindow setOnManualTypeClick(OnManualTypeClick onManualTypeClick) {
        this.onManualTypeClick = onManualTypeClick;
        return this;
    }

    public ButtomFloorPopWindow setOnManualTypeDissClick(OnManualTypeDissClick onManualTypeDissClick) {
        this.onManualTypeDissClick = onManualTypeDissClick;
        return this;
    }

    public interface OnManualTypeClick {
        void onClick(FloorRoomRes floorRoomRes);
    }


    public interface OnManualTypeDissClick {
        void onDiss();
    }
}
