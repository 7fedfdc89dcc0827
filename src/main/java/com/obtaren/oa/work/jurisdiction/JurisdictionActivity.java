/*
 * Entry screen for the management-permission settings. It styles the status bar, reads the company
 * object passed in the intent, and hands that same object to JurisdictionDetailActivity when the
 * settings row is tapped. No data is loaded here, since initData is empty.
 */
package com.obtaren.oa.work.jurisdiction;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseActivity;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.utils.UIUtil;

public class JurisdictionActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.rl_set)
    RelativeLayout rlSet;
    private CompanyTypeRes companyTypeRes;

    @Override
    public int getLayoutId() {
        return R.layout.activity_jurisdiction;
    }

    @Override
    public void initView() {
        // The platform flag for dark status bar icons exists only from API 23 (M), so newer
        // devices get a white bar with dark text and older ones get a black bar.
        if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.M){
            mImmersionBar.fitsSystemWindows(true)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .flymeOSStatusBarFontColor(R.color.black)//修改flyme OS状态栏字体颜色
                    .init();
        }else {
            mImmersionBar.statusBarColor(R.color.black)     //顶部状态栏颜色
                    .fitsSystemWindows(true)
                    .init();
        }
        tvTitle.setText("管理权限设置");
        // This is null if the caller put no "company" extra, and it is then forwarded as null.
        companyTypeRes=(CompanyTypeRes) getIntent().getSerializableExtra("company");

    }

    @Override
    public void initData() {

    }

    @Override
    public void setClick() {
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rlSet.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                // The key "company" must match the one JurisdictionDetailActivity reads in
                // initView, or the next screen gets null.
                bundle.putSerializable("company",companyTypeRes);
                UIUtil.toNextActivity(JurisdictionActivity.this,JurisdictionDetailActivity.class,bundle);
            }
        });
    }
}
