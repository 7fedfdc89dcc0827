/*
 * Shows one paged list of task records chosen by the integer "type" extra, and opens a detail
 * screen when a row is tapped. initView reads the extras and attaches a new presenter, then
 * initData builds the adapter and asks the presenter for page one through the request that matches
 * type. Each presenter callback stores the total count and either replaces the list (first page)
 * or appends to it, then advances pageNum. onLoadMoreRequested reuses the same type switch for
 * later pages until the total is reached. The shared isFirst flag decides replace versus append,
 * whether the loading dialog shows, and how errors are handled.
 */
package com.obtaren.oa.work.roomcheck.statistics.list;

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
import com.obtaren.oa.work.repair.staff.work.StaffWorkActivity;
import com.obtaren.oa.work.roomcheck.checklistdetail.CheckListDetailActivity;

import java.util.ArrayList;

public class RoomCheckListActivity extends BaseMvpActivity<RoomCheckListPresenter> implements RoomCheckListContact.View, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    /**
     * Next page to request, starting at 1; each successful response increments it, so after n
     * pages have arrived it equals n + 1.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Total number of records reported by the latest response; onLoadMoreRequested compares it
     * with the rows already requested to decide when to stop.
     */
    private int Count;
    /**
     * True until the first page arrives. It makes the next response replace the adapter data
     * instead of appending, lets showLoading show the dialog, and keeps onError from marking a
     * load-more failure.
     */
    private boolean isFirst = true;
    private RoomTaskVoAdapter checkListAdapter;
    /**
     * Selects both the request sent and the screen opened on tap, in matching switches over 0 to
     * 9; the default -1 (no extra given) sends no request and makes taps do nothing.
     */
    private int type = -1;
    /**
     * Starts as an empty list handed to the adapter; the first response reassigns it to the list
     * from the server.
     */
    private ArrayList<TaskVo> roomChecks = new ArrayList<>();
    private String hotelId;
    @BindView(R.id.recyclerView) RecyclerView recyclerViewMail;
    private LoadingDialog loadingDialog;
    /**
     * Passed unchanged, together with hotelId, to every request.
     */
    private String date;

    /**
     * Must run before initData, which reads type, hotelId and mPresenter as set here.
     */
    @Override
    public void initView() {
        // From API 23 on the status bar is white with dark font; older devices get a black bar
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mImmersionBar
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .flymeOSStatusBarFontColor(R.color.black)
                    .init();
        } else {
            mImmersionBar.statusBarColor(R.color.black)
                    .fitsSystemWindows(true)
                    .init();
        }
        mPresenter = new RoomCheckListPresenter();
        mPresenter.attachView(this);
        // A missing "type" extra leaves type at -1; missing string extras leave hotelId or date
        // null.
        type = getIntent().getIntExtra("type",-1);
        hotelId = getIntent().getStringExtra("hotel_id");
        date = getIntent().getStringExtra("date");
    }

    /**
     * Resets paging so each call starts again from page one, then wires the list and sends the
     * first request.
     */
    @Override
    public void initData() {
        isFirst = true;
        pageNum = 1;
        // Creates the dialog only once, so repeated calls reuse it.
        if (loadingDialog == null)
            loadingDialog = new LoadingDialog(this);
        recyclerViewMail.setLayoutManager(new LinearLayoutManager(this));
        checkListAdapter = new RoomTaskVoAdapter(R.layout.item_taskvo, roomChecks);
        // Registers this activity so the adapter calls onLoadMoreRequested when the user scrolls
        // near the end of the list.
        checkListAdapter.setOnLoadMoreListener(this, recyclerViewMail);
        // Reads the task id of the tapped row from the adapter's current data, so position i
        // covers both first and appended pages. Types 0 and 1 open the checklist detail with an
        // empty id and type 0; types 2, 3, 6 and 7 open the cleaning detail with only the task id;
        // types 4, 5, 8 and 9 open the staff work screen with type 4, leader 0 and empty orderId
        // and checkUserId.
        checkListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                switch (type){
                    case 0:
                        Bundle bundle = new Bundle();
                        bundle.putString("taskId", checkListAdapter.getData().get(i).getTaskId());
                        bundle.putString("id","");
                        bundle.putInt("type",0);
                        UIUtil.toNextActivity(RoomCheckListActivity.this, CheckListDetailActivity.class,bundle);
                        break;
                    case 1:
                        Bundle bundle1 = new Bundle();
                        bundle1.putString("taskId", checkListAdapter.getData().get(i).getTaskId());
                        bundle1.putString("id","");
                        bundle1.putInt("type",0);
                        UIUtil.toNextActivity(RoomCheckListActivity.this, CheckListDetailActivity.class,bundle1);
                        break;
                    case 2:
                        Bundle bundle2 = new Bundle();
                        bundle2.putString("taskId", checkListAdapter.getData().get(i).getTaskId());
                        UIUtil.toNextActivity(RoomCheckListActivity.this, DailyCleanDetailActivity.class,bundle2);
                        break;
                    case 3:
                        Bundle bundle3 = new Bundle();
                        bundle3.putString("taskId", checkListAdapter.getData().get(i).getTaskId());
                        UIUtil.toNextActivity(RoomCheckListActivity.this, DailyCleanDetailActivity.class,bundle3);
                        break;
                    case 4:
                        Bundle bundle4 = new Bundle();
                        bundle4.putString("taskId", checkListAdapter.getData().get(i).getTaskId());
                        bundle4.putString("orderId","");
                        bundle4.putInt("type",4);
                        bundle4.putInt("leader",0);
                        bundle4.putString("checkUserId","");
                        UIUtil.toNextActivity(RoomCheckListActivity.this, StaffWorkActivity.class,bundle4);
                        break;
                    case 5:
                        Bundle bundle5 = new Bundle();
                        bundle5.putString("taskId", checkListAdapter.getData().get(i).getTaskId());
                        bundle5.putString("orderId", "");
                        bundle5.putInt("type",4);
                        bundle5.putInt("leader", 0);
                        bundle5.putString("checkUserId","");
                        UIUtil.toNextActivity(RoomCheckListActivity.this, StaffWorkActivity.class,bundle5);
                        break;
                    case 6:
                        Bundle bundle6 = new Bundle();
                        bundle6.putString("taskId",checkListAdapter.getData().get(i).getTaskId());
                        UIUtil.toNextActivity(RoomCheckListActivity.this, DailyCleanDetailActivity.class,bundle6);
                        break;
                    case 7:
                        Bundle bundle7 = new Bundle();
                        bundle7.putString("taskId",checkListAdapter.getData().get(i).getTaskId());
                        UIUtil.toNextActivity(RoomCheckListActivity.this, DailyCleanDetailActivity.class,bundle7);
                        break;
                    case 8:
                        Bundle bundle8 = new Bundle();
                        bundle8.putString("taskId",checkListAdapter.getData().get(i).getTaskId());
                        bundle8.putString("orderId","");
                        bundle8.putInt("type",4);
                        bundle8.putInt("leader",0);
                        bundle8.putString("checkUserId","");
                        UIUtil.toNextActivity(RoomCheckListActivity.this,StaffWorkActivity.class,bundle8);
                        break;
                    case 9:
                        Bundle bundle9 = new Bundle();
                        bundle9.putString("taskId",checkListAdapter.getData().get(i).getTaskId());
                        bundle9.putString("orderId","");
                        bundle9.putInt("type",4);
                        bundle9.putInt("leader",0);
                        bundle9.putString("checkUserId","");
                        UIUtil.toNextActivity(RoomCheckListActivity.this,StaffWorkActivity.class,bundle9);
                        break;
                }
            }
        });
        recyclerViewMail.setAdapter(checkListAdapter);
        // One timestamp feeds both the signature and the time argument so they match. Every
        // request also sends the user id stored under "userid" (empty if absent), hotelId, date
        // and the current page and size.
        String time = CommentUtil.getTime();
        // Each type sets the title and sends its own request; types sharing a title differ only by
        // request, e.g. 0 asks for day and 1 for month room checks.
        switch (type) {
            case 0:
                tvTitle.setText("客房检查");
                mPresenter.getDayRoomCheck(CommentUtil.getGetSign(time), time, SharedUtil.getString(this, "userid", ""), hotelId, date, pageNum, pageSize);
                break;
            case 1:
                tvTitle.setText("客房检查");
                mPresenter.getMonthRoomCheck(CommentUtil.getGetSign(time), time, SharedUtil.getString(this, "userid", ""), hotelId, date, pageNum, pageSize);
                break;
            case 2:
                tvTitle.setText("清洁总数");
                mPresenter.getRoomByMonth(CommentUtil.getGetSign(time), time, SharedUtil.getString(this,"userid",""),hotelId,date,pageNum,pageSize);
                break;
            case 3:
                tvTitle.setText("清洁总数");
                mPresenter.getRoomByDate(CommentUtil.getGetSign(time),time,SharedUtil.getString(this,"userid",""),hotelId,date,pageNum, pageSize);
                break;
            case 4:
                tvTitle.setText("维修检查");
                mPresenter.getMonthRepair(CommentUtil.getGetSign(time), time, SharedUtil.getString(this,"userid",""), hotelId, date, pageNum, pageSize);
                break;
            case 5:
                tvTitle.setText("维修检查");
                mPresenter.getDayRepair(CommentUtil.getGetSign(time), time, SharedUtil.getString(this,"userid",""),hotelId, date, pageNum, pageSize);
                break;
            case 6:
                tvTitle.setText("清洁总数");
                mPresenter.getTeamRoomList(CommentUtil.getGetSign(time), time, SharedUtil.getString(this, "userid", ""), hotelId, date, pageNum, pageSize);
                break;
            case 7:
                tvTitle.setText("清洁总数");
                mPresenter.getTeamRoomDayList(CommentUtil.getGetSign(time), time, SharedUtil.getString(this, "userid", ""), hotelId, date, pageNum, pageSize);
                break;
            case 8:
                tvTitle.setText("维修检查");
                mPresenter.getTeamMonthRepair(CommentUtil.getGetSign(time), time, SharedUtil.getString(this, "userid", ""), hotelId, date, pageNum, pageSize);
                break;
            case 9:
                tvTitle.setText("维修检查");
                mPresenter.getTeamDayRepair(CommentUtil.getGetSign(time), time, SharedUtil.getString(this, "userid", ""), hotelId, date, pageNum, pageSize);
                break;
        }

    }

    @Override
    public void setClick() {
        llBack.setOnClickListener(view -> finish());

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_check_list;
    }

    /**
     * On the first page the server list becomes the adapter data without calling loadMoreComplete;
     * on later pages the rows are appended and the load-more state is completed so the adapter can
     * ask again. Either way pageNum moves on by one.
     */
    @Override
    public void getDayRoomCheck(BaseBean<RoomCheckList> bean) {
        Count = bean.getData().getTotalCount();
        if (isFirst) {
            roomChecks = bean.getData().getList();
            checkListAdapter.setNewData(roomChecks);
            isFirst = false;
            pageNum++;
        } else {
            checkListAdapter.addData(bean.getData().getList());
            checkListAdapter.loadMoreComplete();
            pageNum++;
        }
    }

    /**
     * Same replace-or-append step as getDayRoomCheck; it answers the type 1 request.
     */
    @Override
    public void getMonthRoomCheck(BaseBean<RoomCheckList> bean) {
        Count = bean.getData().getTotalCount();
        if (isFirst) {
            roomChecks = bean.getData().getList();
            checkListAdapter.setNewData(roomChecks);
            isFirst = false;
            pageNum++;
        } else {
            checkListAdapter.addData(bean.getData().getList());
            checkListAdapter.loadMoreComplete();
            pageNum++;
        }
    }

    /**
     * Handles the type 2 response with the same paging update.
     */
    @Override
    public void getRoomByMonth(BaseBean<RoomCheckList> bean) {
        Count = bean.getData().getTotalCount();
        if (isFirst) {
            roomChecks = bean.getData().getList();
            checkListAdapter.setNewData(roomChecks);
            isFirst = false;
            pageNum++;
        } else {
            checkListAdapter.addData(bean.getData().getList());
            checkListAdapter.loadMoreComplete();
            pageNum++;
        }
    }

    /**
     * Handles the type 3 response with the same paging update.
     */
    @Override
    public void getRoomByDate(BaseBean<RoomCheckList> bean) {
        Count = bean.getData().getTotalCount();
        if (isFirst) {
            roomChecks = bean.getData().getList();
            checkListAdapter.setNewData(roomChecks);
            isFirst = false;
            pageNum++;
        } else {
            checkListAdapter.addData(bean.getData().getList());
            checkListAdapter.loadMoreComplete();
            pageNum++;
        }
    }

    /**
     * Handles the type 4 response with the same paging update.
     */
    @Override
    public void getMonthRepair(BaseBean<RoomCheckList> bean) {
        Count = bean.getData().getTotalCount();
        if (isFirst) {
            roomChecks = bean.getData().getList();
            checkListAdapter.setNewData(roomChecks);
            isFirst = false;
            pageNum++;
        } else {
            checkListAdapter.addData(bean.getData().getList());
            checkListAdapter.loadMoreComplete();
            pageNum++;
        }
    }

    /**
     * Handles the type 5 response with the same paging update.
     */
    @Override
    public void getDayRepair(BaseBean<RoomCheckList> bean) {
        Count = bean.getData().getTotalCount();
        if (isFirst) {
            roomChecks = bean.getData().getList();
            checkListAdapter.setNewData(roomChecks);
            isFirst = false;
            pageNum++;
        } else {
            checkListAdapter.addData(bean.getData().getList());
            checkListAdapter.loadMoreComplete();
            pageNum++;
        }
    }

    /**
     * Applies the same replace-or-append paging update to a team monthly room check response.
     */
    @Override
    public void getTeamMonthRoomCheck(BaseBean<RoomCheckList> bean) {
        Count = bean.getData().getTotalCount();
        if (isFirst) {
            roomChecks = bean.getData().getList();
            checkListAdapter.setNewData(roomChecks);
            isFirst = false;
            pageNum++;
        } else {
            checkListAdapter.addData(bean.getData().getList());
            checkListAdapter.loadMoreComplete();
            pageNum++;
        }
    }

    /**
     * Applies the same replace-or-append paging update to a team daily room check response.
     */
    @Override
    public void getTeamDayRoomCheck(BaseBean<RoomCheckList> bean) {
        Count = bean.getData().getTotalCount();
        if (isFirst) {
            roomChecks = bean.getData().getList();
            checkListAdapter.setNewData(roomChecks);
            isFirst = false;
            pageNum++;
        } else {
            checkListAdapter.addData(bean.getData().getList());
            checkListAdapter.loadMoreComplete();
            pageNum++;
        }
    }

    /**
     * Handles the type 9 response with the same paging update.
     */
    @Override
    public void getTeamDayRepair(BaseBean<RoomCheckList> bean) {
        Count = bean.getData().getTotalCount();
        if (isFirst) {
            roomChecks = bean.getData().getList();
            checkListAdapter.setNewData(roomChecks);
            isFirst = false;
            pageNum++;
        } else {
            checkListAdapter.addData(bean.getData().getList());
            checkListAdapter.loadMoreComplete();
            pageNum++;
        }
    }

    /**
     * Handles the type 8 response with the same paging update.
     */
    @Override
    public void getTeamMonthRepair(BaseBean<RoomCheckList> bean) {
        Count = bean.getData().getTotalCount();
        if (isFirst) {
            roomChecks = bean.getData().getList();
            checkListAdapter.setNewData(roomChecks);
            isFirst = false;
            pageNum++;
        } else {
            checkListAdapter.addData(bean.getData().getList());
            checkListAdapter.loadMoreComplete();
            pageNum++;
        }
    }

    /**
     * Handles the type 6 response with the same paging update.
     */
    @Override
    public void getTeamRoomList(BaseBean<RoomCheckList> bean) {
        Count = bean.getData().getTotalCount();
        if (isFirst) {
            roomChecks = bean.getData().getList();
            checkListAdapter.setNewData(roomChecks);
            isFirst = false;
            pageNum++;
        } else {
            checkListAdapter.addData(bean.getData().getList());
            checkListAdapter.loadMoreComplete();
            pageNum++;
        }
    }

    /**
     * Handles the type 7 response with the same paging update.
     */
    @Override
    public void getTeamRoomDayList(BaseBean<RoomCheckList> bean) {
        Count = bean.getData().getTotalCount();
        if (isFirst) {
            roomChecks = bean.getData().getList();
            checkListAdapter.setNewData(roomChecks);
            isFirst = false;
            pageNum++;
        } else {
            checkListAdapter.addData(bean.getData().getList());
            checkListAdapter.loadMoreComplete();
            pageNum++;
        }
    }

    /**
     * Shows the dialog only while isFirst is true, so later pages rely on the list's own load-more
     * indicator.
     */
    @Override
    public void showLoading() {
        if (loadingDialog != null && isFirst)
            loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    /**
     * Only a load-more failure is reported to the adapter. pageNum is not advanced on failure, so
     * the next request asks for the same page again. A failed first page leaves isFirst true and
     * the list empty.
     */
    @Override
    public void onError(Throwable e) {
        if (!isFirst)
            checkListAdapter.loadMoreFail();
    }

    @Override
    public void onLoadMoreRequested() {
        // (pageNum - 1) * pageSize is the number of rows already requested. With Count 25 and
        // pageSize 10: after page 1 pageNum is 2 and 10 < 25, so page 2 is requested; after page
        // 2, 20 < 25 gives page 3; after page 3, 30 >= 25 ends loading. With Count 0 the list ends
        // right after page one.
        if ((pageNum - 1) * pageSize >= Count) {
            checkListAdapter.loadMoreEnd();
        } else {
            String time = CommentUtil.getTime();
            // Mirrors the request switch in initData without touching the title; type -1 sends
            // nothing.
            switch (type) {
                case 0:
                    mPresenter.getDayRoomCheck(CommentUtil.getGetSign(time),time,SharedUtil.getString(this,"userid",""),hotelId,date,pageNum,pageSize);
                    break;
                case 1:
                    mPresenter.getMonthRoomCheck(CommentUtil.getGetSign(time),time,SharedUtil.getString(this,"userid",""),hotelId,date,pageNum,pageSize);
                    break;
                case 2:
                    mPresenter.getRoomByMonth(CommentUtil.getGetSign(time),time, SharedUtil.getString(this,"userid",""),hotelId,date,pageNum,pageSize);
                    break;
                case 3:
                    mPresenter.getRoomByDate(CommentUtil.getGetSign(time),time,SharedUtil.getString(this,"userid",""),hotelId,date,pageNum,pageSize);
                    break;
                case 4:
                    mPresenter.getMonthRepair(CommentUtil.getGetSign(time),time,SharedUtil.getString(this,"userid",""),hotelId,date,pageNum,pageSize);
                    break;
                case 5:
                    mPresenter.getDayRepair(CommentUtil.getGetSign(time), time, SharedUtil.getString(this, "userid", ""), hotelId, date, pageNum, pageSize);
                    break;
                case 6:
                    mPresenter.getTeamRoomList(CommentUtil.getGetSign(time), time, SharedUtil.getString(this, "userid", ""), hotelId, date, pageNum, pageSize);
                    break;
                case 7:
                    mPresenter.getTeamRoomDayList(CommentUtil.getGetSign(time), time, SharedUtil.getString(this, "userid", ""), hotelId, date, pageNum, pageSize);
                    break;
                case 8:
                    mPresenter.getTeamMonthRepair(CommentUtil.getGetSign(time),time,SharedUtil.getString(this,"userid",""),hotelId, date, pageNum, pageSize);
                    break;
                case 9:
                    mPresenter.getTeamDayRepair(CommentUtil.getGetSign(time), time, SharedUtil.getString(this, "userid", ""), hotelId, date, pageNum, pageSize);
                    break;
            }
        }
    }


}
