/*
 * Shows one list of daily cleaning records, filtered by the check status passed in "type", and
 * loads ten at a time through DailyCleanListPresenter. The first page is requested from initData
 * if the fragment is already visible when its view is built, or otherwise from setUserVisibleHint
 * once it becomes visible. isFirst and isFirstRequested keep these two paths from both sending it.
 * Responses arrive through getCheckByCheckStatus, which replaces the adapter data for the first
 * page and appends later pages requested by onLoadMoreRequested.
 */
package com.obtaren.oa.work.cleancheck.checkdailyclean;

import android.arch.lifecycle.Lifecycle;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseViewMvpFragment;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.roombean.RoomDailyCleanList;
import com.obtaren.oa.roombean.RoomDailyCleanRes;
import com.obtaren.oa.roombean.WorkItem;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.widget.LoadingDialog;
import com.obtaren.oa.work.clean.dailyclean.DailyCleanDetailActivity;
import com.obtaren.oa.work.clean.dailyclean.DailyCleanListAdapter;
import com.obtaren.oa.work.clean.dailyclean.DailyCleanListContact;
import com.obtaren.oa.work.clean.dailyclean.DailyCleanListPresenter;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;

public class CheckDailyCleanListFragment extends BaseViewMvpFragment<DailyCleanListPresenter> implements DailyCleanListContact.View, BaseQuickAdapter.RequestLoadMoreListener{

    @BindView(R.id.recyclerView_mail_box)
    RecyclerView recyclerViewMail;

    private DailyCleanListAdapter dailyCleanListAdapter;

    private ArrayList<RoomDailyCleanRes> roomDailyCleanRes;
    private LoadingDialog loadingDialog;
    /**
     * Next page to request: it starts at 1 and is raised by one after each page is received.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private int Count; //总条目数
    private int mType;
    /**
     * Stays true until the first page has been shown, and decides whether a response replaces or
     * appends the list data.
     */
    private boolean isFirst = true;
    /**
     * True once the first-page request has been sent and its response is still awaited.
     */
    private boolean isFirstRequested = false;

    @Override
    protected void initView(View view) {
        recyclerViewMail.setLayoutManager(new LinearLayoutManager(getActivity()));
        initData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Covers a page that becomes visible after initView ran without requesting, such as a
            // neighbouring page that was created offscreen and swiped to later.
            if(isFirst && !isFirstRequested) {
                if(getActivity()==null){
                    return;
                }
                // If building or sending the request throws, the exception is dropped and
                // isFirstRequested stays false. The next time the page becomes visible, it tries
                // again.
                try {
                    String time = CommentUtil.getTime();
                    mPresenter.getCheckByCheckStatus(CommentUtil.getGetSign(time), time,
                            SharedUtil.getString(getActivity(), "userid", ""),
                            SharedUtil.getObject(getActivity(), CompanyTypeRes.class).getHotelId(),mType,pageNum,pageSize);
                    isFirstRequested = true;
                }catch (Exception e){

                }
            }
        }
    }

    private void initData() {
        // Resets paging so that a rebuilt view starts again from page 1 and replaces the data
        // rather than appending to it.
        isFirst =true;
        isFirstRequested = false;
        pageNum = 1;
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        mType = getArguments().getInt("type");
        mPresenter = new DailyCleanListPresenter();
        mPresenter.attachView(this);
        dailyCleanListAdapter = new DailyCleanListAdapter(R.layout.item_daily_clean, roomDailyCleanRes);
        dailyCleanListAdapter.setEmptyView(getEmptyView(R.layout.item_empty_zwsj));
        dailyCleanListAdapter.setOnLoadMoreListener(this,recyclerViewMail);
        dailyCleanListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("taskId", dailyCleanListAdapter.getData().get(position).getId());
                // An unchecked record (status 0) opens the detail screen in mode 1, with a
                // WorkItem holding its check order id and task id. Any other status opens it in
                // mode 0 with only the task id.
                if (Integer.valueOf(dailyCleanListAdapter.getData().get(position).getCheckStatus()) == 0) {
                    bundle.putInt("type", 1);
                    WorkItem workItem = new WorkItem();
                    workItem.setId(dailyCleanListAdapter.getData().get(position).getCheckOrderId());
                    workItem.setTaskId(dailyCleanListAdapter.getData().get(position).getId());
                    bundle.putSerializable("WorkItem", workItem);
                } else {
                    bundle.putInt("type", 0);
                }
                UIUtil.toNextActivity(getActivity(), DailyCleanDetailActivity.class, bundle);
            }
        });

        recyclerViewMail.setAdapter(dailyCleanListAdapter);
        // Only a page that is visible when its view is built requests here; the loading dialog is
        // shown just for the first page.
        if(getUserVisibleHint()) {
            if(isFirst) {
                loadingDialog.show();
            }
            isFirstRequested = true;
             String time = CommentUtil.getTime();
            mPresenter.getCheckByCheckStatus(CommentUtil.getGetSign(time), time,
                    SharedUtil.getString(getActivity(), "userid", ""),
                    SharedUtil.getObject(getActivity(), CompanyTypeRes.class).getHotelId(),mType,pageNum,pageSize);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_journal_list;
    }

    @Override
    public void getRoomLis(BaseBean<RoomDailyCleanList> roomDailyCleanList) {
        Count = roomDailyCleanList.getData().getTotalCount();
        if(isFirst) {
            roomDailyCleanRes = roomDailyCleanList.getData().getList();
            dailyCleanListAdapter.setNewData(roomDailyCleanRes);
            isFirst = false;
            pageNum++;
        }else{
            dailyCleanListAdapter.addData(roomDailyCleanList.getData().getList());
            dailyCleanListAdapter.loadMoreComplete();
            pageNum++;
        }
    }

    @Override
    public void getCheckByCheckStatus(BaseBean<RoomDailyCleanList> roomDailyCleanList) {
        // Example with 25 records: the first response sets Count to 25, shows 10 items and moves
        // pageNum to 2. The next two responses append 10 and then 5 items and leave pageNum at 4.
        Count = roomDailyCleanList.getData().getTotalCount();
        if(isFirst) {
            roomDailyCleanRes = roomDailyCleanList.getData().getList();
            dailyCleanListAdapter.setNewData(roomDailyCleanRes);
            isFirst = false;
            pageNum++;
        }else{
            dailyCleanListAdapter.addData(roomDailyCleanList.getData().getList());
            dailyCleanListAdapter.loadMoreComplete();
            pageNum++;
        }
    }

    @Override
    public void showLoading() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    @Override
    public void onError(Throwable e) {
        // Clearing the flag lets the next visibility change resend a failed first-page request,
        // and loadMoreFail marks any pending load-more as failed.
        isFirstRequested = false;
        dailyCleanListAdapter.loadMoreFail();
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Subscriptions bound here are disposed when this fragment reaches ON_DESTROY.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    public void onLoadMoreRequested() {
        // At most (pageNum - 1) * pageSize items have arrived. With Count 25 and pageNum 4 that is
        // 30 >= 25, so the list ends; with pageNum 3 it is 20 < 25, so page 3 is requested. Before
        // any response Count is 0, so 0 >= 0 also ends loading.
        if ((pageNum - 1) * pageSize >= Count) {
            dailyCleanListAdapter.loadMoreEnd();
        } else {
             String  time = CommentUtil.getTime();
            mPresenter.getCheckByCheckStatus(CommentUtil.getGetSign(time),time,
                    SharedUtil.getString(getActivity(), "userid", ""),
                    SharedUtil.getObject(getActivity(), CompanyTypeRes.class).getHotelId(),mType,pageNum,pageSize);
        }
    }

}
