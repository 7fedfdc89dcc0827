/*
 * Shows, for the chosen date, attendance group, shift and hotel, the staff list with each person's
 * room count, and lets the user open a per-person assignment screen. initView reads the four ids
 * from the launching intent, builds the adapter and wires the row button. onResume then asks the
 * presenter for the room-cleaning task data each time the screen becomes visible, and
 * roomCleanTask puts the returned staff list into the adapter. The same ids are passed unchanged
 * to the next screen, together with the tapped person.
 */
package com.obtaren.oa.work.houseallocation;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpActivity;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.roombean.AssignRoomRes;
import com.obtaren.oa.roombean.AttenceNameList;
import com.obtaren.oa.roombean.RoomCleanTask;
import com.obtaren.oa.roombean.RoomFloor;
import com.obtaren.oa.roombean.UserRoomInfo;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.widget.LoadingDialog;

import java.util.ArrayList;

/**
 * 分派房务
 */
public class HouseAllocationSendActivity extends BaseMvpActivity<HouseAllocationPresenter> implements HouseAllocationContact.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.recyclerView_list)
    RecyclerView recyclerView;
    /**
     * Filled from the intent extras in initView. Used both for the presenter request in onResume
     * and for the bundle sent when a row is tapped.
     */
    private String date;
    private String attendceId, groupId, hotelId;
    private LoadingDialog loadingDialog;
    /**
     * Starts empty so the adapter has a list before the first response arrives. roomCleanTask
     * replaces it wholesale.
     */
    private ArrayList<UserRoomInfo> userRoomInfos = new ArrayList<>();
    private HouseAllocationSendAdapter houseAllocationSendAdapter;


    @Override
    public int getLayoutId() {
        return R.layout.activity_house_allocation_send;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mImmersionBar.fitsSystemWindows(true)    //使用该属性,必须指定状态栏颜色
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .flymeOSStatusBarFontColor(R.color.black).init();
        } else {
            mImmersionBar.statusBarColor(R.color.black)
                    .fitsSystemWindows(true).init();
        }

        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // These extra keys must match the ones put by the launching screen, which uses the same
        // four names.
        date = getIntent().getStringExtra("date");
        attendceId = getIntent().getStringExtra("attendceId");
        groupId = getIntent().getStringExtra("groupId");
        hotelId = getIntent().getStringExtra("hotel_id");
        tvTitle.setText("分派房务");
        // The presenter is created here, so initView has to run before onResume, which calls it.
        mPresenter = new HouseAllocationPresenter();
        mPresenter.attachView(this);
        HouseAllocationSendActivity houseAllocationSendActivity = this;
        houseAllocationSendAdapter = new HouseAllocationSendAdapter(R.layout.item_house_allocation_send, userRoomInfos);
        // Only taps on tv_send are handled; the adapter registers that view for child clicks in
        // convert. The tapped UserRoomInfo is taken from the adapter's current data by position
        // and passed as "person".
        houseAllocationSendAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.tv_send:
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("person", houseAllocationSendAdapter.getData().get(position));
                    bundle.putString("date", date);
                    bundle.putString("attendceId", attendceId);
                    bundle.putString("groupId", groupId);
                    bundle.putString("hotel_id", hotelId);
                    UIUtil.toNextActivity(houseAllocationSendActivity, HouseAllocationRoomSendActivity.class, bundle);
                    break;
            }
        });
        recyclerView.setAdapter(houseAllocationSendAdapter);
    }

    @Override
    public void setClick() {
        llBack.setOnClickListener(view -> finish());
    }

    @Override
    public void onError(Throwable e) {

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
    public void getAttenceGroupInfoByHotelIdAndUserId(BaseBean<ArrayList<AttenceNameList>> bean) {

    }

    @Override
    public void roomCleanTask(BaseBean<RoomCleanTask> bean) {
        // The field is replaced by the response list and handed to setNewData, so the adapter and
        // the field refer to the same list afterwards.
        userRoomInfos = bean.getData().getUserInfos();
        houseAllocationSendAdapter.setNewData(userRoomInfos);
    }

    @Override
    public void toAssignRoom(BaseBean<AssignRoomRes> bean) {

    }

    @Override
    public void getRoomBuildFloor(BaseBean<ArrayList<RoomFloor>> bean) {

    }

    @Override
    public void addRoomCleanList(BaseBean<EmptyBean> bean) {

    }

    @Override
    protected void onResume() {
        super.onResume();
        // A fresh timestamp is taken for each request and the signature is computed from it, so
        // the two arguments stay paired. Because this runs on every resume, returning from the
        // assignment screen reloads the counts.
        String timeStr = CommentUtil.getTime();
        mPresenter.roomCleanTask(CommentUtil.getGetSign(timeStr), timeStr, "", hotelId, date, attendceId, groupId, "", "");
    }
}
