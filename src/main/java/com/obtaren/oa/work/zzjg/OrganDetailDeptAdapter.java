/*
 * Binds each DetInfoRes department to a list row that shows its name.
 */
package com.obtaren.oa.work.zzjg;

import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.R;
import com.obtaren.oa.bean.DetInfoRes;

import java.util.List;

public class OrganDetailDeptAdapter extends   BaseQuickAdapter<DetInfoRes, BaseViewHolder> {

    public OrganDetailDeptAdapter(int layoutResId, @Nullable List<DetInfoRes> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, DetInfoRes item) {
      // ll_main is made visible on every bind, so the row shows even when its layout starts
      // hidden; the department name is the only data filled in.
      helper.getView(R.id.ll_main).setVisibility(View.VISIBLE);
       helper.setText(R.id.tv_dept_name,item.getDeptName());
    }
}
