/*
 * Shows one user's monthly room-check statistics for the hotel of the hosting
 * CleanCheckBaseActivity: a name and avatar, several count and rate figures, and two expandable
 * lists of task entries. initView creates the presenter, attaches this fragment as its view and
 * starts a user request and a month request. The replies come back through getUserInfo and
 * getMonthStatistics, which fill the bound views. The month field is the offset from the current
 * month that the arrows change; the label, every month request and every row tap build their dates
 * from it, so they all follow the same offset.
 */
package com.obtaren.oa.work.cleancheck.statistics;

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
import com.obtaren.oa.base.BaseViewMvpFragment;
import com.obtaren.oa.bean.UserAllRes;
import com.obtaren.oa.roombean.CleanStatisticsRes;
import com.obtaren.oa.roombean.MonthStatisticsRes;
import com.obtaren.oa.roombean.TaskVo;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.DateUtils;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.work.check.tj.WorkDayAdapter;
import com.obtaren.oa.work.clean.dailyclean.DailyCleanDetailActivity;
import com.obtaren.oa.work.clean.statistics.CleanRoomTimeActivity;
import com.obtaren.oa.work.cleancheck.CleanCheckBaseActivity;
import com.obtaren.oa.work.roomcheck.statistics.RoomCheckMineContact;
import com.obtaren.oa.work.roomcheck.statistics.RoomCheckMinePresenter;
import com.obtaren.oa.work.roomcheck.statistics.list.RoomCheckListActivity;
import com.obtaren.oa.work.roomcheck.statistics.list.RoomTaskVoAdapter;
import com.makeramen.roundedimageview.RoundedImageView;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;

