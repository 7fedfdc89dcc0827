/*
 * Draws one icon cell of a work menu grid, showing the entry title as text and its icon image
 * loaded by Glide; WorkAdapter uses it for each section's MenuInfoVo list.
 */
package com.obtaren.oa.work;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.Comment.CommonMethod;
import com.obtaren.oa.R;
import com.obtaren.oa.bean.MenuInfoVo;

import java.util.List;

public class WorkDetailAdapter extends BaseQuickAdapter<MenuInfoVo, BaseViewHolder> {

    public WorkDetailAdapter(int layoutResId, @Nullable List<MenuInfoVo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MenuInfoVo item) {
        helper.setText(R.id.tv_icon, item.getTitle());
        // The icon path goes through CommonMethod.checkUrl before Glide loads it.
        Glide.with(mContext).load(CommonMethod.checkUrl(item.getIcon())).into((ImageView) helper.getView(R.id.img_icon));
    }
}
