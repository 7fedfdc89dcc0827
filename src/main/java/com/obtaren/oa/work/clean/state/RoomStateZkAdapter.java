/*
 * Renders a ConfigInfo row with its name and two status labels whose styling depends on the item's
 * status, and forwards taps on both labels to the adapter's child-click listener.
 */
package com.obtaren.oa.work.clean.state;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.R;
import com.obtaren.oa.roombean.ConfigInfo;

import java.util.List;

public class RoomStateZkAdapter extends BaseQuickAdapter<ConfigInfo, BaseViewHolder> {
    public RoomStateZkAdapter(int layoutResId, @Nullable List<ConfigInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConfigInfo items) {
        helper.setText(R.id.tv_wp_name,items.getName());

        TextView tvYC = helper.getView(R.id.tv_yc);
        TextView tvNormal = helper.getView(R.id.tv_normal);
        // Status 1 selects one style and any other value the other; each branch sets the text
        // colour and both backgrounds, since a recycled row would otherwise keep the previous
        // row's look.
        if (Integer.valueOf(items.getStatus())==1){
            tvYC.setTextColor(mContext.getResources().getColor(R.color.c_999999));
            tvYC.setBackgroundResource(R.drawable.shape_jj);
            tvNormal.setBackgroundResource(R.drawable.shape_log_out);
        }else {
            tvYC.setTextColor(mContext.getResources().getColor(R.color.white));
            tvYC.setBackgroundResource(R.drawable.shape_room_state_1);
            tvNormal.setBackgroundResource(R.drawable.shape_room_state_2);
        }

        // Registering both labels lets the screen handle either tap; this adapter never changes
        // the status itself.
        helper.addOnClickListener(R.id.tv_yc);
        helper.addOnClickListener(R.id.tv_normal);
    }
}
