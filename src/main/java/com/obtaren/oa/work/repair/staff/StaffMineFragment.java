/*
 * Reuses the room-check "mine" presenter and list screens for repair statistics. Every load reads
 * the month offset, shows that month's label and requests the user's statistics for the hosting
 * StaffRepairActivity's company; the response fills four counts and three task lists. The first
 * row opens RoomCheckListActivity for the shown month, the other three rows expand lists that have
 * items, and list items open StaffWorkActivity. Subscriptions are disposed at ON_DESTROY.
 */
package com.obtaren.oa.work.repair.staff;

import android.arch.lifecycle.Lifecycle;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpFragment;
import com.obtaren.oa.bean.UserAllRes;
import com.obtaren.oa.roombean.CleanStatisticsRes;
import com.obtaren.oa.roombean.MonthStatisticsRes;
import com.obtaren.oa.roombean.TaskVo;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.DateUtils;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.work.repair.StaffRepairActivity;
import com.obtaren.oa.work.repair.staff.work.StaffWorkActivity;
import com.obtaren.oa.work.roomcheck.statistics.RoomCheckMineContact;
import com.obtaren.oa.work.roomcheck.statistics.RoomCheckMinePresenter;
import com.obtaren.oa.work.roomcheck.statistics.list.RoomCheckListActivity;
import com.obtaren.oa.work.roomcheck.statistics.list.RoomTaskVoAdapter;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;
import java.util.List;

/**
 * 员工维修中心的"我的": 本人每月的维修统计 (getMonthStatistics "3"). 维修总数进当月的维修列表,
 * 不通过 / 超时 / 异常三项点开各自的任务列表, 任务进维修详情.
 */
