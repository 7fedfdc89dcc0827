/*
 * Shows the approval detail screen. It inflates activity_patch_card_apply, styles the status bar,
 * sets the title to "审批" ("approval") and finishes when back is tapped, without loading any data.
 */
package com.obtaren.oa.work.apply;

import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseActivity;

public class ApplyDetailActivity extends BaseActivity {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    public int getLayoutId() {
        return R.layout.activity_patch_card_apply;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // API 23 and up get a white bar with dark status icons; older versions keep a black bar,
        // since they lack dark icon support.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mImmersionBar
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .flymeOSStatusBarFontColor(R.color.black)
                    .init();
        } else {
            mImmersionBar
                    .statusBarColor(R.color.black)
                    .fitsSystemWindows(true)
                    .init();

        }
        tvTitle.setText("审批");
    }

    @Override
    public void setClick() {
        // Back only finishes this activity, and no result is returned to the caller.
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
