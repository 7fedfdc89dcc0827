/*
 * Shows each HotelMonthRes in the item layout as a room label and a creation time.
 */
package com.obtaren.oa.work.inspectionroom.inspectionStatistics;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.R;
import com.obtaren.oa.bean.HotelMonthRes;

import java.util.List;

public class InspectionTotalListAdapter extends BaseQuickAdapter<HotelMonthRes, BaseViewHolder> {

    public InspectionTotalListAdapter(int layoutResId, @Nullable List<HotelMonthRes> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HotelMonthRes item) {
        // The label joins the non-null parts with "-": building "A", floor "3" and room "301" give
        // "A-3-301"; with no floor the label is "A-301", and with neither building nor floor it is
        // just the room.
        helper.setText(R.id.tv_name, item.getBuilding() != null ? (item.getFloor() != null ? item.getBuilding() + "-" + item.getFloor() + "-" + item.getRoom() : item.getBuilding() + "-" + item.getRoom()) : (item.getFloor() != null ? item.getFloor() + "-" + item.getRoom() : item.getRoom()));
    helper.setText(R.id.tv_time, item.getCrtTime());
    }
}
