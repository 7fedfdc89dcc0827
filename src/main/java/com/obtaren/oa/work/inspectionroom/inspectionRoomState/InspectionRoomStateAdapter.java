/*
 * Shows a two-level expandable list. Type 0 rows are building-floor headers and type 1 rows are
 * rooms. Clicking a header expands or collapses it at its current adapter position; clicking a
 * room opens InspectionRoomNextActivity with that room as a serializable extra named "room". Items
 * must report type 0 or 1 and be of the class that the matching case casts them to.
 */
package com.obtaren.oa.work.inspectionroom.inspectionRoomState;

import android.os.Bundle;
import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.obtaren.oa.R;
import com.obtaren.oa.bean.InspectionExpanRes;
import com.obtaren.oa.bean.RoomList;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.work.inspectionroom.InspectionRoomNext.InspectionRoomNextActivity;

import java.util.List;

/**
 * 二级列表
 */

public class InspectionRoomStateAdapter extends BaseMultiItemQuickAdapter<MultiItemEntity, BaseViewHolder> {


    public InspectionRoomStateAdapter(List<MultiItemEntity> data) {
        super(data);
        // Registers the header layout for type 0 and the room cell layout for type 1.
        addItemType(0, R.layout.item_building_list);//楼层
        addItemType(1, R.layout.item_inspection_building_list);//房间
    }

    @Override
    protected void convert(BaseViewHolder helper, MultiItemEntity item) {
        switch (helper.getItemViewType()) {
            case 0:
                final InspectionExpanRes exampleEntity = (InspectionExpanRes) item;
                // Header text joins building and floor with a hyphen, e.g. building "A" and floor
                // "3" show "A-3".
                helper.setText(R.id.tv_building, exampleEntity.getBuilding()+"-"+exampleEntity.getFloor());
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time rather than bind time, because
                        // expanding or collapsing an earlier header shifts the rows after it.
                        int pos = helper.getAdapterPosition();
                        if (exampleEntity.isExpanded()) {
                            collapse(pos);
                        } else {
                            expand(pos);
                        }
                    }
                });
                break;
            case 1:
                final RoomList roomInfores = (RoomList) item;
                helper.setText(R.id.tv_room, roomInfores.getRoom());
                helper.itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        Bundle bundle = new Bundle();
                        // putSerializable needs a Serializable value, so RoomList must implement
                        // it for this call to compile.
                        bundle.putSerializable("room", roomInfores);
                        UIUtil.toNextActivity(mContext,InspectionRoomNextActivity.class,bundle);
                    }
                });
                break;
        }
    }
}
