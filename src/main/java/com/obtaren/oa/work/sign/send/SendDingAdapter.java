/*
 * Binds each SignDetailRes to one avatar cell in SendDingActivity's horizontal list. convert
 * passes the user's avatar through CommonMethod.checkUrl and loads the result with Glide into the
 * img_circle ImageView of the item_send_head layout.
 */
package com.obtaren.oa.work.sign.send;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.Comment.CommonMethod;
import com.obtaren.oa.R;
import com.obtaren.oa.bean.SignDetailRes;

import java.util.List;

public class SendDingAdapter extends BaseQuickAdapter<SignDetailRes, BaseViewHolder> {
    public SendDingAdapter(int layoutResId, @Nullable List<SignDetailRes> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, SignDetailRes item) {
        // The users_s drawable is shown while the image loads and whenever the load fails.
        RequestOptions options = new RequestOptions().error(R.drawable.users_s)
                .placeholder(R.drawable.users_s);
        Glide.with(mContext).load(CommonMethod.checkUrl(item.getAvatar()))
                .apply(options).into((ImageView) helper.getView(R.id.img_circle));
    }

}
