/*
 * Draws one row per UserInfoRes with a name, an avatar and a check mark, and reports taps on the
 * check area through the item-child listener. Each bind also resets the item's check flag from its
 * executive value.
 */
package com.obtaren.oa.work.manage.department;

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

public class SelectDepartFriendAdapter extends BaseQuickAdapter<UserInfoRes, BaseViewHolder> {
    public SelectDepartFriendAdapter(int layoutResId, @Nullable List<UserInfoRes> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfoRes item) {
        // An empty or null name falls back to the nickname.
        helper.setText(R.id.tv_name, TextUtils.isEmpty(item.getName()) ? item.getNickName() : item.getName());
        RequestOptions requestOptions = new RequestOptions().error(R.drawable.users_s)
                .placeholder(R.drawable.users_s);
        // A null avatar is replaced by a single space before checkUrl; a load that fails or is
        // still pending shows the users_s drawable.
        Glide.with(mContext).load(CommonMethod.checkUrl(item.getAvatar() == null ? " " : item.getAvatar())).apply(requestOptions).into((ImageView) helper.getView(R.id.img_head));
        helper.addOnClickListener(R.id.ll_check);
        ImageView img = helper.getView(R.id.img_check);
        // An executive value of "1" marks the item checked and any other value clears it, so after
        // a bind the check flag always mirrors executive.
        if (item.getExecutive().equals("1")) {
            item.setCheck(true);
            img.setImageResource(R.drawable.icon_select_c);
        } else {
            item.setCheck(false);
            img.setImageResource(R.drawable.icon_select_u);
        }
    }
}
