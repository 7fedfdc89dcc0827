/*
 * Shows the room repair page: a title bar with a back button and five swipeable tabs, each a
 * RepairRoomListFragment filtered by a type number. Setup runs once the fragment is visible, at
 * view creation or when the visibility hint turns true; both paths style the status bar and then
 * call initData to build pages, adapter and labels.
 */
package com.obtaren.oa.work.repairmanage.repairroom;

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

public class RepairRoomListBaseFragment extends BaseFragment {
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
        return R.layout.fragment_repair_room_list_base;
    }

    @Override
    protected void initView(View view) {
        // Requires both the visible hint and an existing mImmersionBar; otherwise setup waits for
        // setUserVisibleHint(true).
        if (getUserVisibleHint() && mImmersionBar != null) {
            // Dark status bar text needs API 23 (M), so newer devices get a white bar with dark
            // font and older ones a black bar.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true)
                        .flymeOSStatusBarFontColor(R.color.black).init();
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
                mImmersionBar.reset().fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true)
                        .flymeOSStatusBarFontColor(R.color.black).init();
            } else {
                mImmersionBar.reset().statusBarColor(R.color.black).fitsSystemWindows(true).init();
            }
            initData();
        }
    }

    private void initData() {
        tvTitle.setText("客房维修");
        llBack.setOnClickListener(v -> getActivity().finish());
        // Each call builds five new pages and a new adapter, so a repeat visit replaces the
        // pager's contents rather than reusing them.
        final List<BasePagerFragment> list = new ArrayList<>();
        // Types -1 to 3 match, in order, the labels below: all, awaiting repair, repaired awaiting
        // check, check passed, check failed; both lists must keep the same length and order.
        list.add(getRepairRoomListFragment(-1));
        list.add(getRepairRoomListFragment(0));
        list.add(getRepairRoomListFragment(1));
        list.add(getRepairRoomListFragment(2));
        list.add(getRepairRoomListFragment(3));
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int i) {
                return list.get(i);
            }

            @Override
            public int getCount() {
                return list.size();
            }
        };
        viewPager.setAdapter(fragmentPagerAdapter);
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setViewPager(viewPager, new String[]{"全部", "待维修", "维修待检查", "检查通过", "检查未通过"});
    }

    /**
     * Passes the type in the arguments bundle under "type", which RepairRoomListFragment reads in
     * initData.
     */
    private BasePagerFragment getRepairRoomListFragment(int type) {
        BasePagerFragment repairRoomListFragment = new RepairRoomListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        repairRoomListFragment.setArguments(bundle);
        return repairRoomListFragment;
    }
}
