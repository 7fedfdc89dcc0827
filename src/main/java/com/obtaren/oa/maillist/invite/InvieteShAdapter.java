/*
 * Fills each invitation row with the person's name, the company name and the inviter, and styles
 * the action button by the row's status. Status is read as an integer string. 0 shows an active
 * agree button, 1 shows grey "agreed" text on white, and 2 shows grey "rejected" text on white.
 */
package com.obtaren.oa.maillist.invite;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.R;
import com.obtaren.oa.bean.Rows;

import java.util.List;

public class InvieteShAdapter extends BaseQuickAdapter<Rows, BaseViewHolder> {

    public InvieteShAdapter(int layoutResId, @Nullable List<Rows> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Rows item) {
        helper.setText(R.id.tv_name, item.getName());
        helper.setText(R.id.tv_hotel_name, item.getHotelName());
        helper.setText(R.id.tv_invite_name, item.getInvitationName());
        TextView tvCommit = helper.getView(R.id.tv_commit);
        // Any other status matches no case, so the button keeps whatever text and style a recycled
        // row last had. A non-numeric status makes Integer.valueOf throw.
        switch (Integer.valueOf(item.getStatus())) {
            case 0:
                tvCommit.setText("同意");
                tvCommit.setBackground(mContext.getResources().getDrawable(R.drawable.shape_log_out));
                tvCommit.setTextColor(mContext.getResources().getColor(R.color.white));
                break;
            case 1:
                tvCommit.setText("已同意");
                tvCommit.setBackground(mContext.getResources().getDrawable(R.color.white));
                tvCommit.setTextColor(mContext.getResources().getColor(R.color.c_999999));
                break;
            case 2:
                tvCommit.setText("已拒绝");
                tvCommit.setBackground(mContext.getResources().getDrawable(R.color.white));
                tvCommit.setTextColor(mContext.getResources().getColor(R.color.c_999999));
                break;
        }
        // The click listener is added for every status, so the owner's child-click handler has to
        // check the status itself.
        helper.addOnClickListener(R.id.tv_commit);
    }
}
