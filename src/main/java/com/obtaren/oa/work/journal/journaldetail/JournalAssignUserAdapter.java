/*
 * Renders one journal record per row: the avatar loaded with Glide, the completed-work text and
 * the handover text each behind a fixed label, then the title and the creation time. Rows are
 * bound through convert, which BaseQuickAdapter calls for each visible item, including reused
 * views.
 */
package com.obtaren.oa.work.journal.journaldetail;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.Comment.CommonMethod;
import com.obtaren.oa.R;
import com.obtaren.oa.bean.JournalListRes;

import java.util.List;

public class JournalAssignUserAdapter extends BaseQuickAdapter<JournalListRes, BaseViewHolder> {
    private String keyWord = "";

    public JournalAssignUserAdapter(int layoutResId, @Nullable List<JournalListRes> data) {
        super(layoutResId, data);
    }

    public String getKeyWord() {
        return keyWord;
    }

    public void setKeyWord(String keyWord) {
        this.keyWord = keyWord;
    }

    @Override
    protected void convert(final BaseViewHolder helper, final JournalListRes item) {

        // The same drawable serves as the placeholder while the image loads and as the fallback
        // when the load fails.
        RequestOptions options = new RequestOptions()
                .error(R.drawable.icon_mail_box_bg)
                .placeholder(R.drawable.icon_mail_box_bg);
        Glide.with(mContext)
                .load(CommonMethod.checkUrl(item.getAvatar() == null ? " " : item.getAvatar())).apply(options)
                .into((ImageView) helper.getView(R.id.circle_img));
        // Both content lines are set only when non-empty. Otherwise the line is cleared
        // so a recycled view does not show another record's text.
        if (!TextUtils.isEmpty(item.getContent())) {
            // The label is added in code, not in the layout, so a record with empty content shows
            // no label at all.
            helper.setText(R.id.tv_content, "今日完成工作:" + item.getContent());
        } else {
            helper.setText(R.id.tv_content, "");
        }
        if (!TextUtils.isEmpty(item.getNextContent())) {
            helper.setText(R.id.tv_next_content, "交接工作:" + item.getNextContent());
        } else {
            helper.setText(R.id.tv_next_content, "");
        }
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_time, item.getCrtTime());

    }

}
