/*
 * Renders one row per RoomInfos with a building-floor label and a nested three-column grid of that
 * floor's rooms. Tapping a room's img_check child flips that room's check flag and redraws the
 * grid.
 */
package com.obtaren.oa.work.houseallocation;

import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.R;
import com.obtaren.oa.roombean.RoomInfos;

import java.util.List;

/**
 * @Description: 房间列表
 */

public class HouseAllocationAdapter2 extends BaseQuickAdapter<RoomInfos, BaseViewHolder> {
  public HouseAllocationAdapter2(int layoutResId, @Nullable List<RoomInfos> data) {
    super(layoutResId, data);
  }

  @Override
  protected void convert(BaseViewHolder baseViewHolder, RoomInfos workItem) {
    // Building "A" and floor "3" give "A-3".
    baseViewHolder.setText(R.id.tv_floor, workItem.getBuilding() + "-" + workItem.getFloor());

    RecyclerView recyclerView = baseViewHolder.getView(R.id.recyclerView_floor);
    // Each bind builds a fresh grid and adapter over this row's own room list, so a recycled row
    // never shows another floor's rooms.
    recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
    HouseDetailRoomAdapter adapter = new HouseDetailRoomAdapter(R.layout.item_house_allocation_check, workItem.getList());
    adapter.setOnItemChildClickListener((adapter1, view, position) -> {
      if (view.getId() == R.id.img_check) {
        // Flips the flag on the room object held in workItem's list, so the choice survives
        // rebinding and is seen by any code reading the RoomInfos data.
        adapter.getData().get(position).setCheck(!adapter.getData().get(position).isCheck());
        // A full refresh redraws every room's check state in this grid.
        adapter.notifyDataSetChanged();
      }
    });
    recyclerView.setAdapter(adapter);
  }
}
