/*
 * Shows one avatar per selected member. Each SelectBean's face URL goes through
 * CommonMethod.checkUrl and is loaded by Glide into head_img. The row has no text and registers no
 * click targets.
 */
package com.obtaren.oa.message.addgroup;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.Comment.CommonMethod;
import com.obtaren.oa.R;
import com.obtaren.oa.bean.SelectBean;

import java.util.List;

public class HeadImageAdapter extends BaseQuickAdapter<SelectBean, BaseViewHolder> {
    public HeadImageAdapter(int layoutResId, @Nullable List<SelectBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectBean item) {
        //成员头像
        Glide.with(mContext)
                .load(CommonMethod.checkUrl(item.getFaceUrl()))
                .into((ImageView) helper.getView(R.id.head_img));
    }
}
