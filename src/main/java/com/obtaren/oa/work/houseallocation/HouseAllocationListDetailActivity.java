/*
 * Shows the rooms already assigned to one employee on one date and saves the set the user keeps
 * checked. initView reads the intent extras, attaches the presenter and requests toAssignRoom;
 * that callback marks every returned room checked and shows them through HouseAllocationAdapter3,
 * where tapping a room toggles it. Save gathers the ids of checked rooms into one
 * AddRoomCleanList, wraps its JSON in AddRoomClean, signs it and calls addRoomCleanList; on
 * success, as on back, an REvent is posted to EventBus before the screen closes.
 */
package com.obtaren.oa.work.houseallocation;

import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.obtaren.oa.Comment.Contacts;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpActivity;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.event.REvent;
import com.obtaren.oa.roombean.AddRoomClean;
import com.obtaren.oa.roombean.AddRoomCleanList;
import com.obtaren.oa.roombean.AssignRoomRes;
import com.obtaren.oa.roombean.AttenceNameList;
import com.obtaren.oa.roombean.FloorList;
import com.obtaren.oa.roombean.RoomCleanTask;
import com.obtaren.oa.roombean.RoomFloor;
import com.obtaren.oa.roombean.RoomInfos;
import com.obtaren.oa.roombean.UserRoomInfo;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.ToastUtil;
import com.obtaren.oa.widget.LoadingDialog;

import java.util.ArrayList;

import org.greenrobot.eventbus.EventBus;

/**
 * @Description:查看已分配房间详情
 */

public class HouseAllocationListDetailActivity extends BaseMvpActivity<HouseAllocationPresenter> implements HouseAllocationContact.View {

  @BindView(R.id.ll_back)
  LinearLayout llBack;
  @BindView(R.id.tv_name)
  TextView tvName;
  @BindView(R.id.tv_room_number)
  TextView tvRoomNumber;
  @BindView(R.id.recyclerView_list)
  RecyclerView recyclerViewList;
  @BindView(R.id.ll_save)
  LinearLayout llSave;
  @BindView(R.id.tv_title)
  TextView tvTitle;

  /**
   * Created once in initView; showLoading and hideLoading do nothing while it is null.
   */
  private LoadingDialog loadingDialog;

  private HouseAllocationAdapter3 houseAllocationAdapter3;

  /**
   * Copied from intent extras in initView and reused for both requests; the "person" extra must be
   * present, as its name and id are read directly.
   */
  private UserRoomInfo userRoomInfo;
  private String date;
  private String attendceId;
  private String groupId;
  private String hotelId;
  /**
   * Starts empty, so saving before the server answers sends nothing; toAssignRoom replaces it with
   * the server list.
   */
  private ArrayList<RoomInfos> assignedList = new ArrayList<>();

  @Override
  public int getLayoutId() {
    return R.layout.activity_house_allocation_list_detail;
  }

  @Override
  public void initData() {

  }

  @Override
  public void initView() {

    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
      mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.black).init();
    } else {
      mImmersionBar.statusBarColor(R.color.black).fitsSystemWindows(true).init();
    }

    if (loadingDialog == null) {
      loadingDialog = new LoadingDialog(this);
    }
    // The presenter must be attached before the request made at the end of this method.
    mPresenter = new HouseAllocationPresenter();
    mPresenter.attachView(this);

    tvTitle.setText("已分派房间");
    recyclerViewList.setLayoutManager(new LinearLayoutManager(this));
    // These extra keys must match the ones the opening screen puts into the intent.
    userRoomInfo = (UserRoomInfo) getIntent().getSerializableExtra("person");
    date = getIntent().getStringExtra("date");
    attendceId = getIntent().getStringExtra("attendceId");
    groupId = getIntent().getStringExtra("groupId");
    hotelId = getIntent().getStringExtra("hotel_id");
    tvName.setText(userRoomInfo.getName());
    tvRoomNumber.setText(userRoomInfo.getAll() + "间");

    // The same time stamp is sent with the sign derived from it.
    String time = CommentUtil.getTime();
    // Empty floor and floorKey are sent so the request is not narrowed to one floor.
    mPresenter.toAssignRoom(CommentUtil.getGetSign(time), time, userRoomInfo.getId(), hotelId, date, attendceId, groupId, "", "");
  }


  @Override
  public void setClick() {

    llBack.setOnClickListener(view -> {
      // Posting REvent on back lets EventBus subscribers refresh even when nothing was saved.
      EventBus.getDefault().post(new REvent());
      finish();
    });

    llSave.setOnClickListener(view -> {
      // Nothing is sent while the list is empty; once it has floors, a save goes out even if every
      // room was unchecked.
      if (assignedList != null && assignedList.size() > 0) {
        showLoading();
        // Collects ids of rooms still checked; with rooms 101 and 102 checked and 103 unchecked,
        // the list holds 101 and 102.
        ArrayList<String> list = new ArrayList<>();
        for (RoomInfos roomInfos : assignedList) {
          for (FloorList floorList : roomInfos.getList()) {
            if (floorList.isCheck()) {
              list.add(floorList.getId());
            }
          }
        }

        AddRoomCleanList addRoomCleanList = new AddRoomCleanList();
        addRoomCleanList.setAttenceId(attendceId);
        addRoomCleanList.setGroupId(groupId);
        addRoomCleanList.setCleanDate(date);
        addRoomCleanList.setUserId(userRoomInfo.getId());
        addRoomCleanList.setHotelId(hotelId);
        // ArrayList.toString gives the bracketed form, e.g. "[101, 102]", or "[]" when nothing is
        // checked.
        addRoomCleanList.setRoomIds(list.toString());


        ArrayList<AddRoomCleanList> arrayList = new ArrayList<>();
        arrayList.add(addRoomCleanList);
        // The payload is a JSON array holding this single entry, carried as a string inside
        // AddRoomClean.
        String s = new Gson().toJson(arrayList);
        AddRoomClean addRoomClean = new AddRoomClean(s);
        String time = CommentUtil.getTime();
        // The JSON of the whole request body is the input for the body sign, combined with the
        // same time stamp.
        String sign = new Gson().toJson(addRoomClean);
        mPresenter.addRoomCleanList(CommentUtil.getBodySign(sign, time), time, addRoomClean, Contacts.vs);
      }
    });
  }

  @Override
  public void onError(Throwable e) {

  }

  @Override
  public void getAttenceGroupInfoByHotelIdAndUserId(BaseBean<ArrayList<AttenceNameList>> bean) {

  }

  @Override
  public void getRoomBuildFloor(BaseBean<ArrayList<RoomFloor>> bean) {

  }

  @Override
  public void roomCleanTask(BaseBean<RoomCleanTask> bean) {

  }

  /**
   * Runs after a successful save: notifies REvent subscribers, shows a toast and closes.
   */
  @Override
  public void addRoomCleanList(BaseBean<EmptyBean> bean) {
    EventBus.getDefault().post(new REvent());
    ToastUtil.showMessage(this, "保存完成");
    finish();
  }

  @Override
  public void toAssignRoom(BaseBean<AssignRoomRes> bean) {
    // Every assigned room starts checked, so saving without changes resends the full assigned set.
    assignedList = bean.getData().getAssignedList();

    for (RoomInfos roomInfos : assignedList) {
      for (FloorList floorList : roomInfos.getList()) {
        floorList.setCheck(true);
      }
    }

    // A new adapter over the fresh list is set on each response.
    houseAllocationAdapter3 = new HouseAllocationAdapter3(R.layout.item_house_allocation_2, assignedList);
    recyclerViewList.setAdapter(houseAllocationAdapter3);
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
}
