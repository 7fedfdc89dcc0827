/*
 * Shows unassigned rooms in a grid, with one location label per RoonItem.
 */
package com.obtaren.oa.work.clean.roomstate;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.R;
import com.obtaren.oa.roombean.RoonItem;

import java.util.List;

/**
 * 待分配
 */

public class RoomStateAllAdapter extends BaseQuickAdapter<RoonItem,BaseViewHolder> {
    public RoomStateAllAdapter(int layoutResId, @Nullable List<RoonItem> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, RoonItem item) {
        // Joins building, floor and room with "-", leaving out building or floor when null; room
        // is always included. Example: building "A", floor null, room "101" gives "A-101".
        helper.setText(R.id.tv_name, item.getBuilding()==null?(item.getFloor()==null?item.getRoom():(item.getFloor()+"-"+item.getRoom())):(item.getFloor()==null?(item.getBuilding()+"-"+item.getRoom()):(item.getBuilding()+"-"+item.getFloor()+"-"+item.getRoom())));
    }
}
