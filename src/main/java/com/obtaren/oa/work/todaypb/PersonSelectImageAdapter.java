/*
 * Binds each SelUser to a row that shows the user's name and a delete control.
 */
package com.obtaren.oa.work.todaypb;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.R;
import com.obtaren.oa.roombean.SelUser;

import java.util.List;

public class PersonSelectImageAdapter extends BaseQuickAdapter<SelUser, BaseViewHolder> {

    public PersonSelectImageAdapter(int layoutResId, @Nullable List<SelUser> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelUser item) {
        helper.setText(R.id.tv_name,item.getName());
        // Taps on img_delete go to the adapter's item-child click listener, not the item click
        // listener, so the host must set an OnItemChildClickListener to act on deletes.
        helper.addOnClickListener(R.id.img_delete);

    }
}
