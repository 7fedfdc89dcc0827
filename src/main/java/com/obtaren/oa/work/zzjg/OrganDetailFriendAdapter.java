/*
 * Binds each UserInfoRes staff member to a row showing the name, an admin badge, a department-head
 * badge and the avatar.
 */
package com.obtaren.oa.work.zzjg;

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

public class OrganDetailFriendAdapter extends   BaseQuickAdapter<UserInfoRes, BaseViewHolder> {

    public OrganDetailFriendAdapter(int layoutResId, @Nullable List<UserInfoRes> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserInfoRes item) {
        helper.setText(R.id.tv_name,item.getName());
        TextView tvStatus=helper.getView(R.id.tv_status);
        TextView tvExecutive=helper.getView(R.id.tv_executive);
        // adminStatus "1" and "2" each set a badge; any other value clears it. getAdminStatus
        // must not be null because equals is called on it.
        if (item.getAdminStatus().equals("1")){
            tvStatus.setText("管理员");
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.c_0099FF));
            tvStatus.setBackground(mContext.getResources().getDrawable(R.drawable.shape_5));
        }else  if (item.getAdminStatus().equals("2")){
            tvStatus.setText("主管理员");
            tvStatus.setTextColor(mContext.getResources().getColor(R.color.c_0099FF));
            tvStatus.setBackground(mContext.getResources().getDrawable(R.drawable.shape_5));
        }else {
            // Text and background are reset for any other value because row holders are reused;
            // without the reset, a row could keep another user's badge.
            tvStatus.setText("");
            tvStatus.setBackground(null);
        }
        // Only "1" marks a department head, and, as with adminStatus, getExecutive must not return
        // null.
        if (item.getExecutive().equals("1")){
            tvExecutive.setText("部门主管");
            tvExecutive.setTextColor(mContext.getResources().getColor(R.color.c_FFAE08));
            tvExecutive.setBackground(mContext.getResources().getDrawable(R.drawable.shape_4));
        }else {
            tvExecutive.setText("");
            tvExecutive.setBackground(null);
        }
        RequestOptions options = new RequestOptions().error(R.drawable.users_s).placeholder(R.drawable.users_s);
        // A null avatar is replaced by a single space before CommonMethod.checkUrl is called, and
        // users_s serves both as the placeholder while loading and as the image on failure.
        Glide.with(mContext).load(CommonMethod.checkUrl(item.getAvatar() != null ? item.getAvatar() : " ")).apply(options).into((ImageView) helper.getView(R.id.img_head));
    }
}
