/*
 * Shows five fragments in a ViewPager and keeps five bottom TextView tabs in step with it. Swiping
 * the pager highlights the matching tab through onPageSelected, and tapping a tab moves the pager
 * through changeTabIndex. Both directions use tabIndexes to turn a pager position into a tab
 * index. setClick walks the tabs list, so it depends on initView having filled that list first.
 * initData logs into IM with the saved credentials and stores the company that the server reports
 * with type "1".
 */
package com.obtaren.oa;

import android.arch.lifecycle.Lifecycle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import com.obtaren.oa.base.BaseActivity;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.maillist.MailListFragment;
import com.obtaren.oa.message.MessageFragment;
import com.obtaren.oa.mine.MineFragment;
import com.obtaren.oa.net.ApiSubscriber;
import com.obtaren.oa.net.RxScheduler;
import com.obtaren.oa.todo.TodoFragment;
import com.obtaren.oa.uikit.TUIKit;
import com.obtaren.oa.work.WorkFragment;
import com.obtaren.oa.work.WorkModel;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.SharedUtil;
import com.tencent.imsdk.TIMCallBack;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * 主页：ViewPager 承载 待办(0)、消息、工作台、通讯录、我的，底部栏切换
 */
public class MainActivity extends BaseActivity {
    private static final String TAG = "MainActivity";
    private ViewPager viewPager;
    /**
     * Kept parallel to tabIndexes by addTab: pager position i shows fragments.get(i) and
     * highlights tab tabIndexes.get(i).
     */
    private final List<Fragment> fragments = new ArrayList<>();
    /** 每个页面对应的底部页签序号 */
    private final List<Integer> tabIndexes = new ArrayList<>();
    /**
     * Filled in the order of tabIds, so a view's position in this list is its tab index.
     */
    private final List<TextView> tabs = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        viewPager = findViewById(R.id.view_pager);
        int[] tabIds = {R.id.tv_tab_todo, R.id.tv_tab_message, R.id.tv_tab_work, R.id.tv_tab_mail, R.id.tv_tab_mine};
        for (int id : tabIds) {
            tabs.add((TextView) findViewById(id));
        }
        // 底部页签：0 待办，1 消息，2 工作台，3 通讯录，4 我的
        addTab(0, new TodoFragment());
        addTab(1, new MessageFragment());
        addTab(2, new WorkFragment());
        addTab(3, new MailListFragment());
        addTab(4, new MineFragment());
        // With five pages, a limit of 4 keeps every page within reach of the current one, so all
        // five fragments stay created while the user switches tabs.
        viewPager.setOffscreenPageLimit(4);
        // Returns the same fragment instances that addTab stored, so pages are never rebuilt from
        // scratch.
        viewPager.setAdapter(new FragmentPagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public int getCount() {
                return fragments.size();
            }
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                // Converts the pager position into a tab index before highlighting.
                selectTab(tabIndexes.get(position));
            }
        });
        // Highlights the first page's tab at start, or tab 0 if no page was added.
        selectTab(tabIndexes.isEmpty() ? 0 : tabIndexes.get(0));
    }

    @Override
    public void initData() {
        // 用登录时保存的 userid、usersign 登录 IM
        TUIKit.login(SharedUtil.getString(this, "userid", ""), SharedUtil.getString(this, "usersign", ""), new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                Log.e(TAG, "im login failed: " + code + " " + desc);
            }

            @Override
            public void onSuccess() {
                Log.i(TAG, "im login succeeded");
            }
        });
        // 保存当前公司（类型 "1"）：待办页的菜单读它，不必等工作台页显示
        String t = CommentUtil.getTime();
        // The sign is built from the same time t that is sent along with it. AutoDispose drops the
        // request when the activity reaches ON_DESTROY.
        new WorkModel().selectHotelByRelation(CommentUtil.getGetSign(t), t, SharedUtil.getString(this, "userid", ""))
                .compose(RxScheduler.Obs_io_main())
                .as(AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY)))
                .subscribe(new ApiSubscriber<BaseBean<ArrayList<CompanyTypeRes>>>() {
                    @Override
                    protected void onNextImpl(BaseBean<ArrayList<CompanyTypeRes>> info) {
                        // A null data list is skipped. Only the first entry whose type is "1" is
                        // saved, and the loop stops there.
                        for (int x = 0; info.getData() != null && x < info.getData().size(); x++) {
                            if (info.getData().get(x).getType().equals("1")) {
                                SharedUtil.putObject(MainActivity.this, info.getData().get(x));
                                break;
                            }
                        }
                    }
                });
    }

    @Override
    public void setClick() {
        for (int i = 0; i < tabs.size(); i++) {
            // A final copy of i, captured so each listener remembers its own tab.
            final int index = i;
            tabs.get(i).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    changeTabIndex(index);
                }
            });
        }
    }

    private void addTab(int tabIndex, Fragment fragment) {
        tabIndexes.add(tabIndex);
        fragments.add(fragment);
    }

    /**
     * Example: changeTabIndex(2) finds index 2 at position 2 and jumps to that page without
     * animation. An index that has no page leaves the pager where it is and only changes the
     * highlight.
     */
    public void changeTabIndex(int index) {
        if (tabIndexes.contains(index)) {
            viewPager.setCurrentItem(tabIndexes.indexOf(index), false);
        }
        selectTab(index);
    }

    /**
     * Marks exactly one tab for an index from 0 to 4. An index outside that range clears every
     * tab.
     */
    private void selectTab(int index) {
        for (int i = 0; i < tabs.size(); i++) {
            tabs.get(i).setSelected(i == index);
        }
    }
}
