/*
 * Shows the rooms for the current checking user in a three-column grid and opens a work screen
 * when one is tapped. initView sets up the status bar and grid, then initData creates the loading
 * dialog, presenter, adapter and click handler. The room list is requested with a sign built from
 * the current time, the stored user id and the stored hotel id. That request is sent from
 * initData, setUserVisibleHint and onResume whenever the fragment is visible. The presenter's
 * callback replaces the adapter data.
 */
package com.obtaren.oa.work.repairmanage.repairroom;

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
import com.obtaren.oa.roombean.RoomRepairLeader;
import com.obtaren.oa.roombean.RoomRepairList;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.widget.LoadingDialog;
import com.obtaren.oa.work.repair.staff.work.StaffWorkActivity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;

public class RepairRoomStateFragment extends BaseMvpFragment<RepairRoomPersenter> implements RepairRoomContact.View {

    @BindView(R.id.recyclerView_check)
    RecyclerView recyclerViewCheck;
    @BindView(R.id.ll_back)
    LinearLayout llBack;

    @BindView(R.id.tv_title)

    TextView tvTitle;

    /**
     * The adapter is given roomRepairLeaders at construction. After each response its contents are
     * replaced through setNewData.
     */
    RepairRoomStateAdapter repairRoomStateAdapter;
    private ArrayList<RoomRepairLeader> roomRepairLeaders = new ArrayList<>();

    /**
     * Created once in initData; until then showLoading and hideLoading do nothing.
     */
    private LoadingDialog loadingDialog;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_repair_room;
    }

    @Override
    protected void initView(View view) {
        // API 23 and above get a white status bar with dark text. Older versions get a black bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mImmersionBar.reset()
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .flymeOSStatusBarFontColor(R.color.black).init();
        } else {
            mImmersionBar.reset()
                    .statusBarColor(R.color.black)
                    .fitsSystemWindows(true).init();
        }
        recyclerViewCheck.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        tvTitle.setText("维修检查");
        // initData must run after the layout manager is set, because it attaches the adapter to
        // recyclerViewCheck and may start a request.
        initData();
    }


    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Requests only when the fragment becomes visible and mImmersionBar is set. A first load
        // while already visible goes through initData instead.
        if (isVisibleToUser && mImmersionBar != null) {
            if (isVisibleToUser) {
                // Without an attached activity there is no context for SharedUtil or the dialog,
                // so the request is skipped.
                if (getActivity() == null) return;
                // Any exception thrown while gathering the sign, user id or hotel id, or by the
                // presenter call, is caught, and no request is sent.
                try {
                    // The sign is derived from this timestamp and both go in the same request, so
                    // they must come from a single getTime call.
                    String s2 = CommentUtil.getTime();
                    String sign = CommentUtil.getGetSign(s2);
                    // An empty string is sent when no user id is stored.
                    String userId = SharedUtil.getString(getActivity(), "userid", "");
                    CompanyTypeRes companyTypeRes = SharedUtil.getObject(getActivity(), CompanyTypeRes.class);
                    mPresenter.getRepairRoomListByCheckUserId(sign, s2, userId, companyTypeRes.getHotelId());
                } catch (Exception e) {
                }
            }
        }
    }

    private void initData() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        // The back button finishes the whole host activity, not just this fragment.
        llBack.setOnClickListener(v -> {
            getActivity().finish();
        });
        // The presenter is created and attached before the adapter and the first request, so its
        // callbacks have a view to reach.
        mPresenter = new RepairRoomPersenter();
        mPresenter.attachView(this);
        repairRoomStateAdapter = new RepairRoomStateAdapter(R.layout.item_room_check_state, roomRepairLeaders);
        // This view is shown while the adapter holds no items, including after a response with an
        // empty list.
        repairRoomStateAdapter.setEmptyView(getEmptyView(R.layout.item_empty_zwsj));
        repairRoomStateAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped room's taskId and status are passed on. orderId is blank and leader
                // is fixed at 1 for StaffWorkActivity.
                Bundle bundle = new Bundle();
                bundle.putString("taskId", repairRoomStateAdapter.getData().get(position).getTaskId());
                bundle.putString("orderId", "");
                bundle.putInt("type", repairRoomStateAdapter.getData().get(position).getStatus());
                bundle.putInt("leader", 1);
                UIUtil.toNextActivity(getActivity(), StaffWorkActivity.class, bundle);
            }
        });
        recyclerViewCheck.setAdapter(repairRoomStateAdapter);
        // Loads at creation only when already visible. A hidden fragment waits for
        // setUserVisibleHint or onResume.
        if (getUserVisibleHint()) {
            String s2 = CommentUtil.getTime();
            String sign = CommentUtil.getGetSign(s2);
            String userId = SharedUtil.getString(getActivity(), "userid", "");
            CompanyTypeRes companyTypeRes = SharedUtil.getObject(getActivity(), CompanyTypeRes.class);
            mPresenter.getRepairRoomListByCheckUserId(sign, s2, userId, companyTypeRes.getHotelId());
        }
    }

    @Override
    public void getRoomRepairWorkByCheckUserId(BaseBean<RoomRepairList> repairRoomFault) {

    }

    @Override
    public void getRepairRoomListByCheckUserId(BaseBean<ArrayList<RoomRepairLeader>> repairRoomFault) {
        // The response list replaces both the field reference and the adapter contents, rather
        // than being merged into them.
        roomRepairLeaders = repairRoomFault.getData();
        repairRoomStateAdapter.setNewData(roomRepairLeaders);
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
    public void onError(Throwable throwable) {

    }

    /**
     * Subscriptions are disposed at this fragment's ON_DESTROY, so a response arriving later does
     * not reach a destroyed view.
     */
    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    public void onResume() {
        // Reloads on every resume while visible, so coming back from StaffWorkActivity shows the
        // current list.
        super.onResume();
        if (getUserVisibleHint()) {
            if (getActivity() == null) return;
            try {
                String s2 = CommentUtil.getTime();
                String sign = CommentUtil.getGetSign(s2);
                String userId = SharedUtil.getString(getActivity(), "userid", "");
                CompanyTypeRes companyTypeRes = SharedUtil.getObject(getActivity(), CompanyTypeRes.class);
                mPresenter.getRepairRoomListByCheckUserId(sign, s2, userId, companyTypeRes.getHotelId());
            } catch (Exception e) {
            }
        }
    }


}
