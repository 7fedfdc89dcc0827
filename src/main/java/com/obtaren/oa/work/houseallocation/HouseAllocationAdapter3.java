/*
 * Renders one row per RoomInfos, labelled building-floor, with a nested three-column grid of its
 * rooms. Tapping anywhere on a room toggles its check flag on the shared room object, which the
 * detail screen later reads to decide which rooms to save.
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
 * @Description: 房间列表  已分配房间
 */

public class HouseAllocationAdapter3 extends BaseQuickAdapter<RoomInfos, BaseViewHolder> {
  public HouseAllocationAdapter3(int layoutResId, @Nullable List<RoomInfos> data) {
    super(layoutResId, data);
  }

  @Override
  protected void convert(BaseViewHolder baseViewHolder, RoomInfos workItem) {
    // Building "B" and floor "2" give "B-2".
    baseViewHolder.setText(R.id.tv_floor, workItem.getBuilding() + "-" + workItem.getFloor());

    RecyclerView recyclerView = baseViewHolder.getView(R.id.recyclerView_floor);
    // Layout manager and adapter are rebuilt on each bind so the grid always matches the floor now
    // bound to this row.
    recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
    HouseDetailRoomAdapter adapter = new HouseDetailRoomAdapter(R.layout.item_house_allocation_check, workItem.getList());
    // Unlike the img_check child click in HouseAllocationAdapter2, the whole room cell toggles the
    // selection here.
    adapter.setOnItemClickListener((adapter1, view, position) -> {
      adapter.getData().get(position).setCheck(!adapter.getData().get(position).isCheck());
      adapter.notifyDataSetChanged();
    });
    recyclerView.setAdapter(adapter);
  }
}
