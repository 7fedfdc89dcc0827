/*
 * Runs the screen for cleaning one room. It reads a WorkItem from the launching Intent and asks
 * the presenter for three things: the receiver, the running task and the hotel's clean
 * configuration. Each answer comes back through the RoomCleanStateContact.View callbacks. Tapping
 * start posts a StartCleanRes, and the returned task id is written into workItem; the send button
 * will not submit without that id. On send the screen rebuilds the two config groups as JSON. It
 * then either uploads the chosen photos one at a time, each upload started from the previous
 * upload's callback, or posts the RoomCleanRes at once.
 */
package com.obtaren.oa.work.clean.state;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.support.annotation.RequiresApi;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CheckBox;
import android.widget.Chronometer;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextClock;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.obtaren.oa.Comment.CommonMethod;
import com.obtaren.oa.Comment.Contacts;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpActivity;
import com.obtaren.oa.bean.ImageSelectBean;
import com.obtaren.oa.bean.ImageUploadRes;
import com.obtaren.oa.event.RoomSelectEvent;
import com.obtaren.oa.roombean.ConfigInfo;
import com.obtaren.oa.roombean.ConfigList;
import com.obtaren.oa.roombean.PostId;
import com.obtaren.oa.roombean.RoomCleanRes;
import com.obtaren.oa.roombean.StartCleanRes;
import com.obtaren.oa.roombean.TaskDetailReq;
import com.obtaren.oa.roombean.WorkItem;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.DateUtils;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.ToastUtil;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.widget.AlertDialogNew;
import com.obtaren.oa.widget.LoadingDialog;
import com.obtaren.oa.work.clean.roomperson.RoomSelectPersonActivity;
import com.obtaren.oa.work.sign.ImageSelectAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.Permission;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.functions.Consumer;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RoomStateDetailActivity extends BaseMvpActivity<RoomCleanStatePresenter> implements
		RoomCleanStateContact.View {
	@BindView(R.id.tv_back)
	TextView tvBack;
	@BindView(R.id.config_name1)
	TextView configName1;
	@BindView(R.id.img_select_person)
	ImageView imgSelectPerson;
	@BindView(R.id.tv_right)
	TextView tvRight;
	@BindView(R.id.tv_send)
	TextView tvSend;
	@BindView(R.id.tv_start)
	TextView tvStart;
	@BindView(R.id.config_name2)
	TextView configName2;
	@BindView(R.id.tv_floor)
	TextView tvFloor;
	@BindView(R.id.recyclerView_wp)
	RecyclerView recyclerViewWp;
	@BindView(R.id.recyclerView_zk)
	RecyclerView recyclerViewZk;
	@BindView(R.id.ll_back)
	LinearLayout llBack;
	@BindView(R.id.switch_room_state)
	Switch aSwitchRoomState;
	@BindView(R.id.rl_room_state)
	RelativeLayout rlRoomState;
	@BindView(R.id.rl_food)
	RelativeLayout rlFood;
	@BindView(R.id.swtch_food)
	Switch aSwitchFood;
	@BindView(R.id.tv_start_time)
	TextView tvStartTime;
	@BindView(R.id.timer)
	Chronometer chronometer;
	@BindView(R.id.tc_end_time)
	TextClock tcEndTime;
	@BindView(R.id.check_box_1)
	CheckBox checkBox1;
    @BindView(R.id.check_box_2)
    CheckBox checkBox2;
    @BindView(R.id.edt_left)
    EditText edtText;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_add)
    LinearLayout llAdd;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.img_recyclerview)
    RecyclerView imgRecyclerView;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rl_rec1)
    LinearLayout rlRec1;
    @BindView(R.id.rl_rec)
    LinearLayout rlRec;

    /**
     * Stays null until the first photo pick, and the room-state switch checks this before clearing
     * photos.
     */
    private ImageSelectAdapter imageSelectAdapter;

	private StartCleanRes startCleanRes;
    /**
     * Replaced as a whole by getRoomCleanConfig. Send reads entry 0 and entry 1 from it. The item
     * lists inside were handed to the two adapters, so normal/abnormal and plus/minus taps change
     * what gets submitted.
     */
    private ArrayList<ConfigList> configLists=new ArrayList<>();

	private WorkItem workItem;

	private RoomStateWpAdapter rundousWpAdapter;
    private RoomStateZkAdapter roomStateZkAdapter;
    private LoadingDialog loadingDialog;
    /**
     * Position of the next photo to upload. Send uploads index 0 itself and resets this to 1, and
     * upLoadImg treats 1 as meaning the first response.
     */
    private int indexImage=1;
    /**
     * The add tile counts toward this cap, so the picker is offered maxNumber minus the list size
     * plus one slots.
     */
    private int maxNumber=8;
    /**
     * File names returned by the uploads, joined by commas, e.g. "a.jpg,b.jpg" after two
     * responses. It is cleared when a send starts uploading or when the room-state switch drops
     * the photos.
     */
    private String totalUrlStr="";

    /**
     * Grid entries. Type 0 holds a picked image's compressed path. Type 1 is the empty add tile,
     * kept last while the list is under maxNumber.
     */
    private ArrayList<ImageSelectBean> imageSelectBeans=new ArrayList<>();
    /**
     * Mirrors the room-state switch. When true, send requires a remark or a photo, collects the
     * abnormal items and picks the isNormal value from checkBox1.
     */
    private boolean roomState=false;
    /**
     * Clean detail JSON, set on send and read again by upLoadImg when the last upload returns.
     */
    private String xfTotal="";
    /**
     * Taken from the "type" extra (default 1). It picks the title and is sent as a string in the
     * finish request.
     */
    private int cleanType=1;
    private String repairObj="";
    /**
     * The receiver; its userId is sent as checkUserId in both the start and finish requests.
     */
    private PostId postId=new PostId();
    private static String TAG="RoomStateDetailActivity";

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);
	}

	@Override
	public int getLayoutId() {
		return R.layout.activity_room_state_detail;
	}

	@Override
	protected boolean isRegisterEventBus() {
		return true;
	}

	@Override
	public void initView() {
		if (Build.VERSION.SDK_INT >=23)
		{
			mImmersionBar
					.fitsSystemWindows(true)
					.statusBarColor(R.color.white).
					statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.black).
					init();
		}else {
			mImmersionBar.statusBarColor(R.color.black).
					fitsSystemWindows(true).init();
		}
		// Created once here; showLoading and hideLoading guard against null in case they run
		// before this.
		if (loadingDialog==null)
		{
			loadingDialog=new LoadingDialog(this);
		}
		mPresenter=new RoomCleanStatePresenter();
		mPresenter.attachView(this);
		recyclerViewWp.setLayoutManager(new LinearLayoutManager(this));
		recyclerViewZk.setLayoutManager(new LinearLayoutManager(this));
        imgRecyclerView.setLayoutManager(new GridLayoutManager(this,4));
		workItem=(WorkItem)getIntent().getSerializableExtra("WorkItem");
		cleanType=getIntent().getIntExtra("type",1);
		Log.w(TAG, "workItem.getCheckUserId = " + workItem.getCheckUserId());
		if (cleanType==1)
		{
            tvTitle.setText("客房清洁");
        }else{
            tvTitle.setText("赶房清洁");
        }
		String time = CommentUtil.getTime();
		// The guard covers only the next call. Without a check user id no lookup is made, and the
		// receiver stays empty until one is picked.
		if (workItem.getCheckUserId()!=null && !TextUtils.isEmpty(workItem.getCheckUserId()))
		mPresenter.getPostByUserId(CommentUtil.getGetSign(time),
				time, workItem.getCheckUserId(),
				SharedUtil.getString(this, "login_hotelId", ""));
		// A task id means cleaning already started. The start button is hidden and the task is
		// fetched so getRoomCleanByIds can restart the timer from the stored start time.
		if (!TextUtils.isEmpty(workItem.getTaskId()))
		{
			tvStart.setVisibility(View.GONE);
			chronometer.setVisibility(View.VISIBLE);
			tcEndTime.setVisibility(View.VISIBLE);
			mPresenter.getRoomCleanByIds(CommentUtil.getGetSign(time),
					time,workItem.getTaskId());
		}else{
            tvStart.setVisibility(View.VISIBLE);
			tcEndTime.setVisibility(View.GONE);
			chronometer.setVisibility(View.GONE);
		}
		mPresenter.getRoomCleanConfig(CommentUtil.getGetSign(time),time
				,SharedUtil.getString(this,"login_hotelId",""),"1");

	}

	@Override
	public void initData() {
		// Joins the fields with dashes, e.g. building "A", floor "3", room "301" gives "A-3-301".
		tvFloor.setText(workItem.getBuilding()+"-"+
				workItem.getFloor() +"-"+ workItem.getRoom());
	}

	@Override
	public void setClick() {
		llBack.setOnClickListener(view -> finish());

        // The two boxes form an either-or pair: checking one clears the other. Unchecking leaves
        // both clear, which the finish request reports as "5", the same as checkBox2 checked.
        checkBox1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    checkBox2.setChecked(false);
                }
            }
        });
        checkBox2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                if (b) {
                    checkBox1.setChecked(false);
                }
            }
        });

		imgSelectPerson.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// The picked receiver comes back as a RoomSelectEvent handled in
				// setRoomSelectEvent, not as an activity result.
				UIUtil.toNextActivity(RoomStateDetailActivity.this,
						RoomSelectPersonActivity.class);
			}
		});

		tvStart.setOnClickListener(v->{
			// A receiver name must be shown before starting. cleanDate and startTime both get the
			// current time. The sign is computed over the same JSON and timestamp that are sent.
			if (TextUtils.isEmpty(tvName.getText().toString()))
			{
				ToastUtil.showMessage(RoomStateDetailActivity.this,"请先选择接收人");
				return;
			}
			String time = CommentUtil.getTime();
			StartCleanRes startCleanRes = new StartCleanRes();
			startCleanRes.setCleanDate(DateUtils.getCurrentTimes());
			startCleanRes.setHotelId(workItem.getHotelId());
			startCleanRes.setRoom(workItem.getRoom());

			startCleanRes.setRoomId(workItem.getRoomId());
			startCleanRes.setUserId(workItem.getUserId());
			startCleanRes.setStartTime(DateUtils.getCurrentTimes());
			startCleanRes.setOrderId(workItem.getId());
			//接收人userId
			startCleanRes.setCheckUserId(postId.getUserId());

			mPresenter.startClean(CommentUtil.getBodySign(
					new Gson().toJson(startCleanRes),time),
					time,startCleanRes, Contacts.vs);
		});

        llAdd.setOnClickListener(view -> {
            // From API 23 the storage permission is requested first. Request code 1000 is passed
            // through selectImage and checked in onActivityResult.
            if (android.os.Build.VERSION.SDK_INT >= 23) {
                requestPermision(1000);
            } else {
                selectImage(maxNumber,1000);
            }
        });
		// Turning this off hides the abnormal list and remark area. If any photo has been picked,
		// it also drops all photos and upload progress and shows the add button again.
		aSwitchRoomState.setOnCheckedChangeListener((compoundButton,b)->{
			if (b)
			{
				roomState=b;
				recyclerViewZk.setVisibility(View.VISIBLE);
                llLeft.setVisibility(View.VISIBLE);
			}else{
				roomState=b;
				recyclerViewZk.setVisibility(View.GONE);
                llLeft.setVisibility(View.GONE);
                if (imageSelectAdapter!=null)
                {
                    imageSelectBeans.clear();
                    imageSelectAdapter.setNewData(imageSelectBeans);
                    indexImage=1;
                    totalUrlStr="";
                    llAdd.setVisibility(View.VISIBLE);
                }
			}
		});
		// This only toggles visibility, but send reads that visibility to decide whether counted
		// items are submitted.
		aSwitchFood.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
				if (b)
				{
					recyclerViewWp.setVisibility(View.VISIBLE);
				}else{
					recyclerViewWp.setVisibility(View.GONE);
				}
			}
		});

		tvSend.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Send needs three things: a receiver, a task id (from startClean or from the
				// Intent) and, with room state on, a remark or a real photo. An empty photo list
				// fails, and so does one whose first entry is the add tile.
				if (TextUtils.isEmpty(tvName.getText().toString()))
				{
					ToastUtil.showMessage(RoomStateDetailActivity.this,"请选择接收人");
					return;
				}
				if (TextUtils.isEmpty(workItem.getTaskId()))
				{
					ToastUtil.showMessage(RoomStateDetailActivity.this,"请点击开始计时按钮");
					return;
				}
                if (roomState) {
                    if (TextUtils.isEmpty(edtText.getText().toString())) {
						if (imageSelectBeans.size() <= 0 || imageSelectBeans.get(0).getType() == 1) {
							ToastUtil.showMessage(RoomStateDetailActivity.this, "请输入或者拍照描述异常");
							return;
						}
                    }
				}
                // Reset so that a repeated send does not append the same names twice.
                repairObj="";
				// Index 0 is read as the status checklist and index 1 as the counted items. A
				// group that is missing is left out of the submission.
				ArrayList<ConfigList> configLists2=new ArrayList<>();
				if (configLists.size() > 0) {
				ConfigList configList=new ConfigList();
				configList.setConfigName(configLists.get(0).getConfigName());
				configList.setConfigType(configLists.get(0).getConfigType());
				configList.setHotelId(configLists.get(0).getHotelId());
				configList.setId(configLists.get(0).getId());
				configList.setSort(configLists.get(0).getSort());
				configList.setStatus(configLists.get(0).getStatus());
				ArrayList<ConfigInfo> roomCleanConfigInfoVo=new ArrayList<>();

				// Only items marked "0" are kept, and their names are joined. E.g. Lamp "0", Tap
				// "1", Door "0" gives "Lamp,Door". With the switch off the group is sent with an
				// empty list.
				if (roomState)
				{
					for (int i=0;i<configLists.get(0).getRoomCleanConfigInfoVo().size();i++)
					{
						//状态:1:正常 0:异常
						if (configLists.get(0).getRoomCleanConfigInfoVo().get(i).getStatus().equals("0"))
						{
							roomCleanConfigInfoVo.add(configLists.get(0).getRoomCleanConfigInfoVo().get(i));
							if (TextUtils.isEmpty(repairObj))
							{
								repairObj=configLists.get(0).getRoomCleanConfigInfoVo().get(i).getName();
							}else{
								repairObj=repairObj+","+configLists.get(0).getRoomCleanConfigInfoVo().get(i).getName();
							}

						}
					}
				}
				configList.setRoomCleanConfigInfoVo(roomCleanConfigInfoVo);
				configLists2.add(configList);
				}

				if (configLists.size() > 1) {
				ConfigList configList2=new ConfigList();
				configList2.setConfigName(configLists.get(1).getConfigName());
				configList2.setConfigType(configLists.get(1).getConfigType());
				configList2.setHotelId(configLists.get(1).getHotelId());
				configList2.setId(configLists.get(1).getId());
				configList2.setSort(configLists.get(1).getSort());
				configList2.setStatus(configLists.get(1).getStatus());
				ArrayList<ConfigInfo> roomCleanConfigInfoVo2=new ArrayList<>();

				// Keeps only items counted above zero, and only while the list is visible. A
				// hidden list sends the group with an empty list.
				if (recyclerViewWp.getVisibility()==View.VISIBLE)
				{
					for (int i=0;i<configLists.get(1).getRoomCleanConfigInfoVo().size();i++)
					{
						if (configLists.get(1).getRoomCleanConfigInfoVo().get(i).getNum()>0)
						{
							roomCleanConfigInfoVo2.add(configLists.get(1).getRoomCleanConfigInfoVo().get(i));
						}
					}
				}
				configList2.setRoomCleanConfigInfoVo(roomCleanConfigInfoVo2);
				configLists2.add(configList2);
				}


				// Serialized before the branch so both the direct post and the upload chain send
				// the same detail.
				xfTotal=new Gson().toJson(configLists2);
				// Photos exist only when the first entry is not the add tile. Only that first
				// photo is uploaded here; upLoadImg uploads the rest and builds the finish request
				// after the last one.
				if (imageSelectBeans.size() > 0 && imageSelectBeans.get(0).getType()!=1)
				{
					indexImage=1;
					totalUrlStr="";
					String time = CommentUtil.getTime();
					// Uses the compressed path saved at pick time. The part is named "file" and
					// goes with the "userid" value from shared preferences.
					File file = new File(imageSelectBeans.get(0).getImgUrl());
					// 创建 RequestBody，用于封装 请求RequestBody
					RequestBody requestFile =
							RequestBody.create(MediaType.parse("multipart/form-data"), file);
					MultipartBody.Part body =
							MultipartBody.Part.createFormData("file", file.getName(), requestFile);
					mPresenter.upLoadImg(CommentUtil.getGetSign(time),time,body,
									SharedUtil.getString(RoomStateDetailActivity.this,"userid",""),"0");
				}else{
					String time = CommentUtil.getTime();
					RoomCleanRes roomCleanRes = new RoomCleanRes();
					roomCleanRes.setId(workItem.getTaskId());
					roomCleanRes.setOrderId(workItem.getId());
					roomCleanRes.setEndTime(DateUtils.getCurrentTimes());
                    // "1" when room state is off; otherwise "2" with checkBox1 checked and "5" if
                    // not.
                    roomCleanRes.setIsNormal(roomState?(checkBox1.isChecked()?"2":"5"):"1");
					roomCleanRes.setCleanDetail(xfTotal);
					roomCleanRes.setCheckImgs(totalUrlStr);
					roomCleanRes.setCheckUserId(postId.getUserId());
					roomCleanRes.setRemark(edtText.getText().toString());
					roomCleanRes.setCleanType(cleanType+"");
					roomCleanRes.setRepairObj(repairObj);

					mPresenter.roomClean(CommentUtil.getBodySign(
							new Gson().toJson(roomCleanRes),time),
							time,roomCleanRes, Contacts.vs);
				}
			}
		});
	}

	@Override
	public void onError(Throwable e) {

	}

	@Override
	public void getRoomCleanConfig(BaseBean<ArrayList<ConfigList>> data) {
		configLists = data.getData();
		// With no groups both sections are hidden, and send submits "[]" as the detail.
		if (configLists.size() == 0)
		{
			rlRoomState.setVisibility(View.GONE);
			rlFood.setVisibility(View.GONE);
		}else if (configLists.size()==1)
		{
			// configType 1 is the status checklist; any other type is the counted list. Send still
			// treats a lone group as entry 0, filtering it by status.
			if (configLists.get(0).getConfigType()==1)
			{
				rlRoomState.setVisibility(View.VISIBLE);
				rlFood.setVisibility(View.GONE);

				configName1.setText(configLists.get(0).getConfigName());
				roomStateZkAdapter = new RoomStateZkAdapter
						(R.layout.item_room_zk,configLists.get(0).getRoomCleanConfigInfoVo());

				// tv_normal marks an item "1" and tv_yc marks it "0", then the whole list redraws.
				roomStateZkAdapter.setOnItemChildClickListener((a,v,p)->{
                    switch (v.getId()){
                        case R.id.tv_normal:
                            //正常
							roomStateZkAdapter.getData().get(p).setStatus("1");
							roomStateZkAdapter.notifyDataSetChanged();
                            break;
                        case R.id.tv_yc:
                            //异常
							roomStateZkAdapter.getData().get(p).setStatus("0");
							roomStateZkAdapter.notifyDataSetChanged();
                            break;
                    }
				});
				recyclerViewZk.setAdapter(roomStateZkAdapter);
			}else{
				rlRoomState.setVisibility(View.GONE);
				rlFood.setVisibility(View.VISIBLE);
				configName2.setText(configLists.get(0).getConfigName());
				rundousWpAdapter = new RoomStateWpAdapter
						(R.layout.item_xf,configLists.get(0).getRoomCleanConfigInfoVo());
				// Plus has no upper limit. Minus stops at zero, so counts never go negative.
				rundousWpAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
					@Override
					public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
						switch (view.getId()){
							case R.id.img_add:
								int num=rundousWpAdapter.getData().get(i).getNum();
								rundousWpAdapter.getData().get(i).setNum(num+1);
								rundousWpAdapter.notifyDataSetChanged();
								break;
							case R.id.img_jianshao:
								int num1=rundousWpAdapter.getData().get(i).getNum();
								if (num1>0)
								{
									rundousWpAdapter.getData().get(i).setNum(num1-1);
									rundousWpAdapter.notifyDataSetChanged();
								}
								break;
						}
					}
				});

				recyclerViewWp.setAdapter(rundousWpAdapter);
			}

		} else if (configLists.size() > 1) {
			for (int i=0;i<configLists.size();i++)
			{
				if (configLists.get(i).getConfigType()==1)
				{
					configName1.setText(configLists.get(i).getConfigName());
					roomStateZkAdapter = new RoomStateZkAdapter
							(R.layout.item_room_zk,configLists.get(i).getRoomCleanConfigInfoVo());
					roomStateZkAdapter.setOnItemChildClickListener((a,v,p)->{
						switch (v.getId()){
							case R.id.tv_normal:
								//正常
								roomStateZkAdapter.getData().get(p).setStatus("1");
								roomStateZkAdapter.notifyDataSetChanged();
								break;
							case R.id.tv_yc:
								//异常
								roomStateZkAdapter.getData().get(p).setStatus("0");
								roomStateZkAdapter.notifyDataSetChanged();
								break;
						}
					});
					recyclerViewZk.setAdapter(roomStateZkAdapter);
				}else{
					configName2.setText(configLists.get(i).getConfigName());
					rundousWpAdapter = new RoomStateWpAdapter
							(R.layout.item_xf,configLists.get(i).getRoomCleanConfigInfoVo());
					rundousWpAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
						@Override
						public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
							switch (view.getId()){
								case R.id.img_add:
									int num=rundousWpAdapter.getData().get(i).getNum();
									rundousWpAdapter.getData().get(i).setNum(num+1);
									rundousWpAdapter.notifyDataSetChanged();
									break;
								case R.id.img_jianshao:
									int num1=rundousWpAdapter.getData().get(i).getNum();
									if (num1>0)
									{
										rundousWpAdapter.getData().get(i).setNum(num1-1);
										rundousWpAdapter.notifyDataSetChanged();
									}
									break;
							}
						}
					});
					recyclerViewWp.setAdapter(rundousWpAdapter);
				}
			}
		}
	}

	@RequiresApi(api = Build.VERSION_CODES.N)
	@Override
	public void getRoomCleanByIds(BaseBean<TaskDetailReq> data) {
		// The base is shifted by the value DateUtils.getDistanceDiff returns for the stored start
		// time and now, so the timer continues rather than starting at zero. setCountDown exists
		// only from API 24, hence the version check.
		tvStartTime.setText(data.getData().getStartTime());
		chronometer.setBase(DateUtils.getDistanceDiff(
				data.getData().getStartTime(), DateUtils.getCurrentTimes()) + SystemClock.elapsedRealtime());
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			chronometer.setCountDown(false);
		}
		chronometer.start();
	}

	@RequiresApi(api = Build.VERSION_CODES.N)
	@Override
	public void startClean(BaseBean<StartCleanRes> data) {
		// Copying the new id into workItem is what lets send pass its task-id check. The timer
		// starts from zero here.
		startCleanRes = data.getData();
		tvStartTime.setText(DateUtils.getCurrentTimes());
        workItem.setTaskId(startCleanRes.getId());
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			chronometer.setCountDown(false);
		}
		chronometer.setBase(SystemClock.elapsedRealtime());
		chronometer.start();
		tcEndTime.setVisibility(View.VISIBLE);
		tvStart.setVisibility(View.GONE);
		chronometer.setVisibility(View.VISIBLE);
        ToastUtil.showMessage(RoomStateDetailActivity.this,"开始清扫");
	}

	@Override
	public void roomClean(BaseBean<String> data) {
        // Success closes the screen without returning a result.
        ToastUtil.showMessage(RoomStateDetailActivity.this,"清扫完成");
	    finish();
	}

    @Override
    public void upLoadImg(BaseBean<ImageUploadRes> imageUploadResBaseBean) {
        // Trace for three photos plus the tile: send uploads 0 and sets index 1. Response 1 sets
        // "a" and uploads 1, index 2. Response 2 gives "a,b" and uploads 2, index 3. Response 3
        // gives "a,b,c", and entry 3 is the tile, so the finish request is posted.
        if (indexImage == 1) {
            totalUrlStr = imageUploadResBaseBean.getData().getFileName();
        } else {
            totalUrlStr = totalUrlStr + "," + imageUploadResBaseBean.getData().getFileName();
        }
        Log.w("FeedBack","indexImage1 = " + indexImage);
        // The chain stops at the add tile or the end of the list, then builds the same request as
        // the direct path in send.
        if (indexImage < imageSelectBeans.size() && imageSelectBeans.get(indexImage).getType()!=1) {
            String time = CommentUtil.getTime();
            File file = new File(imageSelectBeans.get(indexImage).getImgUrl());
            // 创建 RequestBody，用于封装 请求RequestBody
            RequestBody requestFile =
                    RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part body =
                    MultipartBody.Part.createFormData("file", file.getName(), requestFile);
            mPresenter.upLoadImg(CommentUtil.getGetSign(time), time, body,
                    SharedUtil.getString(RoomStateDetailActivity.this, "userid", ""), "0");
            // Incremented after the call so the next response sees the advanced index.
            indexImage++;
            Log.w("FeedBack","indexImage2 = " + indexImage);
        } else {

            String time = CommentUtil.getTime();
            RoomCleanRes roomCleanRes = new RoomCleanRes();
            roomCleanRes.setId(workItem.getTaskId());
            roomCleanRes.setOrderId(workItem.getId());
            roomCleanRes.setEndTime(DateUtils.getCurrentTimes());
            roomCleanRes.setIsNormal(roomState?(checkBox1.isChecked()?"2":"5"):"1");
            roomCleanRes.setCleanDetail(xfTotal);
            roomCleanRes.setCheckImgs(totalUrlStr);
            roomCleanRes.setCleanType(cleanType+"");
            roomCleanRes.setCheckUserId(postId.getUserId());
            roomCleanRes.setRemark(edtText.getText().toString());
            roomCleanRes.setRepairObj(repairObj);
            mPresenter.roomClean(CommentUtil.getBodySign(
                    new Gson().toJson(roomCleanRes),time),
                    time,roomCleanRes, Contacts.vs);

        }
    }

    @Override
    public void getPostByUserId(BaseBean<ArrayList<PostId>> data) {
        // Only the first post is used. A null or empty answer leaves the current receiver as it
        // is.
        if (data.getData()!=null && data.getData().size()>0)
        {
            postId=data.getData().get(0);
            Log.w(TAG,"postId. = " +postId.getId());
            tvName.setText(postId.getPostName() +" "+ postId.getName());
        }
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 1000 is the request code that selectImage passes to forResult.
        if (requestCode == 1000) {
            if (resultCode == RESULT_OK) {
                // 图片选择结果回调
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                Log.w("FeedBack", "selectList.size()" + selectList.size());
                if (selectList.size() <= 0) {
                    return;
                }
                llAdd.setVisibility(View.GONE);
                Log.w("FeedBack", "   llAdd.setVisibility(View.GONE);");
                // Drops the last entry, which is the add tile while the list is under maxNumber,
                // so new photos go before it. E.g. 3 photos plus the tile, then 2 picked: 3, then
                // 5, then 6 with a new tile.
                if (imageSelectBeans != null && imageSelectBeans.size() >= 1) {
                    imageSelectBeans.remove(imageSelectBeans.size() - 1);
                    Log.w("FeedBack", "size 2="+imageSelectBeans.size());
                }
                for (LocalMedia media : selectList) {
                    // getCompressPath is filled because selectImage turns compression on.
                    imageSelectBeans.add(new ImageSelectBean(media.getCompressPath(), 0));
                }
                Log.w("FeedBack", "size 3="+imageSelectBeans.size());
                if (imageSelectBeans.size() < maxNumber) {
                    imageSelectBeans.add(new ImageSelectBean("", 1));
                }
                Log.w("FeedBack", "size 4="+imageSelectBeans.size());
                // A new adapter and click handlers are built on every pick, over the same
                // imageSelectBeans list.
                imageSelectAdapter = new ImageSelectAdapter(R.layout.item_image_select, imageSelectBeans);
                imageSelectAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        switch (view.getId()) {
                            case R.id.img_delete:
                                // After a removal, a tile is added if the last entry is a photo.
                                // This way a full grid of eight gets its add tile back.
                                imageSelectAdapter.getData().remove(position);
                                if (imageSelectAdapter.getData().get(imageSelectAdapter.getData().size() - 1).getType() != 1) {
                                    imageSelectBeans.add(new ImageSelectBean("", 1));
                                    Log.w("FeedBack", "size 5="+imageSelectBeans.size());
                                }
                                imageSelectAdapter.notifyDataSetChanged();
                                break;
                            case R.id.ll_img_select:
                                // Offers the free slots: e.g. 5 entries including the tile gives 8
                                // - 5 + 1 = 4.
                                selectImage(maxNumber - imageSelectBeans.size() + 1,1000);
                                break;
                        }
                    }
                });

                imgRecyclerView.setAdapter(imageSelectAdapter);

            }
        }
    }

    @SuppressLint("CheckResult")
    private void requestPermision(int number) {
        RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEach(Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        // Three outcomes. If granted, the gallery opens. If denied but still
                        // askable, it is only logged. If denied for good, a dialog whose right
                        // button opens the app settings is shown.
                        if (permission.granted) {
                            // 用户已经同意该权限
                            selectImage(maxNumber,number);
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                            Log.d("permission", permission.name + " is houldShowRequestPermissionRationale.");
                        } else {
                            // 用户拒绝了该权限，并且选中『不再询问』
                            Log.d("permission", permission.name + " iis denied..");
                            final AlertDialogNew adn = new AlertDialogNew(RoomStateDetailActivity.this)
                                    .setTitle("选择图片服务权限未授权，请先手动授权").setButtons("取消", "授权");
                            adn.show();
                            adn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    switch (v.getId()) {
                                        case R.id.btn_right:
                                            CommonMethod.goIntentSetting(RoomStateDetailActivity.this);
                                            break;
                                    }
                                }
                            });
                        }
                    }
                });
    }

    /**
     * selectNumber caps how many images can be picked, and number is the request code
     * onActivityResult receives. Compression must stay on, since the results are read by
     * compressed path.
     */
    private void selectImage(int selectNumber,int number) {
        PictureSelector.create(RoomStateDetailActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(selectNumber)
                .previewImage(true)
                .rotateEnabled(false)
                // 设置裁剪比例
                .withAspectRatio(1, 1)
                // 开启动画
                .isZoomAnim(true)
                // 是否启用压缩
                .compress(true)
                // 裁剪压缩质量
                .cropCompressQuality(80)
                .minimumCompressSize(1000)
                // 结果回调onActivityResult code
                .forResult(number);
    }

    /**
     * Runs on the main thread, so it can update tvName directly. The post id is copied into userId
     * because both requests read getUserId. It replaces any receiver found by the server lookup.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setRoomSelectEvent(RoomSelectEvent event)
    {
        postId=event.getPostId();
        postId.setUserId(postId.getId());
        tvName.setText(postId.getPostName() +" "+ postId.getName());
    }
}
