/*
 * One tab page of the staff repair list. Its "type" argument (0, 1 or 2) picks which of the three
 * presenter queries it sends, and the matching View callback fills StaffDbsxAdapter. The first
 * request goes out from initData if the page is already visible, otherwise from setUserVisibleHint
 * once it becomes visible. isFirst and pageNum link each request to its response. While isFirst is
 * true, a response replaces the list and clears the flag. Every response, first or later, advances
 * pageNum by one.
 */
package com.obtaren.oa.work.repair.staff;

import android.arch.lifecycle.Lifecycle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseViewMvpFragment;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.bean.StaffRepairDbsx;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.widget.LoadingDialog;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;

public class StaffDbsxDetailFragment extends BaseViewMvpFragment<StaffDbsxDetailPresenter> implements StaffDbsxDetailContact.View, BaseQuickAdapter.RequestLoadMoreListener {
    private int mType = 0;//全部 待验收  已处理
    private StaffDbsxAdapter staffDbsxAdapter;
    /**
     * True until the first response arrives. It decides whether a response replaces the adapter
     * data or is appended, and it gates the request in setUserVisibleHint.
     */
    private boolean isFirst = true;
    /**
     * 1-based page number sent with each request. It is incremented after every response, so after
     * the first page it holds 2.
     */
    private int pageNum = 1;
    /**
     * Sent as a String: pageSize + "" gives "10".
     */
    private int pageSize = 10;
    /**
     * The list first handed to the adapter. On the first page it is replaced by the response list.
     */
    private ArrayList<StaffRepairDbsx> staffRepairDbsxes = new ArrayList<>();
    private LoadingDialog loadingDialog;
    @BindView(R.id.recyclerView_staff_dbsx)
    RecyclerView recyclerView;

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Only the first time this tab becomes visible triggers a load. Once a response has
        // cleared isFirst, later visibility changes send nothing. getActivity() is null before the
        // fragment is attached, and SharedUtil needs it as the context.
        if (isVisibleToUser && isFirst) {
            if (getActivity() == null) {
                return;
            }
            try {
                // A fresh time string is taken for each request and signed by
                // CommentUtil.getGetSign; both are sent as gsn and zz.
                String time = CommentUtil.getTime();
                switch (mType) {
                    case 0:
                        // Types 0 and 2 also send the hotel id from the stored CompanyTypeRes;
                        // type 1 sends only the user id.
                        mPresenter.getRoomRepairWorkByTeam(CommentUtil.getGetSign(time), time, SharedUtil.getString(getActivity(), "userid", ""), SharedUtil.getObject(getActivity(), CompanyTypeRes.class).getHotelId(), pageNum, pageSize + "");
                        break;
                    case 1:
                        mPresenter.getRoomRepairWorkByCheckUserId(CommentUtil.getGetSign(time), time, SharedUtil.getString(getActivity(), "userid", ""), pageNum, pageSize + "");
                        break;
                    case 2:
                        mPresenter.getCompletedRepair(CommentUtil.getGetSign(time), time, SharedUtil.getString(getActivity(), "userid", ""), SharedUtil.getObject(getActivity(), CompanyTypeRes.class).getHotelId(), pageNum, pageSize + "");

                        break;
                    default:
                        break;
                }
            } catch (Exception ex) {

            }
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_staff_dbsx_detail;
    }

    @Override
    protected void initView(android.view.View view) {
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // initData runs after the layout manager is set, so the adapter and the load-more listener
        // attach to a configured RecyclerView.
        initData();

    }

