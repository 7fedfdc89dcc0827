/*
 * Fills each contact row with the user's nick name and an avatar that Glide loads from the URL
 * returned by CommonMethod.checkUrl.
 */
package com.obtaren.oa.search;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.Comment.CommonMethod;
import com.obtaren.oa.R;
import com.obtaren.oa.bean.UserVo;

import java.util.List;

public class SearchUserAdapter extends BaseQuickAdapter<UserVo, BaseViewHolder> {
    public SearchUserAdapter(int layoutResId, @Nullable List<UserVo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserVo item) {
        // The same users_s drawable serves as placeholder and error image, so a row shows it while
        // loading and whenever the avatar load fails.
        RequestOptions options = new RequestOptions()
                .error(R.drawable.users_s)
                .placeholder(R.drawable.users_s);
        Glide.with(mContext).load(CommonMethod.checkUrl(item.getAvatar())).apply(options).into((ImageView) helper.getView(R.id.img_head));
        helper.setText(R.id.tv_name, item.getNickName());
    }
}
