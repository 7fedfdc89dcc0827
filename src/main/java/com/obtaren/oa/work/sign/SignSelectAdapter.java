/*
 * List adapter for location search results. Each row shows the name and address, plus a selection
 * mark driven by the item's check flag. To change the selection, update the items and refresh the
 * adapter.
 */
package com.obtaren.oa.work.sign;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.R;
import com.obtaren.oa.bean.LocationSearchRes;

import java.util.List;

public class SignSelectAdapter extends BaseQuickAdapter<LocationSearchRes, BaseViewHolder> {
    public SignSelectAdapter(int layoutResId, @Nullable List<LocationSearchRes> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocationSearchRes item) {
        helper.setText(R.id.tv_name,item.getName());
        helper.setText(R.id.tv_address,item.getAddress());
        // Both branches set visibility because rows are recycled; without the else, a reused row
        // would keep a stale mark. INVISIBLE rather than GONE keeps the row layout the same either
        // way.
        if(item.isIscheck()){
            helper.getView(R.id.img_select).setVisibility(View.VISIBLE);
        }else{
            helper.getView(R.id.img_select).setVisibility(View.INVISIBLE);
        }
    }
}
