/*
 * Records a room inspection for the WorkItem passed in the launching Intent and posts it as one
 * AddRoomCheck. initView asks the presenter for the assigned checker and the cleaning config. The
 * config result fills a list of consumption counters, and the receiver can be replaced through
 * RoomSelectPersonActivity and an EventBus event. Three switches show or hide the left-item
 * section, the consumption list and the damage section; the two photo grids are filled through the
 * picker with request codes 1000 and 2000. On send, photos upload one at a time: each upload
 * callback starts the next. The last callback in the chain builds the request, using the shared
 * index and file-name fields.
 */
package com.obtaren.oa.work.rundous.detail;

import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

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
import com.obtaren.oa.roombean.AddRoomCheck;
import com.obtaren.oa.roombean.ConfigInfo;
import com.obtaren.oa.roombean.ConfigList;
import com.obtaren.oa.roombean.PostId;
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

/**
 * 查房  - 详情
 */
public class RundousDetailActivity  extends BaseMvpActivity<RundousDetailPresenter> implements RundousDetailContact.View {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_floor)
    TextView tvFloor;
    @BindView(R.id.swtch_food)
    Switch aSwitchFood;
    @BindView(R.id.switch_room_state)
    Switch aSwitchLeft;
    @BindView(R.id.edt_left)
    EditText edtLeft;
    @BindView(R.id.img_select_person)
    ImageView imgSelectPerson;
    @BindView(R.id.ll_left)
    LinearLayout llLeft;
    @BindView(R.id.img_recyclerview)
    RecyclerView imgRecyclerView;
    @BindView(R.id.img_recyclerview2)
    RecyclerView imgRecyclerView2;
    @BindView(R.id.ll_add)
    LinearLayout llAdd;
    @BindView(R.id.ll_add2)
    LinearLayout llAdd2;
    @BindView(R.id.recyclerView_xf)
    RecyclerView recyclerViewXf;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.switch_good)
    Switch aSwitchGood;
    @BindView(R.id.ll_bad)
    LinearLayout llBad;

    /**
     * Adapter for the left-item photo grid (request code 1000). It is created on the first picker
     * result, so it stays null until then and the switch handler checks for that.
     */
    private ImageSelectAdapter imageSelectAdapter;
    /**
     * Adapter for the damaged-item photo grid (request code 2000), created the same way as
     * imageSelectAdapter.
     */
    private ImageSelectAdapter imageSelectAdapter1;

    /**
     * Position in imageSelectBeans of the next left-item photo to upload. It starts at 1 because
     * the send click uploads position 0 itself, and each upload callback reads and then advances
     * it.
     */
    private int indexImage = 1;
    /**
     * Same upload cursor for imageSelectBeans1, advanced by getHeadImgUrl1.
     */
    private int indexImage1 = 1;
    /**
     * Cap on entries per grid, counting the trailing add tile, so a grid shows either up to 7
     * photos plus the tile or 8 photos with no tile.
     */
    private int maxNumber = 8;
    /**
     * Comma-joined server file names of the uploaded left-item photos, built across getHeadImgUrl
     * callbacks and sent as the legacy image field.
     */
    private String totalUrlStr = "";
    /**
     * Left-item grid entries: photos have type 0 and a path, and the add tile has type 1 and an
     * empty path. When the tile is present it is always last.
     */
    private ArrayList<ImageSelectBean> imageSelectBeans = new ArrayList<>();
    /**
     * Comma-joined server file names of the damage photos, sent as the abnormal image field.
     */
    private String totalUrlStr1 = "";
    private ArrayList<ImageSelectBean> imageSelectBeans1 = new ArrayList<>();

    private WorkItem workItem;

    private LoadingDialog loadingDialog;

    private RundousXfAdapter rundousXfAdapter;

    /**
     * Config groups from getRoomCleanConfig. Only element 0 is shown and sent, and its items'
     * counts are changed in place by the counter buttons.
     */
    private ArrayList<ConfigList> configLists = new ArrayList<>();
    /**
     * JSON of the filtered first config group, rebuilt on each send and sent only while the
     * consumption list is visible.
     */
    private String xfTotal = "";

    /**
     * Receiver of the inspection. It starts as an empty PostId and is replaced by getPostByUserId
     * or setRoomSelectEvent; send reads its getUserId.
     */
    private  PostId postId = new PostId();
    /**
     * Mirrors the left-item switch and becomes the lose flag "1" or "0" in the request.
     */
    private boolean isLeft = false;

    @Override
    public void initView() {
        // Dark status-bar text needs the light status-bar flag, which exists only from API 23, so
        // older devices get a black bar with default text instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mImmersionBar.fitsSystemWindows(true)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true)    //状态栏字体是深色
                    .flymeOSStatusBarFontColor(R.color.black)
                    .init();
        } else {
            mImmersionBar.statusBarColor(R.color.black)
                    .fitsSystemWindows(true)
                    .init();
        }

        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        imgRecyclerView.setLayoutManager(new GridLayoutManager(this,4));
        imgRecyclerView2.setLayoutManager(new GridLayoutManager(this,4));
        recyclerViewXf.setLayoutManager(linearLayoutManager);

        // initData and every request builder dereference workItem, so the Intent must carry it
        // under this key, and initData relies on initView having run first.
        workItem = (WorkItem) getIntent().getSerializableExtra("WorkItem");

        mPresenter = new RundousDetailPresenter();
        mPresenter.attachView(this);

        String time = CommentUtil.getTime();

        // The default receiver is looked up only when the work item names a checker; otherwise
        // tvName stays empty and send refuses until someone is picked.
        if(workItem.getCheckUserId()!=null && !TextUtils.isEmpty(workItem.getCheckUserId()))
        {
            mPresenter.getPostByUserId(CommentUtil.getGetSign(time),time,workItem.getCheckUserId(),SharedUtil.getString(this, "login_hotelId", ""));
        }


        // The response goes to getRoomCleanConfig, which builds the consumption counters. Until it
        // arrives, send has no config to serialize.
        mPresenter.getRoomCleanConfig(CommentUtil.getGetSign(time),time,SharedUtil.getString(this, "login_hotelId", ""),"2");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_rundous_detail;
    }

    @Override
    public void initData() {
        tvTitle.setText("查房");

        // Builds the room label from whichever parts exist, for example building "A", floor "3",
        // room "301" gives "A-3-301". With no building and no floor it is just "301".
        String floor = "";
        if (workItem.getBuilding() != null) {
            if (workItem.getFloor() != null) {
                floor = workItem.getBuilding() + "-" + workItem.getFloor() + "-" + workItem.getRoom();
            } else {
                floor = workItem.getBuilding() + "-" + workItem.getRoom();
            }
        } else {
            if (workItem.getFloor() != null) {
                floor = workItem.getFloor() + "-" + workItem.getRoom();
            } else {
                floor = workItem.getRoom();
            }
        }
        tvFloor.setText(floor);



    }

    @Override
    public void setClick() {
        llBack.setOnClickListener(view -> finish());
        imgSelectPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The chosen person does not come back through onActivityResult; it arrives as a
                // RoomSelectEvent handled by setRoomSelectEvent.
                UIUtil.toNextActivity(RundousDetailActivity.this,RoomSelectPersonActivity.class);
            }
        });
        // Request code 1000 routes the picker result to the left-item grid, and 2000 to the damage
        // grid. On API 23 and above, storage permission is requested first.
        llAdd.setOnClickListener(view -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermision(1000);
            } else {
                selectImage(maxNumber,1000);
            }

        });
        llAdd2.setOnClickListener(view -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermision(2000);
            } else {
                selectImage(maxNumber,2000);
            }

        });
        tvSend.setOnClickListener(view -> {
            // The receiver check uses the label text, which getPostByUserId and setRoomSelectEvent
            // set at the same time as postId.
            if(TextUtils.isEmpty(tvName.getText().toString()))
            {
                ToastUtil.showMessage(this,"请选择接收人");
                return;
            }

            // A visible leak-left section needs a description or at least one photo. A list that
            // holds only the add tile has an empty path at position 0.
            if(llLeft.getVisibility() == View.VISIBLE)
            {
                if(TextUtils.isEmpty(edtLeft.getText().toString()) && (imageSelectBeans.size()<=0 || TextUtils.isEmpty(imageSelectBeans.get(0).getImgUrl())))
                {
                    ToastUtil.showMessage(this,"请输入遗留物的信息或者拍照");
                    return;
                }
            }

            if(llBad.getVisibility() == View.VISIBLE)
            {
                // An empty path at position 0 means the damage list holds only the add tile, so a
                // visible damage section needs at least one real photo.
                if(imageSelectBeans1.size()<=0 || TextUtils.isEmpty(imageSelectBeans1.get(0).getImgUrl()))
                {
                    ToastUtil.showMessage(this,"请上传损坏物品照片");
                    return;
                }
            }

            //巡房
            // Only the first config group is sent, copied field by field so its item list can be
            // replaced with just the items whose count is above 0. This needs getRoomCleanConfig
            // to have filled configLists; until then the list is empty and nothing is built.
            if (!configLists.isEmpty()) {
                ArrayList<ConfigList> lists = new ArrayList();
                ConfigList configList = new ConfigList();
                configList.setConfigName(configLists.get(0).getConfigName());
                configList.setConfigType(configLists.get(0).getConfigType());
                configList.setHotelId(configLists.get(0).getHotelId());
                configList.setId(configLists.get(0).getId());
                configList.setSort(configLists.get(0).getSort());
                configList.setStatus(configLists.get(0).getStatus());

                ArrayList<ConfigInfo> configInfos = new ArrayList();
                // Keeps only items whose count is above 0. The counts are the ones changed by the
                // plus and minus buttons, because the adapter holds the same item objects.
                for (int i = 0; i < configLists.get(0).getRoomCleanConfigInfoVo().size(); i++)
                {
                    if(configLists.get(0).getRoomCleanConfigInfoVo().get(i).getNum()>0)
                    {
                        configInfos.add(configLists.get(0).getRoomCleanConfigInfoVo().get(i));
                    }
                }

                configList.setRoomCleanConfigInfoVo(configInfos);

                lists.add(configList);
                xfTotal = new Gson().toJson(lists);
            }

            // Resets the upload cursors and name strings before a new chain starts, so a second
            // send after a failed or partial one does not append to old names.
            indexImage = 1;
            indexImage1 = 1;
            totalUrlStr = "";
            totalUrlStr1 = "";

            // Upload order is left-item photos first, then damage photos. The chain starts with
            // the first list that has a real photo at position 0, and each callback starts the
            // next upload or posts the check.
            if (imageSelectBeans.size()>0 && !TextUtils.isEmpty(imageSelectBeans.get(0).getImgUrl())
                || imageSelectBeans1.size()>0 && !TextUtils.isEmpty(imageSelectBeans1.get(0).getImgUrl())
            ) {
                if(imageSelectBeans.size()>0 && !TextUtils.isEmpty(imageSelectBeans.get(0).getImgUrl()))
                {
                    String time = CommentUtil.getTime();
                    File file = new File(imageSelectBeans.get(0).getImgUrl());
                    final RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    final MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                    mPresenter.getHeadImgUrl(CommentUtil.getGetSign(time), time, part, SharedUtil.getString(this, "userid", ""),"0");

                }else{
                    String time = CommentUtil.getTime();
                    File file = new File(imageSelectBeans1.get(0).getImgUrl());
                    final RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    final MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                    mPresenter.getHeadImgUrl1(CommentUtil.getGetSign(time), time, part, SharedUtil.getString(this, "userid", ""),"0");

                }
            } else {
                // No photos in either list, so the check is posted directly with empty image
                // fields and damage "0".
                String time = CommentUtil.getTime();

                AddRoomCheck addRoomCheck = new AddRoomCheck();
                addRoomCheck.setTaskDate(DateUtils.getCurrentTimes());
                addRoomCheck.setRoomId(workItem.getRoomId());
                addRoomCheck.setHotelId(workItem.getHotelId());
                addRoomCheck.setUserId(workItem.getUserId());
                addRoomCheck.setOrderId(workItem.getId());
                addRoomCheck.setCheckUserId(postId.getUserId());
                addRoomCheck.setCheckDetail("");
                addRoomCheck.setLose(isLeft ? "1" : "0");
                addRoomCheck.setLegacy(edtLeft.getText().toString());
                addRoomCheck.setLegacyImage("");
                addRoomCheck.setCommodityConsumption(recyclerViewXf.getVisibility() == View.VISIBLE? "1":"0");
                addRoomCheck.setConsume(recyclerViewXf.getVisibility() == View.VISIBLE? xfTotal:"");
                addRoomCheck.setDamage("0");
                addRoomCheck.setAbnormalImage("");



                // The body signature is computed over the JSON of this same object plus the
                // timestamp, so no field may change between signing and sending.
                mPresenter.addRoomCheck(CommentUtil.getBodySign(new Gson().toJson(addRoomCheck),time), time, addRoomCheck, Contacts.vs);
            }

        });
        // Turning the switch off also drops any picked left-item photos and resets their cursor
        // and names, and shows the standalone add button again because the grid is now empty.
        aSwitchLeft.setOnCheckedChangeListener((button, isCheck) -> {
            isLeft = isCheck;
            if(isCheck)
            {
                llLeft.setVisibility(View.VISIBLE);
            }else{
                llLeft.setVisibility(View.GONE);

                if (imageSelectAdapter != null) {
                    imageSelectBeans.clear();
                    imageSelectAdapter.setNewData(imageSelectBeans);
                    indexImage = 1;
                    totalUrlStr = "";
                    llAdd.setVisibility(View.VISIBLE);
                }
            }
        });
        aSwitchFood.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean b) {
                if(b)
                {
                    recyclerViewXf.setVisibility(View.VISIBLE);

                }else{
                    recyclerViewXf.setVisibility(View.GONE);
                }
            }
        });

        // Same as the left-item switch, for the damage section and its photo list.
        aSwitchGood.setOnCheckedChangeListener((button, isCheck) ->
        {
            if(isCheck)
            {
                llBad.setVisibility(View.VISIBLE);
            }else{
                llBad.setVisibility(View.GONE);
                if (imageSelectAdapter1 != null) {
                    imageSelectBeans1.clear();
                    imageSelectAdapter1.setNewData(imageSelectBeans1);
                    indexImage1 = 1;
                    totalUrlStr1 = "";
                    llAdd2.setVisibility(View.VISIBLE);
                }


            }
        });


    }

    @Override
    public void getRoomCleanConfig(BaseBean<ArrayList<ConfigList>> baseBean) {
        if (baseBean.getData() == null || baseBean.getData().isEmpty())
            return;
        // The adapter below is given configLists.get(0)'s item list, so the counter buttons change
        // the same objects that send later filters by count.
        configLists = baseBean.getData();

        rundousXfAdapter = new RundousXfAdapter(R.layout.item_xf, configLists.get(0).getRoomCleanConfigInfoVo());
        rundousXfAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                int num = 0;
                switch (view.getId()) {
                    case R.id.img_add:
                        // The plus button has no upper limit; the minus button below stops at 0,
                        // so counts never go negative.
                        num = rundousXfAdapter.getData().get(position).getNum();
                        rundousXfAdapter.getData().get(position).setNum(num + 1);
                        rundousXfAdapter.notifyDataSetChanged();
                        break;
                    case R.id.img_jianshao:
                        num = rundousXfAdapter.getData().get(position).getNum();
                        if (num > 0) {
                            rundousXfAdapter.getData().get(position).setNum(num - 1);
                            rundousXfAdapter.notifyDataSetChanged();
                        }
                        break;
                }

            }
        });

        recyclerViewXf.setAdapter(rundousXfAdapter);

    }

    @Override
    public void addRoomCheck(BaseBean<String> baseBean) {
        System.out.println("............操作成功");
        ToastUtil.showMessage(this,"查房成功");

        finish();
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
    public void onError(Throwable e) {

    }

    @Override
    public void getHeadImgUrl(BaseBean<ImageUploadRes> imageUploadResBaseBean) {
        // The first callback of a chain sees indexImage 1 and starts the string; later ones append
        // with a comma. For example, two photos give "a.jpg" and then "a.jpg,b.jpg".
        if(indexImage == 1)
        {
            totalUrlStr = imageUploadResBaseBean.getData().getFileName();
        }else{
            totalUrlStr = totalUrlStr + "," + imageUploadResBaseBean.getData().getFileName();
        }

        Log.w("FeedBack", "indexImage1 = " + indexImage);
        // Continues while the next position is a photo rather than the add tile. For example, two
        // photos plus the tile (size 3): position 1 uploads and the cursor becomes 2, then
        // position 2 is the tile, so the chain moves on. With 8 photos there is no tile, and the
        // cursor reaching 8 ends the chain.
        if((indexImage) < imageSelectBeans.size() && imageSelectBeans.get(indexImage).getType() != 1){
            String time = CommentUtil.getTime();
            File file = new File(imageSelectBeans.get(indexImage).getImgUrl());
            final RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            final MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
            mPresenter.getHeadImgUrl(CommentUtil.getGetSign(time), time, part, SharedUtil.getString(this, "userid", ""),"0");
            // The cursor advances after the request is issued; the next callback reads the new
            // value to decide between setting and appending.
            indexImage += 1;


            Log.w("FeedBack", "indexImage2 = " + indexImage);

        } else if (imageSelectBeans1.size()>0 && !TextUtils.isEmpty(imageSelectBeans1.get(0).getImgUrl()))
        {
            String time = CommentUtil.getTime();
            File file = new File(imageSelectBeans1.get(0).getImgUrl());
            final RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            final MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
            mPresenter.getHeadImgUrl1(CommentUtil.getGetSign(time), time, part, SharedUtil.getString(this, "userid", ""),"0");


        } else
        {
            // No damage photos, so the check is posted with the left-item names and damage "0".
            String time = CommentUtil.getTime();

           AddRoomCheck addRoomCheck = new AddRoomCheck();
            addRoomCheck.setTaskDate(DateUtils.getCurrentTimes());
            addRoomCheck.setRoomId(workItem.getRoomId());
            addRoomCheck.setHotelId(workItem.getHotelId());
            addRoomCheck.setUserId(workItem.getUserId());
            addRoomCheck.setOrderId(workItem.getId());
            addRoomCheck.setCheckUserId(postId.getUserId());
            addRoomCheck.setCheckDetail("");
            addRoomCheck.setLose(isLeft ? "1" : "0");
            addRoomCheck.setLegacy(edtLeft.getText().toString());
            addRoomCheck.setLegacyImage(totalUrlStr);
            addRoomCheck.setCommodityConsumption(recyclerViewXf.getVisibility() == View.VISIBLE? "1":"0");
            addRoomCheck.setConsume(recyclerViewXf.getVisibility() == View.VISIBLE? xfTotal:"");
            addRoomCheck.setDamage("0");
            addRoomCheck.setAbnormalImage("");

            mPresenter.addRoomCheck(CommentUtil.getBodySign(new Gson().toJson(addRoomCheck),time), time, addRoomCheck, Contacts.vs);


        }

    }

    @Override
    public void getHeadImgUrl1(BaseBean<ImageUploadRes> imageUploadResBaseBean) {
        // Same set-or-append rule as getHeadImgUrl, for damage file names.
        if(indexImage1 == 1)
        {
            totalUrlStr1 = imageUploadResBaseBean.getData().getFileName();
        }else{
            totalUrlStr1 = totalUrlStr1 + "," + imageUploadResBaseBean.getData().getFileName();
        }

        Log.w("FeedBack", "indexImage1 = " + indexImage1);
        // Same stop rule as getHeadImgUrl: the next damage photo uploads unless the cursor has
        // reached the tile or the end.
        if((indexImage1) < imageSelectBeans1.size() && imageSelectBeans1.get(indexImage1).getType() != 1){
            String time = CommentUtil.getTime();
            File file = new File(imageSelectBeans1.get(indexImage1).getImgUrl());
            final RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            final MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
            mPresenter.getHeadImgUrl1(CommentUtil.getGetSign(time), time, part, SharedUtil.getString(this, "userid", ""),"0");
            indexImage1 += 1;


            Log.w("FeedBack", "indexImage2 = " + indexImage1);

        } else
        {
            // Last step of every chain that includes damage photos. totalUrlStr holds the
            // left-item names if that chain ran first, or stays "" as reset on send.
            String time = CommentUtil.getTime();

            AddRoomCheck addRoomCheck = new AddRoomCheck();
            addRoomCheck.setTaskDate(DateUtils.getCurrentTimes());
            addRoomCheck.setRoomId(workItem.getRoomId());
            addRoomCheck.setHotelId(workItem.getHotelId());
            addRoomCheck.setUserId(workItem.getUserId());
            addRoomCheck.setOrderId(workItem.getId());
            addRoomCheck.setCheckUserId(postId.getUserId());
            addRoomCheck.setCheckDetail("");
            addRoomCheck.setLose(isLeft ? "1" : "0");
            addRoomCheck.setLegacy(edtLeft.getText().toString());
            addRoomCheck.setLegacyImage(totalUrlStr);
            addRoomCheck.setCommodityConsumption(recyclerViewXf.getVisibility() == View.VISIBLE? "1":"0");
            addRoomCheck.setConsume(recyclerViewXf.getVisibility() == View.VISIBLE? xfTotal:"");
            addRoomCheck.setDamage("1");
            addRoomCheck.setAbnormalImage(totalUrlStr1);



            mPresenter.addRoomCheck(CommentUtil.getBodySign(new Gson().toJson(addRoomCheck),time), time, addRoomCheck, Contacts.vs);

        }

    }

    @Override
    public void getPostByUserId(BaseBean<ArrayList<PostId>> arrayListBaseBean) {
        // Takes the first returned post as the default receiver; an empty or missing list leaves
        // postId and the label unchanged.
        if(arrayListBaseBean.getData() == null || arrayListBaseBean.getData().size()<=0)
            return;

        postId = arrayListBaseBean.getData().get(0);
        tvName.setText(arrayListBaseBean.getData().get(0).getPostName() + " " + arrayListBaseBean.getData().get(0).getName());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            Log.w("FeedBack", "selectList.size()" + selectList.size());
            if(selectList.size()<=0)
                return;
            llAdd.setVisibility(View.GONE);
            Log.w("FeedBack", "   llAdd.setVisibility(View.GONE);");
            // Removes the trailing add tile before appending new photos, so the tile is re-added
            // at the end below. Before any pick the list is empty and nothing is removed.
            if (imageSelectBeans != null && imageSelectBeans.size() >= 1) {
                imageSelectBeans.remove(imageSelectBeans.size() - 1);
                Log.w("FeedBack", "size 2=" + imageSelectBeans.size());
            }
            for(LocalMedia localMedia : selectList)
            {
                imageSelectBeans.add(new ImageSelectBean(localMedia.getCompressPath(),0));
            }
            Log.w("FeedBack", "size 3=" + imageSelectBeans.size());
            // For example, 3 photos plus tile (size 4) and 2 new picks: the tile is removed (3),
            // the picks are added (5), and since 5 is below 8 the tile is added back (6).
            if (imageSelectBeans.size() < maxNumber) {
                imageSelectBeans.add(new ImageSelectBean("",1));
            }

            Log.w("FeedBack", "size 4=" + imageSelectBeans.size());

            // A new adapter replaces the old one on each pick, and the click handlers read
            // imageSelectBeans at click time.
            imageSelectAdapter = new ImageSelectAdapter(R.layout.item_image_select, imageSelectBeans);
            imageSelectAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.img_delete:
                            imageSelectAdapter.getData().remove(position);
                            // After a deletion from a full list of 8 photos the last entry is a
                            // photo, so an add tile is appended to allow picking again.
                            if (imageSelectAdapter.getData().get(imageSelectAdapter.getData().size() - 1).getType() != 1) {
                                imageSelectBeans.add(new ImageSelectBean("",1));
                                Log.w("FeedBack", "size 5=" + imageSelectBeans.size());
                            }
                            imageSelectAdapter.notifyDataSetChanged();
                            break;
                        case R.id.ll_img_select:
                            // Limits the picker to the free slots. The tile takes one entry, hence
                            // the +1: 3 photos plus tile (size 4) gives 8 - 4 + 1 = 5.
                            selectImage(maxNumber - imageSelectBeans.size() + 1,1000);
                            break;
                    }
                }
            });
            imgRecyclerView.setAdapter(imageSelectAdapter);
        }

        // Same handling as request code 1000, for the damage photo list and its grid.
        if (requestCode == 2000 && resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            Log.w("FeedBack", "selectList.size()" + selectList.size());
            if(selectList.size()<=0)
                return;
            llAdd2.setVisibility(View.GONE);
            Log.w("FeedBack", "   llAdd.setVisibility(View.GONE);");
            if (imageSelectBeans1 != null && imageSelectBeans1.size() >= 1) {
                imageSelectBeans1.remove(imageSelectBeans1.size() - 1);
            }
            for(LocalMedia localMedia : selectList)
            {
                imageSelectBeans1.add(new ImageSelectBean(localMedia.getCompressPath(),0));
            }
            Log.w("FeedBack", "size 3=" + imageSelectBeans1.size());
            if (imageSelectBeans1.size() < maxNumber) {
                imageSelectBeans1.add(new ImageSelectBean("",1));
            }

            Log.w("FeedBack", "size 4=" + imageSelectBeans1.size());

            imageSelectAdapter1 = new ImageSelectAdapter(R.layout.item_image_select, imageSelectBeans1);
            imageSelectAdapter1.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.img_delete:
                            imageSelectAdapter1.getData().remove(position);
                            if (imageSelectAdapter1.getData().get(imageSelectAdapter1.getData().size() - 1).getType() != 1) {
                                imageSelectBeans1.add(new ImageSelectBean("",1));
                                Log.w("FeedBack", "size 5=" + imageSelectBeans.size());
                            }
                            imageSelectAdapter1.notifyDataSetChanged();
                            break;
                        case R.id.ll_img_select:
                            selectImage(maxNumber - imageSelectBeans1.size() + 1,2000);
                            break;
                    }
                }
            });
            imgRecyclerView2.setAdapter(imageSelectAdapter1);
        }

    }

    private void requestPermision(int requestCode) {

        RxPermissions rxPermissions = new RxPermissions(this);
        // On each result, granting opens the picker at the full limit for the given request code.
        // A denial that can still be asked only logs. A permanent denial offers a dialog whose
        // right button opens the app settings.
        rxPermissions.requestEach("android.permission.READ_EXTERNAL_STORAGE")
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {//同意了
                            selectImage(maxNumber,requestCode);
                        } else if (permission.shouldShowRequestPermissionRationale) {//拒绝了
                            Log.d("permission", permission.name + " is houldShowRequestPermissionRationale.");
                        } else {
                            Log.d("permission", permission.name + " iis denied..");
                            final AlertDialogNew adn = new AlertDialogNew(RundousDetailActivity.this);
                            adn.setTitle("选择图片服务权限未授权，请先手动授权")
                                    .setButtons("取消", "授权");
                            adn.show();
                            adn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (v.getId() == R.id.btn_right) {
                                        CommonMethod.goIntentSetting(RundousDetailActivity.this);
                                    }
                                }
                            });
                        }
                    }
                });
    }

    /**
     * number is the most images the user may pick in this round. The compressed paths from this
     * picker are what onActivityResult stores.
     */
    private void selectImage(int number,int requestCode) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())// 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(number)// 最大图片选择数量
                .previewImage(true)// 是否可预览图片 true or false
                .rotateEnabled(false) // 裁剪是否可旋转图片 true or false
                .withAspectRatio(1, 1)// 裁剪比例 如16:9 3:2 3:4 1:1 可自定义
                .isZoomAnim(true)// 图片点击放大效果 true or false
                .compress(true)// 是否压缩 true or false
                .cropCompressQuality(80)// 裁剪压缩质量
                .minimumCompressSize(1000)// 小于该大小的图片不压缩
                .forResult(requestCode);
    }

    /**
     * Runs on the main thread because it updates tvName; isRegisterEventBus returning true is what
     * registers this screen for the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setRoomSelectEvent(RoomSelectEvent roomSelectEvent) {
        postId = roomSelectEvent.getPostId();
        // Send reads postId.getUserId(), so the selected record's id is copied into userId.
        postId.setUserId(postId.getId());
        tvName.setText(roomSelectEvent.getPostId().getPostName() + " " + roomSelectEvent.getPostId().getName());
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }
}
