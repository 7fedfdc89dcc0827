/*
 * Binds RoomFloor items to grid cells showing the building text, styling the checked cell with the
 * c_0099FF background and white text.
 */
package com.obtaren.oa.widget;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.R;
import com.obtaren.oa.roombean.RoomFloor;

import java.util.List;

public class ButtomLdAdapter extends BaseQuickAdapter<RoomFloor, BaseViewHolder> {

    public ButtomLdAdapter(int layoutResId, @Nullable List<RoomFloor> roomFloors) {
        super(layoutResId, roomFloors);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomFloor item) {
        helper.setText(R.id.tv_ld, item.getBuilding());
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
