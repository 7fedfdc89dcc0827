/*
 * Shows a paged list of room inspection records and opens the detail screen for a tapped item. The
 * intent's type extra picks one of three presenter requests (1 hotel month, 2 month patrol, 3 day
 * patrol); each gets the intent's hotel_id and date, and types 2 and 3 also send the stored
 * userid. initData loads page 1, and the adapter's load-more callback asks for more pages until
 * the pages fetched cover the reported total count. All three result callbacks share one paging
 * state: isFirst, pageIndex and Count.
 */
package com.obtaren.oa.work.inspectionroom.inspectionStatistics;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpActivity;
import com.obtaren.oa.bean.HotelMonthRes;
import com.obtaren.oa.bean.InspectionDayPatrolBean;
import com.obtaren.oa.bean.InspectionHotelMonthBean;
import com.obtaren.oa.bean.InspectionStatisticsBean;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.widget.LoadingDialog;
import com.obtaren.oa.work.inspectionroom.inspectionList.InspectionListDetailActivity;

import java.util.ArrayList;

public class InspectionTotalListActivity extends BaseMvpActivity<InspectionTjPresenter> implements InspectionTjContact.View, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private LoadingDialog loadingDialog;
    /**
     * Next page to request, starting at 1; it advances after each page arrives, so it is always
     * one past the last loaded page.
     */
    private int pageIndex = 1;
    private int pageSize = 10;
    private InspectionTotalListAdapter mAdapter;
    /**
     * Total record count from the latest response, compared with the pages loaded to decide when
     * the list ends.
     */
    private int Count;
    /**
     * True until the first page arrives: while true a result replaces the list and showLoading
     * shows the dialog; afterwards results are appended and no dialog appears.
     */
    private boolean isFirst = true;
    private String hotelId;
    private String date;
    /**
     * Request kind from the intent extra; it is -1 when the extra is missing, and only 1, 2 and 3
     * start a request.
     */
    private int type = -1;

    @Override
    public void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.black).init();
        } else {
            mImmersionBar.statusBarColor(R.color.black).fitsSystemWindows(true).init();
        }
        // The presenter must be attached before initData runs, because each presenter call returns
        // early when no view is attached.
        mPresenter = new InspectionTjPresenter();
        mPresenter.attachView(this);
        type=getIntent().getIntExtra("type",-1);
        hotelId=getIntent().getStringExtra("hotel_id");
        date=getIntent().getStringExtra("date");
        tvTitle.setText("巡房总数");
    }

    @Override
    public void initData() {
        // Resets paging so the first result replaces the list rather than being appended to it.
        isFirst = true;
        pageIndex = 1;
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts with roomChecks, which is empty at this point; the first response
        // replaces that data.
        mAdapter = new InspectionTotalListAdapter(R.layout.item_taskvo, roomChecks);
        mAdapter.setOnLoadMoreListener(this, recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // taskId is turned into a String by concatenation before being passed to the
                // detail screen.
                bundle.putString("taskId", mAdapter.getData().get(position).getTaskId() + "");
                UIUtil.toNextActivity(InspectionTotalListActivity.this, InspectionListDetailActivity.class, bundle);
            }
        });
        recyclerView.setAdapter(mAdapter);
        // A fresh time value is signed with CommentUtil.getGetSign for each request, and the two
        // are sent together.
        String time=CommentUtil.getTime();
        switch (type){
            case 1:
                mPresenter.getHotelMonth(CommentUtil.getGetSign(time),time,date,hotelId,pageIndex,pageSize);
                break;
            case 2:
                mPresenter.getMonthPatrol(CommentUtil.getGetSign(time),time,date,hotelId,SharedUtil.getString(this,"userid",""),pageIndex,pageSize);
                break;
            case 3:
                mPresenter.getDayPatrol(CommentUtil.getGetSign(time),time,date,hotelId,SharedUtil.getString(this,"userid",""),pageIndex,pageSize);
                break;
        }
    }

    @Override
    public void setClick() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_inspection_total_list;

    }

    @Override
    public void getStatistics(BaseBean<InspectionStatisticsBean> result) {

    }

    /**
     * Backing list given to the adapter; the first page's list replaces this reference and is
     * passed to setNewData.
     */
    ArrayList<HotelMonthRes> roomChecks = new ArrayList<>();


    @Override
    public void getHotelMonth(BaseBean<InspectionHotelMonthBean> result) {
        // Count is refreshed from every page, so a changed server total moves the point where
        // loading ends.
        Count = result.getData().getTotalCount();
        // The first page replaces the adapter data; later pages are appended and the load-more
        // footer is marked complete. pageIndex advances in both cases, so after the first page it
        // becomes 2.
        if (isFirst) {
            roomChecks = result.getData().getList();
            mAdapter.setNewData(roomChecks);
            isFirst = false;
            pageIndex++;
        } else {
            mAdapter.addData(result.getData().getList());
            mAdapter.loadMoreComplete();
            pageIndex++;
        }
    }

    @Override
    public void getDayPatrol(BaseBean<InspectionDayPatrolBean> result) {
        // Same paging steps as getHotelMonth, applied to the day-patrol response.
        Count = result.getData().getTotalCount();
        if (isFirst) {
            roomChecks = result.getData().getList();
            mAdapter.setNewData(roomChecks);
            isFirst = false;
            pageIndex++;
        } else {
            mAdapter.addData(result.getData().getList());
            mAdapter.loadMoreComplete();
            pageIndex++;
        }
    }

    @Override
    public void getMonthPatrol(BaseBean<InspectionHotelMonthBean> result) {
        // Same paging steps as getHotelMonth, applied to the month-patrol response.
        Count = result.getData().getTotalCount();
        if (isFirst) {
            roomChecks = result.getData().getList();
            mAdapter.setNewData(roomChecks);
            isFirst = false;
            pageIndex++;
        } else {
            mAdapter.addData(result.getData().getList());
            mAdapter.loadMoreComplete();
            pageIndex++;
        }
    }

    @Override
    public void showLoading() {
        // Only the first page shows the dialog; later pages show only the adapter's load-more
        // footer.
        if (loadingDialog != null && isFirst) {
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
    public void onError(Throwable e) {
        // Marks the load-more footer as failed; pageIndex was not advanced, so the next load-more
        // asks for the same page again.
        mAdapter.loadMoreFail();

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the annotated views and the back-button click to this activity's content view.
        ButterKnife.bind(this);
    }

    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }

    @Override
    public void onLoadMoreRequested() {
        // Pages loaded so far equal pageIndex - 1. With pageSize 10, after two pages pageIndex is
        // 3 and 20 records have been covered, so a Count of 20 ends the list and a Count of 25
        // requests page 3.
        if ((pageIndex - 1) * pageSize >= Count) {
            mAdapter.loadMoreEnd();
        } else {
            // Same dispatch on type as initData, now using the advanced pageIndex.
            String time=CommentUtil.getTime();
            switch (type){
                case 1:
                    mPresenter.getHotelMonth(CommentUtil.getGetSign(time),time,date,hotelId,pageIndex,pageSize);
                    break;
                case 2:
                    mPresenter.getMonthPatrol(CommentUtil.getGetSign(time),time,date,hotelId,SharedUtil.getString(this,"userid",""),pageIndex,pageSize);
                    break;
                case 3:
                    mPresenter.getDayPatrol(CommentUtil.getGetSign(time),time,date,hotelId,SharedUtil.getString(this,"userid",""),pageIndex,pageSize);
                    break;
            }
        }
    }
}
