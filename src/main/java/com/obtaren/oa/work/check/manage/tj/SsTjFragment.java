/*
 * Shows attendance for one day: a summary with a circular sign-in ratio, three counts and a
 * per-department list. initView asks TjManagePresenter for the current date, and picking a date in
 * the dialog asks again for that date; each reply arrives in selCurrentAttence, which fills the
 * summary and replaces the list. The tvTime text is both the shown date and the date handed to
 * DkDetailActivity, so it must always hold the date last requested. Like the month screen, it
 * needs a CheckActivity host for the company.
 */
package com.obtaren.oa.work.check.manage.tj;

import android.app.DatePickerDialog;
import android.arch.lifecycle.Lifecycle;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseViewMvpFragment;
import com.obtaren.oa.bean.CurrenetRes;
import com.obtaren.oa.bean.MonthTjRes;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.DateUtils;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.widget.CircularProgressView;
import com.obtaren.oa.work.check.CheckActivity;
import com.obtaren.oa.work.check.manage.DkDetailActivity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

/**
 * desc  :  实时统计
 */

public class SsTjFragment extends BaseViewMvpFragment<TjManagePresenter> implements TjManageContact.View{


    /**
     * Holds the requested date as text; the detail tap reads it back, so it always matches the
     * last date sent to the presenter.
     */
    @BindView(R.id.tv_time) TextView tvTime;
    @BindView(R.id.tv_date) TextView tvDate;
    /**
     * Shows signed over expected as a percentage, computed in selCurrentAttence.
     */
    @BindView(R.id.progress_circular)
    CircularProgressView circularProgressView;
    @BindView(R.id.tv_sign_number) TextView tvSignNumber;
    @BindView(R.id.tv_expected_num) TextView tvExpectedNum; //应到人数
    @BindView(R.id.tv_1) TextView tv_1;
    @BindView(R.id.tv_2) TextView tv_2;
    @BindView(R.id.tv_3) TextView tv_3;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.ll_detail) LinearLayout llDetail;



    /**
     * Replaced by a new adapter on every reply that has departments.
     */
    private SsTjAdapter ssTjAdapter;


    @Override
    protected void initView(View view) {
        // The presenter must be attached before the request below, which goes out straight away
        // for the current date.
        mPresenter = new TjManagePresenter();
        mPresenter.attachView(this);
        String time = CommentUtil.getTime();
        tvTime.setText(DateUtils.getCurrentDate());
        tvDate.setText(DateUtils.getTodayDateTime2());
        mPresenter.selCurrentAttence(CommentUtil.getGetSign(time),time,
                ((CheckActivity)getActivity()).getCompany().getHotelId(),SharedUtil.getString(getActivity(),"userid",""),DateUtils.getCurrentDate());
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        // The list needs a layout manager before an adapter set by the first reply can draw
        // anything.
        recyclerView.setLayoutManager(manager);
        setClick();
    }

    private void setClick(){

        tvTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is built with the constructor that takes only a Context, which exists
                // from API 24, so on older devices tapping the date does nothing.
                if (Build.VERSION.SDK_INT >= 24) {
                    DatePickerDialog dialog = new DatePickerDialog(getActivity());
                    dialog.setOnDateSetListener(new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                            // The picker's month is zero-based, hence the +1; parts are not
                            // zero-padded, e.g. March 5 gives month 3 and day 5, and the same
                            // string is sent as the request date.
                            tvTime.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
                            tvDate.setText((month + 1)+"月"+dayOfMonth +"日");
                            String time = CommentUtil.getTime();
                            mPresenter.selCurrentAttence(CommentUtil.getGetSign(time),time,
                                    ((CheckActivity)getActivity()).getCompany().getHotelId(),SharedUtil.getString(getActivity(),"userid",""),
                                    year + "-" + (month + 1) + "-" + dayOfMonth);
                        }
                    });
                    dialog.show();
                }
            }
        });

        llDetail.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("company",((CheckActivity)getActivity()).getCompany());
                // Sends the displayed text as the date, which is DateUtils.getCurrentDate() output
                // until a date is picked and the picker's format after that.
                bundle.putString("date",tvTime.getText().toString());
                UIUtil.toNextActivity(getActivity(), DkDetailActivity.class,bundle);
            }
        });

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_real_time_statistics;
    }

    /**
     * The real-time screen shows no loading indicator, so this and hideLoading do nothing.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Errors are not shown, so after a failed request the screen keeps the previous day's numbers.
     */
    @Override
    public void onError(Throwable e) {

    }

    /**
     * Subscriptions bound through this converter are disposed when the fragment reaches
     * ON_DESTROY.
     */
    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(SsTjFragment.this, Lifecycle.Event.ON_DESTROY));

    }


    /**
     * The real-time screen does not use the monthly reply, so this callback of the shared view
     * contract is empty.
     */
    @Override
    public void selSlaveMonthAttence(BaseBean<MonthTjRes> res) {

    }

    @Override
    public void selCurrentAttence(BaseBean<CurrenetRes> res) {
        // When the summary entry is absent, the summary views keep their earlier values.
        if (res.getData().getDeptSignVo0() !=null){
            // Null counts become empty text instead of being passed on.
            tv_1.setText(res.getData().getDeptSignVo0().getUnsignNums()==null?"":res.getData().getDeptSignVo0().getUnsignNums());
            tv_2.setText(res.getData().getDeptSignVo0().getLateNums() ==null?"":res.getData().getDeptSignVo0().getLateNums() );
            tv_3.setText(res.getData().getDeptSignVo0().getOutNums() ==null?"":res.getData().getDeptSignVo0().getOutNums());
            tvSignNumber.setText(res.getData().getDeptSignVo0().getSignNums() ==null ?"" : res.getData().getDeptSignVo0().getSignNums());
            tvExpectedNum.setText(res.getData().getDeptSignVo0().getExpectedNums());
            //计算进度条
            if (res.getData().getDeptSignVo0().getSignNums() != null && res.getData().getDeptSignVo0().getExpectedNums() != null && !res.getData().getDeptSignVo0().getExpectedNums().equals("0")){
                int result = Integer.valueOf(res.getData().getDeptSignVo0().getSignNums()) * 100 / Integer.valueOf(res.getData().getDeptSignVo0().getExpectedNums());
                circularProgressView.setProgress(result);
            }


        }

        // A new adapter replaces the list only when departments are returned. A null or empty list
        // clears the list.
        if (res.getData().getDeptSignVos() != null && res.getData().getDeptSignVos().size() > 0){
            //设置数据
            ssTjAdapter = new SsTjAdapter(R.layout.item_sstj,res.getData().getDeptSignVos());
            recyclerView.setAdapter(ssTjAdapter);

        } else {
            recyclerView.setAdapter(null);
        }
    }
}
