/*
 * Hosts three statistics pages in a ViewPager with a sliding tab strip, and styles the status bar
 * whenever the fragment is shown. The pager is built from initView when the fragment is visible at
 * creation, or from setUserVisibleHint when it becomes visible later. Both paths set up the status
 * bar before building. Each build creates new child fragments and a new adapter on the child
 * fragment manager.
 */
package com.obtaren.oa.work.repairmanage.statistics;

import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseFragment;

import java.util.ArrayList;
import java.util.List;

public class RepairLeaderStatisticsFragment extends BaseFragment {

    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tj_manage;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Waiting for mImmersionBar keeps this path from running before the base class has set it.
        // Visibility at creation is handled in initView.
        if (isVisibleToUser && mImmersionBar != null) {
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                mImmersionBar.reset()
                        .fitsSystemWindows(true)
                        .statusBarColor(R.color.white)
                        .statusBarDarkFont(true)
                        .flymeOSStatusBarFontColor(R.color.black).init();
            }else{
                mImmersionBar.reset()
                        .statusBarColor(R.color.black)
                        .fitsSystemWindows(true).init();
            }
            initData();
        }
    }

    @Override
    protected void initView(View view) {
        if (getUserVisibleHint() && mImmersionBar != null) {
            // These are the same status bar branches as in setUserVisibleHint, but without calling
            // reset() first.
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
                mImmersionBar
                        .fitsSystemWindows(true)
                        .statusBarColor(R.color.white)
                        .statusBarDarkFont(true)
                        .flymeOSStatusBarFontColor(R.color.black).init();
            }else{
                mImmersionBar
                        .statusBarColor(R.color.black)
                        .fitsSystemWindows(true).init();
            }
            initData();
        }
    }

    private void initData() {
        List<Fragment> list = new ArrayList<>();
        list.add(new RepairSsTjFragment());
        list.add(new RepairMonthTjFragment());
        list.add(new RepairMineTjFragment());
        // The child fragment manager keeps the pages scoped to this fragment. Pages are fetched
        // from the list by position, so the list order decides which page sits under each tab.
        FragmentPagerAdapter pagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return list.get(position);
            }


            @Override
            public int getCount() {
                return list.size();
            }
        };
        viewPager.setAdapter(pagerAdapter);
        // A limit of 3 covers all three pages, so none are destroyed when swiping between tabs.
        viewPager.setOffscreenPageLimit(3);
        // Titles are matched to pages by index, so this array must keep the same length and order
        // as the page list.
        tabLayout.setViewPager(viewPager, new String[]{"实时统计", "每月统计", "我的"});
    }


}
