/*
 * Hosts the punch-detail screen. It reads a company object and a date string from the launching
 * intent, then shows two fragments in a ViewPager under a sliding tab strip. Both fragments cast
 * their host to this class and read the company and date back through the public getters to build
 * their requests. mImmersionBar and the four lifecycle hooks come from BaseActivity.
 */
package com.obtaren.oa.work.check.manage;

import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseActivity;
import com.obtaren.oa.bean.CompanyTypeRes;

import java.util.ArrayList;
import java.util.List;

public class DkDetailActivity extends BaseActivity {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    /**
     * Set from the "company" extra in initData. Both fragments call getHotelId on it, so a launch
     * without this extra makes their requests throw.
     */
    private CompanyTypeRes companyTypeRes;
    /**
     * Date string from the "date" extra, passed unchanged as the statistic date of every request.
     */
    private String date;

    @Override
    public int getLayoutId() {
        return R.layout.activity_dk_detail;
    }

    @Override
    public void initView() {
        // Dark status-bar icons exist only from API 23, so only there is the bar white with dark
        // font. Older versions get a black bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mImmersionBar.fitsSystemWindows(true)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .flymeOSStatusBarFontColor(R.color.black).init();
        } else mImmersionBar.statusBarColor(R.color.black)
                .fitsSystemWindows(true)
                .init();
    }

    @Override
    public void initData() {
        tvTitle.setText("打卡明细");

        companyTypeRes = (CompanyTypeRes) getIntent().getSerializableExtra("company");
        date = getIntent().getStringExtra("date");

        // The order must match the tab titles below: index 0 is the punched list and index 1 the
        // expected-but-not-punched list.
        final List<Fragment> list = new ArrayList<>();
        list.add(new DkRedayFragment());
        list.add(new DkDetailUnFragment());
        // getItem returns the same prebuilt instance for a position, and getCount is fixed at two.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return list.get(i);
            }

            @Override
            public int getCount() {
                return list.size();
            }
        };
        viewPager.setAdapter(adapter);
        // With only two pages, a limit of 1 keeps both fragments created together, so the second
        // fragment's initView runs before it is shown.
        viewPager.setOffscreenPageLimit(1);
        tabLayout.setViewPager(viewPager, new String[]{"已打卡", "应到但未打卡"});
    }

    @Override
    public void setClick() {
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    /**
     * Read by both fragments when they build a request. It is null until initData has run.
     */
    public CompanyTypeRes getCompanyTypeRes(){
        return this.companyTypeRes;
    }

    public String getDate(){
        return this.date;
    }
}
