/*
 * Renders each TaskVo as a row showing its location label, creation time and work time in minutes.
 */
package com.obtaren.oa.work.clean.statistics;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.R;
import com.obtaren.oa.roombean.TaskVo;

import java.util.List;

public class RoomTaskTimeAdapter extends BaseQuickAdapter<TaskVo,BaseViewHolder> {
    public RoomTaskTimeAdapter(int layoutResId, @Nullable List<TaskVo> data) {
        super(layoutResId, data);
    }
    @Override
    protected void convert(BaseViewHolder helper, TaskVo item) {
        // Joins building, floor and room with "-", skipping a null building or floor. For example,
        // building "A", floor null and room "101" give "A-101"; both null give "101".
        helper.setText(R.id.tv_name,item.getBuilding() != null ? item.getFloor() != null ? item.getBuilding() + "-" + item.getFloor() + "-" + item.getRoom() : item.getBuilding() + "-" + item.getRoom() : item.getFloor() != null ? item.getFloor() + "-" + item.getRoom() : item.getRoom());
        helper.setText(R.id.tv_time,item.getCrtTime());
        // A null work time shows empty text rather than "null" followed by the unit.
        helper.setText(R.id.tv_see,item.getWorkTime()!=null?item.getWorkTime()+"分钟":"");
    }
}
