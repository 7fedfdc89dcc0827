/*
 * Shows team inspection statistics for one month: the month total, yesterday, today, and a
 * per-user list. The int month holds an offset from the current month. The arrow buttons change
 * it, refresh both month labels, and ask InspectionTjPresenter again. The presenter answers
 * through getStatistics, which fills the counts and replaces the list adapter. The detail button
 * opens the total list for the month shown, using the same offset. Every request needs the host to
 * be InspectionRoomActivity, because the hotel id comes from it.
 */
package com.obtaren.oa.work.inspectionroom.inspectionStatistics;

import android.arch.lifecycle.Lifecycle;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseViewMvpFragment;
import com.obtaren.oa.bean.InspectionDayPatrolBean;
import com.obtaren.oa.bean.InspectionHotelMonthBean;
import com.obtaren.oa.bean.InspectionStatisticsBean;
import com.obtaren.oa.bean.UserListBean;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.DateUtils;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.widget.LoadingDialog;
import com.obtaren.oa.work.inspectionroom.InspectionRoomActivity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;

public class InspectionTeamTjFragment extends BaseViewMvpFragment<InspectionTjPresenter> implements InspectionTjContact.View {

    @BindView(R.id.title)
    TextView title;
    @BindView(R.id.tv_date)
    TextView tvDate;
    @BindView(R.id.total_count)
    TextView totalCount;
    @BindView(R.id.check_detail)
    TextView checkDetail;
    @BindView(R.id.leftButton)
    ImageView leftButton;
    @BindView(R.id.monthText)
    TextView monthText;
    @BindView(R.id.rightButton)
    ImageView rightButton;
    @BindView(R.id.yesterday)
    TextView yesterday;
    @BindView(R.id.today)
    TextView today;
    @BindView(R.id.img_select)
    ImageView imgSelect;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    Unbinder unbinder;
    /**
     * Created in initView. The loading callbacks check it for null, so calls before initView are
     * ignored.
     */
    private LoadingDialog loadingDialog;
    private InspectionTeamTjAdapter mAdapter;
    /**
     * 0 means the current month and -1 the month before. Two taps on leftButton give -2, and
     * labels, requests and the detail screen all use two months back. It has no bound in either
     * direction.
     */
    private int month = 0;//相对当前月份的偏移

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_inspection_team_tj;
    }

    @Override
    protected void initView(View view) {
        // The presenter is created and attached before the first request, because its response
        // calls back into this view.
        mPresenter = new InspectionTjPresenter();
        loadingDialog = new LoadingDialog(getActivity());
        mPresenter.attachView(this);

        // The timestamp is taken once and used for both the sign and the time argument, so the two
        // sent together always match.
        final String time = CommentUtil.getTime();

        monthText.setText(DateUtils.getMonthHz(DateUtils.getMonthFirstDay(), month));
        tvDate.setText(DateUtils.getMonthHz(DateUtils.getMonthFirstDay(), month));

        // The first request passes today's date, while the arrow buttons pass a date derived from
        // the month offset. If no user id is stored, an empty string is sent.
        mPresenter.getStatistics(CommentUtil.getGetSign(time),
                time, DateUtils.getCurrentDate(),
                ((InspectionRoomActivity)
                getActivity()).getCompany().getHotelId(), SharedUtil.getString(getActivity(), "userid", ""));

        // The RecyclerView needs a layout manager before it can draw the adapter that
        // getStatistics attaches later.
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(layoutManager);
    }

    @Override
    public void getDayPatrol(BaseBean<InspectionDayPatrolBean> bean) {

    }

    @Override
    public void getHotelMonth(BaseBean<InspectionHotelMonthBean> bean) {

    }

    @Override
    public void getMonthPatrol(BaseBean<InspectionHotelMonthBean> bean) {

    }

    @Override
    public void getStatistics(BaseBean<InspectionStatisticsBean> bean) {
        // Each count is checked for null and shown as an empty string when absent. bean.getData()
        // itself is not checked.
        totalCount.setText(bean.getData().getMonth() != null ? (bean.getData().getMonth() + "") : "");
        yesterday.setText(bean.getData().getYesterday() != null ? (bean.getData().getYesterday() + "") : "");
        today.setText(bean.getData().getToday() != null ? (bean.getData().getToday() + "") : "");
        // An adapter is present only if this method attached one earlier, so mAdapter is non-null
        // here. Clearing it first means a month with no users shows an empty list instead of the
        // previous month's rows.
        if (recyclerView.getAdapter() != null) {
            mAdapter.setNewData(new ArrayList<UserListBean>());
        }
        // A new adapter is built only for a non-empty list. Otherwise the cleared adapter from the
        // step above stays attached.
        if (bean.getData().getUserList() != null && bean.getData().getUserList().size() > 0) {
            mAdapter = new InspectionTeamTjAdapter(R.layout.item_inspection_statistics_user, bean.getData().getUserList());
            recyclerView.setAdapter(mAdapter);
        }
    }

    @Override
    public void showLoading() {
        if (loadingDialog != null)
            loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Any stream wrapped with this converter is disposed when the fragment's lifecycle reaches
        // ON_DESTROY.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @OnClick({R.id.check_detail, R.id.leftButton, R.id.rightButton})
    public void onViewClicked(View view) {
        // One timestamp per click, paired with its sign for whichever request the click sends.
        final String time = CommentUtil.getTime();
        switch (view.getId()) {

            case R.id.check_detail:
                //总间数详情
                Bundle bundle = new Bundle();
                bundle.putSerializable("hotel_id",
                        ((InspectionRoomActivity) getActivity()).getCompany().getHotelId());
                // Uses the same offset as the labels, so the detail screen opens on the month
                // being shown.
                bundle.putSerializable("date", DateUtils.getMonthAgo2(DateUtils.getMonthFirstDay(),month));
                bundle.putInt("type", 1);
                UIUtil.toNextActivity(getActivity(), InspectionTotalListActivity.class, bundle);
                break;
            case R.id.leftButton:
                //上个月
                month--;
                tvDate.setText(DateUtils.getMonthHz(DateUtils.getMonthFirstDay(), month));
                monthText.setText(DateUtils.getMonthHz(DateUtils.getMonthFirstDay(), month));
                mPresenter.getStatistics(CommentUtil.getGetSign(time),
                        time, DateUtils.getMonthAgo2(DateUtils.getMonthFirstDay(), month),
                        ((InspectionRoomActivity)
                                getActivity()).getCompany().getHotelId(),
                        SharedUtil.getString(getActivity(), "userid", ""));
                break;
            case R.id.rightButton:
                //下个月
                month++;
                tvDate.setText(DateUtils.getMonthHz(DateUtils.getMonthFirstDay(), month));
                monthText.setText(DateUtils.getMonthHz(DateUtils.getMonthFirstDay(), month));
                mPresenter.getStatistics(CommentUtil.getGetSign(time),
                        time, DateUtils.getMonthAgo2(DateUtils.getMonthFirstDay(), month),
                        ((InspectionRoomActivity)
                                getActivity()).getCompany().getHotelId(),
                        SharedUtil.getString(getActivity(), "userid", ""));
                break;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // Binds after super.onCreateView inflates the layout. The unbinder is kept for
        // onDestroyView.
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Calling this a second time would throw, because the binding's unbind rejects repeated
        // calls.
        unbinder.unbind();
    }
}
