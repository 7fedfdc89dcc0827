/*
 * Shows the empty-room inspection page: a completed/total count with a progress bar over two
 * three-column grids, one bound to emptyList and one to unAssigneds. RoomStatePresenter is asked
 * for data in initView when the page is already visible, and again on each later
 * setUserVisibleHint(true). Its callback getEmptyRoomCleanAssignByUser fills the count, bar and
 * both adapters. Tapping a cell in either grid opens RoomStateDetailActivity with a WorkItem for
 * that room and type 1. The other View callbacks have empty bodies.
 */
package com.obtaren.oa.work.clean.roomstate;

import android.arch.lifecycle.Lifecycle;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;

import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpFragment;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.roombean.CleanItem;
import com.obtaren.oa.roombean.EmptyRoomCleanRes;
import com.obtaren.oa.roombean.RoomCleanAssignRew;
import com.obtaren.oa.roombean.RoonItem;
import com.obtaren.oa.roombean.WorkItem;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.DateUtils;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.widget.LoadingDialog;
import com.obtaren.oa.work.clean.state.RoomStateDetailActivity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;

public class RoomStateEmptyFtagment extends BaseMvpFragment<RoomStatePresenter> implements RoomStateContact.View {
    @BindView(R.id.empty_progress)
    ProgressBar progressBar;
    @BindView(R.id.recyclerView_empty_u)
    RecyclerView recyclerViewU;
    @BindView(R.id.recyclerView_empty_c)
    RecyclerView recyclerViewC;
    @BindView(R.id.tv_total)
    TextView tvTotal;

    private RoomStateEmptyCAdapter roomStateEmptyCAdapter;
    private RoomStateEmptyUAdapter roomStateEmptyUAdapter;
    private LoadingDialog loadingDialog;
    /**
     * Both lists are null until the first response, so the adapters are built with null and get
     * real lists later through setNewData.
     */
    private ArrayList<RoonItem> unAssigneds;
    private ArrayList<RoonItem> emptyList;


    @Override
    protected void initView(View view) {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }

        // The presenter exists only from this point on. Any request, including the one in
        // setUserVisibleHint, depends on initView having run first.
        mPresenter = new RoomStatePresenter();
        mPresenter.attachView(this);
        recyclerViewU.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerViewC.setLayoutManager(new GridLayoutManager(getActivity(), 3));

        roomStateEmptyCAdapter = new RoomStateEmptyCAdapter(R.layout.item_empty_c, emptyList);
        // The tapped room is read from the adapter's current data by position, so it always
        // matches the list given by the latest setNewData. The WorkItem carries the hotel id from
        // the stored CompanyTypeRes, the "userid" preference, an empty id, and the room's own id
        // as roomId.
        roomStateEmptyCAdapter.setOnItemClickListener((adapter, view1, position) -> {
            //点击查看详情
            WorkItem workItem = new WorkItem();
            workItem.setHotelId(SharedUtil.getObject(getActivity(), CompanyTypeRes.class).getHotelId());
            workItem.setUserId(SharedUtil.getString(getActivity(), "userid", ""));
            workItem.setRoom(roomStateEmptyCAdapter.getData().get(position).getRoom());
            workItem.setFloor(roomStateEmptyCAdapter.getData().get(position).getFloor());
            workItem.setBuilding(roomStateEmptyCAdapter.getData().get(position).getBuilding());
            workItem.setId("");
            workItem.setRoomId(roomStateEmptyCAdapter.getData().get(position).getId());
            Bundle bundle = new Bundle();
            bundle.putSerializable("WorkItem", workItem);
            bundle.putInt("type", 1);
            UIUtil.toNextActivity(getActivity(),RoomStateDetailActivity.class,bundle);

        });
        recyclerViewC.setAdapter(roomStateEmptyCAdapter);

