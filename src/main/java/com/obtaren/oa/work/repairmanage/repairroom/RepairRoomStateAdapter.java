/*
 * Binds each RoomRepairLeader to a grid cell. It joins the building, floor and room into one
 * hyphenated label and writes it into tv_name.
 */
package com.obtaren.oa.work.repairmanage.repairroom;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.R;
import com.obtaren.oa.roombean.RoomRepairLeader;

import java.util.List;

public class RepairRoomStateAdapter extends BaseQuickAdapter<RoomRepairLeader, BaseViewHolder> {


    public RepairRoomStateAdapter(int layoutResId, @Nullable List<RoomRepairLeader> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomRepairLeader item) {
        // Null building or floor parts are left out rather than printed. For example, building A,
        // null floor and room 101 gives A-101, and null building, floor 3 and room 101 gives
        // 3-101. The room value is always appended as returned.
        String roomName;
        if(item.getBuilding() != null) {
            if(item.getFloor() != null){
                roomName = item.getBuilding() + "-" + item.getFloor() + "-" + item.getRoom();
            }else{
                roomName = item.getBuilding() + "-" + item.getRoom();
            }
        }else{
            if(item.getFloor() != null){
                roomName = item.getFloor() +"-" + item.getRoom();
            }else{
                roomName = item.getRoom();
            }
        }
        helper.setText(R.id.tv_name, roomName);
    }


}
