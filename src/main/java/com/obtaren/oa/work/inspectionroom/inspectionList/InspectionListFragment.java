/*
 * Shows a paged list of patrol records for the stored hotel and user. Pages are requested through
 * InspectionListPresenter and shown with InspectionListAdapter. The first page is requested from
 * initData when the fragment is already visible, or from setUserVisibleHint when it becomes
 * visible while isFirst is set. Later pages are requested from the adapter's load-more callback.
 * Each response comes back to getPatrolList, which replaces the data for the first page and
 * appends it for later pages, then advances pageNum so it always names the next page to request.
 */
package com.obtaren.oa.work.inspectionroom.inspectionList;

import android.arch.lifecycle.Lifecycle;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpFragment;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.roombean.PatrolList;
import com.obtaren.oa.roombean.PatrolListRes;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.widget.LoadingDialog;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;

/**
 * 巡查历史
 */


public class InspectionListFragment extends BaseMvpFragment<InspectionListPresenter> implements InspectionListContact.View, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    private LoadingDialog loadingDialog;
    Unbinder unbinder;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private InspectionListAdapter mAdapter;
    /**
     * pageNum is the next page to request. It starts at 1 and goes up by one after each successful
     * response; pageSize is sent unchanged with every request.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Total record count from the latest response, compared in onLoadMoreRequested against the
     * records already requested.
     */
    private int Count;
    /**
     * Stays true until the first page arrives; it chooses between replace and append in
     * getPatrolList, and decides whether onError reports a failed load-more.
     */
    private boolean isFirst = true;
    /**
     * Null until the first response, so the adapter starts with no data and shows its empty view.
     */
    private ArrayList<PatrolList> patrolListRes;
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_inspection_list;
    }

    @Override
    protected void initView(View view) {
        // From API 23 the status bar is white with dark icons; on older systems it is black.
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

        tvTitle.setText("巡查记录");

        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        initData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // While the first page has not arrived, each time the fragment becomes visible the
            // first page is requested again; after that, visibility changes do nothing. A null
            // activity stops the request, and exceptions thrown while building it are caught and
            // ignored.
            if (isFirst)
                try {
                    if (getActivity() ==null){
                        return;
                    }
                    String n = CommentUtil.getTime();
                    mPresenter.getPatrolList(CommentUtil.getGetSign(n), n, SharedUtil.getObject(getActivity(), CompanyTypeRes.class).getHotelId(), SharedUtil.getString(getActivity(), "userid", ""), "1", pageNum, pageSize);
                }catch (Exception e) {

                }
        }
    }

    private void initData() {
        // Resetting to page 1 makes the next response replace the adapter data rather than append
        // to it.
        isFirst = true;
        pageNum = 1;
        if (loadingDialog == null) loadingDialog = new LoadingDialog(getActivity());
        llBack.setOnClickListener(view -> getActivity().finish());

        mPresenter = new InspectionListPresenter();
        // The view must be attached before the request below, because the presenter's methods
        // return early when no view is attached.
        mPresenter.attachView(this);

        mAdapter = new InspectionListAdapter(R.layout.item_inspection_list,patrolListRes);
        mAdapter.setEmptyView(getEmptyView(R.layout.item_empty_zwsj));
        // Tying load-more to recyclerView makes scrolling to the end call onLoadMoreRequested.
        mAdapter.setOnLoadMoreListener(this,recyclerView);
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes the adapter's current data, and the clicked record's id is
                // passed to the detail screen as "taskId".
                bundle.putString("taskId",mAdapter.getData().get(position).getId());
                UIUtil.toNextActivity(getActivity(),InspectionListDetailActivity.class,bundle);
            }
        });
        recyclerView.setAdapter(mAdapter);

        // Only requests when the fragment is already visible; otherwise setUserVisibleHint issues
        // the first request later.
        if (getUserVisibleHint()){
            String n = CommentUtil.getTime();
            mPresenter.getPatrolList(CommentUtil.getGetSign(n), n, SharedUtil.getObject(getActivity(), CompanyTypeRes.class).getHotelId(), SharedUtil.getString(getActivity(), "userid", ""), "1", pageNum, pageSize);
        }
    }

    @Override
    public void showLoading() {
        if (loadingDialog != null) loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) loadingDialog.dismiss();
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        unbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onError(Throwable e) {
        // Only a failed later page is reported to the adapter. A failed first page leaves isFirst
        // set, so the next time the fragment becomes visible the request is made again.
        if (!isFirst && mAdapter != null) mAdapter.loadMoreFail();
    }

    @Override
    public void getPatrolList(BaseBean<PatrolListRes> patrolListRes) {
        Count = patrolListRes.getData().getTotalCount();
        // Count is refreshed from every response. Both branches advance pageNum, so once page 1
        // has loaded it is 2.
        if (isFirst){
            this.patrolListRes = patrolListRes.getData().getList();
            mAdapter.setNewData(this.patrolListRes);
            isFirst = false;
            pageNum++;
        }else {
            mAdapter.addData(patrolListRes.getData().getList());
            mAdapter.loadMoreComplete();
            pageNum++;
        }
    }

    @Override
    public void onLoadMoreRequested() {
        // pageNum - 1 is the number of pages loaded. With pageSize 10 and Count 25: after two
        // pages (pageNum 3), 20 < 25, so page 3 is requested; after three pages (pageNum 4), 30 >=
        // 25, so paging ends.
        if ((pageNum - 1) * pageSize >= Count){
            //数据全部加载完毕
            mAdapter.loadMoreEnd();
        }else{
            //请求下一页数据
            String n = CommentUtil.getTime();
            mPresenter.getPatrolList(CommentUtil.getGetSign(n), n, SharedUtil.getObject(getActivity(), CompanyTypeRes.class).getHotelId(), SharedUtil.getString(getActivity(), "userid", ""), "1", pageNum, pageSize);
        }
    }

    /**
     * Left empty; this screen only uses the list request.
     */
    @Override
    public void getPatrolById(BaseBean<PatrolList> patrolListRes) {



    }
}
