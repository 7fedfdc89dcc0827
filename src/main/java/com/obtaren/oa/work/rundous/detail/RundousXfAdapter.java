/*
 * Fills each row of a BaseQuickAdapter list from a ConfigInfo item, showing its name, number and
 * price. It also registers clicks on img_jianshao and img_add for the adapter's child click
 * listener.
 */
package com.obtaren.oa.work.rundous.detail;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.R;
import com.obtaren.oa.roombean.ConfigInfo;

import java.util.List;

public class RundousXfAdapter extends BaseQuickAdapter<ConfigInfo, BaseViewHolder> {

    public RundousXfAdapter(int layoutResId, @Nullable List<ConfigInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConfigInfo item) {
        helper.setText(R.id.tv_xf_name,item.getName());
        helper.addOnClickListener(R.id.img_jianshao);
        helper.addOnClickListener(R.id.img_add);
        // Concatenating with an empty string makes the value a String for setText.
        helper.setText(R.id.tv_number,item.getNum()+"");
        helper.setText(R.id.tv_xf_price,item.getPrice()+"元");
    }

}
