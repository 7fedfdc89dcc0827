/*
 * Shows a bottom-anchored, full-width popup listing AttenceNameList entries for single selection,
 * and passes the checked entry to a listener on confirm. The constructor inflates the
 * buttom_bc_pop_window layout, binds the list through ButtomKqzAdapter and shows the window
 * straight away. The confirm and dismiss listeners are set afterwards via the chained setters and
 * are read only when a click or close happens. Tapped rows update both the item flags, which the
 * adapter renders as checkboxes, and the index pos, which confirm reads.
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
import com.obtaren.oa.roombean.AttenceNameList;

import java.util.ArrayList;

public class ButtomKqzPopWindow {

    Context mContext;
    PopupWindow popupWindow;

    private OnAttenceNameListClick onAttenceNameListClick;
    private OnAttenceNameListDissClick onAttenceNameListDissClick;
    private ButtomKqzAdapter bottomRuleAdapter;

    /**
     * Index of the last tapped row; -1 means no choice yet, and confirm then just closes the
     * window.
     */
    private int pos = -1;

    public ButtomKqzPopWindow(Context context, ViewGroup parent, ArrayList<AttenceNameList> arrayList) {
        mContext = context;
        View view = View.inflate(context, R.layout.buttom_bc_pop_window, null);
        RecyclerView recyclerView_bc = view.findViewById(R.id.recyclerView_bc);
        recyclerView_bc.setLayoutManager(new LinearLayoutManager(context));
        TextView tv_enter = view.findViewById(R.id.tv_enter);
        bottomRuleAdapter = new ButtomKqzAdapter(R.layout.item_buttom_pop, arrayList);
        // Resets every item's flag before setting the tapped one, so only one checkbox is ever
        // shown as selected. Example: tapping row 3 after row 1 clears row 1 and checks row 3.
        bottomRuleAdapter.setOnItemClickListener((adapter, view1, position) -> {
            pos = position;
            for (AttenceNameList attenceNameItem : bottomRuleAdapter.getData()) {
                attenceNameItem.setCheck(false);
            }
            bottomRuleAdapter.getData().get(position).setCheck(true);
            bottomRuleAdapter.notifyDataSetChanged();
        });
        recyclerView_bc.setAdapter(bottomRuleAdapter);
        tv_enter.setOnClickListener(view12 -> {
            if (pos != -1) {
                // Hands over the adapter's own item at pos, so the caller receives the object
                // whose flag is now true.
                onAttenceNameListClick.onClick(bottomRuleAdapter.getData().get(pos));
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
        // Focusable so the popup receives input, including the back key.
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.AnimBottom);
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        // Confirm, cancel and other closes all reach this listener, so the dismiss listener must
        // be attached before the user can close the window.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                onAttenceNameListDissClick.onDiss();
            }
        });
    }


    public ButtomKqzPopWindow setAttenceNameListClick(OnAttenceNameListClick attenceNameListClick) {
        this.onAttenceNameListClick = attenceNameListClick;
        return this;
    }

    public ButtomKqzPopWindow setAttenceNameListDissClick(OnAttenceNameListDissClick attenceNameListDissClick) {
        this.onAttenceNameListDissClick = attenceNameListDissClick;
        return this;
    }

    public interface OnAttenceNameListClick {
        void onClick(AttenceNameList attenceNameList);
    }


    public interface OnAttenceNameListDissClick {
        void onDiss();
    }
}
