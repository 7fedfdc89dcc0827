/*
 * Shows one day's cleaning statistics for a hotel, chosen on a calendar. Each time a day is set,
 * first today in initView and then any clicked day in onDayClick, a signed getStatistics request
 * goes through RoomCheckMinePresenter, and the response arrives in getStatistics. That method
 * fills the summary texts and rebuilds the two task lists. The rows rl1 and rl2 open other screens
 * for the selected day, and rl3 and rl5 show or hide their lists. The last response and the
 * selected date string are kept in fields so these click handlers can read them later.
 */
package com.obtaren.oa.work.clean.statistics;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpActivity;
import com.obtaren.oa.bean.UserAllRes;
import com.obtaren.oa.roombean.CleanStatisticsRes;
import com.obtaren.oa.roombean.MonthStatisticsRes;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.DateUtils;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.widget.LoadingDialog;
import com.obtaren.oa.widget.RobotoCalendarView;
import com.obtaren.oa.work.check.tj.WorkDayAdapter;
import com.obtaren.oa.work.clean.dailyclean.DailyCleanDetailActivity;
import com.obtaren.oa.work.roomcheck.statistics.RoomCheckMineContact;
import com.obtaren.oa.work.roomcheck.statistics.RoomCheckMinePresenter;
import com.obtaren.oa.work.roomcheck.statistics.list.RoomCheckListActivity;
import com.obtaren.oa.work.roomcheck.statistics.list.RoomTaskVoAdapter;

import java.util.ArrayList;
import java.util.Date;

/**
 * Description:日期报表
 */
