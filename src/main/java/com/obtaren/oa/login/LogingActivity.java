/*
 * Hosts the login flow and puts LoginPhoneFragment into fl_login as the first step.
 */
package com.obtaren.oa.login;

import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseActivity;

/**
 * 登录页：一个容器承载登录 fragment，fragment 之间用 forward()/backward() 切换
 */
public class LogingActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_loging;
    }

    @Override
    public void initView() {
        // The null check skips the add when the container already holds a fragment, for example
        // one restored after recreation, so a second copy is not stacked on top.
        if (getSupportFragmentManager().findFragmentById(R.id.fl_login) == null) {
            getSupportFragmentManager().beginTransaction()
                    .add(R.id.fl_login, new LoginPhoneFragment())
                    .commit();
        }
    }

    @Override
    public void initData() {
    }

    @Override
    public void setClick() {
    }
}
