/*
 * Activity whose base-class hooks are all empty, and whose getLayoutId returns 0 rather than a
 * layout resource.
 */
package com.obtaren.oa.work.apply;

import com.obtaren.oa.base.BaseActivity;

public class ApplyEnterActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initView() {

    }

    @Override
    public void setClick() {

    }

    @Override
    public void initData() {

    }
}
