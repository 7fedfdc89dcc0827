/*
 * Shows the current user's room-cleaning assignment for today: a completed/total count with a
 * progress bar, plus three grids for urgent, dirty and unassigned rooms. initView sets up the
 * three adapters over empty lists, creates and attaches a RoomStatePresenter, and requests data if
 * the fragment is visible. onResume and setUserVisibleHint repeat that request while the fragment
 * is visible, and the single response fills all three grids in getRoomCleanAssignByUser. Tapping a
 * room builds a WorkItem from it and opens RoomStateDetailActivity, with type 2 for urgent rooms
 * and type 1 for the other two grids.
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

/**
 * 待清洁
 */

public class RoomStateCleanFragment extends BaseMvpFragment<RoomStatePresenter> implements RoomStateContact.View{



    @BindView(R.id.progress_bar)
    ProgressBar progressBar;
    @BindView(R.id.recyclerView_hurry)
    RecyclerView recyclerViewHurry;
    @BindView(R.id.tv_total)
    TextView tvTotal;//统计
    @BindView(R.id.recyclerView_clean)
    RecyclerView recyclerViewClean;
    @BindView(R.id.recyclerView_all)
    RecyclerView recyclerViewAll;

    private RoomStateCleanAdapter roomStateCleanAdapter;
    private RoomStateHurryAdapter roomStateHurryAdapter;
    private RoomStateAllAdapter roomStateAllAdapter;
    /**
     * The three lists start empty so the adapters have data before the first response. Each is
     * replaced by the matching server list on every result.
     */
    private ArrayList<RoonItem> hurryList = new ArrayList<>();//加急房间
    private ArrayList<RoonItem> unAssigneds = new ArrayList<>();//未分配房间
    private ArrayList<RoonItem> dirtyList = new ArrayList<>();//脏房
    private LoadingDialog loadingDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_room_state_clean;
    }

    @Override
    protected void initView(View view) {

        // All three grids use three columns.
        recyclerViewHurry.setLayoutManager(new GridLayoutManager(getActivity(),3));
        recyclerViewClean.setLayoutManager(new GridLayoutManager(getActivity(),3));
        recyclerViewAll.setLayoutManager(new GridLayoutManager(getActivity(),3));
        // Created once and kept, so showLoading and hideLoading always target the same dialog.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        // Attached before the first request below, because the presenter delivers its results
        // through this view.
        mPresenter = new RoomStatePresenter();
        mPresenter.attachView(this);
        roomStateHurryAdapter = new RoomStateHurryAdapter(R.layout.item_clean_hurry, hurryList);
        roomStateHurryAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // The WorkItem carries the hotel id from the stored CompanyTypeRes and the user id
            // saved under "userid". It also carries the tapped room's room, floor, building and
            // room id, read from the adapter's current data so the position matches what is shown.
            WorkItem workItem = new WorkItem();
            workItem.setHotelId(SharedUtil.getObject(getActivity(), CompanyTypeRes.class).getHotelId());
            workItem.setUserId(SharedUtil.getString(getActivity(), "userid", ""));
            workItem.setRoom(roomStateHurryAdapter.getData().get(position).getRoom());
            workItem.setFloor(roomStateHurryAdapter.getData().get(position).getFloor());
            workItem.setBuilding(roomStateHurryAdapter.getData().get(position).getBuilding());
            workItem.setId("");//taskId为空向下传递
            workItem.setRoomId(roomStateHurryAdapter.getData().get(position).getId());
            Bundle bundle = new Bundle();
            bundle.putSerializable("WorkItem",workItem);
            bundle.putInt("type",2);//1待清洁 2加急
            UIUtil.toNextActivity(getActivity(), RoomStateDetailActivity.class, bundle);
        });
        recyclerViewHurry.setAdapter(roomStateHurryAdapter);

        roomStateCleanAdapter = new RoomStateCleanAdapter(R.layout.item_clean_check_room_state, dirtyList);
        // Builds the same WorkItem as the urgent grid, but sends type 1.
        roomStateCleanAdapter.setOnItemClickListener((adapter, view1, position) -> {
            WorkItem workItem = new WorkItem();
            workItem.setHotelId(SharedUtil.getObject(getActivity(), CompanyTypeRes.class).getHotelId());
            workItem.setUserId(SharedUtil.getString(getActivity(), "userid", ""));
            workItem.setRoom(roomStateCleanAdapter.getData().get(position).getRoom());
            workItem.setFloor(roomStateCleanAdapter.getData().get(position).getFloor());
            workItem.setBuilding(roomStateCleanAdapter.getData().get(position).getBuilding());
            workItem.setId("");//taskId为空向下传递
            workItem.setRoomId(roomStateCleanAdapter.getData().get(position).getId());
            Bundle bundle = new Bundle();
            bundle.putSerializable("WorkItem",workItem);
            bundle.putInt("type",1);//1待清洁 2加急
            UIUtil.toNextActivity(getActivity(), RoomStateDetailActivity.class, bundle);
        });
        recyclerViewClean.setAdapter(roomStateCleanAdapter);

        roomStateAllAdapter = new RoomStateAllAdapter(R.layout.item_clean_check_room_state, unAssigneds);
        // Unassigned rooms open the same detail screen with type 1, exactly as dirty rooms do.
        roomStateAllAdapter.setOnItemClickListener((adapter, view1, position) -> {

            WorkItem workItem = new WorkItem();
            workItem.setHotelId(SharedUtil.getObject(getActivity(), CompanyTypeRes.class).getHotelId());
            workItem.setUserId(SharedUtil.getString(getActivity(), "userid", ""));
            workItem.setRoom(roomStateAllAdapter.getData().get(position).getRoom());
            workItem.setFloor(roomStateAllAdapter.getData().get(position).getFloor());
            workItem.setBuilding(roomStateAllAdapter.getData().get(position).getBuilding());
            workItem.setId("");//taskId为空向下传递
            workItem.setRoomId(roomStateAllAdapter.getData().get(position).getId());
            Bundle bundle = new Bundle();
            bundle.putSerializable("WorkItem",workItem);
            bundle.putInt("type",1);//1待清洁 2加急
            UIUtil.toNextActivity(getActivity(), RoomStateDetailActivity.class, bundle);
        });
        recyclerViewAll.setAdapter(roomStateAllAdapter);
        // Loads at once if the fragment is already visible when its view is built. The date sent
        // is DateUtils.getCurrentDate(), so today's assignment is requested, signed with the same
        // timestamp that is passed as time.
        if (getUserVisibleHint()){
            String time = CommentUtil.getTime();
            mPresenter.getRoomCleanAssignByUser(CommentUtil.getGetSign(time),time,SharedUtil.getString(getActivity(),"userid",""),SharedUtil.getObject(getActivity(),CompanyTypeRes.class).getHotelId(), DateUtils.getCurrentDate());
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume while visible, so coming back from RoomStateDetailActivity triggers
        // a fresh request. Any exception while building or sending it is caught and ignored, which
        // leaves the old data on screen.
        if (getUserVisibleHint()) {
            if (getActivity() == null) return;
            try {
                String time = CommentUtil.getTime();
                mPresenter.getRoomCleanAssignByUser(CommentUtil.getGetSign(time),time,SharedUtil.getString(getActivity(),"userid",""),SharedUtil.getObject(getActivity(),CompanyTypeRes.class).getHotelId(), DateUtils.getCurrentDate());
            }catch (Exception e){

            }
        }

    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser){
        super.setUserVisibleHint(isVisibleToUser);
        // Requests again whenever the fragment becomes visible. With no activity attached the
        // request is skipped, and exceptions are dropped as in onResume.
        if (isVisibleToUser) {
            if (getActivity() == null) return;
            try {
                String time = CommentUtil.getTime();
                mPresenter.getRoomCleanAssignByUser(CommentUtil.getGetSign(time),time,SharedUtil.getString(getActivity(),"userid",""),SharedUtil.getObject(getActivity(),CompanyTypeRes.class).getHotelId(), DateUtils.getCurrentDate());
            }catch (Exception e){

            }

        }
    }


    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void getUserNotCheckRoomList(BaseBean<ArrayList<CleanItem>> content) {

    }

    @Override
    public void getRoomCleanAssignByUser(BaseBean<RoomCleanAssignRew> content) {
        // Example: completed 3 of all 8 shows "3/8" and sets progress to 3*100/8 = 37, since
        // integer division truncates.
        tvTotal.setText(content.getData().getCompleted()+"/"+content.getData().getAll());
        // The all > 0 check avoids division by zero; with no rooms the bar is reset to 0.
        if (content.getData().getAll()>0){
            progressBar.setProgress(Integer.valueOf(content.getData().getCompleted()*100/content.getData().getAll()));
        }else{
            progressBar.setProgress(0);
        }
        // The fields are reassigned before setNewData, so they refer to the same lists the
        // adapters now show.
        hurryList = content.getData().getHurryList();//加急房间
        unAssigneds = content.getData().getUnAssigneds();//未分配房间
        dirtyList = content.getData().getDirtyList();//脏房
        roomStateAllAdapter.setNewData(unAssigneds);
        roomStateCleanAdapter.setNewData(dirtyList);
        roomStateHurryAdapter.setNewData(hurryList);
    }

    @Override
    public void getEmptyRoomCleanAssignByUser(BaseBean<EmptyRoomCleanRes> content) {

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
        // Subscriptions made through this converter end when the fragment reaches ON_DESTROY.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }
}
