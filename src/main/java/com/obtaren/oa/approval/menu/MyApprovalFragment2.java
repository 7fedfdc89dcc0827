/*
 * Shows a paged, pull-to-refresh list of approval orders with type "1" and status "0" for the
 * hotel and user id stored in shared preferences. Tapping a row opens ApprovalDetailActivity with
 * index 1. Page 1 is requested from three places: when the fragment becomes visible through
 * setUserVisibleHint, when it resumes while visible, and on pull-to-refresh. Scrolling to the end
 * requests pageNum. Because several page-1 requests can be in flight at once, firstPending counts
 * them and keeps isFirst true until all have answered, so orderList and onError treat each reply
 * as either a reload or a next page.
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

public class MyApprovalFragment2 extends BaseViewMvpFragment<ApprovalMenuPresenter>
        implements ApprovalMenuContact.View, BaseQuickAdapter.RequestLoadMoreListener,SwipeRefreshLayout.OnRefreshListener {

    @BindView(R.id.recyclerView_processed_list)
    RecyclerView recyclerView;
    @BindView(R.id.swipeRefreshLayut)
    SwipeRefreshLayout swipeRefreshLayout;
    private ApprovalAdapter approvalAdapter;
    /**
     * Next page to request. A page-1 reply sets it to 2, and each later reply adds one.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * While true, orderList replaces the list instead of appending. It is recomputed from
     * firstPending after each page-1 reply.
     */
    private boolean isFirst = true;
    /**
     * Number of page-1 requests still waiting for a response.
     */
    private int firstPending = 0;
    private ArrayList<FqOrder> fqOrders=new ArrayList<>();
    private LoadingDialog loadingDialog;
    /**
     * Total order count from the latest reply. Paging stops once the requested rows reach it.
     */
    private  int Count;

    @Override
    public void showLoading() {
        if (loadingDialog!=null){
            loadingDialog.show();
        }
        // Also stops the swipe spinner, so only the dialog shows progress.
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public void hideLoading() {
        if (loadingDialog!=null){
            loadingDialog.dismiss();
        }
        swipeRefreshLayout.setRefreshing(false);
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Ties presenter subscriptions to this fragment's lifecycle, disposing them at ON_DESTROY.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    protected void initView(View view) {
        loadingDialog=new LoadingDialog(getActivity());
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);

        // The presenter is created here, and every request method in this class calls it.
        mPresenter = new ApprovalMenuPresenter();
        mPresenter.attachView(this);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.c_0099FF);

        approvalAdapter = new ApprovalAdapter(R.layout.item_approval_1, fqOrders);
        approvalAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                bundle.putString("orderno", approvalAdapter.getData().get(position).getId());//:订单编号
                bundle.putString("accessid", approvalAdapter.getData().get(position).getProcessId());
                bundle.putInt("orderstate",approvalAdapter.getData().get(position).getOrderState());
                // Index 1 is the only extra that differs from MyApprovalFragment1's row tap.
                bundle.putInt("index",1);
                UIUtil.toNextActivity(getActivity(), ApprovalDetailActivity.class, bundle);
            }
        });
        approvalAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // The rl_mat child opens the same detail screen with the same extras as a row
                    // tap.
                    case R.id.rl_mat:

                        Bundle bundle = new Bundle();
                        bundle.putString("orderno", approvalAdapter.getData().get(position).getId());//:订单编号
                        bundle.putString("accessid", approvalAdapter.getData().get(position).getProcessId());
                        bundle.putInt("orderstate",approvalAdapter.getData().get(position).getOrderState());
                        bundle.putInt("index",1);
                        UIUtil.toNextActivity(getActivity(), ApprovalDetailActivity.class, bundle);
                        break;
                }
            }
        });
        // Registers this fragment for the adapter's scroll-to-end callback.
        approvalAdapter.setOnLoadMoreListener(this, recyclerView);

        recyclerView.setAdapter(approvalAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_processed_list;
    }

    @Override
    public void onError(Throwable throwable) {
        // A failed page-1 request is no longer awaited, so it only lowers the count. isFirst is
        // left set, so the next reply still replaces the list.
        if (isFirst) {
            if (firstPending > 0) firstPending--;
        } else {
            // Shows the retry footer for a failed later page.
            approvalAdapter.loadMoreFail();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Runs each time the pager marks this page visible, so switching to the tab reloads page
        // 1.
        if (getUserVisibleHint()) {
            String currentTime = CommentUtil.getTime();
            isFirst = true;
            // Counts this page-1 request as awaited before sending it, so its reply is matched as
            // a reload.
            firstPending++;
            pageNum = 1;
            ApprovalListReq approvalListReq=new ApprovalListReq();
            approvalListReq.setHotelId(SharedUtil.getObject(getActivity(), CompanyTypeRes.class).getHotelId());
            approvalListReq.setAssignee(SharedUtil.getString(getActivity(), "userid", ""));
            approvalListReq.setType("1");
            approvalListReq.setStatus("0");
            approvalListReq.setFlowName(" ");
            approvalListReq.setPageNo(pageNum+"");
            approvalListReq.setPageSize(pageSize+"");
            mPresenter.orderList(CommentUtil.getBodySign(new Gson().toJson(approvalListReq), currentTime), currentTime,approvalListReq, Contacts.vs);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            String currentTime = CommentUtil.getTime();
            // Resume and visibility changes can both fire, which leaves two page-1 requests
            // awaited at once.
            isFirst = true;
            firstPending++;
            pageNum = 1;
            ApprovalListReq approvalListReq=new ApprovalListReq();
            approvalListReq.setHotelId(SharedUtil.getObject(getActivity(), CompanyTypeRes.class).getHotelId());
            approvalListReq.setAssignee(SharedUtil.getString(getActivity(), "userid", ""));
            approvalListReq.setType("1");
            approvalListReq.setStatus("0");
            approvalListReq.setFlowName(" ");
            approvalListReq.setPageNo(pageNum+"");
            approvalListReq.setPageSize(pageSize+"");
            mPresenter.orderList(CommentUtil.getBodySign(new Gson().toJson(approvalListReq), currentTime), currentTime,approvalListReq, Contacts.vs);
        }
    }


    @Override
    public void orderList(BaseBean<ApprovalList> recordListBaseBean) {
        swipeRefreshLayout.setRefreshing(false);
        Count=recordListBaseBean.getData().getTotalCount();
        if (isFirst) {
            if (recordListBaseBean.getData().getCsOrderList()!=null){
                recordListBaseBean.getData().getCsOrderList().size();
            }
            // A page-1 reply always replaces the list, even when it arrives after another page-1
            // reply.
            fqOrders=recordListBaseBean.getData().getCsOrderList();
            approvalAdapter.setNewData(fqOrders);
            if (firstPending > 0) firstPending--;
            // Example: onResume and setUserVisibleHint both fire, so firstPending is 2. The first
            // reply lowers it to 1 and keeps isFirst true. The second reply lowers it to 0,
            // replaces the list again and clears isFirst.
            isFirst = firstPending > 0;
            // Fixed at 2 rather than incremented, so duplicate page-1 replies do not skip pages.
            pageNum = 2;
        } else {
            // Later pages are appended, and the footer is reset so the next scroll to the end can
            // load again.
            approvalAdapter.addData(recordListBaseBean.getData().getCsOrderList());
            approvalAdapter.loadMoreComplete();
            pageNum = pageNum + 1;
        }
    }

    @Override
    public void selectFlowMenuInfo(BaseBean<ArrayList<FlowMenu>> baseBeanListBaseBean) {

    }


    @Override
    public void onRefresh() {
        isFirst = true;
        // Pull-to-refresh is one more awaited page-1 request, sent without a visibility check.
        firstPending++;
        pageNum=1;
        String currentTime = CommentUtil.getTime();
        ApprovalListReq approvalListReq=new ApprovalListReq();
        approvalListReq.setHotelId(SharedUtil.getObject(getActivity(), CompanyTypeRes.class).getHotelId());
        approvalListReq.setAssignee(SharedUtil.getString(getActivity(), "userid", ""));
        approvalListReq.setType("1");
        approvalListReq.setStatus("0");
        approvalListReq.setFlowName(" ");
        approvalListReq.setPageNo(pageNum+"");
        approvalListReq.setPageSize(pageSize+"");
        mPresenter.orderList(CommentUtil.getBodySign(new Gson().toJson(approvalListReq), currentTime), currentTime,approvalListReq, Contacts.vs);
    }

    @Override
    public void onLoadMoreRequested() {
        // pageNum-1 pages have been fetched. With Count 15: pageNum 2 gives 10<15 and page 2 is
        // requested, then pageNum 3 gives 20>=15 and the end footer is shown.
        if ((pageNum - 1) * pageSize >= Count) {
            approvalAdapter.loadMoreEnd();
        } else {
            String currentTime = CommentUtil.getTime();
            ApprovalListReq approvalListReq=new ApprovalListReq();
            approvalListReq.setHotelId(SharedUtil.getObject(getActivity(), CompanyTypeRes.class).getHotelId());
            approvalListReq.setAssignee(SharedUtil.getString(getActivity(), "userid", ""));
            approvalListReq.setType("1");
            approvalListReq.setStatus("0");
            approvalListReq.setFlowName(" ");
            approvalListReq.setPageNo(pageNum+"");
            approvalListReq.setPageSize(pageSize+"");
            mPresenter.orderList(CommentUtil.getBodySign(new Gson().toJson(approvalListReq), currentTime), currentTime,approvalListReq, Contacts.vs);
        }
    }

}
