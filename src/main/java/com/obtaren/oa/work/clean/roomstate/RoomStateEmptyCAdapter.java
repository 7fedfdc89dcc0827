/*
 * Fills one grid cell per room item with a dash-joined label from building, floor and room, and
 * shows a time badge only when the item has a times value that DateUtils.generateTime turns into
 * non-empty text.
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

public class RoomStateEmptyCAdapter extends BaseQuickAdapter<RoonItem, BaseViewHolder> {

    public RoomStateEmptyCAdapter(int layoutResId, @Nullable List<RoonItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RoonItem item) {

        // Null building and floor parts are left out. For example, building "A" with floor "3" and
        // room "101" gives "A-3-101", a null floor gives "A-101", and both null gives "101".
        String text = item.getBuilding() != null ? item.getFloor() != null ? item.getBuilding() + "-" + item.getFloor() + "-" + item.getRoom() : item.getBuilding() + "-" + item.getRoom() :
                item.getFloor() != null ? item.getFloor() + "-" + item.getRoom() : item.getRoom();

        helper.setText(R.id.tv_name, text);
        FrameLayout frameLayout = (FrameLayout) helper.getView(R.id.onAirLayout);
        // Each branch sets the badge visibility explicitly because cells are recycled. Without the
        // GONE branches, a cell reused from a room that had a badge would keep showing it.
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
