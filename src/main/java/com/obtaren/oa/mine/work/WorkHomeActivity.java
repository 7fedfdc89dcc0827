/*
 * Work home screen with only a title and a back row. initView styles the status bar by API level,
 * initData sets the title text, and the back row finishes the activity.
 */
package com.obtaren.oa.mine.work;

import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseActivity;

public class WorkHomeActivity extends BaseActivity {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @Override
    public void initView() {
        // Same split as the settings screen: from API 23 a white bar with dark icons, otherwise a
        // black bar, because older versions cannot darken the icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
            mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).
                    statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.black)
                    .init();
        else
            mImmersionBar.statusBarColor(R.color.black)  //提早着色.
                    .fitsSystemWindows(true)    //避免状态栏上子view的布局重叠问题.
                    .init();
    }

    @Override
    public void initData() {
        // Unlike the settings screen, the title here is a literal string, not a resource.
        tvTitle.setText("工作主页");

    }

    @Override
    public void setClick() {
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Finishing simply returns to whichever screen opened this one.
                finish();
            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_work_home;
    }
}
