/*
 * Builds and immediately shows a bottom-anchored popup that lists rooms and lets the user pick
 * one. Tapping a row clears every entry's check flag, sets the flag on the tapped entry, and
 * records its index. The confirm button passes the recorded entry to the click listener, if a row
 * was tapped, and then closes the popup. Any dismissal calls the dismiss listener. The setters are
 * called after the constructor, and the listeners are only read when the user acts or the popup
 * closes.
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
import com.obtaren.oa.bean.roomInfoRes;

import java.util.ArrayList;

public class ButtomRoomItemPopWindow {
    Context mContext;
    private OnManualTypeClick onManualTypeClick;
    private OnManualTypeDissClick onManualTypeDissClick;
    private ButtomRoomItemAdapter buttomBuidingAdapter;
    /**
     * Index of the last tapped row. It stays -1 until a row is tapped, so confirming without a
     * selection just closes the popup.
     */
    private int pos=-1;

    public ButtomRoomItemPopWindow(Context mContext, ViewGroup viewGroup, ArrayList<roomInfoRes> list) {
        this.mContext = mContext;
        final View view = View.inflate(mContext, R.layout.buttom_gdlx_pop_window, null);
        TextView tv_title = (TextView) view.findViewById(R.id.tv_title);
        final RecyclerView rcBuild = (RecyclerView) view.findViewById(R.id.recyclerView_bc);
        rcBuild.setLayoutManager(new LinearLayoutManager(mContext));
        tv_title.setText("房间选择");
        TextView tv_enter = (TextView) view.findViewById(R.id.tv_enter);
        buttomBuidingAdapter = new ButtomRoomItemAdapter(R.layout.item_bottom_gdlx, list);
        // For example, tapping row 2 after row 0 unsets row 0 first, so at most one entry is
        // checked. The full refresh then recolours every visible row.
        buttomBuidingAdapter.setOnItemClickListener((adapter, view1, position) -> {
            pos=position;
            for(roomInfoRes vo:buttomBuidingAdapter.getData()){
                vo.setCheck(false);
            }
            buttomBuidingAdapter.getData().get(position).setCheck(true);
            buttomBuidingAdapter.notifyDataSetChanged();
        });
        rcBuild.setAdapter(buttomBuidingAdapter);

        tv_enter.setOnClickListener(v -> {
            if(pos!=-1){
                // Reads from the adapter's current data at the stored index.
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
        // The lambdas above refer to this field but only read it when clicked, and by then it has
        // been assigned here.
        popupWindow = new PopupWindow(view);
        popupWindow.setWidth(ViewGroup.LayoutParams.MATCH_PARENT); //设置弹出窗口的宽度
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);//设置弹出窗口的高度
        popupWindow.setFocusable(true);   //设置弹出窗口可获得点击焦点
        popupWindow.setAnimationStyle(R.style.AnimBottom);//设置popupWindow动画
        popupWindow.showAtLocation(viewGroup, Gravity.BOTTOM, 0, 0);
        // This runs after confirm, after cancel, and on any other dismissal.
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                onManualTypeDissClick.onDiss();
            }
        });
    }

    PopupWindow popupWindow;

    public interface OnManualTypeClick {
        void onClick( roomInfoRes buildingInfo);
    }

    /**
     * Returns this so the setters can be chained onto the constructor call.
     */
    public ButtomRoomItemPopWindow setOnManualTypeClick(OnManualTypeClick onManualTypeClick) {
        this.onManualTypeClick = onManualTypeClick;
        return this;
    }

    public interface OnManualTypeDissClick {
        void onDiss();
    }

    public ButtomRoomItemPopWindow setOnManualTypeDissClick(OnManualTypeDissClick onManualTypeDissClick) {
        this.onManualTypeDissClick = onManualTypeDissClick;
        return this;
    }
}
