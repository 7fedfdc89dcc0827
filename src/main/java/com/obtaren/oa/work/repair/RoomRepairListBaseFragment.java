/*
 * Hosts a tabbed pager of five room-repair list pages, each a RoomRepairListFragment given a
 * "type" argument from -1 to 3, plus a back button that finishes the host activity. The status bar
 * is styled and the pager built from initView when the fragment is already visible, and again from
 * setUserVisibleHint whenever it becomes visible. Both paths skip all of this while mImmersionBar
 * is null. initData wires the title, back handler, adapter and tab labels, so it needs the bound
 * views.
 */
package com.obtaren.oa.work.repair;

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
import com.obtaren.oa.work.repair.list.RoomRepairListFragment;

import java.util.ArrayList;
import java.util.List;

public class RoomRepairListBaseFragment extends BaseFragment {
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @Override
    protected void initView(View view) {
        // Sets up here only when the fragment is visible and has an immersion bar; otherwise
        // setUserVisibleHint does it later.
        if (getUserVisibleHint() && mImmersionBar != null) {
            // API 23 and up get a white bar with dark icons, since dark status-bar icons are only
            // available from that level; older systems get a black bar.
            if (android.os.Build.VERSION.SDK_INT >= 23) {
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
        if (isVisibleToUser && mImmersionBar != null) {
            if (android.os.Build.VERSION.SDK_INT >= 23) {
                // reset() clears earlier bar settings before the same styling as in initView is
                // applied again.
                mImmersionBar.reset().fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.black).init();
            } else {
                mImmersionBar.reset().statusBarColor(R.color.black).fitsSystemWindows(true).init();
            }
            initData();
        }
    }

    private void initData() {
        tvTitle.setText("客房维修");
        llBack.setOnClickListener(view -> {
            getActivity().finish();
        });
        // Pages are added in type order -1, 0, 1, 2, 3, matching the tab titles below position by
        // position, so the list and the label array must keep the same length and order.
        List<BasePagerFragment> list = new ArrayList<>();
        list.add(getRoomRepairListFragment(-1));
        list.add(getRoomRepairListFragment(0));
        list.add(getRoomRepairListFragment(1));
        list.add(getRoomRepairListFragment(2));
        list.add(getRoomRepairListFragment(3));
        // The child fragment manager is used because the pages are nested inside this fragment.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return list.get(position);
            }

            @Override
            public int getCount() {
                return list.size();
            }
        };
        viewPager.setAdapter(adapter);
        // Keeps two pages on each side of the current one alive; with five pages, standing on the
        // middle page keeps all of them.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setViewPager(viewPager, new String[]{"全部", "待维修", "维修待检查", "检查通过", "检查未通过"});
    }

    /**
     * Wraps the type in a Bundle under key "type", which RoomRepairListFragment reads in its
     * initView.
     */
    private BasePagerFragment getRoomRepairListFragment(int type) {
        BasePagerFragment settingFragment = new RoomRepairListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        settingFragment.setArguments(bundle);
        return settingFragment;
    }
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_repair_room_list_base;
    }
}
