/*
 * Fragment that only inflates the fragment_empty layout and sets up no views or listeners.
 */
package com.obtaren.oa.work;

import android.view.View;

import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseFragment;

public class EmptyFragment extends BaseFragment {

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_empty  ;
    }

    @Override
    protected void initView(View view) {
    }
}
