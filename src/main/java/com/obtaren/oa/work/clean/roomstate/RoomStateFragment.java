/*
 * Hosts the room-cleaning screen: a header with back and search actions above a three-page
 * ViewPager of clean, check and empty-room fragments, linked to a SlidingTabLayout. Both initView
 * and setUserVisibleHint style the status bar through mImmersionBar and call initData when the
 * page is visible. If mImmersionBar is null, neither styling nor initData runs. initData builds
 * the pager only while it has no adapter, so the child fragments are created at most once per
 * view.
 */
package com.obtaren.oa.work.clean.roomstate;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseFragment;
import com.obtaren.oa.base.BasePagerFragment;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.work.journal.dailycomment.SearchJournalActivity;
import com.obtaren.oa.work.journal.journallist.JournalListFragment;

import java.util.ArrayList;
import java.util.List;

public class RoomStateFragment extends BaseFragment {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.tv_right)
    ImageView imageRight;
    @BindView(R.id.ll_more)
    LinearLayout llMore;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_state;
    }

    /**
     * Styles the status bar each time the page becomes visible. API 23+ gets a white bar with dark
     * text, and older versions a black bar. The tabs are built only the first time.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && mImmersionBar != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mImmersionBar
                        .reset()
                        .fitsSystemWindows(true)
                        .statusBarColor(R.color.white)     //状态栏颜色
                        .statusBarDarkFont(true)
                        .flymeOSStatusBarFontColor(R.color.black)
                        .init();
            } else {
                mImmersionBar
                        .reset()
                        .statusBarColor(R.color.black)     //状态栏颜色
                        .fitsSystemWindows(true)
                        .init();
            }
            // initData runs on every visible transition, but builds the child fragments and the
            // pager adapter only once per view.
            initData();
        }
    }

    @Override
    protected void initView(View view) {
        // This handles a page that is already visible when its view is built. Unlike
        // setUserVisibleHint, it does not call reset() before applying the bar settings.
        if (getUserVisibleHint() && mImmersionBar != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mImmersionBar
                        .fitsSystemWindows(true)
                        .statusBarColor(R.color.white)     //状态栏颜色
                        .statusBarDarkFont(true)
                        .flymeOSStatusBarFontColor(R.color.black)
                        .init();
            } else {
                mImmersionBar
                        .statusBarColor(R.color.black)     //状态栏颜色
                        .fitsSystemWindows(true)
                        .init();
            }
            initData();
        }
    }

    /**
     * The header text and listeners are set again on every call, which only reapplies the same
     * values. The early return is what stops a second set of child fragments and a second adapter.
     */
    private void initData() {
        tvTitle.setText("客房保洁");
        llBack.setVisibility(View.VISIBLE);
        imageRight.setBackgroundResource(R.drawable.icon_search);
        llBack.setOnClickListener(view -> getActivity().finish());
        if (viewPager.getAdapter() != null) {
            return;
        }

        List<Fragment> fragments = new ArrayList<>();
        fragments.add(new RoomStateCleanFragment());
        fragments.add(new RoomStateCheckFragment());
        fragments.add(new RoomStateEmptyFtagment());

        // Pages come from the fixed list by position. Using the child fragment manager makes this
        // fragment the owner of the three pages.
        FragmentPagerAdapter adapter = new FragmentPagerAdapter(getChildFragmentManager()) {

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        };
        viewPager.setAdapter(adapter);
        // A limit of 2 keeps all three pages alive whichever one is selected, so swiping does not
        // destroy a page's views and state.
        viewPager.setOffscreenPageLimit(2);
        // The title array must stay in the same order as the fragments list, since tabs map to
        // pages by index.
        tabLayout.setViewPager(viewPager, new String[]{"保洁任务", "保洁检查", "空房检查"});
        llMore.setOnClickListener(view -> {
            //搜索
            UIUtil.toNextActivity(getActivity(), SearchJournalActivity.class);
        });
    }


    /**
     * Creates a JournalListFragment and passes state to it under the "type" argument key.
     */
    private BasePagerFragment getJournalListFragment(int state) {
        BasePagerFragment noticeListFragment = new JournalListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", state);
        noticeListFragment.setArguments(bundle);

        return noticeListFragment;
    }


}
