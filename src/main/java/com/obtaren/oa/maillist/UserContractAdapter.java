/*
 * Binds each UserVo to one contact row: the text view gets a display name and Glide loads the
 * avatar into the head image.
 */
package com.obtaren.oa.maillist;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.Comment.CommonMethod;
import com.obtaren.oa.R;
import com.obtaren.oa.bean.UserVo;

import java.util.List;

/**
 * 联系人一行：头像和名字，名字为空时显示手机号（与打开聊天时的标题一致）
 */
public class UserContractAdapter extends BaseQuickAdapter<UserVo, BaseViewHolder> {

    public UserContractAdapter(int layoutResId, @Nullable List<UserVo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserVo item) {
        // TextUtils.isEmpty treats both null and "" as missing, so either case falls back to the
        // phone number.
        helper.setText(R.id.tv_name, TextUtils.isEmpty(item.getName()) ? item.getPhone() : item.getName());
        // The same drawable serves as the placeholder while loading and as the image shown when
        // loading fails.
        RequestOptions options = new RequestOptions().error(R.drawable.users_s).placeholder(R.drawable.users_s);
        // A null avatar is turned into an empty string first, so CommonMethod.checkUrl never
        // receives null from this call.
        Glide.with(mContext).load(CommonMethod.checkUrl(item.getAvatar() != null ? item.getAvatar() : "")).apply(options).into((ImageView) helper.getView(R.id.img_head));
    }
}
