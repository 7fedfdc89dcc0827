/*
 * Fills each shortcut row from an IconRes with its title text and an icon that Glide loads from
 * the checked URL.
 */
package com.obtaren.oa.work.setwork.edit;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.Comment.CommonMethod;
import com.obtaren.oa.R;
import com.obtaren.oa.bean.IconRes;

import java.util.List;

/**
 * 快捷方式
 */
public class EditIconAdapter extends BaseQuickAdapter<IconRes, BaseViewHolder> {
    public EditIconAdapter(int layoutResId, @Nullable List<IconRes> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, IconRes item) {
        helper.setText(R.id.tv_icon_name,item.getTitle());
        // Registering tv_add is what makes the activity's OnItemChildClickListener fire for this
        // button.
        helper.addOnClickListener(R.id.tv_add);
        Glide.with(mContext).load(CommonMethod.checkUrl(item.getIcon())).into((ImageView) helper.getView(R.id.img_icon));

    }
}
