/*
 * Binds each TaskVo to a list item: the tv_name view gets a location label built from building,
 * floor and room, and tv_time gets the value of getCrtTime.
 */
package com.obtaren.oa.work.roomcheck.statistics.list;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.R;
import com.obtaren.oa.roombean.TaskVo;

import java.util.List;

public class RoomTaskVoAdapter extends BaseQuickAdapter<TaskVo, BaseViewHolder> {


    public RoomTaskVoAdapter(int layoutResId, @Nullable List<TaskVo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TaskVo item) {
        // A null building or floor is dropped along with its dash, e.g. building A, floor 3, room
        // 101 gives A-3-101, and with no floor gives A-101. Room is never null-checked, so a null
        // room shows as the text null in any joined label.
        String s;
        if (item.getBuilding() != null) {
            if (item.getFloor() != null) {
                s = item.getBuilding() + "-" + item.getFloor() + "-" + item.getRoom();
            } else {
                s = item.getBuilding() + "-" + item.getRoom();
            }
        } else {
            if (item.getFloor() != null) {
                s = item.getFloor() + "-" + item.getRoom();
            } else {
                s = item.getRoom();
            }
        }
        helper.setText(R.id.tv_name, s);
        helper.setText(R.id.tv_time, item.getCrtTime());
    }
}
