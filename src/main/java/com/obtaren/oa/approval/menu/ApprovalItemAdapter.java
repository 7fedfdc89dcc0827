/*
 * Shows each form field as one line of label and value, such as "Amount:  300", while picture
 * fields show their label followed by a note to view them in the details.
 */
package com.obtaren.oa.approval.menu;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.R;
import com.obtaren.oa.bean.TableItem;

import java.util.List;

public class ApprovalItemAdapter extends BaseQuickAdapter<TableItem,BaseViewHolder> {

    public ApprovalItemAdapter(int layoutResId, @Nullable List<TableItem> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, TableItem item) {
        // Picture values are not put into the text, since they hold comma-separated image URLs
        // rather than readable content.
        if(item.isPicture()){
            helper.setText(R.id.tv_table_title,item.getLabel()+":  详情中查看");
        }else {
            helper.setText(R.id.tv_table_title,item.getLabel()+":  "+item.getRealValue());
        }
    }
}
