/*
 * Binds RoomBuildingFloor items to grid cells showing the floor text, with checked cells given a
 * filled background and white text.
 */
package com.obtaren.oa.widget;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.R;
import com.obtaren.oa.roombean.RoomBuildingFloor;

import java.util.List;

public class ButtomLcAdapter extends BaseQuickAdapter<RoomBuildingFloor, BaseViewHolder> {

    public ButtomLcAdapter(int layoutResId, @Nullable List<RoomBuildingFloor> roomBuildingFloors) {
        super(layoutResId, roomBuildingFloors);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomBuildingFloor item) {
        helper.setText(R.id.tv_ld, item.getFloor());
        TextView tv = (TextView) helper.getView(R.id.tv_ld);
        if (item.isCheck()) {
            tv.setBackgroundResource(R.color.c_0099FF);
            tv.setTextColor(mContext.getResources().getColor(R.color.white_color));
        } else {
            tv.setBackgroundResource(R.color.c_f9f9f9);
            tv.setTextColor(mContext.getResources().getColor(R.color.c0B111F));

        }
    }
}
