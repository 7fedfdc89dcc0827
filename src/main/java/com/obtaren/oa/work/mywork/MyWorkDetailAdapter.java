/*
 * Shows one room tile per assignment entry, with the room name. An overlay carries the text from
 * DateUtils.generateTime, shown only when the entry has a time and that text is not empty.
 */
package com.obtaren.oa.work.mywork;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.R;
import com.obtaren.oa.roombean.MyWork;
import com.obtaren.oa.utils.DateUtils;

import java.util.List;

public class MyWorkDetailAdapter extends BaseQuickAdapter<MyWork, BaseViewHolder> {
    public MyWorkDetailAdapter(int layoutResId, @Nullable List<MyWork> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MyWork myWork) {
        baseViewHolder.setText(R.id.tv_name,myWork.getRoom());
        FrameLayout onAirLayout=baseViewHolder.getView(R.id.onAirLayout);
        // GONE is set in both fallback branches because holders are recycled. Otherwise a tile
        // could keep an overlay shown for an earlier room.
        if(myWork.getTimes()!=null){
            if(!TextUtils.isEmpty(DateUtils.generateTime(Long.valueOf(myWork.getTimes())))){
                onAirLayout.setVisibility(View.VISIBLE);
                baseViewHolder.setText(R.id.txtOnAir,DateUtils.generateTime(Long.valueOf(myWork.getTimes())));
            }else {
                onAirLayout.setVisibility(View.GONE);
            }
        }else {
            onAirLayout.setVisibility(View.GONE);
        }
    }
}
