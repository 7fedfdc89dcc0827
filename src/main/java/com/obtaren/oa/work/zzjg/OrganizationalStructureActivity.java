/*
 * Hosts the organisation tree of one company. It reads a CompanyTypeRes extra under "hotel_id",
 * places the root OrganDetailFragment in ll_main, and provides back and search actions. initData
 * and setClick both read company, so they depend on initView having set it first.
 */
package com.obtaren.oa.work.zzjg;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseActivity;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.bean.OrganDetailResBean;
import com.obtaren.oa.maillist.search.SearchHotelRersonActivity;
import com.obtaren.oa.utils.UIUtil;

public class OrganizationalStructureActivity extends BaseActivity {

  @BindView(R.id.ll_back)
  LinearLayout llBack;
  @BindView(R.id.tv_title)
  TextView     tvTitle;
  @BindView(R.id.ll_search)
  LinearLayout llSearch;
  private CompanyTypeRes company;


  @Override
  public void initView() {
    // On API 23 and above the status bar is white with a dark font; below that it is black.
    if (Build.VERSION.SDK_INT >= 23) {
      mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white)
          .statusBarDarkFont(true)
          .flymeOSStatusBarFontColor(R.color.black)
          .init();
    } else {
      mImmersionBar.statusBarColor(R.color.black).fitsSystemWindows(true).init();
    }
    company = (CompanyTypeRes) getIntent().getSerializableExtra("hotel_id");
    OrganDetailFragment organDetailFragment = new OrganDetailFragment();
    Bundle bundle = new Bundle();
    OrganDetailResBean organDetailResBean = new OrganDetailResBean();
    organDetailResBean.setHotelId(company.getHotelId());
    organDetailResBean.setDeptId(company.getDeptId());
    // The root level's first label is the fixed text 联系人 and its second is the company name; the
    // fragment shifts these down as the user opens sub-departments.
    organDetailResBean.setName1("联系人");
    organDetailResBean.setName2(company.getHotelName());
    organDetailResBean.setAdminStatus(company.getAdminStatus());

    bundle.putSerializable("deptid", organDetailResBean);
    organDetailFragment.setArguments(bundle);
    // commitAllowingStateLoss lets the transaction run even after the activity's state was saved,
    // at the cost of the change being lost on restore.
    getSupportFragmentManager().beginTransaction().replace(R.id.ll_main, organDetailFragment).commitAllowingStateLoss();
  }

  @Override
  public void initData() {
    tvTitle.setText(company.getHotelName());
  }

  @Override
  public int getLayoutId() {
    return R.layout.activity_organ_structure;
  }

  @Override
  public void setClick() {
      llSearch.setOnClickListener(new View.OnClickListener() {
          @Override
          public void onClick(View v) {
            Bundle  bundle=new Bundle() ;
            // The search screen receives only the hotel id as a string under "hotel_id", not the
            // serialized company object this activity itself receives under that key.
            bundle.putString("hotel_id",company.getHotelId());
            UIUtil.toNextActivity(OrganizationalStructureActivity.this, SearchHotelRersonActivity.class,bundle);
          }
      });
    llBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
  }

  public CompanyTypeRes getCompany() {
    return company;
  }
}
