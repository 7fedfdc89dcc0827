/*
 * An activity whose click, data and view hooks are all empty and whose getLayoutId returns 0.
 */
package com.obtaren.oa.work.repair.staff.detail;

import com.obtaren.oa.base.BaseActivity;

public class StaffApplyDetailActivity extends BaseActivity {
    @Override
    public void setClick() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public int getLayoutId() {
        return 0;
    }
}
