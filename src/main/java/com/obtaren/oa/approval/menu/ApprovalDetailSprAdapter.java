/*
 * Binds one approver record per row: the avatar is loaded with Glide into the head_circle image,
 * and the task name, approver name, reason and finish time are set as text.
 */
package com.obtaren.oa.approval.menu;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.Comment.CommonMethod;
import com.obtaren.oa.R;
import com.obtaren.oa.bean.SPR;

import java.util.List;

public class ApprovalDetailSprAdapter extends BaseQuickAdapter<SPR,BaseViewHolder> {

    public ApprovalDetailSprAdapter(int layoutResId, @Nullable List<SPR> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SPR item) {
        // The same users_s drawable serves as placeholder while loading and as fallback when
        // loading fails.
        RequestOptions options = new RequestOptions()
                .error(R.drawable.users_s).placeholder(R.drawable.users_s);

        // A null avatar is replaced by an empty string before checkUrl, so checkUrl never receives
        // null from this adapter.
        Glide.with(mContext).load(CommonMethod
                .checkUrl(item.getAvatar()!=null?item.getAvatar():"")).apply(options).into((ImageView)helper.getView(R.id.head_circle));

        helper.setText(R.id.tv_task_name,item.getTaskName());
        helper.setText(R.id.tv_approval_name,item.getName());
        helper.setText(R.id.tv_content,item.getReason());
        helper.setText(R.id.tv_time,item.getFinishTime());
    }
}
