/*
 * Shows one hotel's repair statistics for a month chosen as an offset from the current month, with
 * left and right arrows moving it back or forward. Each request goes to LeaderStatisticsPresenter
 * with a fresh timestamp, its sign, the stored user id and the host RepairManageActivity's hotel
 * id. The answer comes back in leaderMonthStatistics, which fills the count, the pass-rate text,
 * the failed-task list and the job list. The host activity must be a RepairManageActivity, since
 * every request and detail click casts to it. The month offset is the state that the label, the
 * request and the detail link all share.
 */
package com.obtaren.oa.work.repairmanage.statistics;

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
import com.obtaren.oa.roombean.TaskVo;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.DateUtils;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.widget.LoadingDialog;
import com.obtaren.oa.work.repair.staff.work.StaffWorkActivity;
import com.obtaren.oa.work.repairmanage.RepairManageActivity;
import com.obtaren.oa.work.roomcheck.statistics.list.RoomCheckListActivity;
import com.obtaren.oa.work.roomcheck.statistics.list.RoomTaskVoAdapter;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;

/**
 * 维修 人员月统计
 */
public class RepairMonthTjFragment extends BaseViewMvpFragment<LeaderStatisticsPresenter> implements LeaderStatisticsContact.View {
    /**
     * Month offset from the current month: 0 is the current month, each left tap subtracts one and
     * each right tap adds one, so two left taps then one right tap leave -1. It is passed with
     * DateUtils.getMonthFirstDay() to build both the label and the request's month, so the two
     * always agree.
     */
    private int month = 0;

