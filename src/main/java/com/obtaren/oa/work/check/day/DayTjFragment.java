/*
 * Hosts a two-tab pager for daily attendance (expected attendees and actual attendance) and two
 * pickers that filter by shift group and by department. Group and department lists arrive through
 * an EventBus subscriber and are held in fields. Each picker shows its list with an extra leading
 * entry whose id is 0. A pick stores the index and the parsed id, then posts a
 * SelsetGroupAndDepartEvent carrying both current ids. The pager is built whenever the fragment is
 * visible, either in initView or when the visible hint turns true.
 */
package com.obtaren.oa.work.check.day;

import android.os.Build;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentPagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import cn.qqtheme.framework.picker.SinglePicker;

import com.flyco.tablayout.SlidingTabLayout;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseFragment;
import com.obtaren.oa.bean.DayViewDept;
import com.obtaren.oa.bean.DayViewGroup;
import com.obtaren.oa.event.SelectDayTjEvent;
import com.obtaren.oa.event.SelsetGroupAndDepartEvent;
import com.obtaren.oa.widget.OptionSinglePicker;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DayTjFragment extends BaseFragment {

    @BindView(R.id.tabLayout)
    SlidingTabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    @BindView(R.id.tv_select_work)
    TextView tvSelectWork;
    @BindView(R.id.tv_select_department)
    TextView tvSelectDepartment;
    /**
     * Current shift group id sent in every posted event; 0 matches the leading entry and stays
     * until a group is picked.
     */
    private int banci=0;
    /**
     * Current department id sent in every posted event, with the same 0 default as banci.
     */
    private int bumen=0;
    /**
     * Position in the picker list including the leading entry, used to preselect the previous
     * choice when the picker reopens.
     */
    private int banciIndex =0;
    private int buMenIndex=0;
    /**
     * Starts empty so the click handlers do nothing until setSelectDayTjEvent has supplied data.
     */
    private ArrayList<DayViewDept> deptVos=new ArrayList<>();
    private ArrayList<DayViewGroup> groupVos=new ArrayList<>();
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_day_tj;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Acts only when becoming visible once the immersion bar exists. On M and later the status
        // bar is white with dark text; before M it is black, since dark status-bar text needs API
        // 23.
        if (isVisibleToUser && mImmersionBar != null) {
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
            // Each time the fragment becomes visible, the pager gets a new adapter with new child
            // fragment instances.
            initData();
        }
    }

    @Override
    protected void initView(android.view.View view) {
        // Covers a fragment that is already visible when its view is created, where
        // setUserVisibleHint ran before the bar and views were ready.
        if (getUserVisibleHint() && mImmersionBar != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mImmersionBar .fitsSystemWindows(true)
                        .statusBarColor(R.color.white)
                        .statusBarDarkFont(true)
                        .flymeOSStatusBarFontColor(R.color.black)
                        .init();
            } else {
                mImmersionBar.statusBarColor(R.color.black)
                        .fitsSystemWindows(true)
                        .init();
            }
            initData();
        }
        // Listeners are attached whether or not the fragment is visible; they only act once lists
        // have arrived.
        setClick();
    }
    private void initData() {
        // Tab order here must match the titles array below: index 0 is the expected attendees,
        // index 1 is actual attendance.
        List<Fragment> list=new ArrayList<Fragment>();
        list.add(new AttendanceFragment());
        list.add(new AttendanceRealFragment());
        FragmentPagerAdapter fragmentPagerAdapter = new FragmentPagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return  list.get(position);
            }
            @Override
            public int getCount() {
                return list.size();
            }
        };
        viewPager.setAdapter(fragmentPagerAdapter);
        // With two pages, a limit of 2 keeps both children loaded when switching tabs.
        viewPager.setOffscreenPageLimit(2);
        tabLayout.setViewPager(viewPager, new String[]{"应出勤人", "实际出勤"});
    }
    private void setClick(){
        tvSelectWork.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                // The null check covers an event that carries a null list, because
                // setSelectDayTjEvent assigns whatever it receives.
                if (groupVos!=null&&groupVos.size()>0){
                    onOptionPickerBanci(groupVos);
                }

            }
        });
        tvSelectDepartment.setOnClickListener(new android.view.View.OnClickListener() {
            @Override
            public void onClick(android.view.View v) {
                if (deptVos!=null&&deptVos.size()>0){
                    onOptionPickerBumen(deptVos);
                }
            }
        });
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setSelectDayTjEvent(SelectDayTjEvent selectDayTjEvent) {
       // Runs on the main thread, like the click handlers, so the lists never change while a
       // picker is being built.
       deptVos=selectDayTjEvent.getDeptVos();
       groupVos=selectDayTjEvent.getGroupVos();
    }

    public void onOptionPickerBanci(ArrayList<DayViewGroup> list) {
        // Builds a new list so the leading id-0 entry does not alter groupVos. For example, groups
        // A and B become [all, A, B], and picking A yields index 1.
        ArrayList<DayViewGroup> dataOne = new ArrayList<>();
        dataOne.addAll(list);
        dataOne.add(0,new DayViewGroup("0","全部"));
        OptionSinglePicker picker = new OptionSinglePicker<DayViewGroup>(getActivity(), dataOne);
        picker.setCanceledOnTouchOutside(true);
        picker.setDividerRatio(0.3f);
        picker.setTopLineColor(getActivity().getResources().getColor(R.color.white));
        picker.setLineSpaceMultiplier(3);
        picker.setLabelTextColor(getActivity().getResources().getColor(R.color.c_2d2c2b));
        picker.setTextColor(getActivity().getResources().getColor(R.color.c_2d2c2b));
        // Restores the last pick; index 0 is the leading entry.
        picker.setSelectedIndex(banciIndex);
        picker.setDividerColor(getActivity().getResources().getColor(R.color.c_f5cf66));
        picker.setCycleDisable(true);
        picker.setTextSize(18);
        picker.setOffset(2);
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<DayViewGroup>() {
            @Override
            public void onItemPicked(int index, DayViewGroup item) {
                // The index counts the leading entry, matching the list given to setSelectedIndex.
                // Integer.parseInt throws on a non-numeric group id.
                banciIndex=index;
                banci= Integer.parseInt(item.getGroupId());
                // Sends both ids, so a department chosen earlier is kept: with bumen 5 and a
                // picked group id of 3, the event carries (3, 5).
                EventBus.getDefault().post(new SelsetGroupAndDepartEvent(banci,bumen));
            }

        });
        picker.show();
        picker.setTitleName("选择班次");
    }

    public void onOptionPickerBumen(ArrayList<DayViewDept> list) {
        // Mirrors onOptionPickerBanci for departments, with its own index and id fields.
        ArrayList<DayViewDept> dataOne = new ArrayList<>();
        dataOne.addAll(list);
        dataOne.add(0,new DayViewDept("0","全部"));
        OptionSinglePicker picker = new OptionSinglePicker<DayViewDept>(getActivity(), dataOne);
        picker.setCanceledOnTouchOutside(true);
        picker.setDividerRatio(0.3f);
        picker.setTopLineColor(getActivity().getResources().getColor(R.color.white));
        picker.setLineSpaceMultiplier(3);
        picker.setLabelTextColor(getActivity().getResources().getColor(R.color.c_2d2c2b));
        picker.setTextColor(getActivity().getResources().getColor(R.color.c_2d2c2b));
        picker.setSelectedIndex(buMenIndex);
        picker.setDividerColor(getActivity().getResources().getColor(R.color.c_f5cf66));
        picker.setCycleDisable(true);
        picker.setTextSize(18);
        picker.setOffset(2);
        picker.setOnItemPickListener(new SinglePicker.OnItemPickListener<DayViewDept>() {
            @Override
            public void onItemPicked(int index, DayViewDept item) {
                buMenIndex=index;
                // The leading entry parses to 0; a non-numeric department id throws
                // NumberFormatException.
                bumen= Integer.parseInt(item.getDeptId());
                EventBus.getDefault().post(new SelsetGroupAndDepartEvent(banci,bumen));
            }

        });
        picker.show();
        picker.setTitleName("选择部门");
    }
}
