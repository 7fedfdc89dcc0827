/*
 * Shows a name and a count for each ConfigInfo row, and reports taps on the two image buttons to
 * the adapter's child-click listener; the count itself is never changed here.
 */
package com.obtaren.oa.work.clean.state;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.R;
import com.obtaren.oa.roombean.ConfigInfo;

import java.util.List;

public class RoomStateWpAdapter extends BaseQuickAdapter<ConfigInfo, BaseViewHolder> {
    public RoomStateWpAdapter(int layoutResId, @Nullable List<ConfigInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConfigInfo items) {
        helper.setText(R.id.tv_xf_name, items.getName());
        helper.addOnClickListener(R.id.img_jianshao);
        helper.addOnClickListener(R.id.img_add);
        // Concatenating with an empty string yields a String, so the text form of setText is used
        // rather than one taking a resource id.
        helper.setText(R.id.tv_number, items.getNum()+"");

    }
}
