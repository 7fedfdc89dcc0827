/*
 * Renders one row per TIMGroupBaseInfo: the group name goes into tv_name and the group face image
 * is loaded by Glide into img_head.
 */
package com.obtaren.oa.maillist.contract;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.Comment.CommonMethod;
import com.obtaren.oa.R;
import com.tencent.imsdk.ext.group.TIMGroupBaseInfo;

import java.util.List;

/**
 * 我的群组一行：群头像和群名
 */
public class GroupListAdapter extends BaseQuickAdapter<TIMGroupBaseInfo, BaseViewHolder> {

    public GroupListAdapter(int layoutResId, @Nullable List<TIMGroupBaseInfo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TIMGroupBaseInfo item) {
        helper.setText(R.id.tv_name, item.getGroupName());
        RequestOptions options = new RequestOptions().error(R.drawable.group_s).placeholder(R.drawable.group_s);
        // A null face URL becomes an empty string before CommonMethod.checkUrl. The group_s
        // drawable shows while the image loads and stays if the load fails.
        Glide.with(mContext).load(CommonMethod.checkUrl(item.getFaceUrl() != null ? item.getFaceUrl() : "")).apply(options).into((ImageView) helper.getView(R.id.img_head));
    }
}
