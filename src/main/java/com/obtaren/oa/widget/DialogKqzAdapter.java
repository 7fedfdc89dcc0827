package com.obtaren.oa.widget;

import android.support.annotation.Nullable;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.R;
import com.obtaren.oa.roombean.AttenceNameList;

import java.util.List;

/**
 * Attendance group rows of AlertDialogKqz: the group name and a check box that, like the name's
 * colour, follows the row's check flag.
 */
public class DialogKqzAdapter extends BaseQuickAdapter<AttenceNameList, BaseViewHolder> {

    public DialogKqzAdapter(int layoutResId, @Nullable List<AttenceNameList> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AttenceNameList item) {
        TextView tvName = helper.getView(R.id.tv_bc_name);
        ImageView imgCheck = helper.getView(R.id.img_check);
        tvName.setText(item.getAttenceName());
        imgCheck.setBackgroundResource(item.isCheck() ? R.drawable.check_box_selected : R.drawable.check_box_unselected);
        tvName.setTextColor(mContext.getResources().getColor(item.isCheck() ? R.color.c_0099FF : R.color.c_0B111F));
    }
}
