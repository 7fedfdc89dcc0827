/*
 * Activity on BaseActivity that supplies the four hooks the base class declares: layout id, view
 * setup, data setup and click wiring.
 */
package com.obtaren.oa.work.preson.addorignize;

import com.obtaren.oa.base.BaseActivity;

public class AddOrignizeDepartActivity extends BaseActivity {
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
