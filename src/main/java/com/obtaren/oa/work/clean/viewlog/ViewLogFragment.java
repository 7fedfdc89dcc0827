/*
 * Shows the fragment_view_log layout as it is; initView does no setup, so nothing is bound or
 * loaded.
 */
package com.obtaren.oa.work.clean.viewlog;

import android.view.View;

import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseFragment;

public class ViewLogFragment extends BaseFragment {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_view_log;
    }

    @Override
    protected void initView(View view) {
    }

}
