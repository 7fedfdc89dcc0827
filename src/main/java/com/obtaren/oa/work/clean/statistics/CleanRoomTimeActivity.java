/*
 * Shows a paged list of room task records with their work times and opens a task's detail screen
 * when a row is tapped. The intent's "type" extra picks which of three presenter requests
 * (monthly, by date or team) loads the data, using the "hotel_id" and "date" extras. initData
 * resets paging and requests the first page. The presenter answers through one of three callbacks,
 * which store the total count, replace or append rows and advance pageNum. The adapter's load-more
 * hook then requests further pages until the total is reached. The isFirst flag is shared across
 * these steps: it limits the loading dialog to the first request and makes the first result
 * replace the list instead of appending.
 */
package com.obtaren.oa.work.clean.statistics;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpActivity;
import com.obtaren.oa.roombean.RoomCheckList;
import com.obtaren.oa.roombean.TaskVo;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.widget.LoadingDialog;
import com.obtaren.oa.work.clean.dailyclean.DailyCleanDetailActivity;

import java.util.ArrayList;

/**
 * 客房工时
 */

public class  CleanRoomTimeActivity extends BaseMvpActivity<StatisticsRoomPresenter> implements StatisticsRoomContact.View, BaseQuickAdapter.RequestLoadMoreListener {


    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerViewMail;

