/*
 * Renders one unassigned room per grid cell as a building-floor-room label, separated by dashes,
 * with an optional time badge. The badge is visible only when times is set and
 * DateUtils.generateTime yields non-empty text for it.
 */
package com.obtaren.oa.work.clean.roomstate;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.R;
import com.obtaren.oa.roombean.RoonItem;
import com.obtaren.oa.utils.DateUtils;

import java.util.List;

public class RoomStateEmptyUAdapter extends BaseQuickAdapter<RoonItem, BaseViewHolder> {

    public RoomStateEmptyUAdapter(int layoutResId, @Nullable List<RoonItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoonItem item) {

        // Any null building or floor is dropped from the label. For example, building null, floor
        // "2" and room "205" yield "2-205", while only a room yields just "205".
        String text = item.getBuilding() != null ? item.getFloor() != null ? item.getBuilding() + "-" + item.getFloor() + "-" + item.getRoom() : item.getBuilding() + "-" + item.getRoom() :
                item.getFloor() != null ? item.getFloor() + "-" + item.getRoom() : item.getRoom();

        helper.setText(R.id.tv_name, text);
        FrameLayout frameLayout = (FrameLayout) helper.getView(R.id.onAirLayout);
        // Visibility is set on every path, because a recycled cell keeps whatever state its
        // previous room left it in. A missing times value or empty generated text hides the badge.
        if (item.getTimes() != null) {
            if (!TextUtils.isEmpty(DateUtils.generateTime(Long.valueOf(item.getTimes())))) {
                frameLayout.setVisibility(View.VISIBLE);
                helper.setText(R.id.txtOnAir, DateUtils.generateTime(Long.valueOf(item.getTimes())));
            } else {
                frameLayout.setVisibility(View.GONE);
            }
        } else {
            frameLayout.setVisibility(View.GONE);
        }

    }

}
