/*
 * Binds ManualType items to list rows, showing each description and coloring the text by the
 * item's check flag.
 */
package com.obtaren.oa.widget;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.R;
import com.obtaren.oa.bean.ManualType;

import java.util.List;

public class ButtomGdlxAdapter extends BaseQuickAdapter<ManualType, BaseViewHolder> {
    public ButtomGdlxAdapter(int layoutResId, @Nullable List<ManualType> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ManualType item) {
        TextView tv_name = (TextView) helper.getView(R.id.tv_name);
        tv_name.setText(item.getDescription());
        if (item.isCheck()) {
            tv_name.setTextColor(mContext.getResources().getColor(R.color.c_0099FF));

        } else {
            tv_name.setTextColor(mContext.getResources().getColor(R.color.c_0B111F));
        }
    }
}