public class StaffMineFragment extends BaseMvpFragment<RoomCheckMinePresenter> implements RoomCheckMineContact.View {
    @BindView(R.id.leftButton)
    ImageView imgLeft;
    @BindView(R.id.rightButton)
    ImageView imgRight;
    @BindView(R.id.monthText)
    TextView tvMonth;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.tv_4)
    TextView tv4;
    @BindView(R.id.rl_1)
    RelativeLayout rl1;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.recyclerView_1)
    RecyclerView recyclerView1;
    @BindView(R.id.rl_2)
    RelativeLayout rl2;
    @BindView(R.id.ll_2)
    LinearLayout ll2;
    @BindView(R.id.recyclerView_2)
    RecyclerView recyclerView2;
    @BindView(R.id.rl_3)
    RelativeLayout rl3;
    @BindView(R.id.ll_3)
    LinearLayout ll3;
    @BindView(R.id.recyclerView_3)
    RecyclerView recyclerView3;
    @BindView(R.id.rl_4)
    RelativeLayout rl4;
    @BindView(R.id.ll_4)
    LinearLayout ll4;
    @BindView(R.id.recyclerView_4)
    RecyclerView recyclerView4;

    /** 相对本月的月数: 0 本月, 左箭头减一, 右箭头加一. */
    private int month = 0;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_staff_mine;
    }

    @Override
    protected void initView(View view) {
        // The presenter is attached before load(), which sends the first request at the end of
        // this method.
        mPresenter = new RoomCheckMinePresenter();
        mPresenter.attachView(this);
        // Each list needs a layout manager before an adapter can lay out its rows.
        for (RecyclerView recyclerView : new RecyclerView[]{recyclerView1, recyclerView2, recyclerView3, recyclerView4}) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        }
        // The offset has no bounds, so taps can move any number of months either way, each firing
        // a fresh load.
        imgLeft.setOnClickListener(v -> {
            month--;
            load();
        });
        imgRight.setOnClickListener(v -> {
            month++;
            load();
        });
        rl1.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("hotel_id", hotelId());
            // Same month expression as the request in load(), so the opened list matches the shown
            // counts.
            bundle.putSerializable("date", DateUtils.getMonthAgo2(DateUtils.getMonthFirstDay(), month));
            bundle.putInt("type", 4);
            UIUtil.toNextActivity(getActivity(), RoomCheckListActivity.class, bundle);
        });
        // Row 1 opens a screen instead of toggling; rows 2 to 4 expand their own panel.
        toggle(rl2, ll2, recyclerView2);
        toggle(rl3, ll3, recyclerView3);
        toggle(rl4, ll4, recyclerView4);
        // First request with offset 0, the current month.
        load();
    }

    private String hotelId() {
        // Casts the host activity, so this fragment works only inside StaffRepairActivity; called
        // on every load and every row-1 tap.
        return ((StaffRepairActivity) getActivity()).getCompany().getHotelId();
    }

    /** 显示的月份和请求的月份取自同一个 month. */
    private void load() {
        // After two left taps month is -2, and both DateUtils calls receive -2 with the first day
        // of the current month as base.
        tvMonth.setText(DateUtils.getMonthHz(DateUtils.getMonthFirstDay(), month));
        String time = CommentUtil.getTime();
        mPresenter.getMonthStatistics(CommentUtil.getGetSign(time), time, SharedUtil.getString(getActivity(), "userid", ""),
                hotelId(), DateUtils.getMonthAgo2(DateUtils.getMonthFirstDay(), month), "3");
    }

    /** 有任务时点一下展开或收起列表. */
    private void toggle(RelativeLayout row, LinearLayout panel, RecyclerView list) {
        row.setOnClickListener(v -> {
            // A row whose list has no adapter yet, before the first response, or zero tasks does
            // nothing when tapped.
            if (list.getAdapter() != null && list.getAdapter().getItemCount() > 0) {
                // Each tap flips the panel between VISIBLE and GONE.
                panel.setVisibility(panel.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
    }

    /** 一项统计的任务列表, 点开维修详情 (type 4 只看). */
    private void show(RecyclerView list, List<TaskVo> tasks) {
        // A null task list becomes an empty one, so after a response toggle finds an adapter with
        // zero items.
        RoomTaskVoAdapter adapter = new RoomTaskVoAdapter(R.layout.item_taskvo, tasks != null ? tasks : new ArrayList<>());
        // Each response replaces the adapter, so a click reads the task from the current adapter's
        // data.
        adapter.setOnItemClickListener((a, view, position) -> {
            Bundle bundle = new Bundle();
            // Only the task ID is filled; order and check user are empty strings and leader is 0.
            bundle.putString("taskId", adapter.getData().get(position).getTaskId());
            bundle.putString("orderId", "");
            bundle.putInt("type", 4);
            bundle.putInt("leader", 0);
            bundle.putString("checkUserId", "");
            UIUtil.toNextActivity(getActivity(), StaffWorkActivity.class, bundle);
        });
        list.setAdapter(adapter);
    }

    private static String rooms(String count) {
        // Appends 间 to a count, e.g. "5" shows as "5间"; a null count shows nothing.
        return count != null ? count + "间" : "";
    }

    @Override
    public void getMonthStatistics(BaseBean<MonthStatisticsRes> bean) {
        // The counts land in tv1 to tv4 in the order total, failed, timed-out, abnormal.
        MonthStatisticsRes res = bean.getData();
        tv1.setText(rooms(res.getCount()));
        tv2.setText(rooms(res.getFailTask()));
        tv3.setText(rooms(res.getTimeoutTask()));
        tv4.setText(rooms(res.getAbnormalTask()));
        // Only the three task lists are filled; the total count has no list here and opens a
        // screen instead.
        show(recyclerView2, res.getFailTaskVo());
        show(recyclerView3, res.getTimeoutTaskVo());
        show(recyclerView4, res.getAbnormalTaskVo());
    }

    /**
     * The other view callbacks stay empty; this fragment calls only getMonthStatistics.
     */
    @Override
    public void getUserInfo(BaseBean<UserAllRes> bean) {
    }

    @Override
    public void getStatistics(BaseBean<CleanStatisticsRes> bean) {
    }

    /**
     * No loader is shown for the statistics request.
     */
    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Subscriptions made through this converter are disposed when the fragment reaches
        // ON_DESTROY.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }
}
