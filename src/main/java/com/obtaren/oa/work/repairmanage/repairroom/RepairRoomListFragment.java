/*
 * Shows a paged list of repair work for the current user, filtered by the type in its arguments.
 * initData creates the presenter and adapter and fetches page one if the page is visible;
 * setUserVisibleHint refetches page one while nothing has arrived. Each response replaces the list
 * the first time and appends afterwards, and pageNum, isFirst and Count decide what to request
 * next and when paging stops.
 */
package com.obtaren.oa.work.repairmanage.repairroom;

import android.arch.lifecycle.Lifecycle;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseViewMvpFragment;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.roombean.RoomRepairLeader;
import com.obtaren.oa.roombean.RoomRepairList;
import com.obtaren.oa.roombean.RoomRepairRes;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.widget.LoadingDialog;
import com.obtaren.oa.work.repair.list.RoomRepairListAdapter;
import com.obtaren.oa.work.repair.staff.work.StaffWorkActivity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;

public class RepairRoomListFragment extends BaseViewMvpFragment<RepairRoomPersenter> implements RepairRoomContact.View, BaseQuickAdapter.RequestLoadMoreListener {
    /**
     * Next page to request, starting at 1; it advances only when a response arrives.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    private int mType;
    RoomRepairListAdapter roomRepairListAdapter;
    private LoadingDialog loadingDialog;
    /**
     * True until the first response lands; it decides between replace and append, and whether the
     * loading dialog shows.
     */
    private boolean isFirst = true;
    @BindView(R.id.recyclerView_mail_box)
    RecyclerView recyclerViewMail;
    /**
     * Total item count reported by the last response, used to decide when paging ends.
     */
    private int Count;
    private ArrayList<RoomRepairRes> roomRepairRes = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_journal_list;
    }

    @Override
    protected void initView(View view) {
        recyclerViewMail.setLayoutManager(new LinearLayoutManager(getActivity()));
        initData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            if (isFirst) {
                if (getActivity() == null) {
                    return;
                }
                // pageNum resets so page one is requested again. An exception here, such as
                // mPresenter not yet created by initData, is swallowed and nothing is sent.
                try {
                    pageNum = 1;
                    isFirst = true;
                    String time = CommentUtil.getTime();
                    // By position, the hotel id fills the type parameter and mType, as text, fills
                    // status.
                    mPresenter.getRoomRepairWorkByCheckUserId(CommentUtil.getGetSign(time), time, SharedUtil.getString(getActivity(), "userid", ""),
                            SharedUtil.getObject(getActivity(), CompanyTypeRes.class).getHotelId(), mType + "", pageNum, pageSize);
                } catch (Exception e) {

                }
            }
        }
    }

    private void initData() {
        isFirst = true;
        pageNum = 1;
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        // getArguments must be non-null; a missing "type" key reads as 0.
        mType = getArguments().getInt("type");
        mPresenter = new RepairRoomPersenter();
        mPresenter.attachView(this);
        roomRepairListAdapter = new RoomRepairListAdapter(R.layout.item_room_repair, roomRepairRes);
        roomRepairListAdapter.setEmptyView(getEmptyView(R.layout.item_empty_zwsj));
        roomRepairListAdapter.setOnLoadMoreListener(this, recyclerViewMail);
        roomRepairListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items with an empty status don't open; otherwise status must be a decimal
                // integer or Integer.valueOf throws, and it is passed on as the type.
                if (!TextUtils.isEmpty(roomRepairListAdapter.getData().get(position).getStatus())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("taskId", roomRepairListAdapter.getData().get(position).getId());
                    bundle.putString("orderId", "");
                    bundle.putInt("type", Integer.valueOf(roomRepairListAdapter.getData().get(position).getStatus()));
                    bundle.putInt("leader", 1);
                    UIUtil.toNextActivity(getActivity(), StaffWorkActivity.class, bundle);
                }
            }
        });
        recyclerViewMail.setAdapter(roomRepairListAdapter);
        // Hidden pages skip the fetch and wait for setUserVisibleHint; the dialog shows only for
        // the first load.
        if(getUserVisibleHint() ){
            if (isFirst) {
                loadingDialog.show();
            }
            String time = CommentUtil.getTime();
            mPresenter.getRoomRepairWorkByCheckUserId(CommentUtil.getGetSign(time), time, SharedUtil.getString(getActivity(), "userid", ""),
                    SharedUtil.getObject(getActivity(), CompanyTypeRes.class).getHotelId(), mType + "", pageNum, pageSize);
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
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Subscriptions using this converter are disposed when the fragment reaches ON_DESTROY.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    public void getRepairRoomListByCheckUserId(BaseBean<ArrayList<RoomRepairLeader>> bean) {

    }

    @Override
    public void onLoadMoreRequested() {
        // Stops once the pages already loaded cover Count. With Count 25 and pageSize 10: pageNum
        // 2 gives 10 < 25 and fetches page 2, pageNum 3 gives 20 and fetches page 3, and pageNum 4
        // gives 30 ≥ 25 and ends. With Count 0, paging ends right after the first response.
        if ((pageNum - 1) * pageSize >= Count) {
            roomRepairListAdapter.loadMoreEnd();
        } else {
            String time = CommentUtil.getTime();
            mPresenter.getRoomRepairWorkByCheckUserId(CommentUtil.getGetSign(time), time, SharedUtil.getString(getActivity(), "userid", ""),
                    SharedUtil.getObject(getActivity(), CompanyTypeRes.class).getHotelId(), mType + "", pageNum, pageSize);
        }
    }

    @Override
    public void getRoomRepairWorkByCheckUserId(BaseBean<RoomRepairList> bean) {
        Count = bean.getData().getTotalCount();
        if (isFirst) {
            // The first response replaces the list and flips isFirst, so later responses append
            // and close the load-more state.
            roomRepairRes = bean.getData().getList();
            roomRepairListAdapter.setNewData(roomRepairRes);
            isFirst = false;
            pageNum = pageNum + 1;
        } else {
            roomRepairListAdapter.addData(bean.getData().getList());
            roomRepairListAdapter.loadMoreComplete();
            // pageNum advances only here, when a response is delivered.
            pageNum = pageNum + 1;
        }
    }
}
