/*
 * Shows a bottom-anchored, full-width popup listing ManualType entries with single selection, and
 * hands the checked entry to a listener when the enter view is tapped. The constructor builds and
 * shows the window immediately. The confirm and dismiss listeners are attached afterwards through
 * the chained setters and are used only when the user acts. Selection is kept both as flags on the
 * items, which drive the adapter's coloring, and as the index pos, which the confirm handler
 * reads.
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
import com.obtaren.oa.bean.ManualType;

import java.util.ArrayList;

public class ButtomGdlxPopWindow {

    Context mContext;
    PopupWindow popupWindow;

    private OnManualTypeClick onManualTypeClick;
    private OnManualTypeDissClick onManualTypeDissClick;
    private ButtomGdlxAdapter buttomGdlxAdapter;

    /**
     * Last tapped row, or -1 if none; with -1, confirming only closes the window.
     */
    private int pos = -1;

    public ButtomGdlxPopWindow(Context context, ViewGroup parent, ArrayList<ManualType> arrayList) {
        mContext = context;
        View view = View.inflate(context, R.layout.buttom_gdlx_pop_window, null);
        RecyclerView recyclerView_bc = view.findViewById(R.id.recyclerView_bc);
        recyclerView_bc.setLayoutManager(new LinearLayoutManager(context));
        TextView tv_enter = view.findViewById(R.id.tv_enter);
        buttomGdlxAdapter = new ButtomGdlxAdapter(R.layout.item_bottom_gdlx, arrayList);
        // Unchecks all items, then checks the tapped one and refreshes everything, so exactly one
        // row shows as checked after any tap. For example, a tap on row 1 leaves only item 1
        // flagged.
        buttomGdlxAdapter.setOnItemClickListener((adapter, view1, position) -> {
            pos = position;
            for (ManualType manualType : buttomGdlxAdapter.getData()) {
                manualType.setCheck(false);
            }
            buttomGdlxAdapter.getData().get(position).setCheck(true);
            buttomGdlxAdapter.notifyDataSetChanged();
        });
        recyclerView_bc.setAdapter(buttomGdlxAdapter);
        tv_enter.setOnClickListener(view12 -> {
            if (pos != -1) {
                // Passes the item object itself, so the caller sees it with its check flag still
                // set.
                onManualTypeClick.onClick(buttomGdlxAdapter.getData().get(pos));
            }
            popupWindow.dismiss();
        });

        view.findViewById(R.id.img_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cancel icon notifies through onDiss directly and then closes the window.
                onManualTypeDissClick.onDiss();
                popupWindow.dismiss();
            }
        });
        popupWindow = new PopupWindow(view);
        popupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        // Focusable so the popup takes input, including the back key, while it is shown.
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.AnimBottom);
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        // Runs on every close, so the dismiss listener must be set before the user can close the
        // window.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                onManualTypeDissClick.onDiss();
            }
        });
    }


    public ButtomGdlxPopWindow setOnManualTypeClick(OnManualTypeClick onManualTypeClick) {
        this.onManualTypeClick = onManualTypeClick;
        return this;
    }

    public ButtomGdlxPopWindow setOnManualTypeDissClick(OnManualTypeDissClick onManualTypeDissClick) {
        this.onManualTypeDissClick = onManualTypeDissClick;
        return this;
    }

    public interface OnManualTypeClick {
        void onClick(ManualType manualType);
    }


    public interface OnManualTypeDissClick {
        void onDiss();
    }
}
