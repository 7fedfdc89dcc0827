/*
 * Hosts the cleaning log screen: four list pages, one per check status, in a ViewPager linked to a
 * sliding tab strip. The status bar and the pages are set up only when the fragment is visible and
 * its ImmersionBar exists. That happens either at view creation or whenever the visible hint turns
 * true. Each such pass builds a fresh adapter with four new list fragments, and each page reads
 * its filter from the int stored under "type".
 */
package com.obtaren.oa.work.cleancheck.checkdailyclean;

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

public class CheckDailyCleanFragment extends BaseFragment {


    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_daily_clean_1;
    }

    @Override
    protected void initView(View view) {
        if (getUserVisibleHint()) {
            if (mImmersionBar != null) {
                // From API 23 the status bar can take dark icons, so a white bar with dark font is
                // used; older versions get a black bar instead.
                if (Build.VERSION.SDK_INT >= 23) {
                    mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.black).init();
                } else {
                    //只设置状态栏颜色
                    mImmersionBar.statusBarColor(R.color.black).fitsSystemWindows(true).init();
                }
                initData();

            }
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (mImmersionBar != null) {
                if (Build.VERSION.SDK_INT >= 23) {
                    // reset() clears the earlier bar settings before reapplying them, because this
                    // runs every time the page becomes visible again.
                    mImmersionBar.reset().fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.black).init();
                } else {
                    //只设置状态栏颜色
                    mImmersionBar.reset().statusBarColor(R.color.black).fitsSystemWindows(true).init();
                }
                initData();

            }
        }
    }

    private void initData() {
        tvTitle.setText("保洁日志");
        // The back row closes the whole host activity, not just this fragment.
        llBack.setOnClickListener(v -> getActivity().finish());
        List<Fragment> list = new ArrayList<>();
        // Types -1, 0, 1 and 2 pair by index with the titles below: all, not checked, check
        // passed, check failed.
        list.add(getCheckDailyCleanListFragment(-1));
        list.add(getCheckDailyCleanListFragment(0));
        list.add(getCheckDailyCleanListFragment(1));
        list.add(getCheckDailyCleanListFragment(2));
        viewPager.setAdapter(new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return list.get(position);
            }

            @Override
            public int getCount() {
                return list.size();
            }
        });
        // With four pages, a limit of two keeps up to two pages on each side of the current one
        // alive. From page 0, pages 1 and 2 stay loaded and page 3 is created when reached.
        viewPager.setOffscreenPageLimit(2);
        String[] titles = {"全部", "未检查", "检查通过", "检查未通过"};
        tabLayout.setViewPager(viewPager, titles);
    }

    private BasePagerFragment getCheckDailyCleanListFragment(int type) {
        BasePagerFragment dailyCleanListFragment = new CheckDailyCleanListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        dailyCleanListFragment.setArguments(bundle);
        return dailyCleanListFragment;
    }
}
