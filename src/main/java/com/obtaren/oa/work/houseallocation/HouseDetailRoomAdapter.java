/*
 * Binds each FloorList to a row showing its room name and a check mark that is visible only when
 * the item is checked. The check mark is registered as a clickable child view, so the hosting
 * screen can react to taps on it.
 */
package com.obtaren.oa.work.houseallocation;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.R;
import com.obtaren.oa.roombean.FloorList;

import java.util.List;

public class HouseDetailRoomAdapter extends BaseQuickAdapter<FloorList, BaseViewHolder> {

    public HouseDetailRoomAdapter(int layoutResId, @Nullable List<FloorList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FloorList item) {
        ImageView img_check=helper.getView(R.id.img_check);
        if (item.isCheck()) {
            img_check.setVisibility(View.VISIBLE);
        } else {
            // GONE rather than INVISIBLE, so the mark takes up no space when unchecked.
            img_check.setVisibility(View.GONE);
        }
        helper.setText(R.id.tv_name, item.getRoom());
        helper.addOnClickListener(R.id.img_check);


    }
}
