/*
 * Shows the paged, pull-to-refresh list of orders requested with status "0" for the stored hotel
 * and user, and opens ApprovalDetailActivity with index 4 when a row or its rl_mat child is
 * tapped. Page-1 requests can start from three places: setUserVisibleHint, onResume and onRefresh.
 * These can overlap, so firstPending counts the ones still outstanding. orderList replaces the
 * rows while isFirst is set and appends them otherwise. onLoadMoreRequested uses pageNum and Count
 * to decide whether another page exists.
 */
package com.obtaren.oa.approval.menu;

import android.arch.lifecycle.Lifecycle;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.obtaren.oa.Comment.Contacts;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseViewMvpFragment;
import com.obtaren.oa.bean.ApprovalList;
import com.obtaren.oa.bean.ApprovalListReq;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.bean.FlowMenu;
import com.obtaren.oa.bean.FqOrder;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.widget.LoadingDialog;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;

/**
 * 已完成审批
 */
public class SendToMeFragment2 extends BaseViewMvpFragment<ApprovalMenuPresenter> implements ApprovalMenuContact.View, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recyclerView_processed_list)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayut)
    SwipeRefreshLayout swipeRefreshLayout;
    private ApprovalAdapter approvalAdapter;
    private LoadingDialog loadingDialog;
    /**
     * Total number of matching orders from the latest response; used to decide when load-more has
     * reached the end.
     */
    private int Count;
    /**
     * 1-based number of the next page to request.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * True while at least one page-1 request is expected, so responses replace the rows instead of
     * being appended.
     */
    private boolean isFirst = true;
    /**
     * Number of page-1 requests still waiting for a response.
     */
    private int firstPending = 0;
    /**
     * Starts empty so the adapter has a list before the first response arrives.
     */
    private ArrayList<FqOrder> fqOrders = new ArrayList<>();


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_processed_list;
    }


    @Override
    public void showLoading() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Disposes the presenter's request subscriptions when this fragment reaches ON_DESTROY.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    public void orderList(BaseBean<ApprovalList> bean) {
        swipeRefreshLayout.setRefreshing(false);
        // Updated on every response, so the end-of-list test uses the latest total.
        Count = bean.getData().getTotalCount();
        if (isFirst) {
            if (bean.getData().getCsOrderList() != null) {
                int total = bean.getData().getCsOrderList().size();
            }
            fqOrders = bean.getData().getCsOrderList();
            approvalAdapter.setNewData(fqOrders);
            // If setUserVisibleHint and onResume both send page 1, firstPending is 2. The first
            // response drops it to 1 and keeps isFirst true, so the second response also replaces
            // the list instead of appending a duplicate page 1. Only then does isFirst become
            // false.
            if (firstPending > 0) firstPending--;
            isFirst = firstPending > 0;
            // Set to 2 rather than incremented, so several page-1 responses cannot push pageNum
            // past page 2.
            pageNum = 2;
        } else {
            // Appended page; loadMoreComplete re-enables the adapter's load-more trigger.
            approvalAdapter.addData(bean.getData().getCsOrderList());
            approvalAdapter.loadMoreComplete();
            pageNum++;
        }

    }

    @Override
    public void selectFlowMenuInfo(BaseBean<ArrayList<FlowMenu>> bean) {

    }

    @Override
    protected void initView(View view) {
        loadingDialog = new LoadingDialog(getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        mPresenter = new ApprovalMenuPresenter();
        mPresenter.attachView(this);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.c_0099FF);
        approvalAdapter = new ApprovalAdapter(R.layout.item_approval_1, fqOrders);
        approvalAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("orderno", approvalAdapter.getData().get(position).getId());
                bundle.putString("accessid", approvalAdapter.getData().get(position).getProcessId());
                bundle.putInt("orderstate", approvalAdapter.getData().get(position).getOrderState());
                // Index 4 is sent with the order id, process id and state; the rl_mat handler
                // below sends the same extras.
                bundle.putInt("index", 4);
                UIUtil.toNextActivity(getActivity(), ApprovalDetailActivity.class, bundle);
            }
        });
        approvalAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.rl_mat:
                        Bundle bundle = new Bundle();
                        bundle.putString("orderno", approvalAdapter.getData().get(position).getId());
                        bundle.putString("accessid", approvalAdapter.getData().get(position).getProcessId());
                        bundle.putInt("orderstate", approvalAdapter.getData().get(position).getOrderState());
                        bundle.putInt("index", 4);
                        UIUtil.toNextActivity(getActivity(), ApprovalDetailActivity.class, bundle);
                        break;
                }
            }
        });
        // Registers this fragment as the load-more listener for recyclerView.
        approvalAdapter.setOnLoadMoreListener(this, recyclerView);
        recyclerView.setAdapter(approvalAdapter);
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible starts a page-1 load and adds one to firstPending, which orderList or
        // onError removes again.
        if (getUserVisibleHint()  ) {
            String times = CommentUtil.getTime();
            isFirst = true;
            // Incremented before the request is sent, so the pending count already includes it
            // when the response arrives.
            firstPending++;
            pageNum = 1;
            ApprovalListReq req = new ApprovalListReq();
            req.setHotelId(SharedUtil.getObject(getActivity(), CompanyTypeRes.class).getHotelId());
            req.setAssignee(SharedUtil.getString(getActivity(), "userid", ""));
            req.setType("3");
            req.setStatus("0");//完成的0,待办的1
            req.setFlowName(" ");//请假还是出差什么，没有传空，有就是传名字
            req.setPageNo("" + pageNum);
            req.setPageSize("" + pageSize);
            mPresenter.orderList(CommentUtil.getBodySign(new Gson().toJson(req), times), times, req, Contacts.vs);
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Resuming while visible also counts as a page-1 load, and may overlap the one sent from
        // setUserVisibleHint.
        if( getUserVisibleHint()){
            String times = CommentUtil.getTime();
            isFirst = true;
            firstPending++;
            pageNum = 1;
            ApprovalListReq req = new ApprovalListReq();
            req.setHotelId(SharedUtil.getObject(getActivity(), CompanyTypeRes.class).getHotelId());
            req.setAssignee(SharedUtil.getString(getActivity(), "userid", ""));
            req.setType("3");
            req.setStatus("0");//完成的0,待办的1
            req.setFlowName(" ");//请假还是出差什么，没有传空，有就是传名字
            req.setPageNo("" + pageNum);
            req.setPageSize("" + pageSize);
            mPresenter.orderList(CommentUtil.getBodySign(new Gson().toJson(req), times), times, req, Contacts.vs);
        }

    }

    @Override
    public void onRefresh() {
        isFirst = true;
        // Pull-to-refresh restarts from page 1 and is counted like the other page-1 loads.
        firstPending++;
        pageNum = 1;
        String times = CommentUtil.getTime();
        ApprovalListReq req = new ApprovalListReq();
        req.setHotelId(SharedUtil.getObject(getActivity(), CompanyTypeRes.class).getHotelId());
        req.setAssignee(SharedUtil.getString(getActivity(), "userid", ""));
        req.setType("3");
        req.setStatus("0");//完成的0,待办的1
        req.setFlowName(" ");//请假还是出差什么，没有传空，有就是传名字
        req.setPageNo("" + pageNum);
        req.setPageSize("" + pageSize);
        mPresenter.orderList(CommentUtil.getBodySign(new Gson().toJson(req), times), times, req, Contacts.vs);
    }

    @Override
    public void onLoadMoreRequested() {
        // Rows requested so far. For example, with Count 15: pageNum 2 gives 10 < 15, so page 2 is
        // fetched; pageNum 3 gives 20 ≥ 15, so loadMoreEnd stops loading.
        int currentNum = (pageNum - 1) * pageSize;
        if (currentNum >= Count) {
            approvalAdapter.loadMoreEnd();
        } else {
            String times = CommentUtil.getTime();
            ApprovalListReq req = new ApprovalListReq();
            req.setHotelId(SharedUtil.getObject(getActivity(), CompanyTypeRes.class).getHotelId());
            req.setAssignee(SharedUtil.getString(getActivity(), "userid", ""));
            req.setType("3");
            req.setStatus("0");//完成的0,待办的1
            req.setFlowName(" ");//请假还是出差什么，没有传空，有就是传名字
            req.setPageNo("" + pageNum);
            req.setPageSize("" + pageSize);
            mPresenter.orderList(CommentUtil.getBodySign(new Gson().toJson(req), times), times, req, Contacts.vs);
        }

    }

    @Override
    public void onError(Throwable e) {
        // A failed page-1 request only lowers the pending count. A failed appended page is
        // reported to the adapter through loadMoreFail.
        if (isFirst) {
            if (firstPending > 0) firstPending--;
        } else {
            approvalAdapter.loadMoreFail();
        }
    }
}
