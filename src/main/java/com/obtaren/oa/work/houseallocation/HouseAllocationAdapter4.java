/*
 * Renders one row per floor with a whole-floor check icon and a nested three-column grid of rooms.
 * The floor icon follows workItem.isCheck; clicks on ll_check are only registered here and go to
 * whatever child-click listener the owner sets. Tapping a single room clears the floor check,
 * resets its icon and toggles that room.
 */
package com.obtaren.oa.work.houseallocation;

import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.R;
import com.obtaren.oa.roombean.RoomInfos;

import java.util.List;

/**
 * @Description: 房间列表
 */

public class HouseAllocationAdapter4 extends BaseQuickAdapter<RoomInfos, BaseViewHolder> {
  public HouseAllocationAdapter4(int layoutResId, @Nullable List<RoomInfos> data) {
    super(layoutResId, data);
  }

  @Override
  protected void convert(BaseViewHolder baseViewHolder, RoomInfos workItem) {

    ImageView img = baseViewHolder.getView(R.id.img_check);
    // The icon is reset on every bind from the floor's flag, so recycled rows show the right
    // state.
    if (workItem.isCheck()) {
      img.setBackgroundResource(R.drawable.icon_house_xz_pre);
    } else {
      img.setBackgroundResource(R.drawable.icon_house_xz_nor);
    }

    // Registers ll_check as a child-click target; the toggle itself belongs to the owner's
    // OnItemChildClickListener.
    baseViewHolder.addOnClickListener(R.id.ll_check);
    baseViewHolder.setText(R.id.tv_floor, workItem.getBuilding() + "-" + workItem.getFloor());

    RecyclerView recyclerView = baseViewHolder.getView(R.id.recyclerView_floor);
    recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
    // The room adapter wraps this floor's own list, so room toggles change the objects stored in
    // workItem.
    HouseDetailRoomAdapter adapter = new HouseDetailRoomAdapter(R.layout.item_house_allocation_check, workItem.getList());
    adapter.setOnItemClickListener((adapter1, view, position) -> {

      // Picking a single room drops the whole-floor selection, and the icon is changed directly
      // because the outer row is not rebound here.
      workItem.setCheck(false);
      img.setBackgroundResource(R.drawable.icon_house_xz_nor);

      adapter.getData().get(position).setCheck(!adapter.getData().get(position).isCheck());
      adapter.notifyDataSetChanged();
    });
    recyclerView.setAdapter(adapter);
  }
}