    private RoomTaskTimeAdapter checkListAdapter;
    /**
     * The next page to request; it starts at 1 and each result callback increments it, so a failed
     * request leaves it unchanged and a retry asks for the same page.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Stays true until the first page arrives.
     */
    private boolean isFirst=true;
    /**
     * The server's total row count, refreshed on every response and compared against the rows
     * already requested in onLoadMoreRequested.
     */
    private int Count;
    private LoadingDialog loadingDialog;
    /**
     * Defaults to -1 when the extra is absent; that value matches no case in the request switches,
     * so no request is sent.
     */
    private int type = -1;
    private String hotelId;
    private String date;
    private ArrayList<TaskVo> roomChecks=new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_check_list;
    }

    @Override
    public void onError(Throwable e) {
        // Marks the load-more footer as failed so the user can trigger the same page again.
        checkListAdapter.loadMoreFail();
    }

    @Override
    public void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mImmersionBar.fitsSystemWindows(true)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .flymeOSStatusBarFontColor(R.color.black)
                    .init();
        } else {
            mImmersionBar.statusBarColor(R.color.black)
                    .fitsSystemWindows(true)
                    .init();
        }
        mPresenter = new StatisticsRoomPresenter();
        mPresenter.attachView(this);
        // initData's request switch reads type, hotelId and date, so they must be set before it
        // runs.
        type = getIntent().getIntExtra("type", -1);
        hotelId = getIntent().getStringExtra("hotel_id");
        date = getIntent().getStringExtra("date");
    }

    @Override
    public void initData() {
        // Resetting both values makes a repeated initData start again from page 1 and replace the
        // list instead of appending to it.
        isFirst = true;

        pageNum = 1;
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        recyclerViewMail.setLayoutManager(new LinearLayoutManager(this));




        checkListAdapter = new RoomTaskTimeAdapter(R.layout.item_room_task_time, roomChecks);
        // Binding to the RecyclerView makes the adapter call onLoadMoreRequested when the list is
        // scrolled to its end.
        checkListAdapter.setOnLoadMoreListener(this, recyclerViewMail);
        checkListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle=new Bundle();
                // Reads the adapter's current data, which is the server list after the first
                // result.
                bundle.putString("taskId", checkListAdapter.getData().get(position).getTaskId());
                UIUtil.toNextActivity(CleanRoomTimeActivity.this,DailyCleanDetailActivity.class,bundle);
            }
        });
        recyclerViewMail.setAdapter(checkListAdapter);
        // Each request sends a fresh timestamp together with the signature computed from that same
        // timestamp.
        String time = CommentUtil.getTime();
        switch (type) {
            case 0:
                tvTitle.setText("平均工时");
                mPresenter.getWorkTimeByMonth(CommentUtil.getGetSign(time), time, SharedUtil.getString(this,"userid",""),hotelId, date,pageNum, pageSize);
                break;
            case 1:
                tvTitle.setText("平均工时");
                mPresenter.getWorkTimeByDate(CommentUtil.getGetSign(time), time, SharedUtil.getString(this,"userid",""),hotelId, date,pageNum, pageSize);
                break;
            case 2:
                tvTitle.setText("平均工时");
                mPresenter.getTeamWorkTimeList(CommentUtil.getGetSign(time), time, SharedUtil.getString(this,"userid",""),hotelId, date,pageNum, pageSize);

                break;
        }
    }

    @Override
    public void setClick() {
        llBack.setOnClickListener(view -> finish());
    }

    @Override
    public void showLoading() {
        if (null != loadingDialog && isFirst) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // With pageSize 10 and Count 25, pageNum 2 gives 10 < 25 and requests page 2, pageNum 3
        // gives 20 < 25 and requests page 3, and pageNum 4 gives 30 >= 25 and ends loading. If
        // Count is 0, loading ends right after the first page.
        if ((pageNum - 1) * pageSize >= Count) {
            checkListAdapter.loadMoreEnd();
        } else {
            String time = CommentUtil.getTime();
            switch (type) {
                case 0:
                    mPresenter.getWorkTimeByMonth(CommentUtil.getGetSign(time), time, SharedUtil.getString(this,"userid",""),hotelId, date,pageNum, pageSize);
                    break;
                case 1:
                    mPresenter.getWorkTimeByDate(CommentUtil.getGetSign(time), time, SharedUtil.getString(this,"userid",""),hotelId, date,pageNum, pageSize);
                    break;
                case 2:
                    mPresenter.getTeamWorkTimeList(CommentUtil.getGetSign(time), time, SharedUtil.getString(this,"userid",""),hotelId, date,pageNum, pageSize);
                    break;
            }

        }
    }

    @Override
    public void getWorkTimeByDate(BaseBean<RoomCheckList> roomCheckListBaseBean) {
        // Count is stored before branching so the next onLoadMoreRequested uses the latest total.
        Count = roomCheckListBaseBean.getData().getTotalCount();
        if (isFirst) {
            // The first page swaps in the server's list.
            roomChecks = roomCheckListBaseBean.getData().getList();
            checkListAdapter.setNewData(roomChecks);
            isFirst = false;
            pageNum++;
        } else {
            // Later pages are appended. loadMoreComplete clears the loading state so load-more can
            // fire again.
            checkListAdapter.addData(roomCheckListBaseBean.getData().getList());
            checkListAdapter.loadMoreComplete();
            pageNum++;
        }
    }

    @Override
    public void getWorkTimeByMonth(BaseBean<RoomCheckList> roomCheckListBaseBean) {
        // Same handling as getWorkTimeByDate, for the monthly request.
        Count = roomCheckListBaseBean.getData().getTotalCount();
        if (isFirst) {
            roomChecks = roomCheckListBaseBean.getData().getList();
            checkListAdapter.setNewData(roomChecks);
            isFirst = false;
            pageNum++;
        } else {
            checkListAdapter.addData(roomCheckListBaseBean.getData().getList());
            checkListAdapter.loadMoreComplete();
            pageNum++;
        }
    }

    @Override
    public void getTeamWorkTimeList(BaseBean<RoomCheckList> roomCheckListBaseBean) {
        // Same handling as getWorkTimeByDate, for the team request.
        Count = roomCheckListBaseBean.getData().getTotalCount();
        if (isFirst) {
            roomChecks = roomCheckListBaseBean.getData().getList();
            checkListAdapter.setNewData(roomChecks);
            isFirst = false;
            pageNum++;
        } else {
            checkListAdapter.addData(roomCheckListBaseBean.getData().getList());
            checkListAdapter.loadMoreComplete();
            pageNum++;
        }
    }




}
