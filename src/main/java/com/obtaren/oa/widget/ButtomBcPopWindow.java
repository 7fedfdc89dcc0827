/*
 * Shows a bottom-anchored popup listing SignGroupVo entries for single selection, with a confirm
 * control. Row taps store the position in pos and make the tapped item the only checked one.
 * Confirm passes the chosen item to OnSignGroupVoClick only if a row was tapped, then dismisses.
 * The popup is shown from the constructor, so both callbacks have to be registered through the
 * chained setters before the user taps or closes it; OnSignGroupVoDissClick runs from the dismiss
 * listener on each dismissal.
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
import com.obtaren.oa.roombean.SignGroupVo;

import java.util.ArrayList;

public class ButtomBcPopWindow {

    Context mContext;

    PopupWindow popupWindow;

    private OnSignGroupVoClick onSignGroupVoClick;
    private OnSignGroupVoDissClick onSignGroupVoDissClick;
    private ButtomBcAdapter bottomRuleAdapter;
    /**
     * Last tapped row, or -1 while nothing has been chosen.
     */
    private int pos = -1;

    public ButtomBcPopWindow(Context context, ViewGroup parent, ArrayList<SignGroupVo> data) {
        this.mContext = context;
        View view = View.inflate(context, R.layout.buttom_bc_pop_window, null);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView_bc);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        TextView tvEnter = view.findViewById(R.id.tv_enter);
        bottomRuleAdapter = new ButtomBcAdapter(R.layout.item_buttom_pop, data);
        // Clears every item's flag, sets only the tapped one, then redraws all rows so the
        // adapter's checkbox and colour update. For example, tapping row 1 after row 3 leaves only
        // row 1 checked.
        bottomRuleAdapter.setOnItemClickListener((adapter, view1, position) -> {
            pos = position;
            for (SignGroupVo signGroupVo : bottomRuleAdapter.getData()) {
                signGroupVo.setCheck(false);
            }
            bottomRuleAdapter.getData().get(position).setCheck(true);
            bottomRuleAdapter.notifyDataSetChanged();

        });
        recyclerView.setAdapter(bottomRuleAdapter);
        // Confirming with no selection still closes the popup, just without the selection
        // callback.
        tvEnter.setOnClickListener(v -> {
            if (pos != -1) {
                onSignGroupVoClick.onClick(bottomRuleAdapter.getData().get(pos));
            }

            popupWindow.dismiss();
        });

        view.findViewById(R.id.img_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Calls onDiss directly and then dismisses, and the dismiss listener calls it
                // again, so one cancel tap produces two onDiss calls.
                onSignGroupVoDissClick.onDiss();
                popupWindow.dismiss();
            }
        });
        // Full width and wrapped height, shown at once at the bottom edge with zero offsets; the
        // dismiss listener is attached right after showing.
        popupWindow = new PopupWindow(view);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.AnimBottom);
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                onSignGroupVoDissClick.onDiss();
            }
        });


    }


    public ButtomBcPopWindow setOnSignGroupVoClick(OnSignGroupVoClick onSignGroupVoClick) {
        this.onSignGroupVoClick = onSignGroupVoClick;
        return this;
    }

    /**
     * Registers the callback run on cancel and on each dismissal; returns this for chaining.
     */
    public ButtomBcPopWindow setOnSignGroupVoDissClick(OnSignGroupVoDissClick onSignGroupVoDissClick) {
        this.onSignGroupVoDissClick = onSignGroupVoDissClick;
        return this;
    }

    public interface OnSignGroupVoDissClick {
        void onDiss();
    }

    public interface OnSignGroupVoClick {
        void onClick(SignGroupVo tagName);
    }


}
