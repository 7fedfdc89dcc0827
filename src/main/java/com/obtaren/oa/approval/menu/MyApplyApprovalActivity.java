/*
 * Lists the approval orders the current user started, page by page, with pull-to-refresh and
 * load-more. onResume and onRefresh reset paging and request page one, and onLoadMoreRequested
 * requests the next page. The presenter calls back into orderList, which replaces or appends to
 * the adapter's data depending on isFirst. Tapping a row or its rl_mat child opens
 * ApprovalDetailActivity for that order. These callbacks all read and update pageNum, Count and
 * isFirst.
 */
package com.obtaren.oa.approval.menu;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.obtaren.oa.Comment.Contacts;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpActivity;
import com.obtaren.oa.bean.ApprovalList;
import com.obtaren.oa.bean.ApprovalListReq;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.bean.FlowMenu;
import com.obtaren.oa.bean.FqOrder;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.widget.LoadingDialog;

import java.util.ArrayList;

public class MyApplyApprovalActivity extends BaseMvpActivity<ApprovalMenuPresenter> implements ApprovalMenuContact.View, BaseQuickAdapter.RequestLoadMoreListener, SwipeRefreshLayout.OnRefreshListener {
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Next page number to request; it starts at 1 and is advanced only after a page's response
     * arrives in orderList.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Total order count reported by the last response, which onLoadMoreRequested uses to decide
     * whether more pages exist.
     */
    private int Count;
    /**
     * True when the next response should replace the list as the first page instead of being
     * appended to it.
     */
    private boolean isFirst = true;
    private ApprovalAdapter approvalAdapter;
    private LoadingDialog loadingDialog;
    private ArrayList<FqOrder> fqOrders = new ArrayList<>();

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.swipeRefreshLayut)
    SwipeRefreshLayout swipeRefreshLayout;


    @Override
    public void initView() {
        // On API level M and above the status bar is white with dark text; older versions get a
        // black bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.black).init();
        } else {
            mImmersionBar.statusBarColor(R.color.black).fitsSystemWindows(true).init();
        }
        loadingDialog = new LoadingDialog(this);

    }

    @Override
    public void initData() {
        tvTitle.setText("我发起的");
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        swipeRefreshLayout.setOnRefreshListener(this);
        swipeRefreshLayout.setColorSchemeResources(R.color.c_0099FF);
        // orderList does nothing unless attachView has run, so the presenter is created and
        // attached here before any request is made.
        mPresenter = new ApprovalMenuPresenter();
        mPresenter.attachView(this);
        approvalAdapter = new ApprovalAdapter(R.layout.item_approval_1, fqOrders);
        approvalAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // A row tap passes the order id, process id and order state, plus a fixed index of
                // 2, to ApprovalDetailActivity.
                bundle.putString("orderno", approvalAdapter.getData().get(position).getId());
                bundle.putString("accessid", approvalAdapter.getData().get(position).getProcessId());
                bundle.putInt("orderstate", approvalAdapter.getData().get(position).getOrderState());
                bundle.putInt("index", 2);
                UIUtil.toNextActivity(MyApplyApprovalActivity.this, ApprovalDetailActivity.class, bundle);
            }
        });
        approvalAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // A tap on the rl_mat child opens the same detail screen with the same extras
                    // as a row tap.
                    case R.id.rl_mat:
                        Bundle bundle = new Bundle();
                        bundle.putString("orderno", approvalAdapter.getData().get(position).getId());
                        bundle.putString("accessid", approvalAdapter.getData().get(position).getProcessId());
                        bundle.putInt("orderstate", approvalAdapter.getData().get(position).getOrderState());
                        bundle.putInt("index", 2);
                        UIUtil.toNextActivity(MyApplyApprovalActivity.this, ApprovalDetailActivity.class, bundle);
                        break;
                }
            }
        });
        // Registers this activity so the adapter calls onLoadMoreRequested when the list scrolls
        // to its end.
        approvalAdapter.setOnLoadMoreListener(this, recyclerView);
        recyclerView.setAdapter(approvalAdapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume starts over from page one, so returning from the detail screen reloads the
        // list instead of appending to it.
        isFirst = true;
        pageNum = 1;
        String timeStrap = CommentUtil.getTime();
        ApprovalListReq approvalListReq = new ApprovalListReq();
        // The hotel id comes from the stored CompanyTypeRes and the assignee from the saved
        // "userid" value, which is empty if none was saved.
        approvalListReq.setHotelId(SharedUtil.getObject(this, CompanyTypeRes.class).getHotelId());
        approvalListReq.setAssignee(SharedUtil.getString(this, "userid", ""));
        approvalListReq.setType("2");
        approvalListReq.setStatus(" ");
        approvalListReq.setFlowName(" ");
        approvalListReq.setPageNo(pageNum + "");
        approvalListReq.setPageSize(pageSize + "");
        // The sign is computed from the Gson JSON of this exact request and the same timestamp.
        // Every field must therefore be set before signing, and the sign and timestamp are sent
        // together.
        mPresenter.orderList(CommentUtil.getBodySign(new Gson().toJson(approvalListReq), timeStrap), timeStrap, approvalListReq,Contacts.vs);
    }

    @Override
    public void setClick() {
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_apply_approval;
    }

    @Override
    public void showLoading() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
        // The swipe spinner is stopped whenever the dialog appears, so the two loading indicators
        // are not shown together.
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
    public void onError(Throwable e) {
        // Only load-more failures are reported to the adapter; when the first page fails, the list
        // stays as it is.
        if (!isFirst) {
            approvalAdapter.loadMoreFail();
        }
    }

    @Override
    public void selectFlowMenuInfo(BaseBean<ArrayList<FlowMenu>> baseBean) {

    }

    @Override
    public void orderList(BaseBean<ApprovalList> baseBean) {
        swipeRefreshLayout.setRefreshing(false);
        // Count is refreshed from every response, so the end-of-list check follows the server's
        // latest total.
        Count = baseBean.getData().getTotalCount();
        // A first-page response replaces the adapter data and turns isFirst off; either branch
        // then moves pageNum on to the following page.
        if (isFirst) {
            int size = baseBean.getData().getFqOrderList() == null ? 0 : baseBean.getData().getFqOrderList().size();
            fqOrders = baseBean.getData().getFqOrderList();
            approvalAdapter.setNewData(fqOrders);
            isFirst = false;
            pageNum++;
        } else {
            approvalAdapter.addData(baseBean.getData().getFqOrderList());
            approvalAdapter.loadMoreComplete();
            pageNum++;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // The pages already loaded equal pageNum - 1. With Count 25 and pageSize 10, pageNum 2
        // gives 10 < 25 and requests page 2, and pageNum 3 gives 20 and requests page 3. pageNum 4
        // gives 30 ≥ 25, so loading ends.
        if ((pageNum - 1) * pageSize >= Count) {
            approvalAdapter.loadMoreEnd();
        } else {
            String timeStrap = CommentUtil.getTime();
            ApprovalListReq approvalListReq = new ApprovalListReq();
            approvalListReq.setHotelId(SharedUtil.getObject(this, CompanyTypeRes.class).getHotelId());
            approvalListReq.setAssignee(SharedUtil.getString(this, "userid", ""));
            approvalListReq.setType("2");
            approvalListReq.setStatus(" ");
            approvalListReq.setFlowName(" ");
            approvalListReq.setPageNo(pageNum + "");
            approvalListReq.setPageSize(pageSize + "");
            mPresenter.orderList(CommentUtil.getBodySign(new Gson().toJson(approvalListReq), timeStrap), timeStrap, approvalListReq,Contacts.vs);
        }
    }

    @Override
    public void onRefresh() {
        // Pull-to-refresh resets to page one, so the response replaces the list; it sends the same
        // request fields as onResume.
        isFirst = true;
        pageNum = 1;
        String timeStrap = CommentUtil.getTime();
        ApprovalListReq approvalListReq = new ApprovalListReq();
        approvalListReq.setHotelId(SharedUtil.getObject(this, CompanyTypeRes.class).getHotelId());
        approvalListReq.setAssignee(SharedUtil.getString(this, "userid", ""));
        approvalListReq.setType("2");
        approvalListReq.setStatus(" ");
        approvalListReq.setFlowName(" ");
        approvalListReq.setPageNo(pageNum + "");
        approvalListReq.setPageSize(pageSize + "");
        mPresenter.orderList(CommentUtil.getBodySign(new Gson().toJson(approvalListReq), timeStrap), timeStrap, approvalListReq,Contacts.vs);
    }
}
