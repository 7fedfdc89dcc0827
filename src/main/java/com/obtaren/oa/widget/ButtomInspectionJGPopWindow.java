/*
 * Shows a bottom popup with two fixed choices and reports the tapped one to the listener as a
 * string code, then closes. Nothing is stored between taps, because each choice reports and
 * dismisses in a single step. The cancel icon only dismisses. As with the list pickers, the
 * constructor displays the window at once, and both listeners are attached afterwards through the
 * chained setters before the user can tap.
 */
package com.obtaren.oa.widget;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.obtaren.oa.R;

/**
 * 巡检结果
 */
public class ButtomInspectionJGPopWindow {

    Context mContext;
    PopupWindow popupWindow;

    private OnManualTypeClick onManualTypeClick;
    private OnManualTypeDissClick onManualTypeDissClick;

    public ButtomInspectionJGPopWindow(Context context, ViewGroup parent) {
        mContext = context;
        View view = View.inflate(context, R.layout.buttom_inspection_jg_pop_window, null);
        TextView tv_zhengchang = view.findViewById(R.id.tv_zhengchang);
        TextView tv_yichang = view.findViewById(R.id.tv_yichang);
        tv_zhengchang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tv_zhengchang choice reports the code "1". The listener is called before
                // dismiss, so it runs before onDiss.
                onManualTypeClick.onClick("1");
                popupWindow.dismiss();
            }
        });
        tv_yichang.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The tv_yichang choice reports the code "2", in the same order: state first, then
                // the dismiss notification.
                onManualTypeClick.onClick("2");
                popupWindow.dismiss();
            }
        });
        view.findViewById(R.id.img_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel reports no state. The caller hears only onDiss, through the dismiss
                // listener below.
                popupWindow.dismiss();
            }
        });
        popupWindow = new PopupWindow(view);
        popupWindow.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.AnimBottom);
        popupWindow.showAtLocation(parent, Gravity.BOTTOM, 0, 0);
        // Runs after either choice and after cancel, so onDiss follows every close.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                onManualTypeDissClick.onDiss();
            }
        });
    }


    public ButtomInspectionJGPopWindow setOnManualTypeClick(OnManualTypeClick onManualTypeClick) {
        this.onManualTypeClick = onManualTypeClick;
        return this;
    }

    public ButtomInspectionJGPopWindow setOnManualTypeDissClick(OnManualTypeDissClick onManualTypeDissClick) {
        this.onManualTypeDissClick = onManualTypeDissClick;
        return this;
    }

    public interface OnManualTypeClick {
        void onClick(String state);
    }


    public interface OnManualTypeDissClick {
        void onDiss();
    }
}
