/*
 * Activity on BaseActivity that supplies layout id 0 and leaves its view, data and click setup
 * empty.
 */
package com.obtaren.oa.work.check.manage;

import com.obtaren.oa.base.BaseActivity;

public class AbsenteeismActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return 0;
    }

    @Override
    public void initView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void setClick() {

    }
}