        roomStateEmptyUAdapter = new RoomStateEmptyUAdapter(R.layout.item_empty_u, unAssigneds);
        // Same detail launch as the other grid, but reading from the unassigned-room adapter's
        // data.
        roomStateEmptyUAdapter.setOnItemClickListener((adapter, view1, position) -> {
            //点击查看详情
            WorkItem workItem = new WorkItem();
            workItem.setHotelId(SharedUtil.getObject(getActivity(), CompanyTypeRes.class).getHotelId());
            workItem.setUserId(SharedUtil.getString(getActivity(), "userid", ""));
            workItem.setRoom(roomStateEmptyUAdapter.getData().get(position).getRoom());
            workItem.setFloor(roomStateEmptyUAdapter.getData().get(position).getFloor());
            workItem.setBuilding(roomStateEmptyUAdapter.getData().get(position).getBuilding());
            workItem.setId("");
            workItem.setRoomId(roomStateEmptyUAdapter.getData().get(position).getId());
            Bundle bundle = new Bundle();
            bundle.putSerializable("WorkItem", workItem);
            bundle.putInt("type", 1);


            UIUtil.toNextActivity(getActivity(),RoomStateDetailActivity.class,bundle);
        });
        recyclerViewU.setAdapter(roomStateEmptyUAdapter);
        // This covers a page that is already visible when its view is created. A
        // setUserVisibleHint(true) that came before that point could not load into views that did
        // not exist yet.
        if (getUserVisibleHint()) {
            String timestamp = CommentUtil.getTime();
            // The sign is derived from the same timestamp that is sent with it, and the date is
            // today's, so each request asks only for the current day.
            mPresenter.getEmptyRoomCleanAssignByUser(CommentUtil.getGetSign(timestamp), timestamp, SharedUtil.getString(getActivity(), "userid", ""), SharedUtil.getObject(getActivity(), CompanyTypeRes.class).getHotelId(), DateUtils.getCurrentDate());

        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Each time the page becomes visible it loads again. It returns when the fragment has no
        // activity, because SharedUtil needs one to read the user and hotel.
        if (isVisibleToUser) {
            if (getActivity() == null) {
                return;
            }
            try {
                String timestamp = CommentUtil.getTime();
                mPresenter.getEmptyRoomCleanAssignByUser(CommentUtil.getGetSign(timestamp), timestamp, SharedUtil.getString(getActivity(), "userid", ""), SharedUtil.getObject(getActivity(), CompanyTypeRes.class).getHotelId(), DateUtils.getCurrentDate());
            } catch (Exception e) {
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_state_empty;
    }


    @Override
    public void getRoomCleanAssignByUser(BaseBean<RoomCleanAssignRew> data) {

    }

    @Override
    public void getEmptyRoomCleanAssignByUser(BaseBean<EmptyRoomCleanRes> data) {
        // For example, completed 3 and all 8 show "3/8" and set the progress to 3*100/8 = 37,
        // since integer division truncates. When all is 0, the else branch sets 0 rather than
        // dividing by zero.
        tvTotal.setText(data.getData().getCompleted() + "/" + data.getData().getAll());
        if (data.getData().getAll() > 0) {
            progressBar.setProgress(Integer.valueOf(data.getData().getCompleted() * 100 / data.getData().getAll()));
        } else {
            progressBar.setProgress(0);
        }
        // The fields are replaced by the response lists, and the adapters receive those same list
        // references.
        emptyList = data.getData().getEmptyList();
        roomStateEmptyCAdapter.setNewData(emptyList);
        unAssigneds = data.getData().getUnAssigneds();
        roomStateEmptyUAdapter.setNewData(unAssigneds);
    }

    @Override
    public void getUserNotCheckRoomList(BaseBean<ArrayList<CleanItem>> data) {

    }

    @Override
    public void onError(Throwable e) {

    }


    @Override
    public void showLoading() {
        // The dialog is created in initView, so the null checks cover presenter calls that arrive
        // before it exists.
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
        // Subscriptions made through this converter are disposed when the fragment reaches
        // ON_DESTROY, so responses arriving after that never touch the released views.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }


}
