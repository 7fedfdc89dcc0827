/*
 * Binds UserInfoRes items to rows; selection lives in each item's isCheck flag and is redrawn on
 * every bind, so a change shows only after the item is updated and the adapter notified.
 */
package com.obtaren.oa.selectperson;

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

/**
 * 选人列表的一行：头像、名字（为空时用昵称）和勾选框；勾选区 ll_check 交给子项点击
 */
public class SelectPresonFriendAdapter extends BaseQuickAdapter<UserInfoRes, BaseViewHolder> {

    public SelectPresonFriendAdapter(int layoutResId, @Nullable List<UserInfoRes> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfoRes item) {
        // TextUtils.isEmpty treats null and an empty name alike, so either one shows nickName
        // instead.
        helper.setText(R.id.tv_name, TextUtils.isEmpty(item.getName()) ? item.getNickName() : item.getName());
        // users_s is used both while loading and on failure, so a bad avatar URL still leaves a
        // default head image.
        RequestOptions options = new RequestOptions().error(R.drawable.users_s).placeholder(R.drawable.users_s);
        // A null avatar is replaced before CommonMethod.checkUrl, so that method never gets null;
        // Glide.with(mContext) ties the load to the adapter's context.
        Glide.with(mContext).load(CommonMethod.checkUrl(item.getAvatar() != null ? item.getAvatar() : "")).apply(options).into((ImageView) helper.getView(R.id.img_head));
        helper.addOnClickListener(R.id.ll_check);
        ImageView img = helper.getView(R.id.img_check);
        // Both icons are set explicitly, so recycled rows never keep a stale check mark.
        img.setImageResource(item.isCheck() ? R.drawable.icon_select_c : R.drawable.icon_select_u);
    }
}
