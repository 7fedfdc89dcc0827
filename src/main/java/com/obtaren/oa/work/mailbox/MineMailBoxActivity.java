/*
 * Hosts the list titled 总经理信箱 as two swipeable pages under a sliding tab strip: an unreplied page
 * and a replied page. initView styles the status bar. initData sets the title and back button,
 * builds both list fragments with type 1, wires them to the ViewPager through a
 * FragmentPagerAdapter, and then attaches the tab strip.
 */
package com.obtaren.oa.work.mailbox;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseActivity;
import com.obtaren.oa.base.BasePagerFragment;
import com.obtaren.oa.work.mailbox.list.ReadMailFragment;
import com.obtaren.oa.work.mailbox.list.UnReadMailFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 总经理信箱 列表
 */
public class MineMailBoxActivity extends BaseActivity {


    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;

    @Override
    public void setClick() {
    }

    @Override
    public void initView() {


        // From API 23 the status bar is white with dark icons; older versions get a black bar,
        // since dark status bar icons are only supported from API 23.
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
    }

    @Override
    public void initData() {

        tvTitle.setText("总经理信箱");
        llBack.setOnClickListener(v -> finish());

        // List order fixes page order and must match the tab titles below: index 0 is the
        // unreplied page and index 1 the replied page.
        List<BasePagerFragment> fragments = new ArrayList<>();

        fragments.add(getUnReadMailFragment(1));
        fragments.add(getReadMailFragment(1));

        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);

            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        };

        viewPager.setAdapter(fragmentPagerAdapter);
        // With only two pages, a limit of 2 keeps both fragments alive when switching tabs.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setViewPager(viewPager, new String[]{"未回复", "已回复"});
    }

    /**
     * 未读邮件
     */
    private BasePagerFragment getUnReadMailFragment(int type) {
        BasePagerFragment basePagerFragment = new UnReadMailFragment();
        Bundle bundle = new Bundle();
        // The type is passed to the page under the key "type"; both pages here receive 1.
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

    @Override
    public int getLayoutId() {
        // Same layout as MineMailFragment, which binds the same four view ids.
        return R.layout.fragment_mine_mail;
    }


}
