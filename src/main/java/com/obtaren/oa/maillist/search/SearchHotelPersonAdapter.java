/*
 * Renders each UserInfoRes in the company search results as one row. The row holds the nickname,
 * the hotel name, and an avatar loaded with Glide.
 */
package com.obtaren.oa.maillist.search;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.Comment.CommonMethod;
import com.obtaren.oa.R;
import com.obtaren.oa.bean.UserInfoRes;

import java.util.List;

public class SearchHotelPersonAdapter extends BaseQuickAdapter<UserInfoRes, BaseViewHolder> {

    public SearchHotelPersonAdapter(int layoutResId, @Nullable List<UserInfoRes> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfoRes item) {
        helper.setText(R.id.tv_name, item.getNickName());
        helper.setText(R.id.tv_detail, item.getHotelName());
        // The same drawable appears while the image loads and also when loading fails.
        RequestOptions options = new RequestOptions().error(R.drawable.users_s).placeholder(R.drawable.users_s);
        // A null avatar is passed on as an empty string before checkUrl, so the loader always
        // receives a non-null value.
        Glide.with(mContext).load(CommonMethod.checkUrl(item.getAvatar() != null ? item.getAvatar() : "")).apply(options).into((ImageView) helper.getView(R.id.img_head));
    }
}
