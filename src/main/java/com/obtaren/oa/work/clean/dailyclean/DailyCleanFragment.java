/*
 * Hosts the daily-clean log as four swipeable tabs, each a DailyCleanListFragment given a filter
 * type. The status bar is styled and the pages are built in initView when the fragment is already
 * visible, and again each time setUserVisibleHint reports it becoming visible. The back row
 * finishes the host activity.
 */
package com.obtaren.oa.work.clean.dailyclean;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseFragment;
import com.obtaren.oa.base.BasePagerFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 驻场保洁-日常保洁 Fragment
 */

public class DailyCleanFragment extends BaseFragment {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_daily_clean_1;
    }

    @Override
    protected void initView(View v) {
        // This runs only when the fragment is visible and the status-bar helper exists; otherwise
        // setUserVisibleHint does the setup when visibility arrives.
        if (getUserVisibleHint() && mImmersionBar != null) {
            // A dark status-bar font is available only from API 23, so older devices get a black
            // bar instead of a white one.
            if (Build.VERSION.SDK_INT >= 23) {
                mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.black).init();
            } else {
                mImmersionBar.statusBarColor(R.color.black).fitsSystemWindows(true).init();
            }
            initData();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Here reset() clears any earlier status-bar settings before they are applied again, since
        // this can run on every visibility change.
        if (isVisibleToUser && mImmersionBar != null) {

            if (Build.VERSION.SDK_INT >= 23) {
                mImmersionBar.reset().fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.black).init();
            } else {
                mImmersionBar.reset().statusBarColor(R.color.black).fitsSystemWindows(true).init();
            }

            initData();
        }
    }

    private void initData(){
        tvTitle.setText("保洁日志");
        llBack.setOnClickListener(view -> getActivity().finish());

        // Each call builds four new pages and a new adapter, replacing whatever the pager held
        // before.
        List<BasePagerFragment> fragments = new ArrayList<>();
        // Filter types -1, 0, 1 and 2 line up by position with the tab titles below, so -1 is the
        // first tab, "全部".
        fragments.add(getDailyCleanListFragment(-1));
        fragments.add(getDailyCleanListFragment(0));
        fragments.add(getDailyCleanListFragment(1));
        fragments.add(getDailyCleanListFragment(2));

        FragmentPagerAdapter mAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        };
        viewPager.setAdapter(mAdapter);
        // Two pages on each side of the current one are kept alive; from the second tab, all four
        // pages stay loaded.
        viewPager.setOffscreenPageLimit(2);
        // The titles must match the page count in number and order, or the tabs will not line up
        // with the pages.
        tabLayout.setViewPager(viewPager,new String[]{"全部","未检查","检查通过","检查未通过"});
    }
    private BasePagerFragment getDailyCleanListFragment(int type){
        BasePagerFragment fragment = new DailyCleanListFragment();
        Bundle bundle = new Bundle();
        // The page reads its filter from the argument key "type".
        bundle.putInt("type",type);
        fragment.setArguments(bundle);
        return fragment;
    }


}
