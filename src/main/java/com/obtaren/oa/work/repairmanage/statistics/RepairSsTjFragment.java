/*
 * Shows one hotel's repair statistics for a single day, starting with today and changeable through
 * a date picker on the date label. Requests go through LeaderStatisticsPresenter with a fresh
 * timestamp, its sign, the stored user id and the host RepairManageActivity's hotel id, and
 * leaderStatistics puts the count and the job list on screen. The text in tvTime is also what the
 * detail link sends, so the label and the link stay on the same day.
 */
package com.obtaren.oa.work.repairmanage.statistics;

import android.app.DatePickerDialog;
import android.arch.lifecycle.Lifecycle;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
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
import com.obtaren.oa.widget.CircularProgressView;
import com.obtaren.oa.work.repairmanage.RepairManageActivity;
import com.obtaren.oa.work.roomcheck.statistics.list.RoomCheckListActivity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

/**
 * 维修 ss 统计
 */
public class RepairSsTjFragment extends BaseViewMvpFragment<LeaderStatisticsPresenter> implements LeaderStatisticsContact.View {
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.ll_detail)
    LinearLayout llDetail;
    @BindView(R.id.tv_1)
    TextView tv_1;
    @BindView(R.id.tv_2)
    TextView tv_2;
    @BindView(R.id.tv_3)
    TextView tv_3;
    @BindView(R.id.tv_expected_num)
    TextView tvExpectedNum;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.progress_circular)
    CircularProgressView circularProgressView;

    private LeaderSsTjAdapter ssTjAdapter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_repair_ss_tj;
    }

    @Override
    protected void initView(View view) {
        // The presenter is created and attached before the first request so the response has a
        // view to return to.
        mPresenter = new LeaderStatisticsPresenter();
        mPresenter.attachView(this);
        // Unlike the month fragment, this one requests as soon as its view is set up, without
        // waiting for visibility.
        String time = CommentUtil.getTime();
        tvTime.setText(DateUtils.getCurrentDate());
        mPresenter.leaderStatistics(CommentUtil.getGetSign(time), time,
                SharedUtil.getString(getActivity(), "userid", ""),
                ((RepairManageActivity) getActivity()).getCompany().getHotelId(), DateUtils.getCurrentDate() , "3");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        setClick();
    }

    private void setClick() {
        tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The one-argument DatePickerDialog constructor exists only from API 24, so on
                // older devices tapping the date does nothing.
                if (Build.VERSION.SDK_INT >= 24) {
                    DatePickerDialog datePickerDialog = new DatePickerDialog(getActivity());
                    datePickerDialog.setOnDateSetListener(new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                            // DatePicker months are zero-based, hence the +1: month index 0 with
                            // day 5 gives "Y-1-5" for year Y, with no zero padding, and the same
                            // string is sent as the request date.
                            tvTime.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
                            // The old count and list are cleared first, because leaderStatistics
                            // leaves the list untouched on an empty answer.
                            tvExpectedNum.setText("");
                            recyclerView.setAdapter(null);
                            String time = CommentUtil.getTime();
                            mPresenter.leaderStatistics(CommentUtil.getGetSign(time), time,
                                    SharedUtil.getString(getActivity(), "userid", ""),
                                    ((RepairManageActivity) getActivity()).getCompany().getHotelId(), year + "-" + (month + 1) + "-" + dayOfMonth, "3");
                        }
                    });
                    datePickerDialog.show();
                }
            }
        });
        llDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Sends the day currently shown in tvTime with type 9, so the list screen opens
                // for the same day as the figures.
                bundle.putSerializable("hotel_id", ((RepairManageActivity) getActivity()).getCompany().getHotelId());
                bundle.putSerializable("date", tvTime.getText().toString());
                bundle.putInt("type", 9);
                UIUtil.toNextActivity(getActivity(), RoomCheckListActivity.class, bundle);
            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Subscriptions end at this fragment's ON_DESTROY, so late responses do not touch
        // destroyed views.
        return AutoDispose.<T>autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void leaderStatistics(BaseBean<LeaderStatisticsVo> leaderStatisticsVoBaseBean) {
        // The count is shown as returned, or as empty text when null.
        tvExpectedNum.setText(leaderStatisticsVoBaseBean.getData().getCount() != null ? leaderStatisticsVoBaseBean.getData().getCount() : "");

        // The adapter is replaced only on a non-empty list; otherwise the list stays as it was
        // cleared when the date was picked.
        if (leaderStatisticsVoBaseBean.getData().getJobStatisticsVos() != null && leaderStatisticsVoBaseBean.getData().getJobStatisticsVos().size() > 0) {
            ssTjAdapter = new LeaderSsTjAdapter(R.layout.item_leader_ss, leaderStatisticsVoBaseBean.getData().getJobStatisticsVos());
            recyclerView.setAdapter(ssTjAdapter);

        }
    }

    @Override
    public void leaderMonthStatistics(BaseBean<LeaderStatisticsVo> leaderStatisticsVoBaseBean) {
        // Handles a month response the same way as leaderStatistics; the requests made in this
        // fragment all go through leaderStatistics.
        tvExpectedNum.setText(leaderStatisticsVoBaseBean.getData().getCount() != null ? leaderStatisticsVoBaseBean.getData().getCount() : "");
        // A non-empty job list replaces the adapter; otherwise the list keeps what it showed.
        if (leaderStatisticsVoBaseBean.getData().getJobStatisticsVos() != null && leaderStatisticsVoBaseBean.getData().getJobStatisticsVos().size() > 0) {
            ssTjAdapter = new LeaderSsTjAdapter(R.layout.item_leader_ss, leaderStatisticsVoBaseBean.getData().getJobStatisticsVos());
            recyclerView.setAdapter(ssTjAdapter);
        }
    }
}
