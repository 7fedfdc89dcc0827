/*
 * Renders selectable notice options, each row showing a title, a tip line and an icon. isCheck
 * picks white text on shape_chat_c or dark text on shape_chat_u, and getType picks the icon from
 * the matching checked or unchecked set. Rows are restyled from these fields only when bound, so
 * changing a selection needs the item updated and the adapter refreshed.
 */
package com.obtaren.oa.chat.notice;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.R;
import com.obtaren.oa.bean.NoticeSelect;

import java.util.List;

public class NoticeSelectAdapter extends BaseQuickAdapter<NoticeSelect, BaseViewHolder> {

    public NoticeSelectAdapter(int layoutResId, @Nullable List<NoticeSelect> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeSelect item) {
        // The two text views are fetched only to recolor them; their text is set through helper
        // below.
        TextView title = (TextView) helper.getView(R.id.tv_title);
        TextView content = (TextView) helper.getView(R.id.tv_notice);
        helper.setText(R.id.tv_title, item.getTitle());
        helper.setText(R.id.tv_notice, item.getTips());
        LinearLayout ll_notice = (LinearLayout) helper.getView(R.id.ll_notice);
        ImageView img_title = (ImageView) helper.getView(R.id.img_title);
        // Both branches set the colors and the background, so a recycled row doesn't keep the
        // colors of its previous item.
        if (item.isCheck()) {
            title.setTextColor(mContext.getResources().getColor(R.color.white));
            content.setTextColor(mContext.getResources().getColor(R.color.white));
            ll_notice.setBackground(mContext.getResources().getDrawable(R.drawable.shape_chat_c));
            // Only types 0, 1 and 2 have icons; any other type sets none, and the ImageView keeps
            // the image it already had.
            switch (item.getType()) {
                case 0:
                    img_title.setImageResource(R.drawable.icon_chat_notice);
                    break;
                case 1:
                    img_title.setImageResource(R.drawable.chat_message_c);
                    break;
                case 2:
                    img_title.setImageResource(R.drawable.chat_tele_c);
                    break;
            }
        } else {
            title.setTextColor(mContext.getResources().getColor(R.color.c_0B111F));
            content.setTextColor(mContext.getResources().getColor(R.color.c_0B111F));
            ll_notice.setBackground(mContext.getResources().getDrawable(R.drawable.shape_chat_u));
            // Same three types as above, mapped to the unchecked icon set.
            switch (item.getType()) {
                case 0:
                    img_title.setImageResource(R.drawable.chat_ding_c);
                    break;
                case 1:
                    img_title.setImageResource(R.drawable.chat_message_u);
                    break;
                case 2:
                    img_title.setImageResource(R.drawable.chat_tele_u);
                    break;
            }
        }
    }
}
