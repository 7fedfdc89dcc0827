/*
 * Shows the current user's assigned room-repair tasks as a three-column grid, and opens
 * StaffWorkActivity for a tapped task with its taskId, orderId and checkUserId. initView sets the
 * status bar and title, then calls initData. initData creates the loading dialog, presenter and
 * adapter, and requests the list if the fragment is already visible. The same signed request is
 * also sent when the fragment becomes visible and on each resume while visible. It carries a time,
 * a sign of that time, the stored user id and the stored hotel id. Each response replaces the
 * adapter's data.
 */
package com.obtaren.oa.work.repair.roomtype;

import android.arch.lifecycle.Lifecycle;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpFragment;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.roombean.CleanAssignReq;
import com.obtaren.oa.roombean.RoomRepairAssign;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.DateUtils;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.widget.LoadingDialog;
import com.obtaren.oa.work.repair.staff.work.StaffWorkActivity;
import com.obtaren.oa.work.roomcheck.checkroomstate.CheckRoomStateContact;
import com.obtaren.oa.work.roomcheck.checkroomstate.CheckRoomStatePresenter;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;

/**
 * 客房维修首页
 */
public class RepairRoomTypeFragment extends BaseMvpFragment<CheckRoomStatePresenter> implements  CheckRoomStateContact.View {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView_check)
    RecyclerView recyclerViewCheck;
    /**
     * Backing list handed to the adapter at creation; replaced by the response list on each load.
     */
    private ArrayList<RoomRepairAssign> roonItems= new ArrayList<>();
    RepairRoomTypeAdapter repairRoomTypeAdapter;

    /**
     * Created in initData; showLoading and hideLoading do nothing while it is null.
     */
    private LoadingDialog loadingDialog;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_repair_room;
    }

    @Override
    protected void initView(View view) {
        // On API 23 and up the status bar is white with dark icons; below that a black bar is
        // used, since dark status bar icons need API 23.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            mImmersionBar.reset().fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.black).init();
        } else {
            mImmersionBar.reset().statusBarColor(R.color.black).fitsSystemWindows(true).init();

        }
        recyclerViewCheck.setLayoutManager(new GridLayoutManager(getActivity(), 3));
        tvTitle.setText("客房维修");
        initData();
    }



    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // A request is made only when the fragment has just become visible, mImmersionBar is set
        // and an activity is attached, which the stored user id and hotel lookups need.
        if (isVisibleToUser && mImmersionBar != null) {
            if (isVisibleToUser) {
                if (getActivity() == null) {
                    return;
                }
                try {
                    // The sign is computed from the same time string sent with it, so both come
                    // from one getTime call.
                    String time  = CommentUtil.getTime();
                    mPresenter.getRepairRoomListByAssignUserId(CommentUtil.getGetSign(time),time, SharedUtil.getString(getActivity(), "userid", ""), SharedUtil.getObject(getActivity(), CompanyTypeRes.class).getHotelId());
                } catch (Exception e) {

                }

            }
        }
    }

    private void initData() {
        if (loadingDialog == null) loadingDialog = new LoadingDialog(getActivity());
        tvType.setText("维修任务");
        // Every later request relies on this presenter being attached to this fragment as its
        // view.
        mPresenter=new CheckRoomStatePresenter();
        mPresenter.attachView(this);
        llBack.setOnClickListener(view -> {
            getActivity().finish();
        });
        // The adapter starts out holding roonItems; the empty-state layout shows while it has no
        // items.
        repairRoomTypeAdapter = new RepairRoomTypeAdapter(R.layout.item_repair_room_type, roonItems);
        repairRoomTypeAdapter.setEmptyView(getEmptyView(R.layout.item_empty_zwsj));
        repairRoomTypeAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();

                // The tapped item is read from the adapter's current data, which is the last
                // response list.
                bundle.putString("taskId", repairRoomTypeAdapter.getData().get(position).getTaskId());
                bundle.putString("orderId", repairRoomTypeAdapter.getData().get(position).getOrderId());
                bundle.putString("checkUserId", repairRoomTypeAdapter.getData().get(position).getCheckUserId());
                UIUtil.toNextActivity(getActivity(), StaffWorkActivity.class, bundle);
            }
        });

        recyclerViewCheck.setAdapter(repairRoomTypeAdapter);
        // Covers the case where the fragment is already visible when its view is built, so the
        // first load happens here.
        if (getUserVisibleHint()) {
            String time = CommentUtil.getTime();
            mPresenter.getRepairRoomListByAssignUserId(CommentUtil.getGetSign(time), time, SharedUtil.getString(getActivity(), "userid", ""), SharedUtil.getObject(getActivity(), CompanyTypeRes.class).getHotelId());
        }
    }

    /**
     * Part of the shared view contract; this screen does nothing with clean-assignment results.
     */
    @Override
    public void getRoomCleanAssignByUserAndStatus(BaseBean<CleanAssignReq> returnBean) {

    }

    @Override
    public void getRepairRoomListByAssignUserId(BaseBean<ArrayList<RoomRepairAssign>> returnBean) {
        // The field is replaced too, so it stays the same list the adapter shows.
        roonItems = returnBean.getData();
        repairRoomTypeAdapter.setNewData(roonItems);
    }



    @Override
    public void onError(Throwable e) {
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
        // Subscriptions bound through this converter are disposed when the fragment reaches
        // ON_DESTROY.
        return AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on each resume while visible, so returning from StaffWorkActivity refreshes the
        // list.
        if (getUserVisibleHint()) {
            if (getActivity() == null) {
                return;
            }
            try {
                String time  = CommentUtil.getTime();
                mPresenter.getRepairRoomListByAssignUserId(CommentUtil.getGetSign(time),time, SharedUtil.getString(getActivity(), "userid", ""), SharedUtil.getObject(getActivity(), CompanyTypeRes.class).getHotelId());
            } catch (Exception e) {
                // Here a failure while building or sending the request is reported with a short
                // toast.
                Toast.makeText(getActivity(), "加载失败", Toast.LENGTH_SHORT).show();
            }

        }
    }
}
