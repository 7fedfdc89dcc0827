/*
 * Shows each PostId as its post name and user name, separated by three spaces. For user entries
 * the activity copies the post name from the response before the list is shown.
 */
package com.obtaren.oa.work.clean.roomperson;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.R;
import com.obtaren.oa.roombean.PostId;

import java.util.List;

public class RoomSelectPersonAdapter extends BaseQuickAdapter<PostId, BaseViewHolder> {
    public RoomSelectPersonAdapter(int layoutResId, @Nullable List<PostId> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, PostId item) {
        helper.setText(R.id.tv_name, item.getPostName()+"   "+item.getName());
    }
}
