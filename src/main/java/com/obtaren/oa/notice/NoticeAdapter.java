/*
 * Fills one notice row per item: the title, the date formatted by DateUtils.getYMD, the content
 * text and a cover image that Glide loads.
 */
package com.obtaren.oa.notice;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.Comment.CommonMethod;
import com.obtaren.oa.R;
import com.obtaren.oa.bean.Notice;
import com.obtaren.oa.utils.DateUtils;

import java.util.List;

public class NoticeAdapter extends BaseQuickAdapter<Notice, BaseViewHolder> {

    public NoticeAdapter(int layoutResId, @Nullable List<Notice> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Notice item) {
        helper.setText(R.id.tv_title, item.getTitle());
        // A null creation time is replaced with an empty string before it is formatted.
        helper.setText(R.id.tv_time, DateUtils.getYMD(item.getCrtTime() == null ? "" : item.getCrtTime()));
        helper.setText(R.id.tv_content, item.getContent());
        // The cover URL goes through CommonMethod.checkUrl, and mContext is the context held by
        // the base adapter.
        Glide.with(mContext).
                load(CommonMethod.checkUrl(item.getCoverUrl()))
                .into((ImageView) helper.getView(R.id.notice_img));
    }
}
