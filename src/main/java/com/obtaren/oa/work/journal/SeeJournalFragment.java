/*
 * Builds the journal list page: a `ViewPager` of six `JournalListFragment`s with types 0 to 5,
 * tied to a `SlidingTabLayout` with six titles in the same order. It also wires the back button to
 * finish the host activity and the more button to open `SearchJournalActivity`. Setup runs when
 * the fragment becomes visible: through `setUserVisibleHint`, or through `initView` if it is
 * already visible when the view is built. Both paths first style the status bar through
 * `mImmersionBar` and then call `initData`.
 */
package com.obtaren.oa.work.journal;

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

public class SeeJournalFragment extends BaseFragment {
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
        return R.layout.fragment_see_journal;
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs on every change to visible, so `initData` rebuilds the adapter and six new list
        // fragments each time.
        if (isVisibleToUser && mImmersionBar != null) {
            // From API 23 the bar can be white with dark icons; older versions cannot draw dark
            // status-bar icons, so they get a black bar.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // `reset()` clears the settings from any earlier call before the same style is
                // applied again.
                mImmersionBar.reset().fitsSystemWindows(true)
                        .statusBarColor(R.color.white)
                        .statusBarDarkFont(true)
                        .flymeOSStatusBarFontColor(R.color.black)
                        .init();
            } else {
                mImmersionBar.reset().statusBarColor(R.color.black).fitsSystemWindows(true).init();
            }
            initData();
        }

    }


    @Override
    protected void initView(View view) {
        // Covers the case where the visible hint was already true before the view existed, so the
        // `setUserVisibleHint` path could not set up the views.
        if (getUserVisibleHint() && mImmersionBar != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mImmersionBar.fitsSystemWindows(true)
                        .statusBarColor(R.color.white)
                        .statusBarDarkFont(true)
                        .flymeOSStatusBarFontColor(R.color.black)
                        .init();
            } else {
                mImmersionBar .statusBarColor(R.color.black).fitsSystemWindows(true).init();
            }
            initData();
        }
    }


    private void initData() {

        tvTitle.setText("日志");
        imageRight.setBackgroundResource(R.drawable.icon_search);
        llBack.setOnClickListener(view -> {
            SeeJournalFragment.this.getActivity().finish();
        });
        List<Fragment> list = new ArrayList<>();
        list.add(getJournalListFragment(0));
        list.add(getJournalListFragment(1));
        list.add(getJournalListFragment(2));
        list.add(getJournalListFragment(3));
        list.add(getJournalListFragment(4));
        list.add(getJournalListFragment(5));
        // Uses the child fragment manager because the pages are nested inside this fragment;
        // `getItem` returns the instance already built for that position.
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
        // Keeps up to two pages on each side of the current page alive, so switching to nearby
        // tabs does not rebuild their views.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setViewPager(viewPager, new String[]{"全部", "我发出的", "我收到的", "日报", "交接班次", "收到的交接班日报"});
        llMore.setOnClickListener(view -> {
            UIUtil.toNextActivity(SeeJournalFragment.this.getActivity(),
                    SearchJournalActivity.class);
        });
    }

    private BasePagerFragment getJournalListFragment(int type) {
        BasePagerFragment journalListFragment = new JournalListFragment();
        Bundle bundle = new Bundle();
        // The page's list type is passed in the fragment arguments under the key "type".
        bundle.putInt("type",type);
        journalListFragment.setArguments(bundle);
        return journalListFragment;
    }
}
