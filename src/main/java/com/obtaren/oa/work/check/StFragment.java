/*
 * Shows attendance as a month calendar with marked days, plus a list of sign records for one
 * chosen day. initView creates the presenter and asks for this month's day statuses and the list
 * of apply types. onResume asks for today's records. A day tap asks for that day's records, and
 * the month arrows clear the list and ask for the new month's statuses. The presenter answers
 * through the CheckContact.View callbacks. flowListOfKq builds the apply-type dialog from
 * applyIds, and the apply button in the list shows it only after that list has arrived. Every
 * request needs the host to be a CheckActivity, for its company's hotel id.
 */
package com.obtaren.oa.work.check;

import android.app.AlertDialog;
import android.arch.lifecycle.Lifecycle;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obtaren.oa.R;
import com.obtaren.oa.approval.CommentApprovalActivity;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpFragment;
import com.obtaren.oa.bean.ApplyId;
import com.obtaren.oa.bean.CurrentSignInfoRes;
import com.obtaren.oa.bean.DaySignInfoRes;
import com.obtaren.oa.bean.FlowMenuInfo;
import com.obtaren.oa.bean.SignStatusRes;
import com.obtaren.oa.bean.UserAllRes;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.DateUtils;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.ToastUtil;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.widget.RobotoCalendarView;
import com.obtaren.oa.work.check.detail.CheckDetailActivity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

/**
 * 每月，每日打卡记录查询
 */