public class CleanRoomDayActivity extends BaseMvpActivity<RoomCheckMinePresenter> implements RoomCheckMineContact.View, RobotoCalendarView.RobotoCalendarListener {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.robotoCalendarPicker)
    RobotoCalendarView robotoCalendarView;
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

    private WorkDayAdapter workDayAdapter1;
    private WorkDayAdapter workDayAdapter2;
    /**
     * Adapters for the lists under rl3 and rl5; getStatistics creates a new one each time the
     * response has items for that list.
     */
    private RoomTaskVoAdapter checkListAdapter3;
    private RoomTaskVoAdapter checkListAdapter5;
    /**
     * The last response from getStatistics, or null before the first one arrives; the rl3 and rl5
     * toggles read it to decide whether there is anything to show.
     */
    private CleanStatisticsRes monthStatisticsRes;

    private LoadingDialog loadingDialog;
    /**
     * The date of the selected day as a string, set on load and on every day click before its
     * response arrives, and sent to the detail screens that rl1 and rl2 open.
     */
    private String dates;
    /**
     * Replaced in initView by the "hotel_id" intent extra, which getStringExtra returns as null if
     * the extra is absent; it is sent with every statistics request and every detail screen.
     */
    private String hotelId = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_room_clean_mine_day;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through CleanRoomDayActivity_ViewBinding, using views from
        // this activity's window.
        ButterKnife.bind(this);
    }

    @Override
    public void initView() {
        // On API 23 (M) and later, a white status bar with dark icons is used; older versions get
        // a black bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true)
                    .flymeOSStatusBarFontColor(R.color.black).init();
        } else {
            mImmersionBar.statusBarColor(R.color.black).fitsSystemWindows(true).init();
        }
        // Creates the dialog only once, so a later call reuses the existing instance for
        // showLoading and hideLoading.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        tvTitle.setText("保洁日历");
        hotelId = getIntent().getStringExtra("hotel_id");
        mPresenter = new RoomCheckMinePresenter();
        // The presenter must be attached before the getStatistics call below, because the response
        // comes back to this view.
        mPresenter.attachView(this);

        initRecycler();
        robotoCalendarView.setRobotoCalendarListener(this);
        robotoCalendarView.setShortWeekDays(true);
        robotoCalendarView.showDateTitle(true);
        // Points the calendar at today so that it matches the first request, which also asks for
        // the current date.
        robotoCalendarView.setDate(new Date());

        dates = DateUtils.getCurrentDate();
        // A fresh timestamp is signed and sent with the request, together with the stored "userid"
        // (empty if none is stored) and a fixed "1" as the last argument.
        String time = CommentUtil.getTime();
        mPresenter.getStatistics(CommentUtil.getGetSign(time), time, SharedUtil.getString(this, "userid", ""),
                hotelId, DateUtils.getCurrentDate(), "1");
    }

    /**
     * Each RecyclerView gets its own LinearLayoutManager; one instance cannot be shared between
     * RecyclerViews.
     */
    private void initRecycler() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView1.setLayoutManager(manager);
        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        recyclerView2.setLayoutManager(manager1);
        LinearLayoutManager manager2 = new LinearLayoutManager(this);
        recyclerView3.setLayoutManager(manager2);
        LinearLayoutManager manager3 = new LinearLayoutManager(this);
        recyclerView4.setLayoutManager(manager3);
        LinearLayoutManager manager4 = new LinearLayoutManager(this);
        recyclerView5.setLayoutManager(manager4);
    }

    @Override
    public void initData() {
    }

    @Override
    public void setClick() {
        tvRight.setVisibility(View.VISIBLE);
        // The right-hand title button and the back row both just close the screen.
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Opens RoomCheckListActivity with type 3 for the currently selected date and hotel.
        rl1.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("hotel_id", hotelId);
            bundle.putSerializable("date", dates);
            bundle.putInt("type", 3);
            UIUtil.toNextActivity(this, RoomCheckListActivity.class, bundle);
        });

        // Opens CleanRoomTimeActivity with type 1 for the same hotel and date.
        rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("hotel_id", hotelId);
                bundle.putSerializable("date", dates);
                bundle.putInt("type", 1);
                UIUtil.toNextActivity(CleanRoomDayActivity.this, CleanRoomTimeActivity.class, bundle);
            }
        });

        rl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Toggles the list only when the last response holds at least one failed task, so
                // an empty section never expands.
                if (monthStatisticsRes == null || monthStatisticsRes.getFailTaskVo() == null
                        || monthStatisticsRes.getFailTaskVo().size() <= 0) {
                    return;
                }
                // Flips between VISIBLE and GONE on each click; GONE also frees the list's space
                // in the layout.
                ll3.setVisibility(ll3.getVisibility()==View.VISIBLE?View.GONE:View.VISIBLE);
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
                // Same rule as rl3, applied to the abnormal task list and ll5.
                if (monthStatisticsRes == null || monthStatisticsRes.getAbnormalTaskVo() == null
                        || monthStatisticsRes.getAbnormalTaskVo().size() <= 0) {
                    return;
                }
                ll5.setVisibility(ll5.getVisibility()==View.VISIBLE?View.GONE:View.VISIBLE);
            }
        });

        rl6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void getMonthStatistics(BaseBean<MonthStatisticsRes> baseBean) {

    }

    @Override
    public void getStatistics(BaseBean<CleanStatisticsRes> baseBean) {
        // Kept for the rl3 and rl5 toggles, which check the list sizes of the latest day.
        monthStatisticsRes = baseBean.getData();
        // Each summary text shows its value plus a unit suffix, or empty text when the value is
        // null; tv3 shows the pass rate without a suffix.
        tv1.setText(baseBean.getData().getCount() != null ? baseBean.getData().getCount() + "间" : "");
        tv2.setText(baseBean.getData().getAverageTime() != null ? baseBean.getData().getAverageTime() + "分钟" : "");
        tv3.setText(baseBean.getData().getPassRate() != null ? baseBean.getData().getPassRate() : "");

        tv7.setText(baseBean.getData().getPassCount() != null ? baseBean.getData().getPassCount() + "间" : "");
        tv5.setText(baseBean.getData().getAbnormal() != null ? baseBean.getData().getAbnormal() + "间" : "");
        // Empties the lists left over from the previous day first, so a day with no failed or
        // abnormal tasks does not keep showing the old rows. The adapter is only non-null once a
        // list has been set.
        if (recyclerView3.getAdapter() != null) {
            checkListAdapter3.setNewData(new ArrayList<>());
        }
        if (recyclerView5.getAdapter() != null) {
            checkListAdapter5.setNewData(new ArrayList<>());

        }

        // A new adapter is built only when the list has items; otherwise the emptied adapter from
        // the step above stays attached.
        if (baseBean.getData().getFailTaskVo() != null && baseBean.getData().getFailTaskVo().size() > 0) {
            checkListAdapter3 = new RoomTaskVoAdapter(R.layout.item_taskvo, baseBean.getData().getFailTaskVo());
            checkListAdapter3.setOnItemClickListener((adapter, view, i) -> {
                Bundle bundle = new Bundle();
                // Reads the task id from the adapter's current data at the clicked position and
                // opens DailyCleanDetailActivity for that task.
                bundle.putString("taskId", checkListAdapter3.getData().get(i).getTaskId());
                UIUtil.toNextActivity(CleanRoomDayActivity.this, DailyCleanDetailActivity.class, bundle);
            });
            recyclerView3.setAdapter(checkListAdapter3);
        }
        if (baseBean.getData().getAbnormalTaskVo() != null && baseBean.getData().getAbnormalTaskVo().size() > 0) {
            checkListAdapter5 = new RoomTaskVoAdapter(R.layout.item_taskvo, baseBean.getData().getAbnormalTaskVo());
            checkListAdapter5.setOnItemClickListener((adapter, view, i) -> {
                Bundle bundle = new Bundle();
                // Same as the rl3 list: the clicked abnormal task's id opens its
                // DailyCleanDetailActivity.
                bundle.putString("taskId", checkListAdapter5.getData().get(i).getTaskId());
                UIUtil.toNextActivity(CleanRoomDayActivity.this, DailyCleanDetailActivity.class, bundle);
            });
            recyclerView5.setAdapter(checkListAdapter5);
        }
    }

    @Override
    public void getUserInfo(BaseBean<UserAllRes> baseBean) {

    }

    @Override
    public void onLeftButtonClick(String leftButtonLabel) {

    }

    @Override
    public void onRightButtonClick(String rightButtonLabel) {

    }

    @Override
    public void onDayClick(Date date) {
        // Stores the clicked day first, so rl1 and rl2 use the new date even before its statistics
        // arrive.
        dates = DateUtils.getTime(date);
        String time = CommentUtil.getTime();
        // Sends the same signed request as initView, but for the clicked day; getStatistics then
        // replaces the figures and lists.
        mPresenter.getStatistics(CommentUtil.getGetSign(time), time, SharedUtil.getString(this, "userid", ""),
                hotelId, DateUtils.getTime(date), "1");
    }

    @Override
    public void onDayLongClick(Date date) {
    }

    @Override
    public void showLoading() {
        // Both guards skip the dialog if showLoading or hideLoading is called before initView has
        // created it.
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
}
