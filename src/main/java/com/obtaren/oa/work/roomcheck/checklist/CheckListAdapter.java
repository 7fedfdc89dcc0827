/*
 * Fills each list row from one RoomCheck: a fixed title, a building-floor-room label, a yes/no
 * flag from the lose field, and the creation time.
 */
package com.obtaren.oa.work.roomcheck.checklist;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.R;
import com.obtaren.oa.roombean.RoomCheck;

import java.util.List;

public class CheckListAdapter extends BaseQuickAdapter<RoomCheck, BaseViewHolder> {
    public CheckListAdapter(int layoutResId, @Nullable List<RoomCheck> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoomCheck item) {
        helper.setText(R.id.tv_nick_name, "客房检查");
        // Joined with hyphens, so building "A", floor "3" and room "301" show as "A-3-301".
        helper.setText(R.id.tv_floor, item.getBuilding() + "-" + item.getFloor() + "-" + item.getRoom());
        // Only the exact string "1" shows 有; any other value shows 无.
        helper.setText(R.id.tv_left, item.getLose().equals("1") ? "有" : "无");
        helper.setText(R.id.tv_time, item.getCrtTime());
    }
}