public class StFragment extends BaseMvpFragment<CheckPresenter> implements CheckContact.View, RobotoCalendarView.RobotoCalendarListener {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.recyclerView_check)
    RecyclerView recyclerView;
    /**
     * Replaced by a new adapter on each day-record response; it stays null until the first
     * response with a record list arrives.
     */
    CheckStAdapter checkStAdapter;
    @BindView(R.id.robotoCalendarPicker)
    RobotoCalendarView robotoCalendarView;
    /**
     * Built by showSingleAlertDialog and shown from a list item's apply button.
     */
    private AlertDialog alertDialog2;
    private ArrayList<ApplyId> applyIds;
    /**
     * Index of the choice picked in the apply-type dialog; -1 means nothing picked yet.
     */
    private  int select=-1;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_check_st;
    }

    @Override
    protected void initView(View view) {
        // The presenter must be attached before the requests below, since it reports back to this
        // view.
        mPresenter = new CheckPresenter();
        mPresenter.attachView(this);
        tvTitle.setText("考勤视图");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        setClick();
        //查询本月的考勤状态
        String time = CommentUtil.getTime();
        String getSign = CommentUtil.getGetSign(time);
        String userid = SharedUtil.getString(getActivity(), "userid", "");
        // The month argument is the first day of the current month, formatted by
        // DateUtils.getTime.
        String month = DateUtils.getTime(DateUtils.getMonthFirstDay());
        mPresenter.selectSignStatus(getSign,time,userid,month,((CheckActivity)getActivity()).getCompany().getHotelId());
        robotoCalendarView.setRobotoCalendarListener(this);
        robotoCalendarView.setShortWeekDays(true);
        robotoCalendarView.showDateTitle(true);
        robotoCalendarView.setDate(new Date());
        CommentUtil.getTime();
        // Its answer arrives in flowListOfKq, which builds the apply-type dialog.
        mPresenter.flowListOfKq(getSign,time,((CheckActivity)getActivity()).getCompany().getHotelId());
    }

    /**
     * 点击事件
     */
    private void setClick(){
        tvRight.setVisibility(View.VISIBLE);
        tvRight.setText("考勤明细");
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到考勤明细的
                Bundle bundle = new Bundle();
                // The detail screen gets the same company object that the host activity holds.
                bundle.putSerializable("company", ((CheckActivity)getActivity()).getCompany());
                UIUtil.toNextActivity(getActivity(), CheckDetailActivity.class, bundle);
            }
        });
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getActivity().finish();
            }
        });
    }

    //每日打卡记录
    @Override
    public void selectUserSignII(BaseBean<DaySignInfoRes> daySignInfoResBaseBean) {
        // If the response has no data or no record list, the old adapter and time label stay
        // unchanged.
        if(daySignInfoResBaseBean.getData()!=null && daySignInfoResBaseBean.getData().getResultSigns()!=null ){
            checkStAdapter = new CheckStAdapter(R.layout.item_check_st, daySignInfoResBaseBean.getData().getResultSigns());
            checkStAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()){
                        case R.id.ll_apply:
                            //去申请考勤
                            if(applyIds!=null){
                                // applyIds is set non-null only in flowListOfKq, which builds
                                // alertDialog2 in the same call, so the dialog exists here.
                                alertDialog2.show();
                            }

                            break;
                    }
                }
            });
            if(daySignInfoResBaseBean.getData()!=null && daySignInfoResBaseBean.getData().getResultSigns().size()>0){
               // The label uses the first record only. A null onTime or offTime becomes a single
               // space, so an onTime of null and an offTime of 18:00 gives the label, two spaces,
               // one space, " -- " and 18:00.
               tvTime.setText("上班时间"+"  "+(checkStAdapter.getData().get(0).getOnTime()==null?" ":checkStAdapter.getData().get(0).getOnTime())+" -- "+(checkStAdapter.getData().get(0).getOffTime()==null?" ":checkStAdapter.getData().get(0).getOffTime()));
            }else{
                // An empty record list still installs the adapter below, with placeholder working
                // hours.
                tvTime.setText("上班时间 -- : --");

            }
            recyclerView.setAdapter(checkStAdapter);
        }
    }

    @Override
    public void selectSignStatus(BaseBean<ArrayList<SignStatusRes>> signStatusResBaseBean) {
        if(signStatusResBaseBean.getData()!=null && signStatusResBaseBean.getData().size()>0){
            for (int i = 0; i <signStatusResBaseBean.getData().size(); i++) {
                // Only entries of type weekday are considered; all other types leave the calendar
                // unmarked.
                if(signStatusResBaseBean.getData().get(i).getType().equals("weekday")){
                     //状态0和1分别标记，其他状态不标记
                    switch (Integer.valueOf(signStatusResBaseBean.getData().get(i).getStatus())){
                        case -1:
                            break;
                        case 0:
                            String date = signStatusResBaseBean.getData().get(i).getDate();
                            // getDate returns null when the date is not in yyyy-MM-dd form, and
                            // that null is passed on as is.
                            robotoCalendarView.markCircleImage1(getDate(date));
                            break;
                        case 1:
                            String date1 = signStatusResBaseBean.getData().get(i).getDate();
                            robotoCalendarView.markCircleImage2(getDate(date1));
                            break;
                        case 2:
                            break;
                        case 3:
                            break;
                        case 4:
                            break;
                        case 5:
                            break;
                    }
                }
            }
        }
    }

    @Override
    public void flowListOfKq(BaseBean<ArrayList<ApplyId>> applyIdbase) {
          // A null list leaves any earlier dialog in place, but the apply button checks applyIds
          // and so stays inert.
          applyIds = applyIdbase.getData();
          if(applyIds!=null){
              // The dialog is rebuilt on each answer, which also resets the selection.
              showSingleAlertDialog();
          }
    }

    /**
     * Presenter errors give no feedback on this screen.
     */
    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void getCurrentSignInfo(BaseBean<CurrentSignInfoRes> currentSignInfoResBaseBean) {

    }

    @Override
    public void addUserSign(BaseBean<CurrentSignInfoRes> currentSignInfoResBaseBean) {

    }

    /**
     * Reloads today's records each time the fragment resumes, so the list refreshes after
     * returning from other screens.
     */
    @Override
    public void onResume() {
        super.onResume();
        String time = CommentUtil.getTime();
        String getSign = CommentUtil.getGetSign(time);
        String userid = SharedUtil.getString(getActivity(), "userid", "");
        String s = DateUtils.getCurrentDate();
        mPresenter.selectUserSignII(getSign,time,userid,s,((CheckActivity)getActivity()).getCompany().getHotelId());
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Subscriptions bound with this converter are disposed when the fragment reaches
        // ON_DESTROY.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }


    /**
     * Fetches only the tapped day's records; the calendar marks are not reloaded.
     */
    @Override
    public void onDayClick(Date date) {
        String time = CommentUtil.getTime();
        String getSign = CommentUtil.getGetSign(time);
        String userid = SharedUtil.getString(getActivity(), "userid", "");
        //查询点击当天的记录
        mPresenter.selectUserSignII(getSign,time,userid,DateUtils.getTime(date),((CheckActivity)getActivity()).getCompany().getHotelId());
    }

    @Override
    public void onDayLongClick(Date date) {

    }

    @Override
    public void onRightButtonClick(String s) {
        // The working-hours label goes back to its placeholder until a day is picked in the new
        // month.
        tvTime.setText("上班时间 -- : --");
        //切换月份后清空列表并重新查询标记
        currentSignInfoRes =new ArrayList<>();
        // There is no adapter to clear if no day-record response with a list has arrived yet.
        if(checkStAdapter!=null){
            checkStAdapter.setNewData(currentSignInfoRes);
        }
        String time = CommentUtil.getTime();
        String getSign = CommentUtil.getGetSign(time);
        String userid = SharedUtil.getString(getActivity(), "userid", "");
        // s is the month string supplied by the calendar and is passed as the month to query.
        mPresenter.selectSignStatus(getSign,time,userid,s,((CheckActivity)getActivity()).getCompany().getHotelId());
    }

    /**
     * Handles the previous-month arrow the same way as the next-month arrow.
     */
    @Override
    public void onLeftButtonClick(String s) {
        tvTime.setText("上班时间 -- : --");
        //切换月份后清空列表并重新查询标记
        currentSignInfoRes =new ArrayList<>();
        if(checkStAdapter!=null){
            checkStAdapter.setNewData(currentSignInfoRes);
        }
        String time = CommentUtil.getTime();
        String getSign = CommentUtil.getGetSign(time);
        String userid = SharedUtil.getString(getActivity(), "userid", "");
        mPresenter.selectSignStatus(getSign,time,userid,s,((CheckActivity)getActivity()).getCompany().getHotelId());
    }
    /**
     * Holds the empty list that the month arrows install into the adapter to clear it.
     */
    private ArrayList<CurrentSignInfoRes> currentSignInfoRes = new ArrayList<>();

    @Override
    public void getUserInfo(BaseBean<UserAllRes> userAllResBaseBean) {

    }
    /**
     * Parses yyyy-MM-dd with a new formatter on each call. Any parse error, or a null string, is
     * swallowed and gives null.
     */
    public Date getDate(String string){
       final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            return dateFormat.parse(string);
        }catch(Exception e){

        }
        return null;
    }

    /**
     * Builds the dialog but does not show it. applyIds must be non-null, and the dialog is shown
     * only from a list item's apply button.
     */
    public void showSingleAlertDialog() {
        //重置选中的选项
        select=-1;
        // Names are added in list order, so dialog index i maps to applyIds.get(i).
        ArrayList<String> strings = new ArrayList<>();
        for (int i = 0; i <applyIds.size() ; i++) {
            strings.add(applyIds.get(i).getName());
        }
        // 数据处理
        final String[] arr = strings.toArray(new String[strings.size()]);
        // 创建对话框建造者
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        // 设置对话框标题
        builder.setTitle("申请类型");
        // 设置单选列表项
        builder.setSingleChoiceItems(arr, -1, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int position) {
                // Only records the tapped index; the choice takes effect when the confirm button
                // is pressed.
                select = position;
            }
        });
        // 设置"确定"按钮
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // 1.判断选中与否
                if(select<0){
                    // With no choice made, this only shows a toast and opens no screen.
                    ToastUtil.showMessage(getActivity(),"请选择一个类型");
                }else{
                    alertDialog2.dismiss();

                     //跳转页面
                    FlowMenuInfo flowMenuInfo = new FlowMenuInfo();
                    // The chosen apply type's id becomes the flow code and its name the title,
                    // passed under the key menuflow.
                    flowMenuInfo.setCode(applyIds.get(select).getId());
                    flowMenuInfo.setTitle(applyIds.get(select).getName());
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("menuflow",flowMenuInfo);

                    UIUtil.toNextActivity(getActivity(),CommentApprovalActivity.class,bundle);
                }
            }
        });
        // 设置"取消"按钮
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                   // Cancel does not reset select; the next call to showSingleAlertDialog does
                   // that.
                   alertDialog2.dismiss();
            }
        });
        // 创建对话框
        alertDialog2 = builder.create();
    }
}
