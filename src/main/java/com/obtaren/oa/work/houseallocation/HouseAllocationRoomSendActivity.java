/*
 * Lets the user manually choose the rooms one person cleans on a given date. initView reads the
 * date, person, attendance, group and hotel ids from the intent, then requests the person's
 * assignment and the building/floor list. toAssignRoom fills two lists, shown in two
 * RecyclerViews. assignedList is taken from the first result and kept afterwards, while roomInfos
 * is replaced on every result, including reloads filtered through the floor popup. The confirm
 * button collects the id of each checked FloorList from both lists, wraps them as JSON, signs the
 * body and submits it. A successful submission shows a toast and closes the screen.
 */
package com.obtaren.oa.work.houseallocation;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.obtaren.oa.Comment.Contacts;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpActivity;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.roombean.AddRoomClean;
import com.obtaren.oa.roombean.AddRoomCleanList;
import com.obtaren.oa.roombean.AssignRoomRes;
import com.obtaren.oa.roombean.AttenceNameList;
import com.obtaren.oa.roombean.FloorList;
import com.obtaren.oa.roombean.RoomBuildingFloor;
import com.obtaren.oa.roombean.RoomCleanTask;
import com.obtaren.oa.roombean.RoomFloor;
import com.obtaren.oa.roombean.RoomInfos;
import com.obtaren.oa.roombean.UserRoomInfo;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.ToastUtil;
import com.obtaren.oa.widget.ButtomLdPopWindow;
import com.obtaren.oa.widget.LoadingDialog;

import java.util.ArrayList;

/**
 * The presenter calls back into the View methods below. Only getRoomBuildFloor, toAssignRoom and
 * addRoomCleanList act on their results.
 */
