/*
 * Shows a task-detail screen with a fixed title and a back control that closes it. It fills in the
 * BaseActivity hooks (initView, initData, setClick, getLayoutId), and the base class decides the
 * order in which they run.
 */
package com.obtaren.oa.work.task;

import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseActivity;

public class CleanTaskActivity extends BaseActivity  {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_back)
    LinearLayout llBack;

    @Override
    public void initView() {
        // From Android 6.0 (M) the status bar is white with dark icons, because a dark status-bar
        // font is only supported from that release. Older releases get a black bar so the light
        // icons stay readable.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M)
        {
            //根据状态栏颜色自行设置为黑色或白色
            mImmersionBar.fitsSystemWindows(true)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .flymeOSStatusBarFontColor(R.color.black)
                    .init();
        }
        else
        {
            mImmersionBar.statusBarColor(R.color.black)
                    .fitsSystemWindows(true)
                    .init();
        }
    }

    @Override
    public void initData() {
        tvTitle.setText("任务详情");
    }

    @Override
    public void setClick() {
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Closes this activity and returns to whatever screen launched it.
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_clean_task;
    }
}
