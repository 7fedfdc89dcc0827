/*
 * Works like AttendanceFragment, except that every request passes "2" as the last argument. Data
 * loads when the page becomes visible, on resume while visible, on a calendar day click and on a
 * group or department filter event. Results return through selAttenceDayView, which swaps in a new
 * adapter, sets the count label and posts the department and group lists on the event bus. Both
 * fragments subscribe to SelsetGroupAndDepartEvent, so one filter event makes each registered
 * instance reload.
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
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Among the calendar callbacks, only onDayClick does any work.
 */
public class AttendanceRealFragment extends BaseViewMvpFragment<DayTjPresenter>
        implements  DayTjContact.View,
        RobotoCalendarView.RobotoCalendarListener{
    private LoadingDialog loadingDialog;
    @BindView(R.id.recyclerView_day_tj)
    RecyclerView recyclerView;
    @BindView(R.id.robotoCalendarPicker)
    RobotoCalendarView robotoCalendarView;
    @BindView(R.id.tv_time)
    TextView tvSignNumber;
    private AttendanceAdapter attendanceAdapter;
    private String groupId="0";
    private String departId="0";
    /**
     * Holds the clicked day as DateUtils.getTime text. It is null until the first click.
     */
    private String selectedDay;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_day_tj_detail;
    }

    @Override
    protected void initView(View view) {
        EventBusUtil.register(this);
        loadingDialog = new LoadingDialog(getActivity());
        mPresenter = new DayTjPresenter();
        mPresenter.attachView(this);
        robotoCalendarView.setRobotoCalendarListener(this);
        robotoCalendarView.setShortWeekDays(true);
        robotoCalendarView.showDateTitle(true);
        robotoCalendarView.setDate(new Date());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    /**
     * Runs when a pager switches pages. When this page becomes visible, it reloads today's data
     * with the current filters and ignores selectedDay.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            String time = CommentUtil.getTime();
            mPresenter.selAttenceDayView(CommentUtil.getGetSign(time),
                    time, SharedUtil.getObject(getActivity(), CompanyTypeRes.class).getHotelId(),
                    SharedUtil.getString(getActivity(), "userid", ""),
                    DateUtils.getCurrentDate(), groupId, departId, "2");
        }
    }

    /**
     * Repeats the visible-page load on resume, again for today. A page that is both made visible
     * and resumed sends one request from each path.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            String time= CommentUtil.getTime();
            mPresenter.selAttenceDayView(CommentUtil.getGetSign(time),
                    time,SharedUtil.getObject(getActivity(),CompanyTypeRes.class).getHotelId(),
                    SharedUtil.getString(getActivity(),"userid",""),
                    DateUtils.getCurrentDate(),groupId,departId,"2");
        }
    }

    @Override
    public void selAttenceDayView(BaseBean<DayViewRes> dayViewResBaseBean) {
        // Differs from AttendanceFragment's label only in its fixed text.
        tvSignNumber.setText(dayViewResBaseBean.getData().getAttenceNums()+"人已出勤");
        // The adapter is rebuilt for each response, so the list matches the newest result.
        attendanceAdapter=new AttendanceAdapter(R.layout.item_attendance,dayViewResBaseBean.getData().getUserSignGroups());
        recyclerView.setAdapter(attendanceAdapter);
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
        // Saved before the request, so a later filter event keeps this day.
        selectedDay=DateUtils.getTime(date);
        String time= CommentUtil.getTime();
        // The hotel id is read through SharedUtil, as in the other requests of this class.
        mPresenter.selAttenceDayView(CommentUtil.getGetSign(time),
                time,SharedUtil.getObject(getActivity(),CompanyTypeRes.class).getHotelId(),
                SharedUtil.getString(getActivity(),"userid",""),
                selectedDay,groupId,departId,"2");
    }

    @Override
    public void onDayLongClick(Date date) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setSelsetGroupAndDepartEvent(SelsetGroupAndDepartEvent groupAndDepartEvent){
        // The ids become text; for example, group 3 gives "3". These values persist and go out
        // with every later request.
        departId=groupAndDepartEvent.getDepartId()+"";
        groupId=groupAndDepartEvent.getGroupId()+"";
        String time= CommentUtil.getTime();
        // Uses the last selectedDay, or today until a day has been clicked.
        mPresenter.selAttenceDayView(CommentUtil.getGetSign(time),
                time,SharedUtil.getObject(getActivity(),CompanyTypeRes.class).getHotelId(),
                SharedUtil.getString(getActivity(),"userid",""),
                selectedDay!=null?selectedDay:DateUtils.getCurrentDate(),groupId,departId,"2");
    }
}
