/*
 * Fills one comment row per DailyComment with the commenter's name, the comment text, its creation
 * time and an avatar loaded with Glide.
 */
package com.obtaren.oa.work.journal.journaldetail;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.Comment.CommonMethod;
import com.obtaren.oa.R;
import com.obtaren.oa.bean.DailyComment;

import java.util.List;

public class JournalDetailTotalComentAdapter extends BaseQuickAdapter<DailyComment, BaseViewHolder> {

    public JournalDetailTotalComentAdapter(int layoutResId, @Nullable List<DailyComment> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, DailyComment item) {
        helper.setText(R.id.tv_title_name, item.getName());
        // The comment text goes into the tv_title_time view and the creation time into tv_time, so
        // a layout edit must keep that pairing.
        helper.setText(R.id.tv_title_time, item.getContent());
        helper.setText(R.id.tv_time, item.getCrtTime());
        RequestOptions options = new RequestOptions();
        options.error(R.drawable.icon_mail_box_bg).placeholder(R.drawable.icon_mail_box_bg);
        // A null avatar is replaced by a single space, not by an empty string as in
        // JournalDetailReadAdapter, before CommonMethod.checkUrl. The icon drawable is shown both
        // while loading and on failure.
        Glide.with(mContext).load(CommonMethod.checkUrl(item.getAvatar() == null ? " " : item.getAvatar())).apply(options).into((ImageView) helper.getView(R.id.circle_img));
    }

}
