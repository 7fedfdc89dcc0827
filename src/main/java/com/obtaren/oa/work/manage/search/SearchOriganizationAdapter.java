/*
 * Renders each found user as a row with nickname and avatar, and registers the edit area as a
 * child-click target so the activity's listener receives taps on it.
 */
package com.obtaren.oa.work.manage.search;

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

public class SearchOriganizationAdapter extends BaseQuickAdapter<UserInfoRes, BaseViewHolder> {


    public SearchOriganizationAdapter(int layoutResId, @Nullable List<UserInfoRes> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, UserInfoRes userInfoRes) {
        baseViewHolder.setText(R.id.tv_name, userInfoRes.getNickName());
        RequestOptions options = new RequestOptions()
                .error(R.drawable.users_s)
                .placeholder(R.drawable.users_s);
        // A null avatar becomes an empty string before CommonMethod.checkUrl, so the loader always
        // gets a string. A failed load shows users_s, the same image as the placeholder.
        String imgUrl = "";
        if (userInfoRes.getAvatar() != null) {
            imgUrl = userInfoRes.getAvatar();
        }
        Glide.with(mContext).load(CommonMethod.checkUrl(imgUrl)).apply(options).into((ImageView) baseViewHolder.getView(R.id.img_head));
        // Without this registration, OnItemChildClickListener would never fire for ll_edit.
        baseViewHolder.addOnClickListener(R.id.ll_edit);
    }
}
