/*
 * Hosts three statistics pages, live, monthly and personal, in a ViewPager with a sliding tab bar.
 * Each time the fragment is visible with an immersion bar available, it styles the status bar and
 * rebuilds the pager through initData. This runs from initView when already visible at creation,
 * and from setUserVisibleHint whenever it becomes visible.
 */
package com.obtaren.oa.work.check.manage;

import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseFragment;
import com.obtaren.oa.work.check.manage.tj.MineTjFragment;
import com.obtaren.oa.work.check.manage.tj.MonthTjFragment;
import com.obtaren.oa.work.check.manage.tj.SsTjFragment;

import java.util.ArrayList;
import java.util.List;

public class TjManageFragment extends BaseFragment{
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tj_manage;
    }
    @Override
    protected void initView(View view) {
        // Covers the case where the fragment is already visible when its view is created, since
        // setUserVisibleHint may have run earlier.
        if (getUserVisibleHint() && mImmersionBar != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mImmersionBar.fitsSystemWindows(true)
                        .statusBarColor(R.color.white)
                        .statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.black).init();
            } else {
                mImmersionBar.statusBarColor(R.color.black).fitsSystemWindows(true).init();
            }
            initData();
        }
    }
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && mImmersionBar != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // reset() drops status bar settings left by another page before the white bar with
                // dark icons is applied again.
                mImmersionBar.reset().fitsSystemWindows(true)
                        .statusBarColor(R.color.white)
                        .statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.black).init();
            } else {
                mImmersionBar.reset().statusBarColor(R.color.black).fitsSystemWindows(true).init();
            }
            // Each call builds fresh child fragments and a fresh adapter, replacing those from the
            // previous visit.
            initData();
        }
    }
    private void initData(){
        List<Fragment> list = new ArrayList<>();
        list.add(new SsTjFragment());
        list.add(new MonthTjFragment());
        list.add(new MineTjFragment());
        // getItem serves fragments from the fixed list, so position 0 to 2 maps to live, monthly
        // and personal in that order.
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return list.get(position);
            }
            @Override
            public int getCount() {
                return list.size();
            }
        };
        viewPager.setAdapter(fragmentPagerAdapter);
        // A limit of 3 keeps all three pages alive instead of recreating them as the user swipes.
        viewPager.setOffscreenPageLimit(3);
        // The title array must match the list order and size; each title labels the page at the
        // same index.
        tabLayout.setViewPager(viewPager, new String[]{"实时统计","每月统计","我的"});
    }
}
