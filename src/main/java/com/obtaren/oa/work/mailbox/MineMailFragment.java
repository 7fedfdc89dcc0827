/*
 * Shows the personal mailbox as an unreplied page and a replied page under a sliding tab strip,
 * inside a fragment whose own arguments supply the type passed to both pages. Setup is deferred
 * until the fragment is visible, and in both cases only runs once mImmersionBar is set. initView
 * runs it if the fragment is already visible when its view is built, and setUserVisibleHint runs
 * it each time the fragment becomes visible. Each run restyles the status bar and rebuilds the
 * title, back button, page list and adapter.
 */
package com.obtaren.oa.work.mailbox;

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
import com.obtaren.oa.work.mailbox.list.ReadMailFragment;
import com.obtaren.oa.work.mailbox.list.UnReadMailFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的信箱 列表
 */
public class MineMailFragment extends BaseFragment {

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
        return R.layout.fragment_mine_mail;
    }

    /**
     * Type read from the arguments in initData and forwarded to both pages.
     */
    private int mType;


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //解决该方法会提前initView的问题，我们在这里做懒加载

        if (isVisibleToUser && mImmersionBar != null) {
            // Same status bar choice as MineMailBoxActivity: white with dark icons from API 23,
            // black before that. reset clears earlier styling before it is reapplied.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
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
            // Becoming visible again calls initData again, which builds new page fragments and a
            // new adapter rather than reusing the earlier ones.
            initData();
        }
    }


    @Override
    protected void initView(View view) {
        //这里使用懒加载   (使其他tab 显示的效果和第一个tab一样的效果)
        if (getUserVisibleHint() && mImmersionBar != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mImmersionBar
                        .fitsSystemWindows(true)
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

    private void initData() {


        // getArguments must be non-null, so the fragment must be created with a Bundle; a Bundle
        // without "type" yields 0, which both pages then receive.
        mType = getArguments().getInt("type");
        tvTitle.setText("我的");
        // Back closes the hosting activity, not just this fragment.
        llBack.setOnClickListener(v -> getActivity().finish());

        List<BasePagerFragment> fragments = new ArrayList<>();

        // Both pages take the caller's type.
        fragments.add(getUnReadMailFragment(mType));
        fragments.add(getReadMailFragment(mType));

        // The child fragment manager is used because the pages are nested inside this fragment.
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position); }

            @Override
            public int getCount() {
                return fragments.size(); }
        };

        viewPager.setAdapter(fragmentPagerAdapter);
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setViewPager(viewPager, new String[]{"未回复", "已回复"});
    }

    /**
     * 未读邮件
     */
    private BasePagerFragment getUnReadMailFragment(int type) {
        BasePagerFragment basePagerFragment = new UnReadMailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        basePagerFragment.setArguments(bundle);
        return basePagerFragment;
    }

    /**
     * 已读邮件
     */
    private BasePagerFragment getReadMailFragment(int type) {
        BasePagerFragment basePagerFragment = new ReadMailFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("type", type);
        basePagerFragment.setArguments(bundle);
        return basePagerFragment;
    }
}
