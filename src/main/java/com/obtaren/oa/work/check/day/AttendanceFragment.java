/*
 * Shows one day's attendance list under a calendar, fetching it through DayTjPresenter and
 * receiving the result in selAttenceDayView. A request goes out on resume while the page is
 * visible, on a calendar day click and on a group or department filter event, each with "1" as the
 * last argument and a signature built from the current time. Each response replaces the list
 * adapter, updates the count label and posts the department and group lists on the event bus.
 */
package com.obtaren.oa.work.check.day;

import android.arch.lifecycle.Lifecycle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;

import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseViewMvpFragment;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.bean.DayViewRes;
import com.obtaren.oa.event.SelectDayTjEvent;
import com.obtaren.oa.event.SelsetGroupAndDepartEvent;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.DateUtils;
import com.obtaren.oa.utils.EventBusUtil;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.widget.LoadingDialog;
import com.obtaren.oa.widget.RobotoCalendarView;
import com.obtaren.oa.work.check.CheckActivity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the DayTjContact view: the presenter calls showLoading, hideLoading, selAttenceDayView
 * and onError on it.
 */
public class AttendanceFragment extends BaseViewMvpFragment<DayTjPresenter>
        implements  DayTjContact.View,
        RobotoCalendarView.RobotoCalendarListener {
    private LoadingDialog loadingDialog;
    @BindView(R.id.recyclerView_day_tj)
    RecyclerView recyclerView;
    @BindView(R.id.robotoCalendarPicker)
    RobotoCalendarView robotoCalendarView;
    @BindView(R.id.tv_time)
    TextView tvSignNumber;
    private AttendanceAdapter attendanceAdapter;
    /**
     * The filters start at "0" and are replaced from SelsetGroupAndDepartEvent. Every request
     * sends the current pair.
     */
    private String groupId="0";
    private String departId="0";
    /**
     * Holds the last clicked day as produced by DateUtils.getTime. It stays null until a click,
     * and the filter handler then falls back to today.
     */
    private String dayTime;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_day_tj_detail;
    }

    @Override
    protected void initView(View view) {
        // Registering here means filter events posted before initView are not received.
        EventBusUtil.register(this);
        loadingDialog=new LoadingDialog(getActivity());
        // The presenter is created here, so every later request depends on initView having run.
        mPresenter=new DayTjPresenter();
        mPresenter.attachView(this);
        robotoCalendarView.setRobotoCalendarListener(this);
        robotoCalendarView.setShortWeekDays(true);
        robotoCalendarView.showDateTitle(true);
        robotoCalendarView.setDate(new Date());
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Only the page the user sees loads on resume. The request always asks for today, not
        // dayTime.
        if (getUserVisibleHint()) {
            String time= CommentUtil.getTime();
            mPresenter.selAttenceDayView(CommentUtil.getGetSign(time),
                    time,SharedUtil.getObject(getActivity(),CompanyTypeRes.class).getHotelId(),
                    SharedUtil.getString(getActivity(),"userid",""),
                    DateUtils.getCurrentDate(),groupId,departId,"1");
        }


    }

    @Override
    public void selAttenceDayView(BaseBean<DayViewRes> dayViewResBaseBean) {
        // The count from getAttenceNums is shown with a fixed label appended.
        tvSignNumber.setText(dayViewResBaseBean.getData().getAttenceNums()+"人出勤");
        // A new adapter is built for each response, so the list shows exactly the latest result.
        attendanceAdapter=new AttendanceAdapter(R.layout.item_attendance,dayViewResBaseBean.getData().getUserSignGroups());
        recyclerView.setAdapter(attendanceAdapter);
        // Posted after every load, so listeners receive refreshed department and group lists each
        // time.
        EventBus.getDefault().post(new SelectDayTjEvent(dayViewResBaseBean.getData().getDeptVos(),dayViewResBaseBean.getData().getGroupVos()));
    }

    @Override
    public void showLoading() {
      if (loadingDialog!=null){
          loadingDialog.show();
      }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog!=null){
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onError(Throwable e) {

    }


    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(this,
                        Lifecycle.Event.ON_DESTROY));
    }

    @Override
    public void onLeftButtonClick(String s) {

    }

    @Override
    public void onRightButtonClick(String s) {

    }

    @Override
    public void onDayClick(Date date) {
        String time= CommentUtil.getTime();
        // Stored so that a later filter change reloads the same day.
        dayTime=DateUtils.getTime(date);
        // Here the hotel id comes from the host activity, which must be a CheckActivity or the
        // cast throws.
        mPresenter.selAttenceDayView(CommentUtil.getGetSign(time),
                time,((CheckActivity)getActivity()).getCompany().getHotelId(),
                SharedUtil.getString(getActivity(),"userid",""),
                DateUtils.getTime(date),groupId,departId,"1");
    }

    @Override
    public void onDayLongClick(Date date) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setSelsetGroupAndDepartEvent(SelsetGroupAndDepartEvent groupAndDepartEvent){
        // Appending an empty string turns the ids into text; for example, department 12 becomes
        // "12".
        departId=groupAndDepartEvent.getDepartId()+"";
        groupId=groupAndDepartEvent.getGroupId()+"";
        String time= CommentUtil.getTime();
        // Reloads with the new filters for the clicked day, or for today if no day has been
        // clicked yet.
        mPresenter.selAttenceDayView(CommentUtil.getGetSign(time),
                time,SharedUtil.getObject(getActivity(),CompanyTypeRes.class).getHotelId(),
                SharedUtil.getString(getActivity(),"userid",""),
                dayTime!=null?dayTime:DateUtils.getCurrentDate(),groupId,departId,"1");
    }
}
