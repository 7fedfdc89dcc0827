/*
 * Adapts a list of UserInfoRes to rows that show a display name and an avatar. The name falls back
 * to the nickname, and the avatar loads with Glide from the checked URL.
 */
package com.obtaren.oa.message.addfriend;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.Comment.CommonMethod;
import com.obtaren.oa.R;
import com.obtaren.oa.bean.UserInfoRes;

import java.util.List;

public class SearchPersonAdapter extends BaseQuickAdapter<UserInfoRes, BaseViewHolder> {

    /**
     * The row layout must contain tv_name and an ImageView with the id img_head.
     */
    public SearchPersonAdapter(int layoutResId, @Nullable List<UserInfoRes> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfoRes item) {
        helper.setText(R.id.tv_name, TextUtils.isEmpty(item.getName())?item.getNickName():item.getName());
        RequestOptions options = new RequestOptions()
                .error(R.drawable.users_s)
                .placeholder(R.drawable.users_s);
        // A null avatar becomes "" before checkUrl; users_s shows while loading and when loading
        // fails.
        Glide.with(mContext).load(CommonMethod.checkUrl(item.getAvatar()!=null?item.getAvatar():"")).apply(options).into((ImageView) helper.getView(R.id.img_head));
    }
}
