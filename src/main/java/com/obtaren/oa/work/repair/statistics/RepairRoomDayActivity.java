/*
 * Shows one day's repair statistics for a hotel beside a calendar, and lets the user open that
 * day's task list or a failed task. initView creates and attaches a RoomCheckMinePresenter, then
 * requests today's statistics. onDayClick repeats the request for the tapped day, and the
 * presenter's reply arrives in getStatistics, which fills the counts and rebuilds the failed-task
 * list. Two fields carry state between these callbacks: `dates` holds the selected day for the
 * list screen, and `monthStatisticsRes` holds the latest response for the rl2 toggle. mPresenter
 * is only assigned in initView, so day clicks rely on initView having run first.
 */
package com.obtaren.oa.work.repair.statistics;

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
import com.obtaren.oa.work.repair.staff.work.StaffWorkActivity;
import com.obtaren.oa.work.roomcheck.statistics.RoomCheckMineContact;
import com.obtaren.oa.work.roomcheck.statistics.RoomCheckMinePresenter;
import com.obtaren.oa.work.roomcheck.statistics.list.RoomCheckListActivity;
import com.obtaren.oa.work.roomcheck.statistics.list.RoomTaskVoAdapter;

import java.util.ArrayList;
import java.util.Date;

public class RepairRoomDayActivity extends BaseMvpActivity<RoomCheckMinePresenter>
        implements RoomCheckMineContact.View, RobotoCalendarView.RobotoCalendarListener {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;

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
    @BindView(R.id.rl_2)
    RelativeLayout rl2;
    @BindView(R.id.ll_2)
    LinearLayout ll2;
    @BindView(R.id.recyclerView_2)
    RecyclerView recyclerView2;
    @BindView(R.id.tv_4)
    TextView tv4;
    @BindView(R.id.rl_3)
    RelativeLayout rl3;
    @BindView(R.id.ll_3)
    LinearLayout ll3;
    @BindView(R.id.recyclerView_3)
    RecyclerView recyclerView3;
    @BindView(R.id.robotoCalendarPicker)
    RobotoCalendarView robotoCalendarView;
    private LoadingDialog loadingDialog;
    /**
     * Replaced in initView by the "hotel_id" intent extra, which is null if the launching intent
     * did not set it.
     */
    private String hotelId = "";
    /**
     * Selected day as a string from DateUtils. It starts as today and changes on each day tap,
     * even before that day's response arrives, so rl1 always opens the tapped day.
     */
    private String dates;
    /**
     * Replaced on every response that has failed tasks and kept as-is otherwise, so it may still
     * hold a previous day's adapter.
     */
    private RoomTaskVoAdapter checkListAdapter2;
    /**
     * Latest response data. It stays null until the first getStatistics call, and rl2's click
     * handler checks for that.
     */
    private CleanStatisticsRes monthStatisticsRes;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills every @BindView field through the generated binding class; those fields are null
        // until this call.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_room_repair_day;
    }

    @Override
    public void initView() {
        // Dark status-bar icons are only available from API 23, so only that branch pairs a white
        // bar with dark font. Older devices get a black bar so the light icons stay readable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mImmersionBar
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .flymeOSStatusBarFontColor(R.color.black)
                    .init();
        } else {
            mImmersionBar
                    .statusBarColor(R.color.black)
                    .fitsSystemWindows(true)
                    .init();
        }

        // The null check creates the dialog only once, even if initView runs again.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }

        tvTitle.setText("维修日历");
        hotelId = getIntent().getStringExtra("hotel_id");

        // Attaching this view lets the presenter deliver its results to the View callbacks below,
        // including getStatistics.
        mPresenter = new RoomCheckMinePresenter();
        mPresenter.attachView(this);
        robotoCalendarView.setRobotoCalendarListener(this);
        robotoCalendarView.setShortWeekDays(true);
        robotoCalendarView.showDateTitle(true);
        //设置当前时间
        robotoCalendarView.setDate(new Date());
        // Set together with the calendar's date so the highlighted day and the stored day agree at
        // start.
        dates = DateUtils.getCurrentDate();
        initRecycler();
        String time = CommentUtil.getTime();
        // The signature is derived from the same timestamp that is sent with it. The arguments
        // match onDayClick's request except for the date.
        mPresenter.getStatistics(CommentUtil.getGetSign(time), time, SharedUtil.getString(this,"userid",""), hotelId,  DateUtils.getCurrentDate(),"3");
    }

    /**
     * Each RecyclerView gets its own LinearLayoutManager because one manager cannot be attached to
     * two RecyclerViews.
     */
    private void initRecycler() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView1.setLayoutManager(manager);

        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        recyclerView2.setLayoutManager(manager1);

        LinearLayoutManager manager2 = new LinearLayoutManager(this);
        recyclerView3.setLayoutManager(manager2);
    }

    @Override
    public void initData() {

    }

    @Override
    public void setClick() {
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("统计");
        // Despite its label, this button only closes the screen, the same as the back control.
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Opens the list screen for the currently selected day and hotel, with a type code of 5.
        rl1.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("hotel_id", hotelId);
            bundle.putSerializable("date", dates);
            bundle.putInt("type", 5);
            UIUtil.toNextActivity(this, RoomCheckListActivity.class, bundle);
        });
        rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle only works when the latest response has at least one failed task;
                // otherwise the click does nothing. For example, with 2 failures and ll2 visible,
                // a click hides ll2 and the next click shows it again.
                if (monthStatisticsRes != null && monthStatisticsRes.getFailTaskVo() != null && monthStatisticsRes.getFailTaskVo().size() > 0) {
                    ll2.setVisibility(ll2.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void onDayClick(Date date) {
        dates = DateUtils.getTime(date);
        String time = CommentUtil.getTime();
        // Sends the same request as initView but for the tapped day, so the counts and list
        // refresh when getStatistics fires.
        mPresenter.getStatistics(CommentUtil.getGetSign(time), time, SharedUtil.getString(this,"userid",""), hotelId,  DateUtils.getTime(date),"3");
    }

    @Override
    public void onDayLongClick(Date date) {

    }

    @Override
    public void onLeftButtonClick(String currentMonth) {

    }

    @Override
    public void onRightButtonClick(String currentMonth) {

    }

    @Override
    public void onError(Throwable throwable) {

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
    public void getUserInfo(BaseBean<UserAllRes> userInfo) {

    }

    @Override
    public void getMonthStatistics(BaseBean<MonthStatisticsRes> monthStatisticsRes) {

    }
    @Override
    public void getStatistics(BaseBean<CleanStatisticsRes> monthStatisticsRes) {
        // Stored first so the rl2 toggle sees this response. Null count fields show as empty text;
        // present ones get a unit suffix, for example a count of 12 becomes "12间".
        this.monthStatisticsRes = monthStatisticsRes.getData();
        tv1.setText(monthStatisticsRes.getData().getCount() != null ? monthStatisticsRes.getData().getCount() + "间" : "");
        tv2.setText(monthStatisticsRes.getData().getPassRate() != null ? monthStatisticsRes.getData().getPassRate() : "");
        tv4.setText(monthStatisticsRes.getData().getPassCount() != null ? monthStatisticsRes.getData().getPassCount() + "间" : "");

        // Empties the adapter left from the previous response. A new adapter is only built when
        // failures exist, so without this step a day with no failures would keep showing the
        // earlier day's rows.
        if (recyclerView2.getAdapter() != null) {
            checkListAdapter2.setNewData(new ArrayList<>());
        }
        if (monthStatisticsRes.getData().getFailTaskVo() != null && monthStatisticsRes.getData().getFailTaskVo().size() > 0) {
            checkListAdapter2 = new RoomTaskVoAdapter(R.layout.item_taskvo, monthStatisticsRes.getData().getFailTaskVo());
            // The click looks up the task id by position in this adapter's list and opens the
            // staff work screen for that task with type 4 and leader 0.
            checkListAdapter2.setOnItemClickListener((adapter, view, position) -> {
                Bundle bundle = new Bundle();
                bundle.putString("taskId", checkListAdapter2.getData().get(position).getTaskId());
                bundle.putString("orderId", "");
                bundle.putInt("type", 4);
                bundle.putInt("leader", 0);
                bundle.putString("checkUserId", "");
                UIUtil.toNextActivity(this, StaffWorkActivity.class, bundle);
            });
            recyclerView2.setAdapter(checkListAdapter2);
        }
    }

}
