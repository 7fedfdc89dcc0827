/*
 * Hosts the organisation management screen for one company. It reads the company from the
 * launching intent, seeds the root OrganizationalManageFragment with it, and wires the title, back
 * button and search row. The company object is kept for the search screen and for fragments that
 * call getCompany.
 */
package com.obtaren.oa.work.manage.organizatioal;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseActivity;
import com.obtaren.oa.bean.CompanyRes;
import com.obtaren.oa.bean.OrganDetailResBean;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.work.manage.search.OrganizationalSearchActivity;

/**
 * Describe 组织架构管理
 */
public class OrganizationalManageActivity extends BaseActivity {


    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_search)
    LinearLayout llSearch;
    private CompanyRes company;

    @Override
    public void initView() {
        // Dark status-bar text needs API 23, so only from there is the bar white with a dark font;
        // older versions get a black bar.
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mImmersionBar
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .flymeOSStatusBarFontColor(R.color.black)
                    .init();
        } else {
            mImmersionBar.statusBarColor(R.color.black)
                    .fitsSystemWindows(true)
                    .init();
        }
        // The extra under "hotel_id" must be a whole CompanyRes; if it is missing, company stays
        // null and the next lines throw NullPointerException.
        company = (CompanyRes) getIntent().getSerializableExtra("hotel_id");
        OrganizationalManageFragment organizationalManageFragment = new OrganizationalManageFragment();
        Bundle bundle = new Bundle();
        OrganDetailResBean organDetailResBean=new OrganDetailResBean();
        organDetailResBean.setHotelId(company.getHotelId());
        organDetailResBean.setDeptId(company.getDeptId());
        // The root level shows 我的企业 as the first breadcrumb and the company name as the second.
        organDetailResBean.setName1("我的企业");
        organDetailResBean.setName2(company.getHotelName());
        bundle.putSerializable("deptid",organDetailResBean);
        // The int under key "1" makes the root fragment hide the set-supervisor row. Fragments
        // opened from the department list omit it, so getInt returns 0 there and the row shows.
        bundle.putInt("1", 1);
        organizationalManageFragment.setArguments(bundle);
        getSupportFragmentManager().beginTransaction().replace(R.id.ll_main, organizationalManageFragment).commitAllowingStateLoss();

    }

    @Override
    public void initData() {
        // Relies on company being set in initView, so initView must run first.
        tvTitle.setText(company.getHotelName());
    }

    @Override
    public void setClick() {
        llSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("company", company);
                UIUtil.toNextActivity(OrganizationalManageActivity.this, OrganizationalSearchActivity.class, bundle);
            }
        });
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_organ_structure;
    }

    public CompanyRes getCompany() {
        return company;
    }
}