    @BindView(R.id.monthText)
    TextView tvMonth;
    @BindView(R.id.leftButton)
    ImageView imgLeft;
    @BindView(R.id.rightButton)
    ImageView imgRight;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.rl_1)
    RelativeLayout rl1;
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

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    private LeaderSsTjAdapter ssTjAdapter;
    /**
     * Adapter of the failed-task list; it stays null until a response with at least one failed
     * task arrives, which is why each reuse is guarded by recyclerView2 already having an adapter.
     */
    private RoomTaskVoAdapter checkListAdapter2;
    private RoomTaskVoAdapter checkListAdapter3;
    private LoadingDialog loadingDialog;
    /**
     * Latest response data, kept so the rl2 click can check for failed tasks; null before the
     * first response and after each month change.
     */
    private LeaderStatisticsVo leaderStatisticsVo;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_repair_month_tj;
    }

    @Override
    protected void initView(View view) {
        tvMonth.setText(DateUtils.getMonthHz(DateUtils.getMonthFirstDay(), month));
        loadingDialog = new LoadingDialog(getActivity());
        mPresenter = new LeaderStatisticsPresenter();
        mPresenter.attachView(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        setClick();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Requests the displayed month each time the fragment becomes visible to the user, so
        // switching to this page refreshes it with the current offset rather than resetting to the
        // current month.
        if (getUserVisibleHint()) {
            String time = CommentUtil.getTime();
            // The same time string feeds getGetSign and is also sent as its own argument, so the
            // sign matches this request's timestamp; the last argument "3" is the same literal
            // RepairSsTjFragment sends.
            mPresenter.leaderMonthStatistics(CommentUtil.getGetSign(time), time,
                    SharedUtil.getString(getActivity(), "userid", ""),
                    ((RepairManageActivity) getActivity()).getCompany().getHotelId(), DateUtils.getMonthAgo2(DateUtils.getMonthFirstDay(), month), "3");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Also refreshes on resume, but only while this page is the visible one, for example after
        // returning from a detail activity.
        if (getUserVisibleHint()) {
            String time = CommentUtil.getTime();
            mPresenter.leaderMonthStatistics(CommentUtil.getGetSign(time), time,
                    SharedUtil.getString(getActivity(), "userid", ""),
                    ((RepairManageActivity) getActivity()).getCompany().getHotelId(), DateUtils.getMonthAgo2(DateUtils.getMonthFirstDay(), month), "3");
        }
    }

    private void setClick() {
        imgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The offset changes first so the label, the cleared view and the request below
                // all use the new month.
                month--;
                tvMonth.setText(DateUtils.getMonthHz(DateUtils.getMonthFirstDay(), month));
                clearMonthStatistics();
                String time = CommentUtil.getTime();
                mPresenter.leaderMonthStatistics(CommentUtil.getGetSign(time), time,
                        SharedUtil.getString(getActivity(), "userid", ""),
                        ((RepairManageActivity) getActivity()).getCompany().getHotelId(), DateUtils.getMonthAgo2(DateUtils.getMonthFirstDay(), month), "3");
            }
        });
        imgRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirror of the left arrow: one month forward, then clear and request. The offset
                // has no upper bound, so months after the current one can be requested.
                month++;
                tvMonth.setText(DateUtils.getMonthHz(DateUtils.getMonthFirstDay(), month));
                clearMonthStatistics();
                String time = CommentUtil.getTime();
                mPresenter.leaderMonthStatistics(CommentUtil.getGetSign(time), time,
                        SharedUtil.getString(getActivity(), "userid", ""),
                        ((RepairManageActivity) getActivity()).getCompany().getHotelId(), DateUtils.getMonthAgo2(DateUtils.getMonthFirstDay(), month), "3");
            }
        });
        rl1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Opens the list screen with the hotel id, the offset month in the same form sent
                // to the statistics request, and type 8; RepairSsTjFragment opens the same screen
                // with type 9 and a single day.
                bundle.putSerializable("hotel_id", ((RepairManageActivity) getActivity()).getCompany().getHotelId());
                bundle.putSerializable("date", DateUtils.getMonthAgo2(DateUtils.getMonthFirstDay(), month));
                bundle.putInt("type", 8);
                UIUtil.toNextActivity(getActivity(), RoomCheckListActivity.class, bundle);
            }
        });
        rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The section expands only when the stored response has at least one failed task;
                // before any response, or right after a month change, taps do nothing. Each
                // qualifying tap flips ll2 between visible and gone.
                if (leaderStatisticsVo != null) {
                    if (leaderStatisticsVo.getFailTaskVo() != null && leaderStatisticsVo.getFailTaskVo().size() > 0) {
                        ll2.setVisibility(ll2.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                    }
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
        // Guarded by the recycler's adapter because checkListAdapter2 is null until a response
        // with failed tasks has set it.
        if (recyclerView2.getAdapter() != null) {
            checkListAdapter2.setNewData(new ArrayList<TaskVo>());
        }
        // Removing the adapter blanks the job list; a later non-empty response attaches a fresh
        // one.
        recyclerView.setAdapter(null);
    }

    @Override
    public void showLoading() {
        // The null check covers calls that arrive before initView has created the dialog.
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
        // Ties presenter subscriptions to this fragment's lifecycle, so they are disposed at
        // ON_DESTROY and no response reaches destroyed views.
        return AutoDispose.<T>autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void leaderStatistics(BaseBean<LeaderStatisticsVo> leaderStatisticsVoBaseBean) {

    }

    @Override
    public void leaderMonthStatistics(BaseBean<LeaderStatisticsVo> taskVoBaseBean) {
        // Stored first so the rl2 toggle sees the same data that is shown below.
        leaderStatisticsVo = taskVoBaseBean.getData();
        // The count gets the "间" suffix, so a count of "12" shows as "12间"; a null count or pass
        // rate shows as empty text.
        tv1.setText(taskVoBaseBean.getData().getCount() != null ? taskVoBaseBean.getData().getCount() + "间" : "");
        tv2.setText(taskVoBaseBean.getData().getPassRate() != null ? taskVoBaseBean.getData().getPassRate() : "");

        // Empties the old failed list in place before deciding on a new adapter; if the new
        // response has no failed tasks, the list stays empty on the old adapter.
        if (recyclerView2.getAdapter() != null) {
            checkListAdapter2.setNewData(new ArrayList<TaskVo>());
        }
        if (taskVoBaseBean.getData().getFailTaskVo() != null && taskVoBaseBean.getData().getFailTaskVo().size() > 0) {
            checkListAdapter2 = new RoomTaskVoAdapter(R.layout.item_taskvo, taskVoBaseBean.getData().getFailTaskVo());
            checkListAdapter2.setOnItemClickListener((adapter, view, position) -> {
                //任务详情
                Bundle bundle = new Bundle();
                // Looks up the clicked task by position in the current adapter's data and opens
                // its detail with fixed extras: empty order and check-user ids, type 4 and leader
                // 0.
                bundle.putString("taskId", checkListAdapter2.getData().get(position).getTaskId());
                bundle.putString("orderId", "");
                bundle.putInt("type", 4);
                bundle.putInt("leader", 0);
                bundle.putString("checkUserId", "");
                UIUtil.toNextActivity(getActivity(), StaffWorkActivity.class, bundle);
            });
            recyclerView2.setAdapter(checkListAdapter2);
        }
        // The job list is replaced when the new list is non-empty; otherwise it is cleared.
        if (taskVoBaseBean.getData().getJobStatisticsVos() != null && taskVoBaseBean.getData().getJobStatisticsVos().size() > 0) {
            ssTjAdapter = new LeaderSsTjAdapter(R.layout.item_leader_ss, taskVoBaseBean.getData().getJobStatisticsVos());
            recyclerView.setAdapter(ssTjAdapter);
        } else {
            recyclerView.setAdapter(null);
        }
    }
}