    /**
     * Resets paging to the first page and builds this page's own presenter and adapter. It sends
     * the first request right away only if this tab is already visible; otherwise
     * setUserVisibleHint sends it later.
     */
    private void initData() {
        isFirst = true;
        pageNum=1;
        if(loadingDialog==null){
            loadingDialog = new LoadingDialog(getActivity());
        }
        // The arguments Bundle must hold "type" as set by StaffDbsxFragment; a null Bundle throws
        // here.
        mType = getArguments().getInt("type");
        // The presenter is created and attached here, before the request below uses it.
        mPresenter = new StaffDbsxDetailPresenter();
        mPresenter.attachView(this);
        staffDbsxAdapter = new StaffDbsxAdapter(R.layout.item_staff_dbsx_detail,staffRepairDbsxes );
        // Registers this fragment as the load-more listener for recyclerView. The adapter calls
        // onLoadMoreRequested when the end of the list is reached.
        staffDbsxAdapter.setOnLoadMoreListener(this, recyclerView);
        staffDbsxAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, android.view.View view, int position) {

            }
        });
        recyclerView.setAdapter(staffDbsxAdapter);
        if (getUserVisibleHint()) {
            if(isFirst) {
                // The loading dialog is shown only for the first page. The response callbacks and
                // hideLoading dismiss it.
                loadingDialog.show();
            }
            String time = CommentUtil.getTime();
            switch (mType) {
                case 0:
                    mPresenter.getRoomRepairWorkByTeam(CommentUtil.getGetSign(time), time, SharedUtil.getString(getActivity(), "userid", ""), SharedUtil.getObject(getActivity(), CompanyTypeRes.class).getHotelId(), pageNum, pageSize + "");
                    break;
                case 1:
                    mPresenter.getRoomRepairWorkByCheckUserId(CommentUtil.getGetSign(time), time, SharedUtil.getString(getActivity(), "userid", ""), pageNum, pageSize + "");
                    break;
                case 2:
                    mPresenter.getCompletedRepair(CommentUtil.getGetSign(time), time, SharedUtil.getString(getActivity(), "userid", ""), SharedUtil.getObject(getActivity(), CompanyTypeRes.class).getHotelId(), pageNum, pageSize + "");

                    break;
                default:
                    break;
            }
        }
    }


    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onLoadMoreRequested() {

    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Subscriptions the presenter makes through this converter are disposed when the fragment
        // reaches ON_DESTROY, so responses arriving after that do not reach the callbacks.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));

    }



    @Override
    public void showLoading() {

    }

    /**
     * The presenter calls this on both success and error, so the dialog shown in initData is
     * closed either way.
     */
    @Override
    public void hideLoading() {
        if(loadingDialog!=null){
            loadingDialog.dismiss();
        }
    }

    @Override
    public void getRoomRepairWorkByTeam(BaseBean<ArrayList<StaffRepairDbsx>> bean) {
        if(loadingDialog!=null){
            loadingDialog.dismiss();
        }
        if (isFirst) {
            staffRepairDbsxes = bean.getData();
            staffDbsxAdapter.setNewData(staffRepairDbsxes);
            isFirst=false;
            pageNum++;
        } else {
            staffDbsxAdapter.addData(bean.getData());
            staffDbsxAdapter.loadMoreComplete();
            pageNum++;
        }

    }

    /**
     * Same replace-or-append logic as getRoomRepairWorkByTeam. The dialog is closed by
     * hideLoading, which the presenter calls just before this.
     */
    @Override
    public void getRoomRepairWorkByCheckUserId(BaseBean<ArrayList<StaffRepairDbsx>> bean) {
        if (isFirst) {
            staffRepairDbsxes = bean.getData();
            staffDbsxAdapter.setNewData(staffRepairDbsxes);
            isFirst=false;
            pageNum++;
        } else {
            staffDbsxAdapter.addData(bean.getData());
            staffDbsxAdapter.loadMoreComplete();
            pageNum++;
        }

    }

    /**
     * Same replace-or-append logic and pageNum step as the other two callbacks.
     */
    @Override
    public void getCompletedRepair(BaseBean<ArrayList<StaffRepairDbsx>> bean) {
        if (isFirst) {
            staffRepairDbsxes = bean.getData();
            staffDbsxAdapter.setNewData(staffRepairDbsxes);
            isFirst=false;
            pageNum++;
        } else {
            staffDbsxAdapter.addData(bean.getData());
            staffDbsxAdapter.loadMoreComplete();
            pageNum++;
        }

    }
}
