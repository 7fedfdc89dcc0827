/*
 * Loads each URL string into the row's img_icon view with Glide, after passing it through
 * CommonMethod.checkUrl; ApprovalDetailListAdapter uses it for the image grid of picture fields.
 */
package com.obtaren.oa.approval.menu;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.Comment.CommonMethod;
import com.obtaren.oa.R;

import java.util.List;

public class ApprovalImageAdapter extends BaseQuickAdapter<String,BaseViewHolder> {

    public ApprovalImageAdapter(int layoutResId, @Nullable List<String> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // No placeholder or error image is set, unlike the approver list, so a failed load leaves
        // the view without an image.
        Glide.with(mContext).load(CommonMethod.checkUrl(item)).into((ImageView)helper.getView(R.id.img_icon));
    }
}
