/*
 * Shows the signed-in user's cleaning assignments for one day, grouped into lists of rooms.
 * initView reads the serialized company from the "company" extra and builds one adapter over an
 * initially empty list with an empty-state view. It then requests today's assignments for that
 * company's hotel id and the user id stored under "userid". Picking a date writes it to tvDate and
 * repeats the request with that text. Results arrive in getRoomCleanAssignByUserId, which swaps
 * data into the same adapter, so one adapter serves every query.
 */
package com.obtaren.oa.work.mywork;

import android.app.DatePickerDialog;
import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpActivity;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.roombean.MyWorkList;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.DateUtils;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.widget.LoadingDialog;

import java.util.ArrayList;

public class MyWorkActivity extends BaseMvpActivity<MyWorkPresenter> implements MyWorkContact.View {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.ll_date)
    LinearLayout llDate;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Backing list handed to the adapter. It starts empty, so the empty view shows until the first
     * result arrives.
     */
    ArrayList<MyWorkList> arrayList=new ArrayList<>();
    private MyWorkAdapter myWorkAdapter;
    CompanyTypeRes companyTypeRes;
    private LoadingDialog loadingDialog;
    @BindView(R.id.tv_date)
    TextView tvDate;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_work;
    }

    @Override
    public void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.black).init();
        } else {
            mImmersionBar.statusBarColor(R.color.black).fitsSystemWindows(true).init();
        }
        tvTitle.setText("我的清洁任务");
        companyTypeRes=(CompanyTypeRes)getIntent().getSerializableExtra("company");
        mPresenter = new MyWorkPresenter();
        mPresenter.attachView(this);
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        LinearLayoutManager  manager =new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        // The label and the first request both take DateUtils.getTodayDateTime1, so the date shown
        // is the date queried.
        tvDate.setText(DateUtils.getTodayDateTime1());
        myWorkAdapter = new MyWorkAdapter(R.layout.item_my_work, arrayList);
        myWorkAdapter.setEmptyView(getEmptyView(R.layout.item_empty_qjrw));
        recyclerView.setAdapter(myWorkAdapter);

        // One timestamp is both signed and sent, keeping the signature and the request in step.
        String time = CommentUtil.getTime();
        mPresenter.getRoomCleanAssignByUserId(CommentUtil.getGetSign(time), time,companyTypeRes.getHotelId(), SharedUtil.getString(MyWorkActivity.this, "userid", ""),DateUtils.getTodayDateTime1());
    }

    @Override
    public void initData() {

    }

    @Override
    public void setClick() {
        MyWorkActivity activity = this;
        llBack.setOnClickListener(view -> activity.finish());
        llDate.setOnClickListener(view -> {
            // The picker uses the context-only DatePickerDialog constructor, which exists from API
            // 24. Below that level, tapping the date bar opens nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                DatePickerDialog dialog = new DatePickerDialog(activity);
                dialog.setOnDateSetListener(new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker datePicker, int year, int monthOfYear, int dayOfMonth) {
                        // monthOfYear is zero-based, hence the +1. Parts are not zero-padded, so
                        // month index 2 and day 5 give "<year>-3-5".
                        activity.tvDate.setText(year + "-" + (monthOfYear + 1) + "-" + dayOfMonth);

                        String time = CommentUtil.getTime();
                        // The date is read back from tvDate, so the request carries the unpadded
                        // text set just above. The first load sent whatever format
                        // getTodayDateTime1 returns.
                        mPresenter.getRoomCleanAssignByUserId(CommentUtil.getGetSign(time), time,companyTypeRes.getHotelId(), SharedUtil.getString(MyWorkActivity.this, "userid", ""),tvDate.getText().toString());


                    }
                });
                dialog.show();
            }
        });
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void getRoomCleanAssignByUserId(BaseBean<ArrayList<MyWorkList>> mWorkList) {
        // setNewData replaces the adapter's list in place. An empty result brings back the empty
        // view.
        myWorkAdapter.setNewData(mWorkList.getData());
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
}
