/*
 * Renders each SelUser as a row with the user's name and a checkbox image. The image follows
 * isCheck, which SelectBcPersonActivity toggles.
 */
package com.obtaren.oa.work.todaypb;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.R;
import com.obtaren.oa.roombean.SelUser;

import java.util.List;

public class SelectBcPersonAdapter extends BaseQuickAdapter<SelUser, BaseViewHolder> {

    public SelectBcPersonAdapter(int layoutResId, @Nullable List<SelUser> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SelUser item) {
        TextView tv = helper.getView(R.id.tv_bc_name);
        ImageView imageView =  helper.getView(R.id.img_check);
        tv.setText(item.getName());
        // Both states set the image explicitly, so a recycled row never keeps the previous user's
        // checkbox state.
        if(item.isCheck()){
            imageView.setBackgroundResource(R.drawable.check_box_selected);
        }else{
            imageView.setBackgroundResource(R.drawable.check_box_unselected);
        }
    }
}
