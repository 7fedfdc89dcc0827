/*
 * Shows the inspection statistics screen: a title bar plus a ViewPager with two tabs, team
 * statistics (团队统计) and the user's own statistics (我的). ButterKnife binds the views in
 * onCreateView and releases them in onDestroyView. Whenever the fragment is visible, either at
 * view creation or later through setUserVisibleHint, it styles the status bar and then calls
 * initData to fill the title bar and attach a pager adapter. The back button finishes the host
 * activity, and the right-hand text opens the monthly summary screen with the current hotel id.
 */
package com.obtaren.oa.work.inspectionroom.inspectionStatistics;

import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.flyco.tablayout.SlidingTabLayout;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseFragment;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.work.inspectionroom.InspectionRoomActivity;

import java.util.ArrayList;
import java.util.List;

public class InspectionStatisticsFragment extends BaseFragment {

    /**
     * Set in onCreateView and used in onDestroyView. Calling unbind twice throws, because the
     * binding rejects a second call.
     */
    Unbinder unbinder;
    /**
     * These view fields are assigned by InspectionStatisticsFragment_ViewBinding. They are null
     * before onCreateView binds them and again after onDestroyView.
     */
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewpager;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_tj_manage2;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // The mImmersionBar check skips the styling and initData until the base class has created
        // it. initData writes to bound views, so binding must already have happened.
        if (isVisibleToUser&&mImmersionBar!=null) {
            // Dark status-bar icons (statusBarDarkFont) only work on API 23 and later. Older
            // devices get a black bar instead, so the default light icons stay readable.
            if (Build.VERSION.SDK_INT >= 23) {
                // reset() clears any styling another page applied before this one was shown again.
                mImmersionBar.reset().fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.black).init();
            } else {
                mImmersionBar.reset().statusBarColor(R.color.black).fitsSystemWindows(true).init();
            }
            // Each visible call rebuilds the pager with fresh child fragments and a new adapter.
            initData();
        }
    }

    @Override
    protected void initView(View view) {
        // Covers the case where the fragment is already visible when its view is created, so
        // setUserVisibleHint(true) does not run again for it.
        if (getUserVisibleHint()&&mImmersionBar!=null) {
            if (Build.VERSION.SDK_INT >= 23) {
                mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.black).init();
            } else {
                mImmersionBar.statusBarColor(R.color.black).fitsSystemWindows(true).init();
            }
            initData();
        }
    }

    private void initData() {
        tvTitle.setText("统计");
        tvRight.setText("月汇总");
        tvRight.setVisibility(View.VISIBLE);

        // Sets the right-hand text to a fixed hex colour.
        tvRight.setTextColor(Color.parseColor("#0B111F"));
        // List order sets page order. Index 0 is the team tab and index 1 is the personal tab,
        // matching the title array passed to tabLayout.
        final List<Fragment> list = new ArrayList<>();
        list.add(new InspectionTeamTjFragment());
        list.add(new InspectionMinTjFragment());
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
        viewpager.setAdapter(adapter);
        // With only two pages, a limit of 2 keeps both children alive, so swiping between them
        // does not destroy and re-request either one.
        viewpager.setOffscreenPageLimit(2);
        // Connects the tab strip to the pager. The array supplies one title per page, so its
        // length must equal the adapter count.
        tabLayout.setViewPager(viewpager, new String[]{"团队统计", "我的"});
    }

    @OnClick({R.id.ll_back, R.id.tv_right})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                //返回
                getActivity().finish();
                break;
            case R.id.tv_right:
                //月汇总
                Bundle bundle2=new Bundle();
                // Casts the host activity to InspectionRoomActivity, so any other host would throw
                // ClassCastException here.
                bundle2.putSerializable("hotel_id",((InspectionRoomActivity)getActivity()).getCompany().getHotelId());
                UIUtil.toNextActivity(getActivity(),InspectionRoomDayActivity.class,bundle2);
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binding must happen after super.onCreateView returns the inflated view, because the
        // binding looks up children of that view.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Called after super.onDestroyView. It nulls the view fields and removes the click
        // listeners.
        unbinder.unbind();
    }
}
