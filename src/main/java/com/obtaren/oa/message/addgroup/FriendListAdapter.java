/*
 * Renders each SelectBean as a friend row with a name, an avatar and a check icon that follows the
 * bean's check flag. Taps on the icon are reported through the item-child click listener, not
 * handled here.
 */
package com.obtaren.oa.message.addgroup;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.Comment.CommonMethod;
import com.obtaren.oa.R;
import com.obtaren.oa.bean.SelectBean;

import java.util.List;

public class FriendListAdapter extends BaseQuickAdapter<SelectBean, BaseViewHolder> {
    public FriendListAdapter(int layoutResId, @Nullable List<SelectBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelectBean item) {
        //好友名字,没有则显示id
        helper.setText(R.id.tv_name, TextUtils.isEmpty(item.getName()) ? item.getId() : item.getName());
        //好友头像
        Glide.with(mContext)
                .load(CommonMethod.checkUrl(item.getFaceUrl()))
                .into((ImageView) helper.getView(R.id.img_head));
        // Registering img_check is what lets FriendFragment's child click listener receive taps on
        // the icon.
        helper.addOnClickListener(R.id.img_check);
        ImageView imageView = helper.getView(R.id.img_check);
        // Both branches set an image because row views are reused, so a reused view must not keep
        // the previous row's icon.
        if (item.isIscheck()) {
            imageView.setImageResource(R.drawable.icon_select_c);
        }else{
            imageView.setImageResource(R.drawable.icon_select_u);
        }
    }
}
