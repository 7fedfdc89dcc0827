/*
 * Binds SignGroupVo items to list rows, showing the sign name with a start-end time range when a
 * start time exists, plus a checkbox image and a text colour that follow the item's check flag,
 * which ButtomBcPopWindow maintains.
 */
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

public class ButtomBcAdapter extends BaseQuickAdapter<SignGroupVo, BaseViewHolder> {


    public ButtomBcAdapter(int layoutResId, @Nullable List<SignGroupVo> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SignGroupVo item) {
        TextView tvTitle = helper.getView(R.id.tv_title_name);
        ImageView imageView = helper.getView(R.id.img_check);

        // The range is added only when the start time is non-empty. For example, a name S with
        // times 09:00 and 18:00 gives "S:09:00-18:00".
        if (!TextUtils.isEmpty(item.getStartTime())) {
            tvTitle.setText(item.getSignName() + ":" +
                    item.getStartTime() + "-" + item.getEndTime());
        } else {
            tvTitle.setText(item.getSignName());
        }
        // Both branches set the image and the colour, because a recycled row view keeps whatever
        // the previous item set.
        if (item.isCheck()) {
            imageView.setBackgroundResource(R.drawable.check_box_selected);
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.c_0099FF));
        } else {
            imageView.setBackgroundResource(R.drawable.check_box_unselected);
            tvTitle.setTextColor(mContext.getResources().getColor(R.color.c_0B111F));
        }


    }
}
