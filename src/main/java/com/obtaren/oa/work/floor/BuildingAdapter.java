/*
 * Shows one BuildingRes per row by writing its building value into tv_building. The caller chooses
 * the row layout through layoutResId.
 */
package com.obtaren.oa.work.floor;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.R;
import com.obtaren.oa.bean.BuildingRes;

import java.util.List;

public class BuildingAdapter extends BaseQuickAdapter<BuildingRes, BaseViewHolder> {
    public BuildingAdapter(int layoutResId, @Nullable List<BuildingRes> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BuildingRes item) {
        helper.setText(R.id.tv_building,item.getBuilding());

    }
}
