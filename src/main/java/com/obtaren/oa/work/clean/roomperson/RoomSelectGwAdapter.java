/*
 * Renders each PostId row as its post name, colored c_0099FF when checked and c_0B111F otherwise.
 * The activity sets the check flags and refreshes the adapter, so this color is how the chosen
 * post shows on screen.
 */
package com.obtaren.oa.work.clean.roomperson;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.R;
import com.obtaren.oa.roombean.PostId;

import java.util.List;

public class RoomSelectGwAdapter extends BaseQuickAdapter<PostId, BaseViewHolder> {
    public RoomSelectGwAdapter(int layoutResId, @Nullable List<PostId> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PostId item) {
        helper.setText(R.id.tv_name_gw, item.getPostName());
        TextView textView = helper.getView(R.id.tv_name_gw);
        // Both branches set a color because row holders are reused. Without the else branch, a
        // recycled row would keep the checked color.
        if (item.isCheck()) {
            textView.setTextColor(mContext.getResources().getColor(R.color.c_0099FF));
        } else {
            textView.setTextColor(mContext.getResources().getColor(R.color.c_0B111F));
        }
    }
}
