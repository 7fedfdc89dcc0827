/*
 * Shows the room-check records in a paged list. initView styles the status bar, creates and
 * attaches the presenter, wires the back button and calls initData. initData builds the adapter
 * and requests page 1 if the fragment is visible. setUserVisibleHint also requests page 1 when the
 * fragment becomes visible while isFirst is still true. Each response goes to getRoomCheckList,
 * which replaces the list on the first page and appends after that, then advances pageNum.
 * onLoadMoreRequested compares the rows requested so far with the server's total.
 */
package com.obtaren.oa.work.roomcheck.checklist;

import android.arch.lifecycle.Lifecycle;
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
import com.obtaren.oa.base.BaseMvpFragment;
import com.obtaren.oa.roombean.RoomCheck;
import com.obtaren.oa.roombean.RoomCheckListRes;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.widget.LoadingDialog;
import com.obtaren.oa.work.roomcheck.checklistdetail.CheckListDetailActivity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;

public class CheckListFragment extends BaseMvpFragment<CheckListPresenter> implements CheckListContact.View, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerViewMail;
    /**
     * The next page number to request, starting at 1 and incremented after each successful
     * response.
     */
    private int pageNum = 1;
    private int pageSize = 10;

    private CheckListAdapter checkListAdapter;
    /**
     * Stays true until the first page arrives; it decides between replacing and appending data,
     * whether the loading dialog shows, and how errors are handled.
     */
    private boolean isFirst = true;
    private LoadingDialog loadingDialog;
    private ArrayList<RoomCheck> roomChecks = new ArrayList<>();
    /**
     * The total record count reported by the latest response, used to detect the last page.
     */
    private int Count;

    @Override
    protected void initView(View view) {
        // From Android 6.0 the status bar is white with dark icons; on older versions it is black.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.black).init();
        } else {
            mImmersionBar.statusBarColor(R.color.black).fitsSystemWindows(true).init();
        }
        tvTitle.setText("查房记录");
        // The presenter must be attached before initData, because initData may request a page
        // straight away.
        mPresenter = new CheckListPresenter();
        mPresenter.attachView(this);
        setClick();
        initData();
    }

    private void setClick() {
        llBack.setOnClickListener(view -> getActivity().finish());

    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && isFirst) {
            if (getActivity() == null) {
                return;
            }
            // Any exception thrown while building or sending this request is caught and dropped,
            // so no page is requested.
            try {
                String time = CommentUtil.getTime();
                // The signature is derived from the same time value sent with the request; user
                // and hotel ids come from shared storage and default to "".
                mPresenter.getRoomCheckList(CommentUtil.getGetSign(time), time, SharedUtil.getString(getActivity(), "userid", ""), SharedUtil.getString(getActivity(), "login_hotelId", ""), pageNum, pageSize + "");

            } catch (Exception e) {
            }
        }
    }


    private void initData() {
        isFirst = true;
        pageNum = 1;
        if (loadingDialog == null) {
            this.loadingDialog = new LoadingDialog(getActivity());
        }
        recyclerViewMail.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts on the empty roomChecks list, so the empty view shows until data
        // arrives.
        checkListAdapter = new CheckListAdapter(R.layout.item_check_list, roomChecks);
        checkListAdapter.setEmptyView(getEmptyView(R.layout.item_empty_zwsj));
        checkListAdapter.setOnLoadMoreListener(this, recyclerViewMail);
        checkListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // Both "taskId" and "id" carry the record id, and type 0 goes to the detail
                // screen.
                bundle.putString("taskId", checkListAdapter.getData().get(position).getId());
                bundle.putString("id", checkListAdapter.getData().get(position).getId());
                bundle.putInt("type", 0);
                UIUtil.toNextActivity(getActivity(), CheckListDetailActivity.class, bundle);
            }
        });
        recyclerViewMail.setAdapter(checkListAdapter);
        // Only fetches when the fragment is already visible; otherwise setUserVisibleHint makes
        // the first request later.
        if (getUserVisibleHint()) {
            String time = CommentUtil.getTime();
            mPresenter.getRoomCheckList(CommentUtil.getGetSign(time), time, SharedUtil.getString(getActivity(), "userid", ""), SharedUtil.getString(getActivity(), "login_hotelId", ""), pageNum, pageSize + "");
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_check_list;
    }

    @Override
    public void getRoomCheckList(BaseBean<RoomCheckListRes> roomCheckListResBaseBean) {
        // The total is refreshed on every response, so a changed server count moves the
        // end-of-list point.
        Count = roomCheckListResBaseBean.getData().getTotalCount();
        if (isFirst) {
            // The first page replaces the list and pageNum goes from 1 to 2.
            roomChecks = roomCheckListResBaseBean.getData().getList();
            checkListAdapter.setNewData(roomChecks);
            isFirst = false;
            pageNum++;
        } else {
            // Later pages are appended, and loadMoreComplete lets the adapter ask for the next
            // page again.
            checkListAdapter.addData(roomCheckListResBaseBean.getData().getList());
            checkListAdapter.loadMoreComplete();
            pageNum++;
        }
    }

    @Override
    public void showLoading() {
        // The dialog only shows for the first page; later pages use the adapter's load-more
        // footer.
        if (loadingDialog != null && isFirst) {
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
        // A failed first page leaves the list as it was; a failed later page puts the footer into
        // its failed state.
        if (!isFirst) {
            checkListAdapter.loadMoreFail();
        }
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Requests bound with this converter are disposed when the fragment reaches ON_DESTROY.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    public void onLoadMoreRequested() {
        // pageNum - 1 pages have been loaded. With pageSize 10 and Count 25, after three pages
        // pageNum is 4 and 30 >= 25 ends loading; after two pages pageNum is 3 and 20 < 25
        // requests page 3.
        if ((pageNum - 1) * pageSize >= Count) {

            checkListAdapter.loadMoreEnd();

        } else {
            String time = CommentUtil.getTime();
            mPresenter.getRoomCheckList(CommentUtil.getGetSign(time), time, SharedUtil.getString(getActivity(), "userid", ""), SharedUtil.getString(getActivity(), "login_hotelId", ""), pageNum, pageSize + "");
        }
    }
}
