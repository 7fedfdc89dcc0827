/*
 * Shows a full-width popup anchored to the bottom of a parent view that lists RuleName entries;
 * tapping a row reports that entry and closes the popup. The popup is displayed inside the
 * constructor, and the OnNameClick and OnDissClick callbacks from the chained setters are read
 * later, when a row is tapped or the popup is dismissed. Closing by a row tap or by the cancel
 * area goes through the dismiss listener and so reaches OnDissClick.
 */
package com.obtaren.oa.widget;

import android.content.Context;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.obtaren.oa.R;
import com.obtaren.oa.bean.RuleName;
import com.obtaren.oa.work.journal.send.BottomRuleAdapter;

import java.util.ArrayList;

/**
 * 规则名称选择
 */
public class BottomPopWindow {

    Context mContext;

    PopupWindow popupWindow;

    private OnNameClick mOnNameClick;
    private OnDissClick mOnDissClick;

    private BottomRuleAdapter bottomRuleAdapter;

    public BottomPopWindow(Context context, ViewGroup parent, ArrayList<RuleName> data) {
        this.mContext = context;
        View view = View.inflate(context, R.layout.rule_name_select, null);
        RecyclerView recyclerView = view.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new DividerItemDecoration(context, DividerItemDecoration.VERTICAL));
        bottomRuleAdapter = new BottomRuleAdapter(R.layout.item_bottom_rule, data);
        // Reports the tapped entry and then dismisses, so OnNameClick runs before OnDissClick.
        bottomRuleAdapter.setOnItemClickListener((adapter, view1, position) -> {
            mOnNameClick.onClick(bottomRuleAdapter.getData().get(position));
            popupWindow.dismiss();
        });
        recyclerView.setAdapter(bottomRuleAdapter);
        view.findViewById(R.id.ll_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        // Width fills the parent and height wraps the list; focusable lets the popup take key
        // input such as Back while shown.
        popupWindow = new PopupWindow(view);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.AnimBottom);
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                mOnDissClick.onDiss();
            }
        });


    }


    /**
     * Registers the callback that receives the tapped RuleName; returns this so it can be chained
     * after the constructor.
     */
    public BottomPopWindow setOnPhoneClick(OnNameClick onLogicClick) {
        this.mOnNameClick = onLogicClick;
        return this;
    }

    /**
     * Registers the callback the dismiss listener invokes each time the popup closes.
     */
    public BottomPopWindow setOnDissClick(OnDissClick onDissClick) {
        this.mOnDissClick = onDissClick;
        return this;
    }

    public interface OnDissClick {
        void onDiss();
    }

    public interface OnNameClick {
        void onClick(RuleName tagName);
    }


}