public class RoomCheckMineTjFragment extends BaseViewMvpFragment<RoomCheckMinePresenter> implements RoomCheckMineContact
        .View {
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
    @BindView(R.id.tv_6)
    TextView tv6;
    @BindView(R.id.tv_7)
    TextView tv7;

    @BindView(R.id.rl_1)
    RelativeLayout rl1;
    @BindView(R.id.rl_2)
    RelativeLayout rl2;
    @BindView(R.id.rl_3)
    RelativeLayout rl3;
    @BindView(R.id.rl_4)
    RelativeLayout rl4;
    @BindView(R.id.rl_5)
    RelativeLayout rl5;
    @BindView(R.id.rl_6)
    RelativeLayout rl6;

    @BindView(R.id.ll_1)
    LinearLayout ll1;
    @BindView(R.id.ll_2)
    LinearLayout ll2;
    @BindView(R.id.ll_3)
    LinearLayout ll3;
    @BindView(R.id.ll_4)
    LinearLayout ll4;
    @BindView(R.id.ll_5)
    LinearLayout ll5;

    @BindView(R.id.recyclerView_1)
    RecyclerView recyclerView1;
    @BindView(R.id.recyclerView_2)
    RecyclerView recyclerView2;
    @BindView(R.id.recyclerView_3)
    RecyclerView recyclerView3;
    @BindView(R.id.recyclerView_4)
    RecyclerView recyclerView4;
    @BindView(R.id.recyclerView_5)
    RecyclerView recyclerView5;

    /**
     * Holds the handle from ButterKnife.bind in onCreateView; onDestroyView calls unbind on it,
     * which sets every bound view field back to null.
     */
    Unbinder unbinder;

    private WorkDayAdapter workDayAdapter1;
    private WorkDayAdapter workDayAdapter2;
    /**
     * Stays null until a month reply carries a non-empty fail list; it is replaced on each such
     * reply.
     */
    private RoomTaskVoAdapter checkListAdapter3;
    private WorkDayAdapter workDayAdapter4;

    /**
     * Stays null until a month reply carries a non-empty abnormal list; it is replaced on each
     * such reply.
     */
    private RoomTaskVoAdapter checkListAdapter5;

    /**
     * Offset from the current month, starting at 0: the left arrow lowers it and the right arrow
     * raises it, with no bound either way. For example, two left taps then one right tap leave -1.
     */
    private int month = 0;
    /**
     * Last month reply, or null before the first reply and after each arrow tap until the next
     * reply arrives; the row 3 and row 5 toggles read it.
     */
    private MonthStatisticsRes monthStatisticsRes;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_check_mine_tj;
    }


    @Override
    protected void initView(View view) {
        mPresenter = new RoomCheckMinePresenter();
        mPresenter.attachView(this);

        // One timestamp serves both requests, and each sign is computed from the same string that
        // is sent with it.
        String time = CommentUtil.getTime();
        tvMonth.setText(DateUtils.getMonthHz(DateUtils.getMonthFirstDay(), month));

        mPresenter.getUserInfo(CommentUtil.getGetSign(time), time, SharedUtil.getString(getActivity(), "userid", ""));
        // getActivity() must be a CleanCheckBaseActivity, or this cast throws ClassCastException;
        // the same holds for every other cast to it in this class.
        mPresenter.getMonthStatistics(CommentUtil.getGetSign(time), time, SharedUtil.getString(getActivity(),
                "userid", ""), ((CleanCheckBaseActivity) getActivity()).getCompany().getHotelId(), DateUtils
                .getMonthAgo2(DateUtils.getMonthFirstDay(), month), "1");

        initRecycler();
        setClick();

    }

    /**
     * Each list gets its own LinearLayoutManager because RecyclerView rejects a layout manager
     * that is already attached to another list.
     */
    private void initRecycler() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        recyclerView1.setLayoutManager(layoutManager);
        LinearLayoutManager layoutManager1 = new LinearLayoutManager(getActivity());
        recyclerView2.setLayoutManager(layoutManager1);
        LinearLayoutManager layoutManager2 = new LinearLayoutManager(getActivity());
        recyclerView3.setLayoutManager(layoutManager2);
        LinearLayoutManager layoutManager3 = new LinearLayoutManager(getActivity());
        recyclerView4.setLayoutManager(layoutManager3);
        LinearLayoutManager layoutManager4 = new LinearLayoutManager(getActivity());
        recyclerView5.setLayoutManager(layoutManager4);

    }

    /**
     * The arrows move the offset and reload the month; rows 1 and 2 open other screens, and rows 3
     * and 5 expand or collapse their lists.
     */
    private void setClick() {
        imgLeft.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The offset changes first, so the label and the request both use the new month.
                // The old figures are cleared before the request is sent, so a failed reply leaves
                // blank fields rather than the previous month's values.
                month--;
                tvMonth.setText(DateUtils.getMonthHz(DateUtils.getMonthFirstDay(), month));
                clearMonthStatistics();
                String time = CommentUtil.getTime();
                mPresenter.getMonthStatistics(CommentUtil.getGetSign(time), time, SharedUtil.getString(getActivity(),
                        "userid", ""), ((CleanCheckBaseActivity) getActivity()).getCompany().getHotelId(), DateUtils
                        .getMonthAgo2(DateUtils.getMonthFirstDay(), month), "1");
            }
        });
        imgRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same steps as the left arrow, one month forward.
                month++;
                tvMonth.setText(DateUtils.getMonthHz(DateUtils.getMonthFirstDay(), month));
                clearMonthStatistics();
                String time = CommentUtil.getTime();
                mPresenter.getMonthStatistics(CommentUtil.getGetSign(time), time, SharedUtil.getString(getActivity(),
                        "userid", ""), ((CleanCheckBaseActivity) getActivity()).getCompany().getHotelId(), DateUtils
                        .getMonthAgo2(DateUtils.getMonthFirstDay(), month), "1");

            }
        });

        rl1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The date is rebuilt from the offset at tap time, so it follows any arrow taps
                // made since the last reply arrived.
                Bundle bundle = new Bundle();
                bundle.putSerializable("hotel_id", ((CleanCheckBaseActivity) getActivity()).getCompany().getHotelId());
                bundle.putSerializable("date", DateUtils.getMonthAgo2(DateUtils
                        .getMonthFirstDay(), month));
                bundle.putInt("type", 2);
                UIUtil.toNextActivity(getActivity(), RoomCheckListActivity.class, bundle);
            }
        });

        rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("hotel_id", ((CleanCheckBaseActivity) getActivity()).getCompany().getHotelId());
                bundle.putSerializable("date", DateUtils.getMonthAgo2(DateUtils
                        .getMonthFirstDay(), month));
                bundle.putInt("type", 0);
                UIUtil.toNextActivity(getActivity(), CleanRoomTimeActivity.class, bundle);
            }
        });

        rl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps do nothing while no reply is held or the fail list is empty, so an empty
                // section cannot be opened. Otherwise each tap flips ll3 between visible and gone.
                if (monthStatisticsRes == null || monthStatisticsRes.getFailTaskVo() == null || monthStatisticsRes
                        .getFailTaskVo().size() <= 0)
                    return;
                ll3.setVisibility(ll3.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });

        rl4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        rl5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle as row 3, for the abnormal list and ll5.
                if (monthStatisticsRes == null || monthStatisticsRes.getAbnormalTaskVo() == null || monthStatisticsRes
                        .getAbnormalTaskVo().size() <= 0)
                    return;
                ll5.setVisibility(ll5.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            }
        });
        rl6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
    }

    /**
     * Empties the figures and lists so a month whose request fails shows nothing from another month.
     */
    private void clearMonthStatistics() {
        monthStatisticsRes = null;
        tv1.setText("");
        tv2.setText("");
        tv3.setText("");
        tv5.setText("");
        tv7.setText("");
        // checkListAdapter3 is assigned only together with recyclerView3's adapter, so a non-null
        // adapter means the field is set. The list is emptied in place, and the adapter stays
        // attached.
        if (recyclerView3.getAdapter() != null) {
            checkListAdapter3.setNewData(new ArrayList<TaskVo>());
        }
        if (recyclerView5.getAdapter() != null) {
            checkListAdapter5.setNewData(new ArrayList<TaskVo>());
        }
    }

    @Override
    public void getStatistics(BaseBean<CleanStatisticsRes> bean3) {
    }

    @Override
    public void getMonthStatistics(BaseBean<MonthStatisticsRes> bean5) {
        // The reply is stored first, so the row toggles see this month's lists.
        monthStatisticsRes = bean5.getData();
        // Each figure is blank when its value is null. Counts get the room unit suffix and the
        // average time gets a minutes suffix; for example, a count of 12 shows as "12间".
        tv1.setText(bean5.getData().getCount() != null ? bean5.getData().getCount() + "间" : "");
        tv2.setText(bean5.getData().getAverageTime() != null ? bean5.getData().getAverageTime() + "分钟" : "");
        tv3.setText(bean5.getData().getPassRate() != null ? bean5.getData().getPassRate() : "");

        tv7.setText(bean5.getData().getPassCount() != null ? bean5.getData().getPassCount() + "间" : "");
        tv5.setText(bean5.getData().getAbnormal() != null ? bean5.getData().getAbnormal() + "间" : "");
        // Old rows are emptied before the new lists are checked. A month with no fail or abnormal
        // entries therefore shows an empty list through the old adapter instead of the previous
        // month's rows.
        if (recyclerView3.getAdapter() != null) {
            checkListAdapter3.setNewData(new ArrayList<TaskVo>());
        }
        if (recyclerView5.getAdapter() != null) {
            checkListAdapter5.setNewData(new ArrayList<TaskVo>());
        }

        if (bean5.getData().getFailTaskVo() != null && bean5.getData().getFailTaskVo().size() > 0) {
            // The click handler reads the field at tap time, which is this adapter until a later
            // non-empty reply replaces it.
            checkListAdapter3 = new RoomTaskVoAdapter(R.layout.item_taskvo, bean5.getData().getFailTaskVo());
            checkListAdapter3.setOnItemClickListener((adapter, view, position) -> {
                Bundle bundle = new Bundle();
                // position indexes the adapter's current data, and the task id picks the entry
                // that the daily clean detail screen shows.
                bundle.putString("taskId", checkListAdapter3.getData().get(position).getTaskId());
                UIUtil.toNextActivity(getActivity(), DailyCleanDetailActivity.class, bundle);
            });
            recyclerView3.setAdapter(checkListAdapter3);
        }
        if (bean5.getData().getAbnormalTaskVo() != null && bean5.getData().getAbnormalTaskVo().size() > 0) {
            checkListAdapter5 = new RoomTaskVoAdapter(R.layout.item_taskvo, bean5.getData().getAbnormalTaskVo());
            checkListAdapter5.setOnItemClickListener((adapter, view, position) -> {
                Bundle bundle = new Bundle();
                bundle.putString("taskId", checkListAdapter5.getData().get(position).getTaskId());
                UIUtil.toNextActivity(getActivity(), DailyCleanDetailActivity.class, bundle);
            });
            recyclerView5.setAdapter(checkListAdapter5);
        }
    }

    @Override
    public void getUserInfo(BaseBean<UserAllRes> bean) {
        // A null reply leaves the name and avatar unchanged. A null or empty avatar keeps whatever
        // image the layout already shows.
        if (bean == null) return;
        tvName.setText(bean.getData().getNickName());
        if (bean.getData().getAvatar() == null || bean.getData().getAvatar().isEmpty()) return;
        // The default user image shows while the avatar loads and also if loading fails; the
        // avatar path goes through CommonMethod.checkUrl before Glide loads it.
        RequestOptions requestOptions = new RequestOptions()
                .error(R.drawable.users_s)
                .placeholder(R.drawable.users_s);
        Glide.with(getActivity()).load(CommonMethod.checkUrl(bean.getData().getAvatar())).apply(requestOptions).into
                (imgHead);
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

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Subscriptions converted with this are disposed when the fragment reaches ON_DESTROY.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // super.onCreateView supplies the inflated layout, and binding must follow it because the
        // views are looked up inside the returned view.
        View view = super.onCreateView(inflater, container, savedInstanceState);
        // ButterKnife 绑定 ，返回非空的Unbinder实例来解绑
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        // After unbind the view fields are null. A second unbind on the same binding throws
        // IllegalStateException.
        super.onDestroyView();
        unbinder.unbind();
    }

}
