/*
 * Shows one user's cleaning statistics for one month inside CleanActivity. initView attaches a
 * RoomCheckMinePresenter and requests the user profile and the figures for the month offset held
 * in month; the presenter answers through getUserInfo and getMonthStatistics. The arrow buttons
 * shift month by one, relabel it, blank the shown figures and request again. The row clicks open
 * detail screens with the hotel id from CleanActivity and the same month date. The latest response
 * is kept in monthStatisticsRes so the failed-task and abnormal-task rows can expand their lists
 * only when those lists hold items.
 */
package com.obtaren.oa.work.clean.statistics;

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
import com.obtaren.oa.work.clean.CleanActivity;
import com.obtaren.oa.work.clean.dailyclean.DailyCleanDetailActivity;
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
 * Of the view callbacks, only getUserInfo and getMonthStatistics change the screen.
 */
public class StatisticsFragment extends BaseMvpFragment<RoomCheckMinePresenter> implements RoomCheckMineContact.View {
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

    @BindView(R.id.tv_7)
    TextView tv7;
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

    @BindView(R.id.rl_6)
    RelativeLayout rl6;

    /**
     * Holds the latest month response data, and is null after a month switch until the next
     * response arrives; the rl3 and rl5 clicks read it to decide whether their lists may toggle.
     */
    private MonthStatisticsRes monthStatisticsRes;

    Unbinder unbinder;

    private WorkDayAdapter workDayAdapter1, workDayAdapter2;
    /**
     * These are replaced on every response that carries failed or abnormal tasks. Each is touched
     * only after checking that its RecyclerView has an adapter, and that adapter is only ever set
     * to this same field, so the check also proves the field is non-null.
     */
    private RoomTaskVoAdapter checkListAdapter3, checkListAdapter5;

