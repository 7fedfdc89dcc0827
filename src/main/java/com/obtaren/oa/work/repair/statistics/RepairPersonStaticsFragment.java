/*
 * Shows one repair worker's statistics for a chosen month: name and avatar, counts, a rate and a
 * list of failed tasks. initView creates and attaches a RoomCheckMinePresenter and asks it for the
 * user info and for month statistics at offset 0. The arrow buttons shift the month offset, clear
 * the shown figures and request that month again. Replies arrive through the
 * RoomCheckMineContact.View callbacks, which fill the text views and rebuild the failed-task
 * adapter in recyclerView2. The host activity must be a StaffRepairPersonActivity, because the
 * hotel id is read through a cast to it.
 */
package com.obtaren.oa.work.repair.statistics;

import android.arch.lifecycle.Lifecycle;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtaren.oa.Comment.CommonMethod;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpFragment;
import com.obtaren.oa.bean.UserAllRes;
import com.obtaren.oa.roombean.CleanStatisticsRes;
import com.obtaren.oa.roombean.MonthStatisticsRes;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.DateUtils;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.work.check.tj.WorkDayAdapter;
import com.obtaren.oa.work.repair.staff.StaffRepairPersonActivity;
import com.obtaren.oa.work.repair.staff.work.StaffWorkActivity;
import com.obtaren.oa.work.roomcheck.statistics.RoomCheckMineContact;
import com.obtaren.oa.work.roomcheck.statistics.RoomCheckMinePresenter;
import com.obtaren.oa.work.roomcheck.statistics.list.RoomCheckListActivity;
import com.obtaren.oa.work.roomcheck.statistics.list.RoomTaskVoAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;

/**
 * 维修员个人统计
 */
