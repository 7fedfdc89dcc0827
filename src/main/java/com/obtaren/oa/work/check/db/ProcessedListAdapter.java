/*
 * BaseQuickAdapter over ProcessedRes items, with each row inflated from the given layout. convert
 * receives each bound row's holder together with its item.
 */
package com.obtaren.oa.work.check.db;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.bean.ProcessedRes;

import java.util.List;

public class ProcessedListAdapter extends BaseQuickAdapter<ProcessedRes, BaseViewHolder> {
    /**
     * data may be null and is passed straight to BaseQuickAdapter.
     */
    public ProcessedListAdapter(int layoutResId, @Nullable List<ProcessedRes> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, ProcessedRes res) {

    }
}
