/*
 * Lets the user pick a room by drilling down three lists: buildings in recyclerView1, floors of
 * the tapped building in recyclerView2, and rooms of the tapped floor in recyclerView3. initData
 * asks FloorPresenter for the hotel's buildings, and getBuilding fills the first list. A building
 * tap requests that building's floors, and getFloor fills the second list. Floor entries already
 * hold their rooms, so a floor tap shows rooms without another request. The fields buiding and
 * floor carry the earlier choices to the room tap, which posts a RoomSelectEvent on the default
 * EventBus and closes the screen.
 */
package com.obtaren.oa.work.workoOrderDistribution;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpActivity;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.BuildingRes;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.bean.FloorRoomRes;
import com.obtaren.oa.bean.roomInfoRes;
import com.obtaren.oa.event.RoomSelectEvent;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.widget.ButtomBuidingAdapter;
import com.obtaren.oa.widget.ButtomFloorAdapter;
import com.obtaren.oa.widget.ButtomRoomItemAdapter;
import com.obtaren.oa.widget.LoadingDialog;
import com.obtaren.oa.work.floor.FloorContact;
import com.obtaren.oa.work.floor.FloorPresenter;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

public class WorkOrderChooseRoomActivity extends BaseMvpActivity<FloorPresenter> implements FloorContact.View {


    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.recyclerView1)
    RecyclerView recyclerView1;
    @BindView(R.id.recyclerView2)
    RecyclerView recyclerView2;
    @BindView(R.id.recyclerView3)
    RecyclerView recyclerView3;


    @Override
    public void initView() {
        // Dark status-bar text is supported from API 23, so newer devices get a white bar with
        // dark text and older ones fall back to a black bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mImmersionBar
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .flymeOSStatusBarFontColor(R.color.black)
                    .init();
        } else {
            mImmersionBar
                    .statusBarColor(R.color.black)
                    .fitsSystemWindows(true)
                    .init();
        }
        tvTitle.setText("房间选择");
        // The dialog is created only once; showLoading and hideLoading skip it while it is still
        // null.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        // The presenter is created and attached here, and initData's request uses it, so initView
        // has to run before initData.
        mPresenter = new FloorPresenter();
        mPresenter.attachView(this);
        initrecycler();
    }

    /**
     * Each list gets its own LinearLayoutManager because a layout manager can be attached to only
     * one RecyclerView at a time.
     */
    private void initrecycler(){
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView1.setLayoutManager(manager);
        LinearLayoutManager manager1 = new LinearLayoutManager(this);
        recyclerView2.setLayoutManager(manager1);
        LinearLayoutManager manager2 = new LinearLayoutManager(this);
        recyclerView3.setLayoutManager(manager2);
    }

    /**
     * Read from the launching Intent; its hotel id scopes both the building and the floor
     * requests.
     */
    private CompanyTypeRes companyTypeRes;

    @Override
    public void initData() {
        //获取当前品牌
        companyTypeRes = (CompanyTypeRes) getIntent().getSerializableExtra("company");
        //获取楼栋
        String time = CommentUtil.getTime();
        // Requires a CompanyTypeRes under the "company" extra; without it companyTypeRes is null
        // and getHotelId throws. The sign is derived from the same time string that is sent with
        // it.
        mPresenter.getBuilding(CommentUtil.getGetSign(time), time, companyTypeRes.getHotelId());

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields and the back click are bound only after the base class's onCreate has returned.
        ButterKnife.bind(this);
    }

    private LoadingDialog loadingDialog;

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


    @Override
    public int getLayoutId() {
        return R.layout.activity_work_order_choose_room;
    }

    @Override
    public void updateRoomInfo(BaseBean<EmptyBean> resultBean) {

    }

    @Override
    public void setClick() {

    }


    @OnClick(R.id.ll_back)
    public void onViewClicked() {
        finish();
    }


    private ButtomBuidingAdapter buttomBuidingAdapter;

    @Override
    public void getBuilding(BaseBean<ArrayList<BuildingRes>> buildings) {
        // With null or empty data, recyclerView1 gets no adapter and the floor list is not
        // revealed.
        if (buildings.getData() != null) {
            if (buildings.getData().size() > 0) {
                buttomBuidingAdapter = new ButtomBuidingAdapter(R.layout.item_bottom_gdlx, buildings.getData());
                // Single selection: tapping position 2 of four buildings unchecks all four, checks
                // index 2 and redraws every row.
                buttomBuidingAdapter.setOnItemClickListener((adapter, view, position) -> {
                    for (BuildingRes buildingRes : buttomBuidingAdapter.getData()){
                        buildingRes.setCheck(false);
                    }
                    buttomBuidingAdapter.getData().get(position).setCheck(true);
                    buttomBuidingAdapter.notifyDataSetChanged();
                    buiding = buttomBuidingAdapter.getData().get(position).getBuilding();
                    // A new building invalidates the earlier floor and room. Clearing both lower
                    // adapters stops a room of the old building from being picked while the new
                    // floors load.
                    floor = null;
                    room = null;
                    recyclerView2.setAdapter(null);
                    recyclerView3.setAdapter(null);
                    String time = CommentUtil.getTime();
                    // Asks for the floors of the tapped building; getFloor below is where a floor
                    // list goes into recyclerView2.
                    mPresenter.getFloor(CommentUtil.getGetSign(time), time, companyTypeRes.getHotelId(), buttomBuidingAdapter.getData().get(position).getBuilding());

                });
                recyclerView1.setAdapter(buttomBuidingAdapter);
                recyclerView2.setVisibility(View.VISIBLE);

            }
        }
    }

    private String buiding, floor, room;
    private ButtomFloorAdapter buttomFloorAdapter;
    private ButtomRoomItemAdapter buttomRoomItemAdapter;

    @Override
    public void getFloor(BaseBean<ArrayList<FloorRoomRes>> floor) {
        if (floor.getData() != null) {
            if (floor.getData().size() > 0) {
                // Each response gets a fresh adapter, which drops any earlier floor list and its
                // checked state.
                buttomFloorAdapter = new ButtomFloorAdapter(R.layout.item_bottom_gdlx, floor.getData());
                buttomFloorAdapter.setOnItemClickListener((adapter, view, position) -> {

                    for (FloorRoomRes roomRes : buttomFloorAdapter.getData()){
                        roomRes.setCheck(false);
                    }
                    buttomFloorAdapter.getData().get(position).setCheck(true);
                    buttomFloorAdapter.notifyDataSetChanged();
                    // The this. prefix is needed because the parameter named floor shadows the
                    // field, and a lambda could not assign to that parameter anyway.
                    this.floor = buttomFloorAdapter.getData().get(position).getFloor();
                    // Rooms come from the floor entry itself. If this floor's list is null or
                    // empty, showRooms changes nothing and recyclerView3 keeps the previous
                    // floor's rooms.
                    showRooms(buttomFloorAdapter.getData().get(position).getRoomInfos());
                });
                recyclerView2.setAdapter(buttomFloorAdapter);
                recyclerView3.setVisibility(View.VISIBLE);
            }
        }
    }

    private void showRooms(ArrayList<roomInfoRes> floorRoomRes) {
        if (floorRoomRes != null) {
            if (floorRoomRes.size() > 0) {

                buttomRoomItemAdapter = new ButtomRoomItemAdapter(R.layout.item_bottom_gdlx, floorRoomRes);
                buttomRoomItemAdapter.setOnItemClickListener((adapter, view, position) -> {
                    for (roomInfoRes roomInfoRes : buttomRoomItemAdapter.getData()){
                        roomInfoRes.setCheck(false);
                    }
                    buttomRoomItemAdapter.getData().get(position).setCheck(true);
                    buttomRoomItemAdapter.notifyDataSetChanged();
                    room = buttomRoomItemAdapter.getData().get(position).getRoom();
                    // The event combines the building and floor stored by the earlier taps with
                    // this room and its id. It is posted before finish closes the screen.
                    RoomSelectEvent result = new RoomSelectEvent();
                    result.setBuiding(buiding);
                    result.setFloor(floor);
                    result.setRoom(room);
                    result.setRoomid(buttomRoomItemAdapter.getData().get(position).getId());
                    EventBus.getDefault().post(result);
                    finish();
                });
                recyclerView3.setAdapter(buttomRoomItemAdapter);

            }
        }
    }
}
