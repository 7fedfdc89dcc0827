/*
 * One page of the room-repair list, filtered by the "type" argument, that loads work items page by
 * page through RoomRepairListPresenter and opens StaffWorkActivity for a tapped item. Loading
 * starts when the page becomes visible or resumes while visible. isFirst marks a fresh load whose
 * reply replaces the list, and replies to load-more requests are appended. pageNum advances after
 * each reply and Count holds the server total; together they decide when load-more stops. Each
 * request is signed from a timestamp and uses the stored "userid" and "login_hotelId" values.
 */
package com.obtaren.oa.work.repair.list;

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
import com.obtaren.oa.roombean.RoomRepairList;
import com.obtaren.oa.roombean.RoomRepairRes;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.widget.LoadingDialog;
import com.obtaren.oa.work.repair.staff.work.StaffWorkActivity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;

public class RoomRepairListFragment extends BaseViewMvpFragment<RoomRepairListPresenter> implements RoomRepairListContact.View, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerViewMail;
    RoomRepairListAdapter roomRepairListAdapter;

    /**
     * Next page to request, starting at 1; raised by one after each reply.
     */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * True while the next reply should replace the list rather than extend it; it also decides
     * whether the loading dialog is shown.
     */
    private boolean isFirst = true;
    private ArrayList<RoomRepairRes> roomRepairRes = new ArrayList<>();
    /**
     * Total item count reported by the latest reply.
     */
    private int Count;
    private LoadingDialog loadingDialog;
    private int mType; // -1：全部；0-待维修；1-维修待检查；2-检查通过；3-检查未通过

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_repair_list;
    }

    @Override
    protected void initView(View view) {
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.black).init();
        } else {
            mImmersionBar.statusBarColor(R.color.black).fitsSystemWindows(true).init();
        }
        // The presenter is attached here, so requests from setUserVisibleHint and onResume depend
        // on initView having run.
        mPresenter = new RoomRepairListPresenter();
        mPresenter.attachView(this);
        // Reads the type set by the pager host; every request sends it as text.
        mType = getArguments().getInt("type");
        setClick();
        initData();
    }

    private void setClick() {
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Fetches only when the page becomes visible while a fresh load is pending; once a reply
        // has cleared isFirst, swiping back does not reload.
        if (isVisibleToUser && isFirst) {
            if (getActivity() == null) {
                return;
            }
            // Any exception while building or sending the request is swallowed.
            try {
                String time = CommentUtil.getTime();
                mPresenter.getRoomRepairWorkByAssignUserId(CommentUtil.getGetSign(time), time, SharedUtil.getString(getActivity(), "userid", ""), SharedUtil.getString(getActivity(), "login_hotelId", ""), mType + "", pageNum, pageSize);

            } catch (Exception e) {

            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            if (getActivity() == null) {
                return;
            }
            try {
                // Resuming while visible restarts at page 1, so the reply replaces the list.
                isFirst = true;
                pageNum = 1;
                String time = CommentUtil.getTime();
                mPresenter.getRoomRepairWorkByAssignUserId(CommentUtil.getGetSign(time), time, SharedUtil.getString(getActivity(), "userid", ""), SharedUtil.getString(getActivity(), "login_hotelId", ""), mType + "", pageNum, pageSize);
            } catch (Exception e) {

            }
        }
    }

    private void initData() {
        isFirst = true;
        pageNum = 1;
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        recyclerViewMail.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts on the empty roomRepairRes list and shows the empty view until the
        // first reply arrives.
        roomRepairListAdapter = new RoomRepairListAdapter(R.layout.item_room_repair, roomRepairRes);
        roomRepairListAdapter.setEmptyView(getEmptyView(R.layout.item_empty_zwsj));
        roomRepairListAdapter.setOnLoadMoreListener(this, recyclerViewMail);
        roomRepairListAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Items without a status are not opened. Otherwise the status number becomes the
                // "type" extra for StaffWorkActivity, sent with an empty orderId and leader 0.
                if (!TextUtils.isEmpty(roomRepairListAdapter.getData().get(position).getStatus())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("taskId", roomRepairListAdapter.getData().get(position).getId());
                    bundle.putString("orderId", "");
                    bundle.putInt("type", Integer.valueOf(roomRepairListAdapter.getData().get(position).getStatus()));
                    bundle.putInt("leader", 0);
                    bundle.putString("checkUserId",roomRepairListAdapter.getData().get(position).getCheckUserId());
                    UIUtil.toNextActivity(getActivity(), StaffWorkActivity.class, bundle);
                }
            }


        });
        recyclerViewMail.setAdapter(roomRepairListAdapter);
    }

    @Override
    public void showLoading() {
        // The dialog appears only for fresh loads, so load-more requests show none.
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
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Subscriptions bound through this converter are disposed when the fragment reaches
        // ON_DESTROY.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    public void onError(Throwable t) {

    }

    @Override
    public void onLoadMoreRequested() {
        // pageNum is one past the last loaded page, so (pageNum - 1) * pageSize counts the items
        // requested so far. After two pages of 10, pageNum is 3: a Count of 18 gives 20 >= 18 and
        // ends loading, while a Count of 25 fetches page 3.
        if ((pageNum - 1) * pageSize >= Count) {
            roomRepairListAdapter.loadMoreEnd();
        } else {
            String time = CommentUtil.getTime();
            mPresenter.getRoomRepairWorkByAssignUserId(CommentUtil.getGetSign(time), time, SharedUtil.getString(getActivity(), "userid", ""), SharedUtil.getString(getActivity(), "login_hotelId", ""), mType + "", pageNum, pageSize);
        }
    }

    @Override
    public void getRoomRepairWorkByUserId(BaseBean<RoomRepairList> bean) {

    }

    @Override
    public void getRoomRepairWorkByAssignUserId(BaseBean<RoomRepairList> bean) {
        // Count is refreshed by every reply, so a total that changes between pages is picked up.
        Count = bean.getData().getTotalCount();
        if (isFirst) {
            // A fresh load swaps in the reply's list and clears isFirst, so later replies take the
            // append branch.
            roomRepairRes = bean.getData().getList();
            roomRepairListAdapter.setNewData(roomRepairRes);
            isFirst = false;
            pageNum++;
        } else {
            // loadMoreComplete lets the adapter request the next page again.
            roomRepairListAdapter.addData(bean.getData().getList());
            roomRepairListAdapter.loadMoreComplete();
            pageNum++;
        }


    }
}
