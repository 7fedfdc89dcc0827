/*
 * Binds each SignGroupVo to one nested row that shows its time range. SelectPbAdapter creates one
 * of these adapters for every SignList it binds.
 */
package com.obtaren.oa.work.todaypb;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.R;
import com.obtaren.oa.roombean.SignGroupVo;

import java.util.List;

public class MySelectPbAdapter extends BaseQuickAdapter<SignGroupVo, BaseViewHolder> {

    public MySelectPbAdapter(int layoutResId, @Nullable List<SignGroupVo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignGroupVo item) {

        // A start of "09:00" and an end of "18:00" give "09:00-18:00". Because this is string
        // concatenation, a null time prints as "null".
        helper.setText(R.id.tv_time_detail,item.getStartTime()+"-"+item.getEndTime());


    }
}
