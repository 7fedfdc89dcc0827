/*
 * Binds each UserInfoRes to a member row: the name, an admin badge, a department-head badge and an
 * avatar loaded through Glide. The ll_edit child view is registered for clicks, so the owning
 * screen's item-child listener receives them.
 */
package com.obtaren.oa.work.manage.organizatioal;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.Comment.CommonMethod;
import com.obtaren.oa.R;
import com.obtaren.oa.bean.UserInfoRes;

import java.util.List;

public class OrganManageFriendAdapter extends BaseQuickAdapter<UserInfoRes, BaseViewHolder> {
    public OrganManageFriendAdapter(int layoutResId, @Nullable List<UserInfoRes> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfoRes item) {
        helper.setText(R.id.tv_name, item.getName());
        TextView tv_status = helper.getView(R.id.tv_status),
                tv_executive = helper.getView(R.id.tv_executive);
        // adminStatus "1" shows 管理员 and "2" shows 主管理员, both with the same colour and background.
        // Any other value clears the badge. equals is called on both status values, so
        // they must be non-null.
        if (item.getAdminStatus().equals("1")) {
            tv_status.setText("管理员");
            tv_status.setTextColor(mContext.getResources().getColor(R.color.c_0099FF));
            tv_status.setBackground(mContext.getResources().getDrawable(R.drawable.shape_5));
        } else if (item.getAdminStatus().equals("2")) {
            tv_status.setText("主管理员");
            tv_status.setTextColor(mContext.getResources().getColor(R.color.c_0099FF));
            tv_status.setBackground(mContext.getResources().getDrawable(R.drawable.shape_5));
        } else {
            // Rows are recycled, so clearing the text and background here stops a badge from a
            // previously bound user from showing on this one.
            tv_status.setText("");
            tv_status.setBackground(null);
        }
        // Value "1" shows the 部门主管 badge in its own colour and shape; any other value clears it,
        // and getExecutive must be non-null.
        if (item.getExecutive().equals("1")) {
            tv_executive.setText("部门主管");
            tv_executive.setTextColor(mContext.getResources().getColor(R.color.c_FFAE08));
            tv_executive.setBackground(mContext.getResources().getDrawable(R.drawable.shape_4));
        } else {
            tv_executive.setText("");
            tv_executive.setBackground(null);
        }
        // 头像
        RequestOptions options = new RequestOptions().error(R.drawable.users_s).placeholder(R.drawable.users_s);
        // A null avatar becomes an empty string before CommonMethod.checkUrl. The placeholder and
        // error drawables are both users_s, so a missing or failed image shows the default head.
        String ceshi=  item.getAvatar()!=null?item.getAvatar():"";
        Glide.with(mContext).load(CommonMethod.checkUrl(ceshi)).apply(options).into((ImageView) helper.getView(R.id.img_head));
        // Clicks on ll_edit reach the adapter's OnItemChildClickListener, not its item click
        // listener.
        helper.addOnClickListener(R.id.ll_edit);
    }
}
