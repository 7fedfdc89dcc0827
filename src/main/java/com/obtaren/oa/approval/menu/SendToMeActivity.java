/*
 * Hosts two swipeable tabs backed by SendToMeFragment1 and SendToMeFragment2. The first is
 * labelled Unread ("未读") and the second Read ("已读"). It reuses the activity_my_approval layout,
 * sets the title text, styles the status bar, and closes when the back area is tapped.
 */
package com.obtaren.oa.approval.menu;

import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.flyco.tablayout.SlidingTabLayout;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 审批---抄送我的
 */

public class SendToMeActivity extends BaseActivity {

    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @Override
    public void initView() {
        // From API 23, a white status bar with dark icons is used. Older versions get a black bar,
        // because dark status bar icons are not available before API 23.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mImmersionBar.reset()
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .flymeOSStatusBarFontColor(R.color.black)
                    .init();
        }else {
            mImmersionBar.reset()
                    .statusBarColor(R.color.black)
                    .fitsSystemWindows(true)
                    .init();
        }
    }

    @Override
    public void initData() {
        tvTitle.setText("抄送我的");
        List<Fragment> fragments =new ArrayList<>();
        SendToMeFragment1 sendToMeFragment1 =new SendToMeFragment1();
        SendToMeFragment2 sendToMeFragment2 =new SendToMeFragment2();
        fragments.add(sendToMeFragment1);
        fragments.add(sendToMeFragment2);
        // The pager serves the two fragment instances built above, in list order, so tab label i
        // belongs to fragments.get(i).
        final FragmentPagerAdapter adapter = new FragmentPagerAdapter(getSupportFragmentManager()) {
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
        // A limit of 2 covers both pages, so neither fragment is torn down when the user switches
        // tabs.
        viewPager.setOffscreenPageLimit(2);
        // The label array must have one entry per page, in the same order as the fragments.
        tabLayout.setViewPager(viewPager, new String[]{"未读", "已读"});

    }

    @Override
    public void setClick() {
        // The back area in the title bar simply finishes the activity.
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_approval;
    }


}
