/*
 * Hosts three statistics pages, starting with RoomCheckSsTjFragment, in a ViewPager tied to a
 * sliding tab strip. The pages are built only while this fragment is visible to the user and
 * mImmersionBar is non-null. That happens in initView if the fragment is already visible, or in
 * setUserVisibleHint when it becomes visible. Each time, the status bar is styled as well: white
 * with a dark font from API 23 (M), and black below that.
 */
package com.obtaren.oa.work.cleancheck.statistics;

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

public class RoomCheckStaticsFragment extends BaseFragment {

    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;

    @BindView(R.id.viewpager)
    ViewPager viewPager;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Unlike initView, this path resets the bar first, so earlier bar settings are cleared
        // before these are applied.
        if (isVisibleToUser && mImmersionBar != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mImmersionBar
                        .reset()
                        .fitsSystemWindows(true)    //使用该属性,必须指定状态栏颜色
                        .statusBarColor(R.color.white)
                        .statusBarDarkFont(true)
                        .flymeOSStatusBarFontColor(R.color.black)
                        .init();
            } else {
                mImmersionBar.reset()
                        .statusBarColor(R.color.black)
                        .fitsSystemWindows(true)
                        .init();
            }
            // Runs on every change to visible, so the page list and adapter are rebuilt each time
            // the fragment is shown again.
            initData();
        }
    }

    @Override
    protected void initView(View view) {
        if (getUserVisibleHint()) {
            if (mImmersionBar != null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    mImmersionBar
                            .fitsSystemWindows(true)    //使用该属性,必须指定状态栏颜色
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
                initData();
            }
        }
    }

    private void initData() {
        List<Fragment> list = new ArrayList<>();

        list.add(new RoomCheckSsTjFragment());
        list.add(new RoomCheckMonthTjFragment());
        list.add(new RoomCheckMineTjFragment());

        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            public Fragment getItem(int position) {
                return list.get(position);
            }

            public int getCount() {
                return list.size();
            }
        };
        viewPager.setAdapter(adapter);
        // With three pages, a limit of 3 keeps every page's view alive as the user switches tabs.
        viewPager.setOffscreenPageLimit(3);
        // Titles are matched to pages by index, so their order must follow the order in which
        // pages are added to the list.
        final String[] titles = {"实时统计", "每月统计", "我的"};
        tabLayout.setViewPager(viewPager, titles);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tj_manage;
    }
}
