/*
 * Binds each UserRoomInfo to a row showing the person's name, their room count with the suffix 间,
 * and a tv_send button whose style depends on that count. Taps on tv_send are registered as child
 * clicks for the hosting activity to handle.
 */
package com.obtaren.oa.work.houseallocation;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.R;
import com.obtaren.oa.roombean.UserRoomInfo;

import java.util.List;

public class HouseAllocationSendAdapter extends BaseQuickAdapter<UserRoomInfo, BaseViewHolder> {

    public HouseAllocationSendAdapter(int layoutResId, @Nullable List<UserRoomInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserRoomInfo item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_room, item.getAll() + "间");
        TextView tv_send=helper.getView(R.id.tv_send);
        // For example, getAll() of 3 gives "3间" with the shape_house_allocation_1 background and
        // c_707070 text. A value of 0 gives "0间" with shape_log_out and white text.
        if (item.getAll() > 0) {
            tv_send.setBackgroundResource(R.drawable.shape_house_allocation_1);
            tv_send.setTextColor(mContext.getResources().getColor(R.color.c_707070));
        } else {
            tv_send.setBackgroundResource(R.drawable.shape_log_out);
            tv_send.setTextColor(mContext.getResources().getColor(R.color.white));

        }
        helper.addOnClickListener(R.id.tv_send);
    }
}
