/*
 * Binds AttenceNameList items to rows showing the attendance name and a checkbox image, with both
 * the image and the text color driven by the item's check flag.
 */
package com.obtaren.oa.widget;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.R;
import com.obtaren.oa.roombean.AttenceNameList;

import java.util.List;

public class ButtomKqzAdapter extends BaseQuickAdapter<AttenceNameList, BaseViewHolder> {

    public ButtomKqzAdapter(int layoutResId, @Nullable List<AttenceNameList> attenceNameList) {
        super(layoutResId, attenceNameList);
    }

    @Override
    protected void convert(BaseViewHolder helper, AttenceNameList item) {
        TextView tv_title_name = (TextView) helper.getView(R.id.tv_title_name);
        ImageView img_check = (ImageView) helper.getView(R.id.img_check);
        tv_title_name.setText(item.getAttenceName());
        if (item.isCheck()) {
            img_check.setBackgroundResource(R.drawable.check_box_selected);
            tv_title_name.setTextColor( mContext.getResources().getColor(R.color.c_0099FF));

        } else {
            img_check.setBackgroundResource(R.drawable.check_box_unselected);
            tv_title_name.setTextColor( mContext.getResources().getColor(R.color.c_0B111F));

        }
    }
}
