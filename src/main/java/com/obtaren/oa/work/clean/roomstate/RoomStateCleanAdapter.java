/*
 * Shows rooms waiting to be cleaned (the dirty-room list) in a grid, labelling each RoonItem by
 * its location.
 */
package com.obtaren.oa.work.clean.roomstate;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.R;
import com.obtaren.oa.roombean.RoonItem;

import java.util.List;

public class RoomStateCleanAdapter extends BaseQuickAdapter<RoonItem,BaseViewHolder> {
    public RoomStateCleanAdapter(int layoutResId, @Nullable List<RoonItem> data) {
        super(layoutResId, data);

    }

    @Override
    protected void convert(BaseViewHolder helper, RoonItem item) {
        // Uses the same label rule as the unassigned-room adapter: null building or floor parts
        // are left out and the rest are joined with "-". Example: building "B", floor "3", room
        // "12" gives "B-3-12".
        helper.setText(R.id.tv_name, item.getBuilding()==null?(item.getFloor()==null?item.getRoom():(item.getFloor()+"-"+item.getRoom())):(item.getFloor()==null?(item.getBuilding()+"-"+item.getRoom()):(item.getBuilding()+"-"+item.getFloor()+"-"+item.getRoom())));
    }

}
