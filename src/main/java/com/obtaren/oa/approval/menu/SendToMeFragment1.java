/*
 * Shows a paged, pull-to-refresh list of approval orders requested with status "1" for the stored
 * hotel and user, and opens ApprovalDetailActivity when a row or its rl_mat child is tapped.
 * initView creates the presenter and adapter, so it has to run before any request is sent.
 * onResume and onRefresh restart at page 1, and onLoadMoreRequested asks for the next page.
 * Results come back through orderList, which fills or extends the list. isFirst, pageNum and Count
 * are shared by all of these paths and decide whether a response replaces the rows or is appended
 * to them.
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
 * 待我审批
 */
public class SendToMeFragment1 extends BaseViewMvpFragment<ApprovalMenuPresenter> implements ApprovalMenuContact.View, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recyclerView_processed_list)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayut)
    SwipeRefreshLayout swipeRefreshLayout;
    private ApprovalAdapter approvalAdapter;
    private LoadingDialog loadingDialog;
    /**
     * Total number of matching orders, taken from the latest response; onLoadMoreRequested
     * compares it with the number of rows already requested.
     */
    private int Count;
    /**
     * 1-based number of the next page to request; after page 1 arrives it becomes 2.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * True while a page-1 request is outstanding, so that its response replaces the list instead
     * of being appended to it.
     */
    private boolean isFirst = true;
    /**
     * Starts empty so the adapter has a list before the first response; orderList later swaps in
     * the list returned by the server.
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
        // Ties the presenter's request subscriptions to this fragment's lifecycle, so they are
        // disposed at ON_DESTROY.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    public void orderList(BaseBean<ApprovalList> bean) {
        swipeRefreshLayout.setRefreshing(false);
        // Refreshed on every response, including appended pages, so the end-of-list test uses the
        // latest total.
        Count = bean.getData().getTotalCount();
        if (isFirst) {
            if (bean.getData().getCsOrderList() != null) {
                int total = bean.getData().getCsOrderList().size();
            }
            fqOrders = bean.getData().getCsOrderList();
            // setNewData replaces the adapter's contents with the page-1 rows, discarding rows
            // from any earlier load.
            approvalAdapter.setNewData(fqOrders);
            isFirst = false;
            // Page 1 has now been shown, so pageNum becomes 2 and the next load-more asks for page
            // 2.
            pageNum++;
        } else {
            // Later pages are appended, and loadMoreComplete lets the adapter fire
            // onLoadMoreRequested again when the end of the list is reached.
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
        loadingDialog = new LoadingDialog(getActivity());
        mPresenter = new ApprovalMenuPresenter();
        mPresenter.attachView(this);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.c_0099FF);
        approvalAdapter = new ApprovalAdapter(R.layout.item_approval_1, fqOrders);
        approvalAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Reads the row from the adapter's current data, so the position matches what is
                // on screen even after pages have been appended.
                bundle.putString("orderno", approvalAdapter.getData().get(position).getId());
                bundle.putString("accessid", approvalAdapter.getData().get(position).getProcessId());
                bundle.putInt("orderstate", approvalAdapter.getData().get(position).getOrderState());
                // The item click and the rl_mat child click pass the same extras, so both taps
                // open the same detail view.
                bundle.putInt("index", 3);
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
                        bundle.putInt("index", 3);
                        UIUtil.toNextActivity(getActivity(), ApprovalDetailActivity.class, bundle);
                        break;
                }
            }
        });
        // Registers this fragment as the load-more listener, driven by scrolling in recyclerView.
        approvalAdapter.setOnLoadMoreListener(this, recyclerView);
        recyclerView.setAdapter(approvalAdapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads from page 1 each time the visible fragment resumes, so the list reflects orders
        // changed on the detail screen.
        if(getUserVisibleHint() ){
            String times = CommentUtil.getTime();
            isFirst = true;
            pageNum = 1;
            ApprovalListReq req = new ApprovalListReq();
            req.setHotelId(SharedUtil.getObject(getActivity(), CompanyTypeRes.class).getHotelId());
            req.setAssignee(SharedUtil.getString(getActivity(), "userid", ""));
            req.setType("3");
            req.setStatus("1");
            req.setFlowName(" ");
            req.setPageNo("" + pageNum);
            req.setPageSize("" + pageSize);
            // The same times value is used both to sign the JSON body and as its own argument, so
            // the two agree.
            mPresenter.orderList(CommentUtil.getBodySign(new Gson().toJson(req), times), times, req, Contacts.vs);
        }
    }

    @Override
    public void onRefresh() {
        // A pull-to-refresh goes back to page 1 and clears isFirst only when the response arrives.
        isFirst = true;
        pageNum = 1;
        String times = CommentUtil.getTime();
        ApprovalListReq req = new ApprovalListReq();
        req.setHotelId(SharedUtil.getObject(getActivity(), CompanyTypeRes.class).getHotelId());
        req.setAssignee(SharedUtil.getString(getActivity(), "userid", ""));
        req.setType("3");
        req.setStatus("1");
        req.setFlowName(" ");
        req.setPageNo("" + pageNum);
        req.setPageSize("" + pageSize);
        mPresenter.orderList(CommentUtil.getBodySign(new Gson().toJson(req), times), times, req, Contacts.vs);
    }

    @Override
    public void onLoadMoreRequested() {
        // Rows requested so far. For example, with Count 25: pageNum 2 gives 10, so page 2 is
        // fetched; pageNum 3 gives 20, so page 3 is fetched; pageNum 4 gives 30 ≥ 25, so
        // loadMoreEnd stops further loading. With Count 0 the first load-more ends at once.
        int currentNum = (pageNum - 1) * pageSize;
        if (currentNum >= Count) {
            approvalAdapter.loadMoreEnd();
        } else {
            String times = CommentUtil.getTime();
            ApprovalListReq req = new ApprovalListReq();
            req.setHotelId(SharedUtil.getObject(getActivity(), CompanyTypeRes.class).getHotelId());
            req.setAssignee(SharedUtil.getString(getActivity(), "userid", ""));
            req.setType("3");
            req.setStatus("1");
            req.setFlowName(" ");
            req.setPageNo("" + pageNum);
            req.setPageSize("" + pageSize);
            mPresenter.orderList(CommentUtil.getBodySign(new Gson().toJson(req), times), times, req, Contacts.vs);
        }

    }

    @Override
    public void onError(Throwable e) {
        // Only a failed append is reported to the adapter. After a failed page-1 request isFirst
        // stays true, so the next successful response still replaces the list.
        if (!isFirst) {
            approvalAdapter.loadMoreFail();
        }
    }
}
