/*
 * Renders a ranked list of ClothConsumablesListUserBean rows, each showing user name, room count
 * with the suffix 间, average time with 分钟, and pass rate. The first three positions also show a
 * title badge with its own colored circle background, and the last row hides its divider line.
 */
package com.obtaren.oa.work.datacente.sanitarycleaning;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.R;
import com.obtaren.oa.bean.ClothConsumablesListUserBean;

import java.util.List;

public class SanitaryCleaningAdapter extends BaseQuickAdapter<ClothConsumablesListUserBean, BaseViewHolder> {
    public SanitaryCleaningAdapter(int layoutResId, @Nullable List<ClothConsumablesListUserBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ClothConsumablesListUserBean item) {
        // Positions 0, 1 and 2 show the title, and all other rows hide it. The else branch matters
        // because a recycled holder may come from a top-three row.
        if (holder.getPosition() <= 2) {
            holder.setVisible(R.id.title, true);
        }else {
            holder.setVisible(R.id.title, false);
        }
        // Backgrounds are set only for positions 0 to 2. Rows from position 3 on keep whatever
        // background the holder had, but their title is hidden anyway.
        if (holder.getPosition() == 0) {
            holder.setBackgroundRes(R.id.title, R.drawable.shape_circle_f7c600);
        }
        if (holder.getPosition() == 1) {
            holder.setBackgroundRes(R.id.title, R.drawable.shape_circle_d5);
        }
        if (holder.getPosition() == 2) {
            holder.setBackgroundRes(R.id.title, R.drawable.shape_circle_ffd59f);
        }
        // With 5 items, only position 4 hides its divider. Every other row sets the line visible
        // again so recycled holders don't keep it hidden.
        if (holder.getPosition() == getItemCount() - 1) {
            holder.setVisible(R.id.line, false);
        }else {
            holder.setVisible(R.id.line, true);
        }

        holder.setText(R.id.name, item.getUserName());
        holder.setText(R.id.roomnum, item.getRoomNum() + "间");
        holder.setText(R.id.avg_time, item.getAvgTime() + "分钟");
        holder.setText(R.id.pass_rate, item.getPassRate());
    }
}