public class RepairPersonStaticsFragment extends BaseMvpFragment<RoomCheckMinePresenter> implements RoomCheckMineContact.View {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.leftButton)
    ImageView imgLeft;
    @BindView(R.id.rightButton)
    ImageView imgRight;
    @BindView(R.id.monthText)
    TextView tvMonth;
    Unbinder unbinder;
    @BindView(R.id.head_img)
    RoundedImageView imgHead;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_1)
    TextView tv1;
    @BindView(R.id.tv_2)
    TextView tv2;
    @BindView(R.id.tv_3)
    TextView tv3;
    @BindView(R.id.rl_1)
    RelativeLayout rl1;
    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.recyclerView_1)
    RecyclerView recyclerView1;
    @BindView(R.id.tv_4)
    TextView tv4;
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
    /**
     * Created only when a reply has failed tasks, so it stays null until then. Code reaches it
     * only after checking that recyclerView2 already has an adapter.
     */
    private RoomTaskVoAdapter checkListAdapter2;
    private WorkDayAdapter workDayAdapter1;
    private WorkDayAdapter workDayAdapter3;
    /**
     * Holds the latest month reply. It is null after clearMonthStatistics, which stops the rl2
     * toggle while a new month loads.
     */
    private MonthStatisticsRes monthStatisticsRes;

    /**
     * Part of the shared view contract. The body is empty, so any reply sent here has no effect on
     * this screen.
     */
    @Override
    public void getStatistics(BaseBean<CleanStatisticsRes> result) {

    }

    /**
     * Month offset from the first day of the current month: 0 is this month, negative is earlier.
     * Two left taps then one right tap leave it at -1. The same value drives the label and the
     * date sent with the request.
     */
    private int month = 0;

    public RepairPersonStaticsFragment() {
        // Required empty public constructor
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_repair_statics;
    }

    @Override
    protected void initView(View view) {
        tvTitle.setText("维修统计");
        tvRight.setText("维修日历");
        tvRight.setVisibility(View.VISIBLE);
        // The presenter must exist and be attached before the two requests below, because each
        // presenter call needs an attached view.
        mPresenter = new RoomCheckMinePresenter();
        mPresenter.attachView(this);
        // One timestamp is used both as the time argument and to build the sign, so the two values
        // sent with a request match. Each later request makes a new one.
        String time = CommentUtil.getTime();
        tvMonth.setText(DateUtils.getMonthHz(DateUtils.getMonthFirstDay(), month));
        mPresenter.getUserInfo(CommentUtil.getGetSign(time), time, SharedUtil.getString(getActivity(), "userid", ""));
        // The hotel id comes from casting the host activity, which throws if another activity
        // hosts this fragment. The query date is the current month's first day shifted by the
        // month offset.
        mPresenter.getMonthStatistics(CommentUtil.getGetSign(time), time, SharedUtil.getString(getActivity(), "userid", ""), ((StaffRepairPersonActivity) getActivity()).getCompany().getHotelId(), DateUtils.getMonthAgo2(DateUtils.getMonthFirstDay(), month),"3");
        initRecycler();
        setClick();
    }

    private void initRecycler() {
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView1.setLayoutManager(linearLayoutManager);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(getActivity());
        recyclerView2.setLayoutManager(linearLayoutManager2);
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(getActivity());
        recyclerView3.setLayoutManager(linearLayoutManager3);
    }

    private void setClick() {
        llBack.setOnClickListener(v -> getActivity().finish());
        // Opens the repair calendar screen, passing the host activity's hotel id under "hotel_id".
        tvRight.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("hotel_id", ((StaffRepairPersonActivity) getActivity()).getCompany().getHotelId());
            UIUtil.toNextActivity(getActivity(), RepairRoomDayActivity.class, bundle);
        });
        imgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label is updated and the old figures cleared before the request goes out, so
                // the previous month's numbers are not shown while the new month loads.
                month--;
                tvMonth.setText(DateUtils.getMonthHz(DateUtils.getMonthFirstDay(), month));
                clearMonthStatistics();
                String time = CommentUtil.getTime();
                mPresenter.getMonthStatistics(CommentUtil.getGetSign(time), time, SharedUtil.getString(getActivity(), "userid", ""), ((StaffRepairPersonActivity) getActivity()).getCompany().getHotelId(), DateUtils.getMonthAgo2(DateUtils.getMonthFirstDay(), month),"3");
            }
        });
        imgRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirrors the left arrow. The offset has no upper limit, so months after the
                // current one can be requested.
                month++;
                tvMonth.setText(DateUtils.getMonthHz(DateUtils.getMonthFirstDay(), month));
                clearMonthStatistics();
                String time = CommentUtil.getTime();
                mPresenter.getMonthStatistics(CommentUtil.getGetSign(time), time, SharedUtil.getString(getActivity(), "userid", ""), ((StaffRepairPersonActivity) getActivity()).getCompany().getHotelId(), DateUtils.getMonthAgo2(DateUtils.getMonthFirstDay(), month),"3");
            }
        });
        rl1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {//月维修列表
                // Opens the month list with type 4 and the same shifted month date used for the
                // statistics request.
                Bundle bundle = new Bundle();
                bundle.putSerializable("hotel_id", ((StaffRepairPersonActivity) getActivity()).getCompany().getHotelId());
                bundle.putSerializable("date", DateUtils.getMonthAgo2(DateUtils.getMonthFirstDay(), month));
                bundle.putInt("type", 4);
                UIUtil.toNextActivity(getActivity(), RoomCheckListActivity.class, bundle);
            }
        });
        rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the failed-task panel only when the stored reply has at least one failed
                // task. After a month change the reply is null, so taps do nothing until new data
                // arrives.
                if (monthStatisticsRes != null && monthStatisticsRes.getFailTaskVo() != null && monthStatisticsRes.getFailTaskVo().size() > 0) {
                    ll2.setVisibility(ll2.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                }
            }
        });
        rl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * Resets the stored reply and the three figure views. tv3 is not touched.
     */
    private void clearMonthStatistics() {
        monthStatisticsRes = null;
        tv1.setText("");
        tv4.setText("");
        tv2.setText("");
        // checkListAdapter2 is non-null whenever recyclerView2 has an adapter, because this
        // fragment sets recyclerView2's adapter only right after creating it.
        if (recyclerView2.getAdapter() != null) {
            checkListAdapter2.setNewData(new ArrayList<>());
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Empty, so a failed statistics request leaves the figures blank after a month change.
     */
    @Override
    public void onError(Throwable t) {

    }


    @Override
    public void getUserInfo(BaseBean<UserAllRes> result) {
        // Only the wrapper is checked for null. getData() is expected to be non-null whenever the
        // wrapper is.
        if (result != null) {
            tvName.setText(result.getData().getNickName());
            // A null or empty avatar leaves imgHead as laid out. Otherwise Glide shows users_s
            // while loading and if loading fails, after the URL passes through
            // CommonMethod.checkUrl.
            if (result.getData().getAvatar() != null && !result.getData().getAvatar().isEmpty()) {
                RequestOptions myOptions = new RequestOptions().error(R.drawable.users_s).placeholder(R.drawable.users_s);
                Glide.with(getActivity()).load(CommonMethod.checkUrl(result.getData().getAvatar())).apply(myOptions).into(imgHead);
            }
        }
    }

    @Override
    public void getMonthStatistics(BaseBean<MonthStatisticsRes> result) {
        // Null fields show as empty text. A count of 12 is shown as "12间", and the pass rate is
        // shown exactly as received.
        monthStatisticsRes = result.getData();
        tv1.setText(result.getData().getCount() != null ? result.getData().getCount() + "间" : "");
        tv4.setText(result.getData().getPassCount() != null ? result.getData().getPassCount() + "间" : "");
        tv2.setText(result.getData().getPassRate() != null ? result.getData().getPassRate() : "");
        // The old list is emptied first, so if this month has no failed tasks the previous adapter
        // stays attached but shows nothing.
        if (recyclerView2.getAdapter() != null) {
            checkListAdapter2.setNewData(new ArrayList<>());
        }
        if (result.getData().getFailTaskVo() != null && result.getData().getFailTaskVo().size() > 0) {
            // A new adapter is built for each reply that has failed tasks and replaces the old
            // one.
            checkListAdapter2 = new RoomTaskVoAdapter(R.layout.item_taskvo, result.getData().getFailTaskVo());
            checkListAdapter2.setOnItemClickListener((adapter, view, position) -> {
                Bundle bundle = new Bundle();
                // The task id is read from the adapter's own data at the tapped position.
                // StaffWorkActivity is then opened with type 4, leader 0, and empty orderId and
                // checkUserId.
                bundle.putString("taskId", checkListAdapter2.getData().get(position).getTaskId());
                bundle.putString("orderId", "");
                bundle.putInt("type", 4);
                bundle.putInt("leader", 0);
                bundle.putString("checkUserId", "");
                UIUtil.toNextActivity(getActivity(), StaffWorkActivity.class, bundle);
            });
            recyclerView2.setAdapter(checkListAdapter2);
        }
    }


    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Requests bound through this converter are disposed when the fragment reaches ON_DESTROY,
        // not when its view is destroyed.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the fields inside the root view returned by the base class and keeps the Unbinder
        // for onDestroyView.
        unbinder = ButterKnife.bind(this, root);
        return root;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets every bound view field back to null. Calling unbind a second time on the same
        // binding throws IllegalStateException.
        unbinder.unbind();
    }
}
