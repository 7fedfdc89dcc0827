/*
 * Shows a list of RuleName items through BaseQuickAdapter, using the caller's layout for every
 * row.
 */
package com.obtaren.oa.work.journal.send;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.obtaren.oa.R;
import com.obtaren.oa.bean.RuleName;

import java.util.List;

public class BottomRuleAdapter extends BaseQuickAdapter<RuleName,BaseViewHolder> {
    public BottomRuleAdapter(@LayoutRes int layoutResId, @Nullable List<RuleName> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, RuleName ruleName) {
       // Each row shows only the rule's name in its tv_name view, so the layout passed to the
       // constructor must contain that id.
       baseViewHolder.setText(R.id.tv_name,ruleName.getRuleName());
    }
}