public class HouseAllocationRoomSendActivity extends BaseMvpActivity<HouseAllocationPresenter> implements HouseAllocationContact.View {
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_right)
    TextView tvRight;
    /**
     * Shown by toAssignRoom when assignedList has entries and hidden when it is null or empty.
     */
    @BindView(R.id.ll_yfp)
    TextView tvYfp;
    @BindView(R.id.recyclerView_yfp)
    RecyclerView recyclerViewYfp;
    @BindView(R.id.recyclerView_wfp)
    RecyclerView recyclerViewWfp;
    @BindView(R.id.ll_enter)
    LinearLayout llEnter;
    @BindView(R.id.rl_main)
    RelativeLayout rlMain;


    /**
     * Set from the first toAssignRoom result, when this list is still empty. Later reloads leave
     * it alone, so the user's check changes on these rooms survive switching floors.
     */
    private ArrayList<RoomInfos> assignedList = new ArrayList<>();
    /**
     * Replaced by each toAssignRoom result. After that the adapter is repointed with setNewData,
     * because the field then refers to a new list.
     */
    private ArrayList<RoomInfos> roomInfos = new ArrayList<>();
    /**
     * Filled by getRoomBuildFloor and passed to the floor popup. It can become null if the
     * response has no data, which is why tvRight checks it.
     */
    private ArrayList<RoomFloor> roomFloors = new ArrayList<>();
    private HouseAllocationAdapter3 houseAllocationAdapter3;
    private HouseAllocationAdapter4 houseAllocationAdapter4;
    private LoadingDialog loadingDialog;


    /**
     * Intent extras read once in initView and reused in every request this screen sends.
     */
    String date, attendceId, groupId, hotelId;
    UserRoomInfo userRoomInfo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_house_allocation_room_send;
    }

    @Override
    public void initView() {
        // On API 23 and later the status bar is white with dark icons. Dark status bar icons need
        // that level, so older devices get a black bar instead.
        if (android.os.Build.VERSION.SDK_INT >= 23) {
            mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.black).init();
        } else {
            mImmersionBar.statusBarColor(R.color.black).fitsSystemWindows(true).init();
        }
        tvTitle.setText("手动派房");
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }


        // The view must be attached before the two requests at the end of initView, because the
        // presenter ignores calls while no view is attached.
        mPresenter = new HouseAllocationPresenter();
        mPresenter.attachView(this);
        recyclerViewYfp.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewWfp.setLayoutManager(new LinearLayoutManager(this));
        date = getIntent().getStringExtra("date");
        userRoomInfo = (UserRoomInfo) getIntent().getSerializableExtra("person");
        attendceId = getIntent().getStringExtra("attendceId");
        groupId = getIntent().getStringExtra("groupId");
        hotelId = getIntent().getStringExtra("hotel_id");
        // The adapters start out wrapping the initial empty lists. toAssignRoom later hands them
        // the new lists.
        houseAllocationAdapter3 = new HouseAllocationAdapter3(R.layout.item_house_allocation_2, assignedList);
        houseAllocationAdapter4 = new HouseAllocationAdapter4(R.layout.item_house_allocation_4, roomInfos);
        // Tapping ll_check on a group row flips the group's flag and copies the new value to every
        // room in the group. For example, an unchecked group of 3 rooms becomes checked along with
        // all 3 rooms. Only the roomInfos adapter gets this listener.
        houseAllocationAdapter4.setOnItemChildClickListener((adapter, view, position) -> {
            switch (view.getId()) {
                case R.id.ll_check:
                    houseAllocationAdapter4.getData().get(position).setCheck(!houseAllocationAdapter4.getData().get(position).isCheck());
                    if (houseAllocationAdapter4.getData().get(position).isCheck()) {
                        for (FloorList floorList : houseAllocationAdapter4.getData().get(position).getList()) {
                            floorList.setCheck(true);
                        }
                    } else {
                        for (FloorList floorList : houseAllocationAdapter4.getData().get(position).getList()) {
                            floorList.setCheck(false);
                        }
                    }
                    // The whole list is refreshed so the group's child rooms redraw with their new
                    // check state, not just the tapped row.
                    houseAllocationAdapter4.notifyDataSetChanged();
                    break;
            }
        });
        recyclerViewYfp.setAdapter(houseAllocationAdapter3);
        recyclerViewWfp.setAdapter(houseAllocationAdapter4);
        // One timestamp and its signature serve both startup requests.
        String time = CommentUtil.getTime();
        // Empty building and floor request the person's rooms without a floor filter.
        mPresenter.toAssignRoom(CommentUtil.getGetSign(time), time, userRoomInfo.getId(), hotelId, date, attendceId, groupId, "", "");
        mPresenter.getRoomBuildFloor(CommentUtil.getGetSign(time), time, hotelId);
    }

    @Override
    public void initData() {

    }

    @Override
    public void setClick() {
        llBack.setOnClickListener(view -> {
            finish();
        });
        tvRight.setOnClickListener(view -> {
            if (roomFloors != null) {
                // The window is dimmed to 0.6 while the popup is open. onDiss sets it back to 1.
                bgAlpha(0.6f);
                new ButtomLdPopWindow(HouseAllocationRoomSendActivity.this, rlMain, roomFloors).setRoomFloorClick(new ButtomLdPopWindow.OnRoomFloorClick() {
                    @Override
                    public void onClick(RoomFloor roomFloor, RoomBuildingFloor roomBuildingFloor) {
                        String time = CommentUtil.getTime();
                        String floor = "";
                        // If the picked floor entry's id is "00000", floor stays empty and only
                        // the building filters the reload. Otherwise that entry's floor is sent as
                        // well.
                        if (!roomBuildingFloor.getId().equals("00000"))
                            floor = roomBuildingFloor.getFloor();
                        mPresenter.toAssignRoom(CommentUtil.getGetSign(time), time, userRoomInfo.getId(), hotelId, date, attendceId, groupId, roomFloor.getBuilding(), floor);
                    }
                }).setRoomFloorDissClick(new ButtomLdPopWindow.OnRoomFloorDissClick() {
                    @Override
                    public void onDiss() {
                        bgAlpha(1f);
                    }
                });
            }
        });
        llEnter.setOnClickListener(view -> {
            // Ids of checked rooms from both lists are gathered in the order assignedList first,
            // then roomInfos.
            ArrayList<String> list = new ArrayList<>();
            if (assignedList != null && assignedList.size() > 0) {
                showLoading();
                // The loop variable hides the roomInfos field, so inside this loop roomInfos means
                // one group of assignedList.
                for (RoomInfos roomInfos : assignedList) {
                    for (FloorList floorList : roomInfos.getList()) {
                        if (floorList.isCheck()) {
                            list.add(floorList.getId());
                        }
                    }
                }
            }
            if (roomInfos != null && roomInfos.size() > 0) {
                // The expression after the colon still refers to the roomInfos field, because the
                // loop variable's scope starts in the loop body. Inside the body roomInfos is a
                // single group.
                for (RoomInfos roomInfos : roomInfos) {
                    for (FloorList floorList : roomInfos.getList()) {
                        if (floorList.isCheck()) {
                            list.add(floorList.getId());
                        }
                    }
                }
            }
            AddRoomCleanList addRoomCleanList = new AddRoomCleanList();
            addRoomCleanList.setAttenceId(attendceId);
            addRoomCleanList.setGroupId(groupId);
            addRoomCleanList.setCleanDate(date);
            addRoomCleanList.setUserId(userRoomInfo.getId());
            addRoomCleanList.setHotelId(hotelId);
            // ArrayList.toString gives the form "[id1, id2]". With nothing checked the value is
            // "[]".
            addRoomCleanList.setRoomIds(list.toString());

            // A one-element list is serialized by Gson, so the request carries a JSON array string
            // inside the AddRoomClean wrapper.
            ArrayList arrayList = new ArrayList();
            arrayList.add(addRoomCleanList);

            Gson gson = new Gson();
            String userInfoList = gson.toJson(arrayList);
            AddRoomClean addRoomCleans = new AddRoomClean(userInfoList);
            String time = CommentUtil.getTime();
            // The body signature is computed over the JSON of the same AddRoomClean object that is
            // sent, using the same timestamp as the time argument.
            mPresenter.addRoomCleanList(CommentUtil.getBodySign(new Gson().toJson(addRoomCleans), time), time, addRoomCleans, Contacts.vs);
        });
    }

    @Override
    public void getAttenceGroupInfoByHotelIdAndUserId(BaseBean<ArrayList<AttenceNameList>> arrayListBaseBean) {

    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void getRoomBuildFloor(BaseBean<ArrayList<RoomFloor>> arrayListBaseBean) {
        // Only stored here. It is used when the user opens the floor popup.
        roomFloors = arrayListBaseBean.getData();
    }

    @Override
    public void roomCleanTask(BaseBean<RoomCleanTask> roomCleanTaskBaseBean) {

    }

    @Override
    public void addRoomCleanList(BaseBean<EmptyBean> emptyBeanBaseBean) {
        // Reached only from the presenter's success path, after the loading dialog has already
        // been hidden.
        ToastUtil.showMessage(this,"修改完成");
        finish();

    }

    @Override
    public void toAssignRoom(BaseBean<AssignRoomRes> assignRoomResBaseBean) {
        // firstFill is true only while assignedList is empty. In that case the list is taken from
        // the result and all of its rooms start checked. Example: the first load returns 2
        // assigned groups and all their rooms are checked. The user unchecks one room and then
        // picks a floor. Only roomInfos is replaced, and that room stays unchecked.
        boolean firstFill = assignedList.size() == 0;
        if (firstFill)
            assignedList = assignRoomResBaseBean.getData().getAssignedList();
        // clear() empties the old list object that the adapter still holds. The field is then
        // pointed at the new list.
        roomInfos.clear();
        roomInfos = assignRoomResBaseBean.getData().getRoomInfos();
        if (assignedList != null && assignedList.size() > 0) {
            tvYfp.setVisibility(View.VISIBLE);
            for (RoomInfos roomInfos : assignedList) {
                for (FloorList floorList : roomInfos.getList()) {
                    if (firstFill)
                        floorList.setCheck(true);
                }
            }
            // When assignedList is empty, only the header is hidden and adapter3 keeps whatever
            // data it held before.
            houseAllocationAdapter3.setNewData(assignedList);
        } else {
            tvYfp.setVisibility(View.GONE);
        }
        houseAllocationAdapter4.setNewData(roomInfos);
    }

    /**
     * The presenter calls these around every request. The null check covers calls made before
     * initView creates the dialog.
     */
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

    private void bgAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        // Window alpha ranges from 0.0 (transparent) to 1.0 (opaque).
        lp.alpha = bgAlpha; //0.0-1.0
        getWindow().setAttributes(lp);
    }
}
