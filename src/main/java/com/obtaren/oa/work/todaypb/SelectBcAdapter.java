/*
 * Renders each shift row with its name, its start-end time and a checkbox image. The image follows
 * the item's isCheck flag, which SelectBcActivity sets and clears.
 */
package com.obtaren.oa.work.todaypb;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.R;
import com.obtaren.oa.roombean.RegularGroupVo;

import java.util.List;

public class SelectBcAdapter extends BaseQuickAdapter<RegularGroupVo, BaseViewHolder> {

    public SelectBcAdapter(int layoutResId, @Nullable List<RegularGroupVo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RegularGroupVo item) {

        helper.setText(R.id.tv_bc_name,item.getSignName());
        // Times are joined with a dash, so "08:00" and "16:00" show as "08:00-16:00".
        helper.setText(R.id.tv_bc_time,item.getStartTime()+"-"+item.getEndTime());
        ImageView imageView = helper.getView(R.id.img_check);
        // Both branches set the background because row views are recycled. If an unchecked row set
        // nothing, it could keep the selected image left by the previous item.
        if(item.isCheck()){
            imageView.setBackgroundResource(R.drawable.check_box_selected);
        }else{
            imageView.setBackgroundResource(R.drawable.check_box_unselected);
        }



    }
}
