/*
 * Shows room-check statistics for one date and lets the user change the date or open the detail
 * list. initView attaches a LeaderStatisticsPresenter to this fragment, shows today's date and
 * requests statistics for the user stored under "userid" and the hotel of the host
 * CleanCheckBaseActivity. The presenter answers through leaderStatistics, which fills the count
 * views and the job list. Picking a date replaces the shown date and sends the same request for
 * that date, while the detail row opens RoomCheckListActivity with the hotel id and the shown
 * date.
 */
package com.obtaren.oa.work.cleancheck.statistics;

import android.app.DatePickerDialog;
import android.arch.lifecycle.Lifecycle;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseViewMvpFragment;
import com.obtaren.oa.roombean.LeaderStatisticsVo;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.DateUtils;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.widget.CircularProgressView;
import com.obtaren.oa.work.cleancheck.CleanCheckBaseActivity;
import com.obtaren.oa.work.repairmanage.statistics.LeaderSsTjAdapter;
import com.obtaren.oa.work.repairmanage.statistics.LeaderStatisticsContact;
import com.obtaren.oa.work.repairmanage.statistics.LeaderStatisticsPresenter;
import com.obtaren.oa.work.roomcheck.statistics.list.RoomCheckListActivity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

/**
 * The host activity must be a CleanCheckBaseActivity, because initView and both click handlers
 * cast getActivity() to it and would throw ClassCastException otherwise.
 */
public class RoomCheckSsTjFragment extends BaseViewMvpFragment<LeaderStatisticsPresenter> implements LeaderStatisticsContact.View {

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
    @BindView(R.id.tv_4)
    TextView tv4;
    @BindView(R.id.progress_circular)
    CircularProgressView circularProgressView;

    /**
     * Returned by ButterKnife.bind in onCreateView and used once in onDestroyView to null the
     * bound views.
     */
    Unbinder unbinder;
    /**
     * Replaced by a new adapter on each response with a non-empty job list; after an empty
     * response it still refers to the last adapter while the list shows nothing.
     */
    private LeaderSsTjAdapter ssTjAdapter;

    /**
     * Null pass and fail counts show as empty text, and a null abnormal count shows as "0". The
     * previous rows are cleared first, and a new adapter is set only for a non-empty list.
     */
    @Override
    public void leaderStatistics(BaseBean<LeaderStatisticsVo> data) {
        // data.getData() must be non-null, since every line in this method reads it without a
        // check. The count is shown twice: here with no null check, and in tv_1 with null mapped
        // to empty text.
        tvExpectedNum.setText(data.getData().getCount());

        tv_1.setText(data.getData().getCount() == null ? "" : data.getData().getCount());

        tv_2.setText(data.getData().getPassCount() == null ? "" : data.getData().getPassCount());

        tv_3.setText(data.getData().getFailCount() == null ? "" : data.getData().getFailCount());

        tv4.setText(data.getData().getAbnormalCount() == null ? "0" : data.getData().getAbnormalCount());
        recyclerView.setAdapter(null);
        if (data.getData().getJobStatisticsVos() != null) {
            if (data.getData().getJobStatisticsVos().size() > 0) {
                // Each row is laid out with R.layout.item_leader_ss.
                ssTjAdapter = new LeaderSsTjAdapter(R.layout.item_leader_ss, data.getData().getJobStatisticsVos());
                recyclerView.setAdapter(ssTjAdapter);
            }
        }
    }

    @Override
    public void leaderMonthStatistics(BaseBean<LeaderStatisticsVo> data) {

    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Binds the @BindView fields to the root view returned by the base class and keeps the
        // Unbinder for onDestroyView.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls every bound view; a second unbind on the same binding throws
        // IllegalStateException, so each onCreateView must pair with exactly one onDestroyView.
        unbinder.unbind();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_check_ss_tj;
    }

    @Override
    protected void initView(View view) {
        // The presenter is created and attached before the request below, so the response can be
        // delivered to this view.
        mPresenter = new LeaderStatisticsPresenter();
        mPresenter.attachView(this);
        String time = CommentUtil.getTime();
        tvTime.setText(DateUtils.getCurrentDate());
        // The same time value feeds both getGetSign and the time argument, so the sign matches the
        // time sent. The date sent is the same current-date text just shown.
        mPresenter.leaderStatistics(CommentUtil.getGetSign(time), time, SharedUtil.getString(getActivity(), "userid", ""), ((CleanCheckBaseActivity) getActivity()).getCompany().getHotelId(), DateUtils.getCurrentDate(), "1");
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        setClick();
    }

    private void setClick() {
        tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The DatePickerDialog(Context) constructor exists only from API 24 (N), so on
                // older devices tapping the date does nothing.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    DatePickerDialog dialog = new DatePickerDialog(getActivity());
                    dialog.setOnDateSetListener(new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                            // DatePicker months are zero-based, hence month + 1, and nothing is
                            // zero-padded, so month index 2 and day 5 give text ending in "-3-5".
                            // The same string is sent as the query date, with a freshly computed
                            // time and sign.
                            tvTime.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
                            String time = CommentUtil.getTime();
                            mPresenter.leaderStatistics(CommentUtil.getGetSign(time), time, SharedUtil.getString(getActivity(), "userid", ""), ((CleanCheckBaseActivity) getActivity()).getCompany().getHotelId(), year + "-" + (month + 1) + "-" + dayOfMonth, "1");

                        }
                    });
                    dialog.show();
                }
            }
        });

        llDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("hotel_id", ((CleanCheckBaseActivity) getActivity()).getCompany().getHotelId());
                // The date is read from the shown text, so the list opens for the last picked
                // date, or for today if none was picked.
                bundle.putSerializable("date", tvTime.getText().toString());
                bundle.putInt("type", 7);
                UIUtil.toNextActivity(getActivity(), RoomCheckListActivity.class, bundle);
            }
        });
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Subscriptions converted with this are disposed when the fragment's lifecycle reaches
        // ON_DESTROY.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(RoomCheckSsTjFragment.this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    public void showLoading() {
    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onError(Throwable e) {

    }
}
