/*
 * Binds FloorRoomRes items to list rows, showing the floor text in a highlight colour when the
 * item's check flag is set and a plain colour otherwise.
 */
package com.obtaren.oa.widget;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.R;
import com.obtaren.oa.bean.FloorRoomRes;

import java.util.ArrayList;

public class ButtomFloorAdapter extends BaseQuickAdapter<FloorRoomRes, BaseViewHolder> {


    /**
     * Accepts an ArrayList specifically and passes it straight to the BaseQuickAdapter
     * constructor, whose parameter is marked nullable.
     */
    public ButtomFloorAdapter(int layoutResId, @Nullable ArrayList<FloorRoomRes> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FloorRoomRes item) {
        TextView tvTitle = helper.getView(R.id.tv_name);
        tvTitle.setText(item.getFloor());
        // Both branches set the colour, so a recycled row does not carry over the highlight from
        // an item bound to it earlier.
        if (item.isCheck()) {
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.c_0099FF));
        } else {
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.c_0B111F));
        }


    }
}
