/*
 * Binds each string in the list to one grid cell by passing it through CommonMethod.checkUrl and
 * loading the result with Glide into the view with id img.
 */
package com.obtaren.oa.notice;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.Comment.CommonMethod;
import com.obtaren.oa.R;

import java.util.List;

public class NoticeDetailImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public NoticeDetailImageAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // The same empty-photo drawable is used while loading and on failure, so a broken address
        // leaves a placeholder instead of a blank cell.
        RequestOptions requestOptions = new RequestOptions()
                .error(R.mipmap.bg_enmpty_photo)
                .placeholder(R.mipmap.bg_enmpty_photo);

        Glide.with(mContext).load(CommonMethod.checkUrl(item)).apply(requestOptions).into((ImageView) helper.getView(R.id.img));
    }
}
