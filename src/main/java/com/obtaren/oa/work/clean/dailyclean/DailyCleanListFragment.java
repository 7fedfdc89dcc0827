/*
 * Shows a paged list of daily-cleaning tasks for one type and opens a detail screen when a row is
 * tapped. initView sets the layout manager and calls initData, which builds the presenter and
 * adapter and sends the first-page request if the fragment is already visible. Otherwise
 * setUserVisibleHint sends that request the first time the fragment becomes visible. Responses
 * come back through getRoomLis, which replaces the list for the first page, appends later pages
 * and advances pageNum each time. The adapter's load-more callback asks for further pages until
 * the reported total is reached.
 */
package com.obtaren.oa.work.clean.dailyclean;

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
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.widget.LoadingDialog;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;

/**
 * 日常清洁
 */
public class DailyCleanListFragment extends BaseViewMvpFragment<DailyCleanListPresenter> implements DailyCleanListContact.View, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.recyclerView_mail_box)
    RecyclerView recyclerViewMail;

    private DailyCleanListAdapter dailyCleanListAdapter;

    /**
     * pageNum is the next page to ask for. It starts at 1 and goes up by one after each successful
     * response. pageSize fixes every request at 10 rows.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    /**
     * Count holds the total reported by the latest response and is checked in onLoadMoreRequested.
     * mType is read from the "type" argument and sent with every request.
     */
    private int Count;
    private int mType;
    /**
     * isFirst stays true until the first page arrives, and it decides whether a response replaces
     * the list or is appended to it.
     */
    private boolean isFirst = true;
    /**
     * True once the first-page request has been sent and its response is still awaited.
     */
    private boolean isFirstRequested = false;

    /**
     * This is null when the adapter is built on first creation and later holds the first page's
     * list.
     */
    private ArrayList<RoomDailyCleanRes> roomDailyCleanRes;

    private LoadingDialog loadingDialog;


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
        // isFirstRequested keeps this from repeating a first-page request that initData or an
        // earlier visibility change already sent. The activity check is needed because the request
        // reads shared values through getActivity().
        if (isVisibleToUser && isFirst && !isFirstRequested) {
            if (getActivity() == null) {
                return;
            }
            try {
                String time = CommentUtil.getTime();
                mPresenter.getRoomLis(CommentUtil.getGetSign(time), time, SharedUtil.getString(getActivity(), "userid", ""), SharedUtil.getObject(getActivity(), CompanyTypeRes.class).getHotelId(), mType, pageNum, pageSize);
                // The flag is set only after the call returns. If building the arguments throws,
                // the flag stays false and the next visibility change tries again.
                isFirstRequested = true;
            } catch (Exception ignored) {

            }
        }
    }

    private void initData() {
        // Paging state is reset each time the view is built, so a rebuilt view starts again from
        // page 1 and replaces the list.
        isFirst = true;
        isFirstRequested = false;
        pageNum = 1;
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        Bundle arguments = getArguments();
        // The fragment needs an arguments bundle; getInt returns 0 when "type" is absent.
        mType = arguments.getInt("type");

        mPresenter = new DailyCleanListPresenter();
        mPresenter.attachView(this);
        dailyCleanListAdapter = new DailyCleanListAdapter(R.layout.item_daily_clean, roomDailyCleanRes);

        dailyCleanListAdapter.setEmptyView(getEmptyView(R.layout.item_empty_zwsj));

        // Registers this fragment so that onLoadMoreRequested runs when the list scrolls to its
        // end.
        dailyCleanListAdapter.setOnLoadMoreListener(this, recyclerViewMail);

        dailyCleanListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // The clicked position indexes the adapter's current data, and that row's id is
                // passed on as "taskId".
                bundle.putString("taskId", dailyCleanListAdapter.getData().get(position).getId());
                UIUtil.toNextActivity(getActivity(), DailyCleanDetailActivity.class, bundle);
            }
        });
        recyclerViewMail.setAdapter(dailyCleanListAdapter);
        // This covers a fragment that is already visible when its view is built. The flag set here
        // makes setUserVisibleHint skip its own first-page request.
        if (getUserVisibleHint()) {
            if (isFirst) {
                loadingDialog.show();
            }
            isFirstRequested = true;
            String time = CommentUtil.getTime();
            mPresenter.getRoomLis(CommentUtil.getGetSign(time), time, SharedUtil.getString(getActivity(), "userid", ""), SharedUtil.getObject(getActivity(), CompanyTypeRes.class).getHotelId(), mType, pageNum, pageSize);
        }
    }

    @Override
    public void onError(Throwable e) {
        // Clearing the flag lets setUserVisibleHint retry the first page on the next visibility
        // change while isFirst is still true. loadMoreFail marks the footer as failed for a later
        // page.
        isFirstRequested = false;
        dailyCleanListAdapter.loadMoreFail();
    }

    @Override
    public void getRoomLis(BaseBean<RoomDailyCleanList> bean) {
        Count = bean.getData().getTotalCount();
        // Example with a total of 25: the first response sets the list and moves pageNum from 1 to
        // 2. The next two responses append rows and move it to 3, then 4.
        if (isFirst) {
            roomDailyCleanRes = bean.getData().getList();
            dailyCleanListAdapter.setNewData(roomDailyCleanRes);
            isFirst = false;
            pageNum = pageNum + 1;
        } else {
            dailyCleanListAdapter.addData(bean.getData().getList());
            dailyCleanListAdapter.loadMoreComplete();
            pageNum = pageNum + 1;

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
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Subscriptions made through the presenter are disposed when this fragment reaches
        // ON_DESTROY.
        return AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider
                        .from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    public void onLoadMoreRequested() {
        // pageNum - 1 pages have been loaded. With pageSize 10 and Count 25, pageNum 3 gives 20 <
        // 25, so page 3 is requested. pageNum 4 gives 30 >= 25, so the footer shows the end.
        if (((pageNum - 1) * pageSize) >= Count) {
            dailyCleanListAdapter.loadMoreEnd();
        } else {
            String time = CommentUtil.getTime();
            mPresenter.getRoomLis(CommentUtil.getGetSign(time), time, SharedUtil.getString(getActivity(), "userid", ""), SharedUtil.getObject(getActivity(), CompanyTypeRes.class).getHotelId(), mType, pageNum, pageSize);
        }
    }

    @Override
    public void getCheckByCheckStatus(BaseBean<RoomDailyCleanList> listBaseBean) {

    }
}
