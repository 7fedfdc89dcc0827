/*
 * Shows a calendar and the number of rooms patrolled on the chosen day for the hotel whose id
 * comes in the "hotel_id" intent extra. initView styles the status bar, attaches an
 * InspectionTjPresenter and requests today's count. onDayClick stores the picked date in `dates`
 * and requests that day, and getDayPatrol writes the total. Tapping the total opens
 * InspectionTotalListActivity with the hotel id, the last chosen date and type 3. The back row
 * finishes the activity.
 */
package com.obtaren.oa.work.inspectionroom.inspectionStatistics;

import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpActivity;
import com.obtaren.oa.bean.InspectionDayPatrolBean;
import com.obtaren.oa.bean.InspectionHotelMonthBean;
import com.obtaren.oa.bean.InspectionStatisticsBean;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.DateUtils;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.widget.LoadingDialog;
import com.obtaren.oa.widget.RobotoCalendarView;

import java.util.Date;

/**
 * 包名 : com.obtaren.oa.work.inspectionroom.inspectionStatistics
 * 内容  巡房日历
 */
public class InspectionRoomDayActivity extends BaseMvpActivity<InspectionTjPresenter> implements RobotoCalendarView.RobotoCalendarListener, InspectionTjContact.View {

    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.robotoCalendarPicker)
    RobotoCalendarView robotoCalendarView;
    @BindView(R.id.room_total)
    TextView roomTotal;
    @BindView(R.id.my_room_total)
    RelativeLayout myRoomTotal;
    private LoadingDialog loadingDialog;
    /**
     * Starts empty and is replaced in initView by the intent extra, which is null if the extra is
     * absent.
     */
    private String hotelId = "";
    /**
     * The last day requested, set in initView and again on every day click. It is passed to the
     * total list so that the list opens for the same day as the shown count.
     */
    private String dates;

    @Override
    public int getLayoutId() {
        return R.layout.activity_inspection_room_day;
    }

    @Override
    public void initView() {
        // On API 23 and above the status bar is white with dark text; below that it is black with
        // the default light text.
        if (Build.VERSION.SDK_INT >= 23) {
            mImmersionBar
                    .fitsSystemWindows(true)//解决状态栏和布局重叠问题，任选其一，默认为false，当为true时一定要指定statusBarColor()，不然状态栏为透明色，还有一些重载方法
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true)//状态栏字体是深色，不写默认为亮色
                    .flymeOSStatusBarFontColor(R.color.black)  //修改flyme OS 状态栏字体颜色
                    .init();
        } else {
            mImmersionBar
                    .statusBarColor(R.color.black)
                    .fitsSystemWindows(true)//解决状态栏和布局重叠问题，任选其一，默认为false，当为true时一定要指定statusBarColor()
                    .init();
        }
        // Created only once; showLoading and hideLoading skip their work while this field is null.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        tvTitle.setText("巡房日历");
        hotelId = getIntent().getStringExtra("hotel_id");
        mPresenter = new InspectionTjPresenter();
        mPresenter.attachView(this);
        robotoCalendarView.setRobotoCalendarListener(this);
        robotoCalendarView.setShortWeekDays(true);
        robotoCalendarView.showDateTitle(true);
        // The calendar is set to today so that its selection matches the date of the first request
        // below.
        robotoCalendarView.setDate(new Date());
        dates = DateUtils.getCurrentDate();
        String time = CommentUtil.getTime();
        // The sign is computed from the same time string sent with it. The request uses page 1 and
        // size 10, with the user id from shared preferences defaulting to an empty string.
        mPresenter.getDayPatrol(CommentUtil.getGetSign(time), time, DateUtils.getCurrentDate(), hotelId, SharedUtil.getString(this, "userid", ""), 1, 10);

    }

    @Override
    public void setClick() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void getDayPatrol(BaseBean<InspectionDayPatrolBean> dayPatrolBeanBaseBean) {
        // Only the response's total count is displayed, followed by "间".
        roomTotal.setText(dayPatrolBeanBaseBean.getData().getTotalCount() + "间");

    }

    @Override
    public void getMonthPatrol(BaseBean<InspectionHotelMonthBean> dayPatrolBeanBaseBean) {

    }

    @Override
    public void getHotelMonth(BaseBean<InspectionHotelMonthBean> dayPatrolBeanBaseBean) {

    }

    @Override
    public void getStatistics(BaseBean<InspectionStatisticsBean> dayPatrolBeanBaseBean) {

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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated fields and click handlers against this activity's window after the
        // base onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    public void onDayClick(Date date) {
        // The same DateUtils.getTime formatting is used for the stored date and the request, so a
        // later list opened from the total uses exactly the requested day.
        dates = DateUtils.getTime(date);
        String time = CommentUtil.getTime();
        mPresenter.getDayPatrol(CommentUtil.getGetSign(time), time, DateUtils.getTime(date), hotelId, SharedUtil.getString(this, "userid", ""), 1, 10);
    }

    @Override
    public void onDayLongClick(Date date) {

    }

    @Override
    public void onRightButtonClick(String s) {

    }

    @Override
    public void onLeftButtonClick(String s) {

    }

    @OnClick({R.id.ll_back, R.id.my_room_total})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_back:
                finish();
                break;
            case R.id.my_room_total:
                Bundle bundle = new Bundle();
                bundle.putSerializable("hotel_id", hotelId);
                bundle.putSerializable("date", dates);
                // Type 3 marks this as the day-based list, unlike the fragment's month-based type
                // 2.
                bundle.putInt("type", 3);
                UIUtil.toNextActivity(this, InspectionTotalListActivity.class, bundle);
                break;
        }
    }

}
