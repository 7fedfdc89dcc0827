/*
 * Binds rows of a patrol record list. Avatar and display name come from the logged-in user saved
 * in shared storage, not from the row's item. The photo, time, area and result come from each
 * PatrolList item.
 */
package com.obtaren.oa.work.inspectionroom.inspectionList;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.Comment.CommonMethod;
import com.obtaren.oa.R;
import com.obtaren.oa.bean.LoginRes;
import com.obtaren.oa.roombean.PatrolList;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.glide.GlideImageUtil;

import java.util.List;

public class InspectionListAdapter extends BaseQuickAdapter<PatrolList, BaseViewHolder> {
    public InspectionListAdapter(int layoutResId, @Nullable List<PatrolList> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, PatrolList item) {
        // The same drawable serves as placeholder and error image, so a missing avatar looks the
        // same as one still loading.
        RequestOptions options = new RequestOptions().error(R.drawable.icon_mail_box_bg).placeholder(R.drawable.icon_mail_box_bg);
        // A null avatar is replaced with a single space before checkUrl, so Glide always gets a
        // string. The stored login object is read twice here for each row.
        Glide.with(mContext).load(CommonMethod.checkUrl(SharedUtil.getObject(mContext, LoginRes.class).getUserVo().getAvatar()!=null?SharedUtil.getObject(mContext, LoginRes.class).getUserVo().getAvatar():" ")).apply(options).into((ImageView) helper.getView(R.id.img_head));
        // The patrol photo goes through the same null-to-space substitution and is drawn with
        // rounded corners of radius 8.
        GlideImageUtil.getInstance().showRoundImageView(mContext, CommonMethod.checkUrl(item.getImage()!=null?item.getImage():" "),(ImageView)helper.getView(R.id.iv_img), 8);
        // Every row shows the current user's name, whoever the item belongs to.
        helper.setText(R.id.tv_nick_name ,SharedUtil.getObject(mContext, LoginRes.class).getUserVo().getName());
        helper.setText(R.id.tv_time,item.getCrtTime());
        helper.setText(R.id.tv_quyu,item.getArea());
        TextView tv_jieguo = helper.getView(R.id.tv_jieguo);
        // The result is turned into an Integer: 1 shows the passing label and 2 the failing label.
        // Any other value leaves the text and color unchanged, so a reused row keeps what it last
        // showed.
        switch (Integer.valueOf(item.getResult()))
        {
            case 1:
                tv_jieguo.setText("正常");
                tv_jieguo.setTextColor(mContext.getResources().getColor(R.color.c_2CC532));
                break;
            case 2:
                tv_jieguo.setText("不通过");
                tv_jieguo.setTextColor(mContext.getResources().getColor(R.color.c_FA5252));
                break;
        }

    }
}
