/*
 * Shows one month's room-check figures for a hotel and lets the user step between months. A month
 * offset field drives everything: each arrow handler changes it, updates the label, empties the
 * old figures and asks LeaderStatisticsPresenter for that month. The presenter answers through
 * leaderMonthStatistics, which fills the counters, the fail and abnormal task lists and the
 * per-job list. The same offset builds the date handed to the screens opened from the first two
 * rows. The host activity must be a CleanCheckBaseActivity, since every request and navigation
 * casts getActivity() to it to read the hotel id.
 */
package com.obtaren.oa.work.cleancheck.statistics;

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
import com.obtaren.oa.base.BaseViewMvpFragment;
import com.obtaren.oa.roombean.LeaderStatisticsVo;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.DateUtils;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.widget.LoadingDialog;
import com.obtaren.oa.work.check.tj.WorkDayAdapter;
import com.obtaren.oa.work.clean.dailyclean.DailyCleanDetailActivity;
import com.obtaren.oa.work.clean.statistics.CleanRoomTimeActivity;
import com.obtaren.oa.work.cleancheck.CleanCheckBaseActivity;
import com.obtaren.oa.work.repairmanage.statistics.LeaderSsTjAdapter;
import com.obtaren.oa.work.repairmanage.statistics.LeaderStatisticsContact;
import com.obtaren.oa.work.repairmanage.statistics.LeaderStatisticsPresenter;
import com.obtaren.oa.work.roomcheck.statistics.list.RoomCheckListActivity;
import com.obtaren.oa.work.roomcheck.statistics.list.RoomTaskVoAdapter;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;

/**
 * 月工作总结
 */

public class RoomCheckMonthTjFragment extends BaseViewMvpFragment<LeaderStatisticsPresenter> implements LeaderStatisticsContact.View {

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
    @BindView(R.id.tv_5)
    TextView tv5;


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
    @BindView(R.id.rl_5)
    RelativeLayout rl5;
    @BindView(R.id.ll_5)
    LinearLayout ll5;
    @BindView(R.id.recyclerView_5)
    RecyclerView recyclerView5;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;


    /**
     * Offset in months from the current month: 0 is this month, each left tap subtracts one and
     * each right tap adds one, so two left taps then one right tap leave -1. It is combined with
     * DateUtils.getMonthFirstDay() for both the label and the request date, so the two stay in
     * step.
     */
    private int month = 0;
    private WorkDayAdapter workDayAdapter1, workDayAdapter2, workDayAdapter4;
    private RoomTaskVoAdapter checkListAdapter3, checkListAdapter5;
    private LeaderSsTjAdapter ssTjAdapter;

    /**
     * Last response data, read by the third and fifth row handlers to decide whether their panels
     * may toggle; set to null whenever the month changes.
     */
    private LeaderStatisticsVo leaderStatisticsVo;


