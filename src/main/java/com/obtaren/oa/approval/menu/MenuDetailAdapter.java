/*
 * Renders one grid tile per FlowMenuInfo, setting its title text and loading its icon image with
 * Glide into the tile's ImageView.
 */
package com.obtaren.oa.approval.menu;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.Comment.CommonMethod;
import com.obtaren.oa.R;
import com.obtaren.oa.bean.FlowMenuInfo;

import java.util.List;

public class MenuDetailAdapter extends BaseQuickAdapter<FlowMenuInfo, BaseViewHolder> {
    public MenuDetailAdapter(int layoutResId, @Nullable List<FlowMenuInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FlowMenuInfo item) {
        helper.setText(R.id.tv_icon, item.getTitle());
        // The raw icon value goes through CommonMethod.checkUrl before Glide loads it.
        Glide.with(mContext).load(CommonMethod.checkUrl(item.getIcon())).into((ImageView) helper.getView(R.id.img_icon));
    }
}
