/*
 * Shows each GoodsConsumeBean as a numbered row with its goods name and used quantity; the caller
 * supplies the row layout and the initial list.
 */
package com.obtaren.oa.work.datacente.clothconsumables;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.R;
import com.obtaren.oa.bean.GoodsConsumeBean;

import java.util.List;

public class ClothLinenAdapter extends BaseQuickAdapter<GoodsConsumeBean, BaseViewHolder> {


    @Override
    protected void convert(BaseViewHolder helper, GoodsConsumeBean item) {
        // Numbering is the holder's position plus one, so the item at position 0 named A reads
        // 1.A.
        helper.setText(R.id.name, (helper.getPosition() + 1) + "."+item.getGoodsName());
        // Appending an empty string turns the quantity into text before it is set.
        helper.setText(R.id.number, item.getQtyUsed() + "");
    }

    public ClothLinenAdapter(int layoutResId, @Nullable List<GoodsConsumeBean> data) {
        super(layoutResId, data);
    }

}
