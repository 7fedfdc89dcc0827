/*
 * The adapter keeps no selection state of its own. The icon is redrawn from item.isCheck() on
 * every bind, so a row changes only after its item's flag is changed and the adapter is notified.
 */
package com.obtaren.oa.selectperson;

import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.R;
import com.obtaren.oa.bean.DetInfoRes;

import java.util.List;

/**
 * 选部门列表的一行：部门名和勾选框；勾选区 ll_check 交给子项点击，点其余部分进入下一级
 */
public class SelectPratmentAdapter extends BaseQuickAdapter<DetInfoRes, BaseViewHolder> {

    public SelectPratmentAdapter(int layoutResId, @Nullable List<DetInfoRes> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetInfoRes item) {
        helper.setText(R.id.tv_dept_name, item.getDeptName());
        // Registering ll_check sends taps on it to the adapter's child-click listener instead of
        // its item-click listener.
        helper.addOnClickListener(R.id.ll_check);
        ImageView img = helper.getView(R.id.img_check);
        // Both branches set an image, so a recycled row never keeps the previous item's icon.
        img.setImageResource(item.isCheck() ? R.drawable.icon_select_c : R.drawable.icon_select_u);
    }
}
