/*
 * Renders each person who has not punched in as a row with an avatar, name and department. It
 * registers the row's chat area as a child click target for the fragment's listener.
 */
package com.obtaren.oa.work.check.manage;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.Comment.CommonMethod;
import com.obtaren.oa.R;
import com.obtaren.oa.bean.DkDetailRes;

import java.util.List;

public class DkUnAdapter extends BaseQuickAdapter<DkDetailRes, BaseViewHolder> {
    public DkUnAdapter(int layoutResId, @Nullable List<DkDetailRes> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DkDetailRes item) {
        // The placeholder doubles as the error image. A null avatar is turned into an empty string
        // before checkUrl.
        RequestOptions requestOptions = new RequestOptions()
                .error(R.drawable.users_s)
                .placeholder(R.drawable.users_s);
        Glide.with(mContext)
                .load(CommonMethod.checkUrl(item.getAvatar() != null ? item.getAvatar() : ""))
                .apply(requestOptions)
                .into((ImageView) helper.getView(R.id.img_head));
        helper.setText(R.id.tv_name, item.getUserName());
        helper.setText(R.id.tv_detail, item.getDeptName());
        // Without this registration, the fragment's OnItemChildClickListener never fires for
        // ll_chat, and the chat cannot be opened from a row.
        helper.addOnClickListener(R.id.ll_chat);
    }
}