    /**
     * Created in initView; showLoading and hideLoading do nothing before then.
     */
    private LoadingDialog loadingDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_check_month_tj;
    }

    @Override
    protected void initView(View view) {

        // The label comes from the offset before any data arrives, so on first show it names the
        // current month.
        tvMonth.setText(DateUtils.getMonthHz(DateUtils.getMonthFirstDay(), month));

        loadingDialog = new LoadingDialog(getActivity());
        // The presenter is created here, so setUserVisibleHint calls made before the view exists
        // skip the request through their null check.
        mPresenter = new LeaderStatisticsPresenter();
        mPresenter.attachView(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        setClick();
        initRecycler();


    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A pager may call this before initView has run; the mPresenter check skips the request
        // then, and onResume loads it instead if the fragment is visible by that time.
        if (getUserVisibleHint() && mPresenter != null) {
            String times = CommentUtil.getTime();
            // The signature is built from the same timestamp that is sent beside it, so both come
            // from one CommentUtil.getTime() value.
            mPresenter.leaderMonthStatistics(CommentUtil.getGetSign(times), times, SharedUtil.getString(getActivity(), "userid", ""), ((CleanCheckBaseActivity) getActivity()).getCompany().getHotelId(), DateUtils.getMonthAgo2(DateUtils.getMonthFirstDay(), month), "1");
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Reloads whenever the fragment comes back to the front while visible, so the figures
        // refresh after returning from a detail screen.
        if (getUserVisibleHint()) {
            String times = CommentUtil.getTime();
            mPresenter.leaderMonthStatistics(CommentUtil.getGetSign(times), times, SharedUtil.getString(getActivity(), "userid", ""), ((CleanCheckBaseActivity) getActivity()).getCompany().getHotelId(), DateUtils.getMonthAgo2(DateUtils.getMonthFirstDay(), month), "1");
        }
    }

    private void initRecycler() {
        // Each RecyclerView gets its own LinearLayoutManager, because one layout manager cannot be
        // attached to two RecyclerViews at once.
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView1.setLayoutManager(linearLayoutManager);

        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getActivity());
        recyclerView2.setLayoutManager(linearLayoutManager2);

        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(getActivity());
        recyclerView3.setLayoutManager(linearLayoutManager3);

        LinearLayoutManager linearLayoutManager4 = new LinearLayoutManager(getActivity());
        recyclerView4.setLayoutManager(linearLayoutManager4);

        LinearLayoutManager linearLayoutManager5 = new LinearLayoutManager(getActivity());
        recyclerView5.setLayoutManager(linearLayoutManager5);

    }


    private void setClick() {

        imgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label changes and the old month's figures are emptied before the request
                // is sent, so a failed request leaves none of them under the new label.
                month--;
                tvMonth.setText(DateUtils.getMonthHz(DateUtils.getMonthFirstDay(), month));
                clearMonthStatistics();
                String times = CommentUtil.getTime();
                mPresenter.leaderMonthStatistics(CommentUtil.getGetSign(times), times, SharedUtil.getString(getActivity(), "userid", ""), ((CleanCheckBaseActivity) getActivity()).getCompany().getHotelId(), DateUtils.getMonthAgo2(DateUtils.getMonthFirstDay(), month), "1");
            }
        });

        imgRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Mirror of the left arrow: the same order of label, clear, then request, with the
                // offset one higher.
                month++;
                tvMonth.setText(DateUtils.getMonthHz(DateUtils.getMonthFirstDay(), month));
                clearMonthStatistics();
                String times = CommentUtil.getTime();
                mPresenter.leaderMonthStatistics(CommentUtil.getGetSign(times), times, SharedUtil.getString(getActivity(), "userid", ""), ((CleanCheckBaseActivity) getActivity()).getCompany().getHotelId(), DateUtils.getMonthAgo2(DateUtils.getMonthFirstDay(), month), "1");
            }
        });

        rl1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // The list screen receives the hotel id and the date derived from the offset
                // shown, so it covers the same month as the summary.
                bundle.putSerializable("hotel_id", ((CleanCheckBaseActivity) getActivity()).getCompany().getHotelId());
                bundle.putSerializable("date", DateUtils.getMonthAgo2(DateUtils.getMonthFirstDay(), month));
                bundle.putInt("type", 6);
                UIUtil.toNextActivity(getActivity(), RoomCheckListActivity.class, bundle);
            }
        });

        rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("hotel_id", ((CleanCheckBaseActivity) getActivity()).getCompany().getHotelId());
                bundle.putSerializable("date", DateUtils.getMonthAgo2(DateUtils.getMonthFirstDay(), month));
                // Same hotel and date as the first row, but opens CleanRoomTimeActivity instead.
                bundle.putInt("type", 2);
                UIUtil.toNextActivity(getActivity(), CleanRoomTimeActivity.class, bundle);
            }
        });

        rl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The panel toggles only when the last response had fail tasks; with no response
                // yet, right after a month change, or with an empty list, a tap does nothing.
                if (leaderStatisticsVo != null && leaderStatisticsVo.getFailTaskVo() != null && leaderStatisticsVo.getFailTaskVo().size() > 0) {
                    ll3.setVisibility(ll3.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                }

            }
        });

        rl4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });

        rl5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same rule as the third row, applied to the abnormal task list.
                if (leaderStatisticsVo != null && leaderStatisticsVo.getAbnormalTaskVo() != null && leaderStatisticsVo.getAbnormalTaskVo().size() > 0) {
                    ll5.setVisibility(ll5.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                }
            }
        });

    }

    /**
     * Empties the figures and lists of the month shown before, so a failed request leaves nothing
     * of it under the new month's label.
     */
    private void clearMonthStatistics() {
        leaderStatisticsVo = null;
        tv1.setText("");
        tv2.setText("");
        tv3.setText("");
        tv5.setText("");
        // A non-null adapter means leaderMonthStatistics has already assigned checkListAdapter3,
        // so the field is known to be non-null here.
        if (recyclerView3.getAdapter() != null) {
            checkListAdapter3.setNewData(new ArrayList<>());
        }
        if (recyclerView5.getAdapter() != null) {
            checkListAdapter5.setNewData(new ArrayList<>());
        }
        // Unlike the two task lists, the per-job list drops its adapter rather than emptying it.
        recyclerView.setAdapter(null);
    }

    @Override
    public void leaderStatistics(BaseBean<LeaderStatisticsVo> baseBean) {

    }

    @Override
    public void showLoading() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Subscriptions the presenter binds with this converter are disposed when the fragment
        // reaches ON_DESTROY.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    public void leaderMonthStatistics(BaseBean<LeaderStatisticsVo> leaderMonthStatisticsBeanBaseBean) {
        // Kept for the row tap handlers; every line below reads getData() and expects it to be
        // non-null.
        leaderStatisticsVo = leaderMonthStatisticsBeanBaseBean.getData();
        // Each counter shows its value with a unit suffix, or an empty string when the field is
        // null; the pass rate is shown as sent, with no suffix.
        tv1.setText(leaderMonthStatisticsBeanBaseBean.getData().getCount() != null ? leaderMonthStatisticsBeanBaseBean.getData().getCount() + "间" : "");
        tv2.setText(leaderMonthStatisticsBeanBaseBean.getData().getAverageTime() != null ? leaderMonthStatisticsBeanBaseBean.getData().getAverageTime() + "分钟" : "");
        tv3.setText(leaderMonthStatisticsBeanBaseBean.getData().getPassRate() != null ? leaderMonthStatisticsBeanBaseBean.getData().getPassRate() : "");
        tv5.setText(leaderMonthStatisticsBeanBaseBean.getData().getAbnormal() != null ? leaderMonthStatisticsBeanBaseBean.getData().getAbnormal() + "间" : "");

        // The previous lists are emptied first, so if the new month has no fail or abnormal tasks
        // the old adapter stays attached but shows no rows.
        if (recyclerView3.getAdapter() != null) {
            checkListAdapter3.setNewData(new ArrayList<>());
        }

        if (recyclerView5.getAdapter() != null) {
            checkListAdapter5.setNewData(new ArrayList<>());
        }

        if (leaderMonthStatisticsBeanBaseBean.getData().getFailTaskVo() != null && leaderMonthStatisticsBeanBaseBean.getData().getFailTaskVo().size() > 0) {
            // A fresh adapter is built per response; its click handler reads the task at the
            // tapped position from this adapter's current data and opens DailyCleanDetailActivity
            // with that taskId.
            checkListAdapter3 = new RoomTaskVoAdapter(R.layout.item_taskvo, leaderMonthStatisticsBeanBaseBean.getData().getFailTaskVo());
            checkListAdapter3.setOnItemClickListener((adapter, view, position) -> {
                Bundle bundle = new Bundle();
                bundle.putString("taskId", checkListAdapter3.getData().get(position).getTaskId());
                UIUtil.toNextActivity(getActivity(), DailyCleanDetailActivity.class, bundle);
            });
            // The adapter is attached only when the list has items; whether panel ll3 is visible
            // is decided only by the third row tap.
            recyclerView3.setAdapter(checkListAdapter3);
        }

        if (leaderMonthStatisticsBeanBaseBean.getData().getAbnormalTaskVo() != null && leaderMonthStatisticsBeanBaseBean.getData().getAbnormalTaskVo().size() > 0) {
            // Same pattern as the fail list: a new adapter per response, and a tap opens the
            // detail screen for that row's taskId.
            checkListAdapter5 = new RoomTaskVoAdapter(R.layout.item_taskvo, leaderMonthStatisticsBeanBaseBean.getData().getAbnormalTaskVo());
            checkListAdapter5.setOnItemClickListener((adapter, view, position) -> {
                Bundle bundle = new Bundle();
                bundle.putString("taskId", checkListAdapter5.getData().get(position).getTaskId());
                UIUtil.toNextActivity(getActivity(), DailyCleanDetailActivity.class, bundle);
            });
            recyclerView5.setAdapter(checkListAdapter5);
        }

        if (leaderMonthStatisticsBeanBaseBean.getData().getJobStatisticsVos() != null && leaderMonthStatisticsBeanBaseBean.getData().getJobStatisticsVos().size() > 0) {
            ssTjAdapter = new LeaderSsTjAdapter(R.layout.item_leader_ss, leaderMonthStatisticsBeanBaseBean.getData().getJobStatisticsVos());
            recyclerView.setAdapter(ssTjAdapter);
        } else {
            // With no per-job entries the adapter is removed, so no rows from an earlier month
            // remain.
            recyclerView.setAdapter(null);
        }

    }


    @Override
    public void onError(Throwable throwable) {

    }
}
