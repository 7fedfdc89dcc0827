/*
 * Hosts two approval lists in a ViewPager under a sliding tab bar, with MyApprovalFragment1 on the
 * first tab and MyApprovalFragment2 on the second. A back button closes the activity.
 */
package com.obtaren.oa.approval.menu;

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

import java.util.ArrayList;
import java.util.List;

public class MyApprovalActivity extends BaseActivity {

    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    public void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // reset() clears earlier ImmersionBar settings before this screen's status bar style
            // is applied: white with dark text from API M, black before it.
            mImmersionBar.reset().fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.black).init();
        } else {
            mImmersionBar.reset().statusBarColor(R.color.black).fitsSystemWindows(true).init();
        }
    }

    @Override
    public void initData() {
        tvTitle.setText("我审批的");
        // The fragment instances are created once here and getItem returns them from this list, so
        // its order decides which fragment each tab shows.
        final List<Fragment> fragmentList = new ArrayList<>();
        fragmentList.add(new MyApprovalFragment1());
        fragmentList.add(new MyApprovalFragment2());
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragmentList.get(position);
            }

            @Override
            public int getCount() {
                return fragmentList.size();
            }
        };
        viewPager.setAdapter(fragmentPagerAdapter);
        // A limit of 2 keeps both pages in memory, so switching tabs does not recreate either
        // fragment's view.
        viewPager.setOffscreenPageLimit(2);
        // Titles are matched to pages by position, one per fragment in fragmentList.
        tabLayout.setViewPager(viewPager, new String[]{"待我审批的", "我已审批的"});
    }

    @Override
    public void setClick() {
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_approval;
    }


}
