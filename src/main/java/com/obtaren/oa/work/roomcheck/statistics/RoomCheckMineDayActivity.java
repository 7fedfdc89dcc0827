/*
 * Shows a calendar of room checks for one hotel and, for the tapped day, a count fetched from the
 * server. The hotel id arrives in the launching intent. initView attaches the presenter and at
 * once requests today's statistics, and each calendar tap requests that day's. Results come back
 * through getStatistics. The chosen date is kept in dates so the room row can open the list screen
 * for that same day.
 */
package com.obtaren.oa.work.roomcheck.statistics;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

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
import com.obtaren.oa.work.roomcheck.statistics.list.RoomCheckListActivity;

import java.util.Date;

public class RoomCheckMineDayActivity extends BaseMvpActivity<RoomCheckMinePresenter> implements RoomCheckMineContact.View, RobotoCalendarView.RobotoCalendarListener {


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
    @BindView(R.id.rl_1)
    RelativeLayout rlRoom;
    @BindView(R.id.robotoCalendarPicker)
    RobotoCalendarView robotoCalendarView;
    /**
     * Date string of the day last chosen, starting at today. The room row passes it on as "date",
     * so it is updated with each day request.
     */
    private String dates;

    private LoadingDialog loadingDialog;

    /**
     * Replaced in initView by the intent's "hotel_id" extra, which is null if the extra is absent.
     * It is sent with every statistics request and passed on to the list screen.
     */
    private String hotelId = "";

    @Override
    public void initView() {
        // On API 23 and up the status bar gets a white background with dark icons. Older versions
        // cannot darken the icons, so they get a black bar instead.
        if (Build.VERSION.SDK_INT >= 23) {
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
        // The dialog is created once and reused by showLoading and hideLoading, which the
        // presenter calls around each statistics request.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        tvTitle.setText("查房日历");
        hotelId = getIntent().getStringExtra("hotel_id");
        // The presenter must be attached before the first request below, since its methods return
        // without doing anything while no view is attached.
        mPresenter = new RoomCheckMinePresenter();
        mPresenter.attachView(this);
        robotoCalendarView.setRobotoCalendarListener(this);
        robotoCalendarView.setShortWeekDays(true);
        robotoCalendarView.showDateTitle(true);
        // Opens the calendar on the current date, matching the initial request that follows.
        robotoCalendarView.setDate(new Date());
        dates = DateUtils.getCurrentDate();
        String time = CommentUtil.getTime();
        // The signature is computed from the same time string that is sent with it, and today's
        // date fills the type position.
        mPresenter.getStatistics(CommentUtil.getGetSign(time), time, SharedUtil.getString(this, "userid",""),hotelId,DateUtils.getCurrentDate(),"2");
    }

    @Override
    public void initData() {

    }

    @Override
    public void setClick() {
        // The right-hand title button is shown and, like the back row, only closes this screen.
        tvRight.setVisibility(View.VISIBLE);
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
        // Sends hotel_id, the last chosen day and type 0 to the list screen. Tapping before any
        // day is chosen sends today's date.
        rlRoom.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putSerializable("hotel_id", hotelId);
            bundle.putSerializable("date", dates);
            bundle.putInt("type", 0);
            UIUtil.toNextActivity(this, RoomCheckListActivity.class, bundle);
        });
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_room_check_mine_day;
    }

    /**
     * Errors are ignored here; the presenter's error handler already hides the dialog.
     */
    @Override
    public void onError(Throwable e) {

    }

    /**
     * This screen only requests day statistics, so the user info and month callbacks stay empty.
     */
    @Override
    public void getUserInfo(BaseBean<UserAllRes> baseBean) {

    }

    @Override
    public void getMonthStatistics(BaseBean<MonthStatisticsRes> baseBean) {

    }

    @Override
    public void getStatistics(BaseBean<CleanStatisticsRes> baseBean) {
        // Shows the count followed by a unit suffix, or clears the text when the reply has no
        // count.
        tv1.setText(baseBean.getData().getCount()!=null?baseBean.getData().getCount()+"间":"");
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
    public void onDayClick(Date date) {
        // dates is updated before the request, so the room row opens the list for this day even
        // while its count is still loading. The same DateUtils.getTime string is both stored and
        // sent.
        dates = DateUtils.getTime(date);
        String time = CommentUtil.getTime();
        mPresenter.getStatistics(CommentUtil.getGetSign(time), time, SharedUtil.getString(this, "userid",""),hotelId,DateUtils.getTime(date),"2");
    }

    /**
     * Long presses and the calendar's left and right button callbacks trigger nothing; only single
     * day taps load data.
     */
    @Override
    public void onDayLongClick(Date date) {

    }

    @Override
    public void onRightButtonClick(String s) {

    }

    @Override
    public void onLeftButtonClick(String s) {

    }
}
