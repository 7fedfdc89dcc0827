/*
 * Hosts the three repair list tabs: a ViewPager with one StaffDbsxDetailFragment per type 0, 1 and
 * 2, labelled through a SlidingTabLayout, plus the page title and a back button that finishes the
 * activity. The status bar is styled and the pager is built in initView if the fragment is already
 * visible, and in setUserVisibleHint each time it becomes visible. On API 23 and above the bar is
 * white with a dark font; below that it is black.
 */
package com.obtaren.oa.work.repair.staff;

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

public class StaffDbsxFragment extends BaseFragment {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Styling and pager setup wait until mImmersionBar exists; initView covers the case where
        // the fragment is visible from the start.
        if (isVisibleToUser && mImmersionBar != null) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                // reset() drops settings applied earlier before the new ones are set.
                mImmersionBar.reset()
                        .fitsSystemWindows(true)
                        .statusBarColor(R.color.white)
                        .statusBarDarkFont(true)
                        .flymeOSStatusBarFontColor(R.color.black)
                        .init();
            } else {
                mImmersionBar.reset()
                        .statusBarColor(R.color.black)
                        .fitsSystemWindows(true).init();
            }
            // Runs every time this fragment becomes visible, building a new adapter and three new
            // tab fragments each time.
            initData();

        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mine_mail;
    }

    @Override
    protected void initView(View view) {
        if (getUserVisibleHint() && mImmersionBar != null) {
            if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
                mImmersionBar.fitsSystemWindows(true)
                        .statusBarColor(R.color.white)
                        .statusBarDarkFont(true)
                        .flymeOSStatusBarFontColor(R.color.black)
                        .init();
            } else {
                mImmersionBar.statusBarColor(R.color.black)
                        .fitsSystemWindows(true).init();
            }
            initData();
        }
    }

    /**
     * Tab order must match the type values the detail fragment switches on: positions 0, 1 and 2
     * map to types 0, 1 and 2 and to the tab titles in the same order.
     */
    private void initData() {
        tvTitle.setText("待办事项");
        llBack.setOnClickListener(view -> getActivity().finish());
        List<BasePagerFragment> basePagerFragments = new ArrayList<>();
        basePagerFragments.add(getStaffDbsxDetailFragment(0));
        basePagerFragments.add(getStaffDbsxDetailFragment(1));
        basePagerFragments.add(getStaffDbsxDetailFragment(2));
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return basePagerFragments.get(position);
            }

            @Override
            public int getCount() {
                return basePagerFragments.size();
            }
        };
        viewPager.setAdapter(adapter);
        // A limit of 3 keeps all three tab pages alive while one is shown, so swiping between them
        // does not destroy them.
        viewPager.setOffscreenPageLimit(3);
        tabLayout.setViewPager(viewPager, new String[]{"全部", "待验收", "已处理"});

    }

    /**
     * Passes the type in the arguments Bundle under the key "type", which StaffDbsxDetailFragment
     * reads in initData.
     */
    private BasePagerFragment getStaffDbsxDetailFragment(int type) {
        BasePagerFragment staffRepairSqdFragment = new StaffDbsxDetailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        staffRepairSqdFragment.setArguments(bundle);
        return staffRepairSqdFragment;
    }
}
