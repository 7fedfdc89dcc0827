/*
 * Fills each grid cell from a RoomRepairAssign, showing only a room label built from its building,
 * floor and room.
 */
package com.obtaren.oa.work.repair.roomtype;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.R;
import com.obtaren.oa.roombean.RoomRepairAssign;

import java.util.List;

public class RepairRoomTypeAdapter extends BaseQuickAdapter<RoomRepairAssign, BaseViewHolder> {

    public RepairRoomTypeAdapter(int layoutResId, @Nullable List<RoomRepairAssign> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomRepairAssign bean) {
        // The parts are joined with "-" and a null building or floor is left out; for example,
        // building A, floor 3, room 301 gives A-3-301, and with no floor gives A-301.
        String roomName;
        if (bean.getBuilding()!=null){
            if (bean.getFloor()!=null){
                roomName=bean.getBuilding()+"-"+bean.getFloor()+"-"+bean.getRoom();
            }else {
                roomName=bean.getBuilding()+"-"+bean.getRoom();
            }
        }else {
            if (bean.getFloor()!=null){
                roomName=bean.getFloor()+"-"+bean.getRoom();
            }else {
                roomName=bean.getRoom();
            }
        }
        helper.setText(R.id.tv_name,roomName);
    }
}
