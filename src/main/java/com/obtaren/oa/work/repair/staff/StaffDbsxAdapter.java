/*
 * Binds each StaffRepairDbsx record to one row of the item layout given at construction, loading
 * the user's avatar with Glide and filling the room, check-user name and start time text views.
 */
package com.obtaren.oa.work.repair.staff;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.Comment.CommonMethod;
import com.obtaren.oa.R;
import com.obtaren.oa.bean.StaffRepairDbsx;

import java.util.List;

public class StaffDbsxAdapter extends BaseQuickAdapter<StaffRepairDbsx, BaseViewHolder> {
    public StaffDbsxAdapter(int layoutResId, @Nullable List<StaffRepairDbsx> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, StaffRepairDbsx item) {
        // The same drawable serves as placeholder while loading and as error image when the load
        // fails, so head_img still shows something in either case.
        RequestOptions options = new RequestOptions()
                .error(R.drawable.users_s).placeholder(R.drawable.users_s);
        // The avatar URL goes through CommonMethod.checkUrl before Glide loads it.
        Glide.with(mContext).load(CommonMethod.checkUrl(item.getUserAvatar()))
                .apply(options).into(((ImageView) helper.getView(R.id.head_img)));
        // The title is set to an empty string on every bind, so a recycled row never keeps text
        // from an earlier item.
        helper.setText(R.id.tv_title, "");
        helper.setText(R.id.tv_location, item.getRoom());
        helper.setText(R.id.tv_name, item.getCheckUserName());
        helper.setText(R.id.tv_time, item.getStartTime());
    }
}
