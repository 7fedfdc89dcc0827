/*
 * Shows a bottom-anchored popup for picking one BuildingRes from a list, reusing the
 * buttom_gdlx_pop_window layout with its header text replaced. Row taps store the position and
 * leave only the tapped item checked. Confirm hands that item to OnManualTypeClick when a row was
 * tapped and then dismisses, while the cancel image only dismisses. The popup appears during
 * construction, so both callbacks need to be registered through the chained setters before any tap
 * or close; OnManualTypeDissClick runs on each dismissal.
 */
package com.obtaren.oa.widget;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obtaren.oa.R;
import com.obtaren.oa.bean.BuildingRes;

import java.util.ArrayList;

public class ButtomBuildingPopWindow {

    Context mContext;

    PopupWindow popupWindow;
    private ButtomBuidingAdapter buttomBuidingAdapter;

    private OnManualTypeClick onManualTypeClick;
    private OnManualTypeDissClick onManualTypeDissClick;

    /**
     * Position of the last tapped row; -1 until a row is tapped, which makes confirm skip the
     * selection callback.
     */
    private int pos = -1;

    public ButtomBuildingPopWindow(Context context, ViewGroup parent, ArrayList<BuildingRes> data) {
        this.mContext = context;
        View view = View.inflate(context, R.layout.buttom_gdlx_pop_window, null);
        TextView tvTitle = view.findViewById(R.id.tv_title);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView_bc);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        // Replaces the shared layout's title with this popup's own label.
        tvTitle.setText("楼号选择");
        TextView tvEnter = view.findViewById(R.id.tv_enter);
        buttomBuidingAdapter = new ButtomBuidingAdapter(R.layout.item_bottom_gdlx, data);
        // Single choice: clear every flag, check only the tapped item and redraw all rows. For
        // example, tapping row 0 after row 4 leaves pos equal to 0 and only that row highlighted.
        buttomBuidingAdapter.setOnItemClickListener((adapter, view1, position) -> {
            pos = position;
            for (BuildingRes signGroupVo : buttomBuidingAdapter.getData()) {
                signGroupVo.setCheck(false);
            }
            buttomBuidingAdapter.getData().get(position).setCheck(true);
            buttomBuidingAdapter.notifyDataSetChanged();
        });
        recyclerView.setAdapter(buttomBuidingAdapter);
        // The callback runs only when a row was chosen; the popup closes either way.
        tvEnter.setOnClickListener(v -> {
            if (pos != -1) {
                onManualTypeClick.onClick(buttomBuidingAdapter.getData().get(pos));
            }

            popupWindow.dismiss();
        });

        // Cancel relies only on the dismiss listener, so onDiss runs once per cancel tap.
        view.findViewById(R.id.img_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // Full width and wrapped height, focusable, and shown at once at the bottom edge of the
        // parent with zero offsets.
        popupWindow = new PopupWindow(view);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.AnimBottom);
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                onManualTypeDissClick.onDiss();
            }
        });


    }


    public ButtomBuildingPopWindow setOnManualTypeClick(OnManualTypeClick onManualTypeClick) {
        this.onManualTypeClick = onManualTypeClick;
        return this;
    }

    public ButtomBuildingPopWindow setOnManualTypeDissClick(OnManualTypeDissClick onManualTypeDissClick) {
        this.onManualTypeDissClick = onManualTypeDissClick;
        return this;
    }

    public interface OnManualTypeDissClick {
        void onDiss();
    }

    public interface OnManualTypeClick {
        void onClick(BuildingRes tagName);
    }


}
