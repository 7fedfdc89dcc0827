/*
 * Shows the make-up-card application record screen. It inflates activity_apply_list, styles the
 * status bar through the base class's mImmersionBar, sets a fixed title, and closes when the back
 * control is tapped. initData is empty, so no records are loaded here.
 */
package com.obtaren.oa.work.apply;

import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseActivity;

public class ApplyListActivity extends BaseActivity {


    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_list;
    }

    @Override
    public void initView() {
        // From API 23 the status bar can carry dark icons, so a white bar with dark font is used.
        // Older versions get a black bar instead, which keeps the default light font readable.
        if (Build.VERSION.SDK_INT >= 23) {
            mImmersionBar.fitsSystemWindows(true) //使用该属性,必须指定状态栏颜色
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true)   //状态栏字体是深色，不写默认为亮色
                    .flymeOSStatusBarFontColor(R.color.black)  //修改flyme OS状态栏字体颜色
                    .init();

        } else {
            mImmersionBar.statusBarColor(R.color.black).fitsSystemWindows(true).init();
        }
        tvTitle.setText("补卡申请记录");
    }

    @Override
    public void setClick() {
        // Back only finishes this activity and returns to whatever screen launched it.
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public void initData() {

    }
}
