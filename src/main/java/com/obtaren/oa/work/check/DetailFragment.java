/*
 * Shows two pages, pending and processed, in a ViewPager tied to a SlidingTabLayout, and styles
 * the status bar. Setup runs from setUserVisibleHint and from initView, whichever finds the
 * fragment visible and mImmersionBar non-null. Each run calls initData, which builds new child
 * fragments and a new adapter.
 */
package com.obtaren.oa.work.check;

import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseFragment;
import com.obtaren.oa.work.check.db.PendingDisposalFragment;
import com.obtaren.oa.work.check.db.ProcessedFragment;

import java.util.ArrayList;
import java.util.List;

public class DetailFragment extends BaseFragment {

    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && mImmersionBar != null) {
            // On API 23 and above the bar is white with dark font. Below that it is black and no
            // dark-font call is made.
            if (android.os.Build.VERSION.SDK_INT >= 23) {
                // reset clears earlier bar settings before applying these, unlike initView, which
                // applies on top of the current settings.
                mImmersionBar.reset()
                        .fitsSystemWindows(true)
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
            // Rebuilds the pager each time the fragment becomes visible, replacing the previous
            // adapter and its page instances.
            initData();
        }
    }

    @Override
    protected void initView(View view) {
        // Covers a fragment that is already visible when its view is created, which the visibility
        // callback may have missed.
        if (getUserVisibleHint() && mImmersionBar != null) {
            if (android.os.Build.VERSION.SDK_INT >= 23) {
                mImmersionBar.fitsSystemWindows(true)
                        .statusBarColor(R.color.white)
                        .statusBarDarkFont(true)
                        .flymeOSStatusBarFontColor(R.color.black)
                        .init();
            } else {
                mImmersionBar.statusBarColor(R.color.black)
                        .fitsSystemWindows(true)
                        .init();
            }
            initData();
        }
    }

    private void initData() {
        List<Fragment> list = new ArrayList<>();
        list.add(new PendingDisposalFragment());//待处理
        list.add(new ProcessedFragment());//已处理

        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                // The list is captured from initData. Position 0 is the pending page and position
                // 1 is the processed page, the same order as the tab titles below.
                return list.get(position);
            }

            @Override
            public int getCount() {
                return list.size();
            }
        };
        viewPager.setAdapter(adapter);
        // With only two pages, a limit of 2 keeps both pages alive whichever tab is selected.
        viewPager.setOffscreenPageLimit(2);

        // The title array must match the list in count and order. A third page would need a third
        // title here.
        tabLayout.setViewPager(viewPager, new String[]{"待处理", "已处理"});
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_check_detail;
    }
}