    /**
     * Only the arrows change this and nothing bounds it: after two left taps it is -2, and every
     * label and request then uses DateUtils with the first day of the current month shifted by -2.
     */
    private int month = 0;//0代表当月，-1代表上个月

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_statics_person;
    }


    /**
     * Subscriptions converted with this are disposed at the fragment's ON_DESTROY rather than when
     * its view is destroyed.
     */
    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // The Unbinder is kept so onDestroyView can null every bound view field again.
        unbinder = ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls all bound view fields; calling it a second time on the same binding throws
        // IllegalStateException.
        unbinder.unbind();
    }

    @Override
    protected void initView(View view) {
        tvTitle.setText("统计");
        tvRight.setText("保洁日历");
        tvRight.setVisibility(View.VISIBLE);

        // Attaching before the requests below lets the presenter deliver both results back to this
        // fragment.
        mPresenter = new RoomCheckMinePresenter();
        mPresenter.attachView(this);
        // One timestamp and the sign computed from it serve both requests. The user id comes from
        // shared preferences under "userid", with an empty string as the default. The hotel id
        // comes from a cast of getActivity() to CleanActivity, so any other host would throw
        // ClassCastException.
        String times = CommentUtil.getTime();
        // The label and the month request are derived from the same first-of-month date and
        // offset, so they always name the same month.
        tvMonth.setText(DateUtils.getMonthHz(DateUtils.getMonthFirstDay(), month));
        //获取基本信息
        mPresenter.getUserInfo(CommentUtil.getGetSign(times), times, SharedUtil.getString(getActivity(), "userid", ""));
        //获取统计数据
        mPresenter.getMonthStatistics(CommentUtil.getGetSign(times), times,
                SharedUtil.getString(getActivity(), "userid", ""), ((CleanActivity) getActivity()).getCompany().getHotelId(),
                DateUtils.getMonthAgo2(DateUtils.getMonthFirstDay(), month), "1");
        initRecycler();
        setClick();
    }

    /**
     * Each RecyclerView gets its own LinearLayoutManager, because one layout manager cannot be
     * attached to two RecyclerViews; only lists 3 and 5 receive adapters in this class.
     */
    private void initRecycler() {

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

    /**
     * Every handler below that needs the hotel id reads it from the hosting CleanActivity at click
     * time.
     */
    private void setClick() {
        llBack.setOnClickListener(view -> {
            getActivity().finish();
        });

        // Opens the calendar screen with only the hotel id; unlike the row clicks, it passes no
        // month date.
        tvRight.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("hotel_id", ((CleanActivity) getActivity()).getCompany().getHotelId());
            UIUtil.toNextActivity(getActivity(), CleanRoomDayActivity.class, bundle);
        });

        // Moves one month back, e.g. from 0 to -1, using the same request arguments as initView
        // apart from the new offset.
        imgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The label switches to the new month at once and the previous month's figures
                // are cleared until the response arrives.
                month -= 1;
                tvMonth.setText(DateUtils.getMonthHz(DateUtils.getMonthFirstDay(), month));
                clearMonthStatistics();
                String times = CommentUtil.getTime();
                //获取统计数据
                mPresenter.getMonthStatistics(CommentUtil.getGetSign(times), times,
                        SharedUtil.getString(getActivity(), "userid", ""), ((CleanActivity) getActivity()).getCompany().getHotelId(),
                        DateUtils.getMonthAgo2(DateUtils.getMonthFirstDay(), month), "1");
            }
        });

        // Mirrors the left arrow with month raised by one, e.g. -2 becomes -1, keeping the same
        // relabel, clear and request order.
        imgRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                month += 1;
                tvMonth.setText(DateUtils.getMonthHz(DateUtils.getMonthFirstDay(), month));
                clearMonthStatistics();
                String times = CommentUtil.getTime();
                //获取统计数据
                mPresenter.getMonthStatistics(CommentUtil.getGetSign(times), times,
                        SharedUtil.getString(getActivity(), "userid", ""), ((CleanActivity) getActivity()).getCompany().getHotelId(),
                        DateUtils.getMonthAgo2(DateUtils.getMonthFirstDay(), month), "1");
            }
        });

        // The date is recomputed from month on each click, so it matches the label even while that
        // month's response is still pending.
        rl1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("hotel_id", ((CleanActivity) getActivity()).getCompany().getHotelId());
                bundle.putSerializable("date", DateUtils.getMonthAgo2(DateUtils.getMonthFirstDay(), month));
                bundle.putInt("type", 2);
                UIUtil.toNextActivity(getActivity(), RoomCheckListActivity.class, bundle);
            }
        });
        // Passes the same hotel id and date as rl1, but opens CleanRoomTimeActivity with type 0.
        rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("hotel_id", ((CleanActivity) getActivity()).getCompany().getHotelId());
                bundle.putSerializable("date", DateUtils.getMonthAgo2(DateUtils.getMonthFirstDay(), month));
                bundle.putInt("type", 0);
                UIUtil.toNextActivity(getActivity(), CleanRoomTimeActivity.class, bundle);
            }
        });
        // Expands or collapses ll3 only when the stored response has failed tasks; after a month
        // switch the stored response is null, so taps do nothing until new data arrives.
        rl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (monthStatisticsRes != null) {
                    if (monthStatisticsRes.getFailTaskVo() != null) {
                        if (monthStatisticsRes.getFailTaskVo().size() > 0) {
                            ll3.setVisibility(ll3.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                        }
                    }
                }
            }
        });
        rl4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // Applies the same toggle rule to ll5, gated on the abnormal-task list.
        rl5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (monthStatisticsRes != null) {
                    if (monthStatisticsRes.getAbnormalTaskVo() != null) {
                        if (monthStatisticsRes.getAbnormalTaskVo().size() > 0) {
                            ll5.setVisibility(ll5.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                        }
                    }
                }
            }
        });
        rl6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    /**
     * Empties the figures and lists so a month whose request fails shows nothing from another month.
     */
    private void clearMonthStatistics() {
        // Nulling the stored response also disables the rl3 and rl5 toggles until the next
        // response.
        this.monthStatisticsRes = null;
        tv1.setText("");
        tv2.setText("");
        tv3.setText("");
        tv7.setText("");
        tv5.setText("");
        // The adapter check keeps checkListAdapter3 from being used before any response with
        // failed tasks has created it.
        if (recyclerView3.getAdapter() != null)
            checkListAdapter3.setNewData(new ArrayList());
        if (recyclerView5.getAdapter() != null)
            checkListAdapter5.setNewData(new ArrayList());
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    //基本信息返回
    @Override
    public void getUserInfo(BaseBean<UserAllRes> user) {
        // A null wrapper leaves name and avatar unchanged; an empty or null avatar skips the image
        // load, so the head image keeps what it already shows.
        if (user != null) {
            tvName.setText(user.getData().getNickName());
            //设置头像
            if (user.getData().getAvatar() != null && !user.getData().getAvatar().isEmpty()) {
                // The same drawable shows while the image loads and when the load fails.
                RequestOptions options = new RequestOptions()
                        .error(R.drawable.users_s)
                        .placeholder(R.drawable.users_s);

                // The avatar string is passed through CommonMethod.checkUrl before Glide loads it
                // into the rounded head image, with the load tied to the hosting activity.
                Glide.with(getActivity()).load(CommonMethod.checkUrl(user.getData().getAvatar())).apply(options).into(imgHead);
            }
        }
    }

    @Override
    public void getMonthStatistics(BaseBean<MonthStatisticsRes> monthStatisticsRes) {
        // The data is stored first so the row toggles can see it. Each figure gets a unit suffix,
        // or an empty string when the value is null: a count of 12 shows as "12间", while the pass
        // rate is shown as given, with no suffix.
        this.monthStatisticsRes = monthStatisticsRes.getData();
        tv1.setText(monthStatisticsRes.getData().getCount() != null ? monthStatisticsRes.getData().getCount() + "间" : "");
        tv2.setText(monthStatisticsRes.getData().getAverageTime() != null ? monthStatisticsRes.getData().getAverageTime() + "分钟" : "");
        tv3.setText(monthStatisticsRes.getData().getPassRate() != null ? monthStatisticsRes.getData().getPassRate() : "");
        tv7.setText(monthStatisticsRes.getData().getPassCount() != null ? monthStatisticsRes.getData().getPassCount() + "间" : "");
        tv5.setText(monthStatisticsRes.getData().getAbnormal() != null ? monthStatisticsRes.getData().getAbnormal() + "间" : "");

        // Old lists are emptied before any new adapter is made, so a month without failed or
        // abnormal tasks keeps the old adapter attached but shows no rows.
        if (recyclerView3.getAdapter() != null)
            checkListAdapter3.setNewData(new ArrayList());
        if (recyclerView5.getAdapter() != null)
            checkListAdapter5.setNewData(new ArrayList());

        if (monthStatisticsRes.getData().getFailTaskVo() != null) {
            if (monthStatisticsRes.getData().getFailTaskVo().size() > 0) {
                // A fresh adapter is built for each response; its item click reads the taskId at
                // the clicked position from the adapter's own data and opens
                // DailyCleanDetailActivity with it.
                checkListAdapter3 = new RoomTaskVoAdapter(R.layout.item_taskvo, monthStatisticsRes.getData().getFailTaskVo());
                checkListAdapter3.setOnItemClickListener((adapter, view, position) -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("taskId", checkListAdapter3.getData().get(position).getTaskId());
                    UIUtil.toNextActivity(getActivity(), DailyCleanDetailActivity.class, bundle);
                });
                recyclerView3.setAdapter(checkListAdapter3);
            }
        }

        // Abnormal tasks follow the same rule, using checkListAdapter5 and recyclerView5.
        if (monthStatisticsRes.getData().getAbnormalTaskVo() != null) {
            if (monthStatisticsRes.getData().getAbnormalTaskVo().size() > 0) {
                checkListAdapter5 = new RoomTaskVoAdapter(R.layout.item_taskvo, monthStatisticsRes.getData().getAbnormalTaskVo());
                checkListAdapter5.setOnItemClickListener((adapter, view, position) -> {
                    Bundle bundle = new Bundle();
                    bundle.putString("taskId", checkListAdapter5.getData().get(position).getTaskId());
                    UIUtil.toNextActivity(getActivity(), DailyCleanDetailActivity.class, bundle);
                });
                recyclerView5.setAdapter(checkListAdapter5);
            }
        }
    }

    @Override
    public void getStatistics(BaseBean<CleanStatisticsRes> statistics) {

    }

    @Override
    public void onError(Throwable e) {

    }
}
