/*
 * Shows the current user's room-check rooms for today in two three-column grids, one for the
 * assignment list and one for unassigned rooms. initView styles the status bar, sets up the grids
 * and then calls initData, which creates the loading dialog, the presenter and both adapters, and
 * loads data if the fragment is visible. Loading runs again in onResume and when the fragment
 * becomes visible, each time with the stored user id, the stored hotel id, today's date and status
 * "4". Tapping a room in either grid opens the room detail activity with a WorkItem built from
 * that room.
 */
package com.obtaren.oa.work.roomcheck.checkroomstate;

import android.arch.lifecycle.Lifecycle;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpFragment;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.roombean.CleanAssignReq;
import com.obtaren.oa.roombean.RoomRepairAssign;
import com.obtaren.oa.roombean.RoonItem;
import com.obtaren.oa.roombean.WorkItem;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.DateUtils;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.widget.LoadingDialog;
import com.obtaren.oa.work.clean.roomstate.RoomStateAllAdapter;
import com.obtaren.oa.work.rundous.detail.RundousDetailActivity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;

/**
 * 类描述: 查房状态
 */
public class CheckRoomStateFragment extends BaseMvpFragment<CheckRoomStatePresenter> implements CheckRoomStateContact.View {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView_check)
    RecyclerView recyclerViewCheck;
    @BindView(R.id.recyclerView_u_check)
    RecyclerView recyclerViewAll;
    /**
     * Created once in initData; the presenter shows and hides it around each request.
     */
    private LoadingDialog loadingDialog;
    /**
     * Backing list for the assigned grid, replaced by the server's list when a response arrives.
     */
    private ArrayList<RoonItem> roonItems = new ArrayList<>();
    private ArrayList<RoonItem> unAssigneds = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_check_room_state;
    }

    @Override
    protected void initView(View view) {
        // On API level 23 and above the status bar is white with dark text; on older levels it is
        // black.
        if (Build.VERSION.SDK_INT >= 23) {
            mImmersionBar.reset()
                    .fitsSystemWindows(true)//使用该属性,必须指定状态栏颜色
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true)//指定状态栏深色字体兼容小米手机6.0以上
                    .flymeOSStatusBarFontColor(R.color.black)//兼容魅族手机
                    .init();
        } else {
            mImmersionBar.reset()
                    .statusBarColor(R.color.black)
                    .fitsSystemWindows(true).init();
        }
        recyclerViewCheck.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        recyclerViewAll.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        tvTitle.setText("查房");
        // initData runs last because it attaches adapters to the grids configured above and sets
        // the back button's listener.
        initData();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Reloads whenever the fragment becomes visible, but only once mImmersionBar is non-null
        // and an activity is attached, because the stored user and hotel are read through that
        // activity.
        if(isVisibleToUser){
            if(mImmersionBar!=null){
        if (isVisibleToUser) {
            if (getActivity() == null) return;
            // An exception thrown while building the arguments or starting the request is caught
            // and dropped, and both grids keep their current rooms.
            try {
                String tim = CommentUtil.getTime();
                mPresenter.getRoomCleanAssignByUserAndStatus(CommentUtil.getGetSign(tim), tim,
                        SharedUtil.getString(getActivity(), "userid", ""), SharedUtil.getObject(getActivity(), CompanyTypeRes.class).getHotelId(),
                        DateUtils.getCurrentDate(), "4");
            } catch (Exception e) {

            }
        }
            }
        }
    }

    /**
     * The dialog is created before the presenter is attached, so showLoading finds it on the first
     * request. The request at the end runs only if the fragment is already visible; later loads
     * come from onResume and setUserVisibleHint.
     */
    private void initData() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        llBack.setOnClickListener(view -> getActivity().finish());

        mPresenter = new CheckRoomStatePresenter();
        mPresenter.attachView(this);
        checkRoomStateAdapter = new CheckRoomStateAdapter(R.layout.item_room_check_state, roonItems);
        checkRoomStateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int i) {
                     WorkItem workItem = new WorkItem();
                     workItem.setHotelId(SharedUtil.getObject(getActivity(), CompanyTypeRes.class).getHotelId());
                     workItem.setUserId(SharedUtil.getString(getActivity(), "userid", ""));
                     // Items are read from the adapter's current data, so index i matches the list
                     // shown after setNewData, not the list first passed in.
                     workItem.setRoom(checkRoomStateAdapter.getData().get(i).getRoom());
                     // id and checkUserId go out as empty strings, and roomId comes from the room
                     // item's id; the item travels in the bundle under the key "WorkItem".
                     workItem.setId("");
                     workItem.setCheckUserId("");
                     workItem.setBuilding(checkRoomStateAdapter.getData().get(i).getBuilding());
                     workItem.setFloor(checkRoomStateAdapter.getData().get(i).getFloor());
                     workItem.setRoomId(checkRoomStateAdapter.getData().get(i).getId());
                Bundle bundle = new Bundle();
                bundle.putSerializable("WorkItem", workItem);
                UIUtil.toNextActivity(getActivity(), RundousDetailActivity.class, bundle);
            }
        });
        recyclerViewCheck.setAdapter(checkRoomStateAdapter);

        roomStateAllAdapter = new RoomStateAllAdapter(R.layout.item_room_check_state, unAssigneds);
        // Builds the same WorkItem as the assigned grid, read from the unassigned adapter's data.
        roomStateAllAdapter.setOnItemClickListener((adapter, view, i) -> {
            WorkItem workItem = new WorkItem();
            workItem.setHotelId(SharedUtil.getObject(getActivity(), CompanyTypeRes.class).getHotelId());
            workItem.setUserId(SharedUtil.getString(getActivity(), "userid", ""));
            workItem.setRoom(roomStateAllAdapter.getData().get(i).getRoom());
            workItem.setId("");
            workItem.setCheckUserId("");
            workItem.setBuilding(roomStateAllAdapter.getData().get(i).getBuilding());
            workItem.setFloor(roomStateAllAdapter.getData().get(i).getFloor());
            workItem.setRoomId(roomStateAllAdapter.getData().get(i).getId());
            Bundle bundle = new Bundle();
            bundle.putSerializable("WorkItem", workItem);
            UIUtil.toNextActivity(getActivity(), RundousDetailActivity.class, bundle);
        });
        recyclerViewAll.setAdapter(roomStateAllAdapter);
        if (getUserVisibleHint()) {
            String tim = CommentUtil.getTime();
            mPresenter.getRoomCleanAssignByUserAndStatus(CommentUtil.getGetSign(tim), tim,
                    SharedUtil.getString(getActivity(), "userid", ""), SharedUtil.getObject(getActivity(), CompanyTypeRes.class).getHotelId()
                    , DateUtils.getCurrentDate(), "4");

        }

    }

    /**
     * Both adapters are assigned in initData and used by the click listeners and the response
     * callback.
     */
    CheckRoomStateAdapter checkRoomStateAdapter;
    private RoomStateAllAdapter roomStateAllAdapter;

    /**
     * Left empty; nothing in this fragment requests the repair list.
     */
    @Override
    public void getRepairRoomListByAssignUserId(BaseBean<ArrayList<RoomRepairAssign>> bean) {

    }

    @Override
    public void getRoomCleanAssignByUserAndStatus(BaseBean<CleanAssignReq> bean) {
        // Both fields are replaced by the response's lists and then given to the adapters, so
        // afterwards the fields and the adapters refer to the same lists.
        roonItems = bean.getData().getList();
        unAssigneds = bean.getData().getUnAssigneds();
        roomStateAllAdapter.setNewData(unAssigneds);
        checkRoomStateAdapter.setNewData(roonItems);
    }

    @Override
    public void showLoading() {
        if (loadingDialog != null) loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) loadingDialog.dismiss();

    }

    /**
     * Errors are not shown to the user; the presenter still hides the loading dialog on failure.
     */
    @Override
    public void onError(Throwable e) {

    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Subscriptions made through this converter are disposed when the fragment reaches
        // ON_DESTROY, so a response that arrives later does not touch the views.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every resume while visible, so both grids refresh when the user returns from
        // the detail activity.
        if (getUserVisibleHint()) {
            if (getActivity() == null) return;
            try {
                String tim = CommentUtil.getTime();
                mPresenter.getRoomCleanAssignByUserAndStatus(CommentUtil.getGetSign(tim), tim,
                        SharedUtil.getString(getActivity(), "userid", ""), SharedUtil.getObject(getActivity(), CompanyTypeRes.class).getHotelId()
                        , DateUtils.getCurrentDate(), "4");
            } catch (Exception e) {

            }
        }
    }
}
