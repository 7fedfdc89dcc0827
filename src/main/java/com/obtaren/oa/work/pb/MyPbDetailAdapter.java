package com.obtaren.oa.work.pb;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.R;
import com.obtaren.oa.bean.PbDetail;

import java.util.List;

public class MyPbDetailAdapter extends  BaseQuickAdapter<PbDetail, BaseViewHolder> {

    public MyPbDetailAdapter(int layoutResId, @Nullable List<PbDetail> data) {
        super(layoutResId, data);
    }

    /**
     * The work line is written only when an on time exists, and cleared otherwise. The rest line is
     * written only when a rest end time exists, and cleared otherwise.
     */
    @Override
    protected void convert(BaseViewHolder helper, PbDetail item) {
        helper.setText(R.id.tv_name,item.getSignName());
        if(item.getOnTime()!=null){
            helper.setText(R.id.tv_on_time,"工作 "+item.getOnTime()+"-"+item.getOffTime());
        }else{
            helper.setText(R.id.tv_on_time,"");
        }
        if(item.getRestEndTime()!=null){
            helper.setText(R.id.tv_out_time,"休息 "+item.getRestStartTime()+"-"+item.getRestEndTime());
        }else{
            helper.setText(R.id.tv_out_time,"");
        }
    }
}
