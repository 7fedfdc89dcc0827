/*
 * Draws one row per department in the real-time statistics list: its name, attended/expected text,
 * hours and a progress bar of the attended share. BaseQuickAdapter calls convert for each visible
 * row with that row's DeptSignVos, and recycled rows are redrawn from scratch.
 */
package com.obtaren.oa.work.check.manage.tj;

import android.support.annotation.Nullable;
import android.widget.ProgressBar;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.R;
import com.obtaren.oa.bean.DeptSignVos;

import java.util.List;

public class SsTjAdapter extends BaseQuickAdapter<DeptSignVos,BaseViewHolder> {

    public SsTjAdapter(int layoutResId, @Nullable List<DeptSignVos> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, DeptSignVos departSignBean) {
        baseViewHolder.setText(R.id.tv_depart_name,departSignBean.getDeptName());
        // A null count becomes empty text on its side of the slash, e.g. 3 attended with no
        // expected count shows "3/".
        baseViewHolder.setText(R.id.tv_number,(departSignBean.getAttenceNums()==null?"":departSignBean.getAttenceNums()) + "/" +
                (departSignBean.getExpectedNums()==null?"":departSignBean.getExpectedNums()));
        // Hours are shown with a "小时" suffix, e.g. 8 gives "8小时".
        baseViewHolder.setText(R.id.tv_hour,departSignBean.getAttenceHours() + "小时");

        // The bar is set only when the attended and expected counts are present and above zero,
        // otherwise it is cleared. Integer division
        // truncates: 7 of 12 gives 7*100/12 = 58.
        if (departSignBean.getAttenceNums() ==null || Integer.valueOf(departSignBean.getAttenceNums())<=0
                || departSignBean.getExpectedNums() ==null || Integer.valueOf(departSignBean.getExpectedNums())<=0){
            // Setting 0 is needed because rows are recycled, and a row reused from a department
            // that had a bar would otherwise keep that bar.
            ProgressBar emptyBar = baseViewHolder.getView(R.id.progress_bar);
            emptyBar.setProgress(0);
        }else {
            //记算占比
            int result = Integer.valueOf(departSignBean.getAttenceNums()) * 100 / Integer.valueOf(departSignBean.getExpectedNums());
            //设置progressBar的占比
            ProgressBar progressBar = baseViewHolder.getView(R.id.progress_bar);
            // Attended counts above expected give values over 100, and a ProgressBar clamps any
            // value to its maximum.
            progressBar.setProgress(result);
        }

    }
}
