package com.obtaren.oa.widget;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.R;
import com.obtaren.oa.roombean.SignGroupVo;

import java.util.List;

/**
 * Shift rows of AlertDialogBc: the shift name, its "start-end" time (none for the rest entry,
 * whose times are empty) and a check box that follows the row's check flag.
 */
public class DialogBcAdapter extends BaseQuickAdapter<SignGroupVo, BaseViewHolder> {

    public DialogBcAdapter(int layoutResId, @Nullable List<SignGroupVo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignGroupVo item) {
        TextView tvName = helper.getView(R.id.tv_bc_name);
        ImageView imgCheck = helper.getView(R.id.img_check);
        tvName.setText(item.getSignName());
        helper.setText(R.id.tv_bc_time, TextUtils.isEmpty(item.getStartTime()) ? "" : item.getStartTime() + "-" + item.getEndTime());
        imgCheck.setBackgroundResource(item.isCheck() ? R.drawable.check_box_selected : R.drawable.check_box_unselected);
        tvName.setTextColor(mContext.getResources().getColor(item.isCheck() ? R.color.c_0099FF : R.color.c_0B111F));
    }
}
