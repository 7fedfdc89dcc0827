/*
 * Labels each room cell with building, floor and room joined by dashes, leaving out any null
 * building or floor. No time badge or other state is bound here.
 */
package com.obtaren.oa.work.clean.roomstate;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.R;
import com.obtaren.oa.roombean.RoonItem;

import java.util.List;

public class RoomStateHurryAdapter extends BaseQuickAdapter<RoonItem, BaseViewHolder> {

    public RoomStateHurryAdapter(int layoutResId, @Nullable List<RoonItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoonItem item) {

        // For example, building "B" with a null floor and room "12" gives "B-12". A value in all
        // three fields gives "B-1-12".
        String text = item.getBuilding() != null ? item.getFloor() != null ? item.getBuilding() + "-" + item.getFloor() + "-" + item.getRoom() : item.getBuilding() + "-" + item.getRoom() :
                item.getFloor() != null ? item.getFloor() + "-" + item.getRoom() : item.getRoom();

        helper.setText(R.id.tv_name, text);
    }

}
