/*
 * Shows each room as a grid cell labelled with its location, joining building, floor and room with
 * hyphens and leaving out a building or floor that is null.
 */
package com.obtaren.oa.work.roomcheck.checkroomstate;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.R;
import com.obtaren.oa.roombean.RoonItem;

import java.util.List;

public class CheckRoomStateAdapter extends BaseQuickAdapter<RoonItem, BaseViewHolder>{

    public CheckRoomStateAdapter(int layoutResId, @Nullable List<RoonItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoonItem item) {
        // For example, building "A", floor "3" and room "301" give "A-3-301"; with no building it
        // is "3-301"; with no building or floor it is just "301".
        helper.setText(R.id.tv_name,item.getBuilding()!=null?(item.getFloor()!=null?item.getBuilding()+"-"+item.getFloor()+"-"+item.getRoom():item.getBuilding()+"-"+item.getRoom()):(item.getFloor()!=null?item.getFloor()+"-"+item.getRoom():item.getRoom()));
    }
}
