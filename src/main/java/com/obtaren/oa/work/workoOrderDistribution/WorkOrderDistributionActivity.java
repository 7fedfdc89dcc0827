/*
 * Collects a new work order's receiver, room, type, description and optional photos, then submits
 * it through the presenter. Each picker works in one of two ways: it opens another screen whose
 * choice comes back as a RoomSelectEvent routed by the type field, or it shows a bottom pop-up
 * window fed by a presenter callback. On send, the form checks run first. With real photos, the
 * first upload starts a chain in which each upLoadImg callback appends the returned file name to
 * totalUrlStr and uploads the next image, and the last callback posts the order. The addWorkOrder
 * callback confirms and closes the screen.
 */
package com.obtaren.oa.work.workoOrderDistribution;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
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
import com.obtaren.oa.bean.BuildingRes;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.bean.FloorRoomRes;
import com.obtaren.oa.bean.ImageSelectBean;
import com.obtaren.oa.bean.ImageUploadRes;
import com.obtaren.oa.bean.ManualType;
import com.obtaren.oa.bean.RoomIdBean;
import com.obtaren.oa.bean.WorkOrderBean;
import com.obtaren.oa.bean.roomInfoRes;
import com.obtaren.oa.event.RoomSelectEvent;
import com.obtaren.oa.roombean.PostId;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.ToastUtil;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.widget.AlertDialogNew;
import com.obtaren.oa.widget.ButtomBuildingPopWindow;
import com.obtaren.oa.widget.ButtomFloorPopWindow;
import com.obtaren.oa.widget.ButtomGdlxPopWindow;
import com.obtaren.oa.widget.ButtomRoomItemPopWindow;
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

public class WorkOrderDistributionActivity extends BaseMvpActivity<WorkOrderDistributionPresenter> implements WorkOrderDistributionContact.View {

    /**
     * Read from the "company" intent extra in initData and dereferenced there without a null
     * check, so the launching screen must supply it; its hotel id goes into every request, and it
     * is handed on to the room chooser.
     */
    private CompanyTypeRes companyTypeRes;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.rl_main)
    RelativeLayout rlMain;
    @BindView(R.id.tv_back)
    TextView tvBack;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.rl_rec)
    LinearLayout rlRec;
    @BindView(R.id.tv_floor)
    TextView tvFloor;
    @BindView(R.id.rl_floor)
    RelativeLayout rlFloor;
    @BindView(R.id.tv_work_type)
    TextView tvWorkType;
    @BindView(R.id.rl_work_type)
    RelativeLayout rlWorkType;
    @BindView(R.id.et_work_describe)
    EditText etWorkDescribe;
    @BindView(R.id.rl_work_et)
    RelativeLayout rlWorkEt;
    /**
     * Display-only counter showing the description length out of 100, refreshed by the watcher set
     * up in initView.
     */
    @BindView(R.id.et_length)
    TextView etLength;
    @BindView(R.id.tv_send)
    TextView tvSend;
    @BindView(R.id.rl_rec1)
    LinearLayout rlRec1;
    @BindView(R.id.img_select_person)
    ImageView imgSelectPerson;
    @BindView(R.id.tv_yanshou_name)
    TextView tvYanshouName;
    @BindView(R.id.img_select_yanshou_person)
    ImageView imgSelectYanshouPerson;
    @BindView(R.id.rl_yanshou)
    LinearLayout rlYanshou;
    @BindView(R.id.rl_yanshou_show)
    RelativeLayout rlYanshouShow;
    @BindView(R.id.et_maintenance_object)
    EditText etMaintenanceObject;
    @BindView(R.id.ll_maintenance_object)
    LinearLayout llMaintenanceObject;
    @BindView(R.id.rl_maintenance_object)
    RelativeLayout rlMaintenanceObject;
    @BindView(R.id.img_recyclerview)
    RecyclerView imgRecyclerview;
    @BindView(R.id.ll_add)
    LinearLayout llAdd;


    EditText etFloor;
    @BindView(R.id.upload_img)
    LinearLayout uploadImg;
    /**
     * Besides "1" for the receiver and "2" for the acceptance person, "3" marks the room chooser;
     * setRoomSelectEvent reads this value to decide which fields a returned event fills, so each
     * launcher sets it just before starting its picker.
     */
    private String type = "1";//表示点击的是派单给谁还是验收人
    /**
     * Built by upLoadImg from server file names and copied into the order's check images; cleared
     * when the work type changes to anything but "6".
     */
    private String totalUrlStr = "";//所有的图片用逗号连接，自动上传
    /**
     * Reset to 1 on every send; between uploads it holds the index of the next list entry to
     * upload, and upLoadImg treats the value 1 as the first reply.
     */
    private int indexImage = 1;//来循环上传后台的
    /**
     * Caps how many images the gallery may return and decides whether the trailing add placeholder
     * still fits in the list.
     */
    private int maxNumber = 8;//最大可选择张数
    private PostId postId = new PostId();//人员信息集合
    private PostId yspostId = new PostId();//验收人员信息集合
    private ImageSelectAdapter imageSelectAdapter;
    /**
     * Real photos are type 0 entries holding the compressed path; a trailing type 1 entry with an
     * empty path is the add placeholder, present only while fewer than maxNumber entries exist,
     * and a type 1 first entry means no photos were picked.
     */
    private ArrayList<ImageSelectBean> imageSelectBeans = new ArrayList<>();


    private LoadingDialog loadingDialog;
    ArrayList<ManualType> manualTypeArrayList = new ArrayList<>();
    ManualType manualType = new ManualType();
    /**
     * "1" and "2" need no acceptance person; "6" also requires a maintenance object and shows the
     * photo area.
     */
    String manua_type = "";//传给工单的工单类型
    private BuildingRes buildingRes = new BuildingRes();
    private FloorRoomRes floorRoomRes = new FloorRoomRes();
    private roomInfoRes roomRes = new roomInfoRes();
    boolean roomState = false;//工单类型为6时需填写维修对象

    /**
     * Empty until a room is chosen, either through the room pop-ups or through a type "3"
     * RoomSelectEvent; send refuses to proceed while it is empty.
     */
    private String roomid = "";
    /**
     * Parts cached across the building, floor and room pop-ups so the last step can show them as
     * building-floor-room.
     */
    private String te_building = "";
    private String te_floor = "";
    private String te_room = "";
    String roomCleanStr;

    /**
     * The two text inputs that hideSoftKeyboard walks; they are added in initView.
     */
    List<View> list = new ArrayList<>();
    @Override
    public int getLayoutId() {
        return R.layout.activity_work_order_distribution;
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void initView() {
        // Dark status bar text needs API 23, so older devices get a plain black bar instead of a
        // white one with dark icons.
        if (Build.VERSION.SDK_INT >= 23) {
            mImmersionBar
                    .fitsSystemWindows(true)//使用该属性,必须指定状态栏颜色
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true)   //5.0以下不会变色
                    .flymeOSStatusBarFontColor(R.color.black)  //修改flyme OS状态栏字体颜色
                    .init();
        } else {
            mImmersionBar.statusBarColor(R.color.black)
                    .fitsSystemWindows(true).init();
        }

        tvTitle.setText("工单派发");

        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        // The presenter is created and attached here, so this must run before initData or any
        // click handler calls mPresenter.
        mPresenter = new WorkOrderDistributionPresenter();
        mPresenter.attachView(this);

        imgRecyclerview.setLayoutManager(new GridLayoutManager(this, 4));

        // Only the counter label is updated; typing 37 characters shows "37/100", and the watcher
        // does not trim the text.
        etWorkDescribe.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                etLength.setText(editable.length() + "/100");
            }
        });

        list.add(etWorkDescribe);
        list.add(etMaintenanceObject);
    }

    @Override
    public void initData() {
        companyTypeRes = (CompanyTypeRes) getIntent().getSerializableExtra("company");
        String time = CommentUtil.getTime();
        // Requests the work order types for this hotel; a fresh timestamp is sent together with a
        // signature built from it, and the reply arrives in getManualType.
        mPresenter.getManualType(CommentUtil.getGetSign(time), time, companyTypeRes.getHotelId());
    }

    @Override
    public void setClick() {
        llBack.setOnClickListener(v -> {
            hideSoftKeyboard(WorkOrderDistributionActivity.this,list);
            finish();
        });

        imgSelectPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftKeyboard(WorkOrderDistributionActivity.this,list);
                // Marks the upcoming RoomSelectEvent as the receiver choice before the person
                // picker opens.
                type = "1";
                UIUtil.toNextActivity(WorkOrderDistributionActivity.this, RoomSelectPersonActivity.class);
            }
        });

        llAdd.setOnClickListener(v -> {
            hideSoftKeyboard(WorkOrderDistributionActivity.this,list);
            // From API 23 on, storage access is a runtime permission, so the gallery opens only
            // after requestPermision sees it granted; older versions open the gallery directly.
            if (Build.VERSION.SDK_INT >= 23) {
                requestPermision(1000);
            } else {
                selectImage(maxNumber, 1000);
            }

        });

        tvFloor.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Routes the event from the room chooser to the room fields; the company is passed
                // along so that screen can query the same hotel.
                type = "3";
                Bundle bundle = new Bundle();
                bundle.putSerializable("company", companyTypeRes);
                UIUtil.toNextActivity(WorkOrderDistributionActivity.this, WorkOrderChooseRoomActivity.class, bundle);
            }
        });

        rlWorkType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against a reply that stored no data; before any reply the list is empty
                // and the pop-up opens with nothing to pick.
                if (manualTypeArrayList != null) {
                    hideSoftKeyboard(WorkOrderDistributionActivity.this,list);
                    // The window is dimmed while the pop-up is open and restored to full opacity
                    // by the dismiss listener.
                    bgAlpha(0.6f);
                    new ButtomGdlxPopWindow(WorkOrderDistributionActivity.this, rlMain, manualTypeArrayList).setOnManualTypeClick(type -> {
                        manualType = type;
                        manua_type = manualType.getType();
                        tvWorkType.setText(manualType.getDescription());

                        // Types "1" and "2" hide the acceptance row; send also skips the
                        // acceptance check for them.
                        if (manua_type.equals("1") || manua_type.equals("2")) {
                            rlYanshouShow.setVisibility(View.GONE);
                        } else {
                            rlYanshouShow.setVisibility(View.VISIBLE);
                        }
                        // Only type "6" sets roomState, which switches send into the branch that
                        // also demands a maintenance object.
                        if (manua_type.equals("6")) {
                            roomState = true;
                            rlMaintenanceObject.setVisibility(View.VISIBLE);
                            uploadImg.setVisibility(View.VISIBLE);
                        } else {
                            roomState = false;
                            rlMaintenanceObject.setVisibility(View.GONE);
                            uploadImg.setVisibility(View.GONE);
                            // Leaving type "6" drops picked photos and any uploaded names, so send
                            // sees no real photo and posts the order without images; the add
                            // button is shown again for a later switch back.
                            imageSelectBeans.clear();
                            totalUrlStr = "";
                            if (imageSelectAdapter != null) {
                                imageSelectAdapter.notifyDataSetChanged();
                            }
                            llAdd.setVisibility(View.VISIBLE);
                        }
                    }).setOnManualTypeDissClick(() -> bgAlpha(1f));
                }

            }
        });

        tvSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                hideSoftKeyboard(WorkOrderDistributionActivity.this,list);
                // Restarting at 1 makes the first upLoadImg reply replace totalUrlStr instead of
                // appending to names from an earlier attempt.
                indexImage = 1;
                // Checks run in order and show only the first failure: receiver, room, work type,
                // then the rules for the chosen type.
                if (TextUtils.isEmpty(tvName.getText().toString())) {
                    ToastUtil.showMessage(WorkOrderDistributionActivity.this, "请选择接收人");
                } else if (TextUtils.isEmpty(roomid)) {
                    ToastUtil.showMessage(WorkOrderDistributionActivity.this, "请选择房间号");
                } else if (TextUtils.isEmpty(tvWorkType.getText().toString())) {
                    ToastUtil.showMessage(WorkOrderDistributionActivity.this, "请选择工单类型");
                } else if (roomState) {
                    if (TextUtils.isEmpty(etMaintenanceObject.getText().toString())) {
                        ToastUtil.showMessage(WorkOrderDistributionActivity.this, "请输入维修对象");
                    } else if (TextUtils.isEmpty(etWorkDescribe.getText().toString()) && (imageSelectBeans.size() <= 0 || imageSelectBeans.get(0).getType() == 1)) {
                        ToastUtil.showMessage(WorkOrderDistributionActivity.this, "请输入或者拍照描述异常");
                    } else if (!manua_type.equals("1") && !manua_type.equals("2") && TextUtils.isEmpty(tvYanshouName.getText().toString())) {
                        ToastUtil.showMessage(WorkOrderDistributionActivity.this, "请选择验收人");
                    } else {
                        // With no real photo the order is posted at once; otherwise only the first
                        // image is uploaded here and upLoadImg posts the order after the last one.
                        if (imageSelectBeans.size() <= 0 || imageSelectBeans.get(0).getType() == 1) {
                            String time = CommentUtil.getTime();
                            WorkOrderBean bean = new WorkOrderBean();
                            bean.setHotelId(companyTypeRes.getHotelId());
                            bean.setRoomId("" + roomid);
                            bean.setUserId(postId.getId());
                            bean.setType(manua_type);
                            bean.setCheckUserId(yspostId.getId());
                            bean.setRepairObj(etMaintenanceObject.getText().toString());
                            bean.setCheckImgs(totalUrlStr);
                            bean.setOrganizer(SharedUtil.getString(WorkOrderDistributionActivity.this, "userid", ""));
                            bean.setRemark(etWorkDescribe.getText().toString());
                            roomCleanStr = new Gson().toJson(bean);

                            // The body signature is computed over the bean's JSON together with
                            // the same timestamp sent alongside it.
                            mPresenter.addWorkOrder(CommentUtil.getBodySign(new Gson().toJson(bean)
                                    , time), time, bean, Contacts.vs);
                        } else {

                            String time = CommentUtil.getTime();
                            // Uploads entry 0 while indexImage stays 1; the reply handler then
                            // moves on to entry 1.
                            File file = new File(imageSelectBeans.get(0).getImgUrl());

                            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);

                            mPresenter.upLoadImg(CommentUtil.getGetSign(time), time, part, SharedUtil.getString(WorkOrderDistributionActivity.this, "userid", ""), "0");

                            Log.w("FeedBack", "indexImage2 = " + indexImage);

                        }
                    }

                } else {
                    // Types "1" and "2" skip the acceptance person check; the upload-or-post
                    // choice is the same as in the type "6" branch.
                    if (manua_type.equals("1") || manua_type.equals("2")) {
                        if (imageSelectBeans.size() <= 0 || imageSelectBeans.get(0).getType() == 1) {
                            String time = CommentUtil.getTime();
                            WorkOrderBean bean = new WorkOrderBean();
                            bean.setHotelId(companyTypeRes.getHotelId());
                            bean.setRoomId("" + roomid);
                            bean.setUserId(postId.getId());
                            bean.setType(manua_type);
                            bean.setCheckUserId(yspostId.getId());
                            bean.setRepairObj(etMaintenanceObject.getText().toString());
                            bean.setCheckImgs(totalUrlStr);
                            bean.setOrganizer(SharedUtil.getString(WorkOrderDistributionActivity.this, "userid", ""));
                            bean.setRemark(etWorkDescribe.getText().toString());
                            roomCleanStr = new Gson().toJson(bean);
                            mPresenter.addWorkOrder(CommentUtil.getBodySign(new Gson().toJson(bean)
                                    , time), time, bean, Contacts.vs);
                        } else {
                            String time = CommentUtil.getTime();
                            File file = new File(imageSelectBeans.get(0).getImgUrl());

                            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);

                            mPresenter.upLoadImg(CommentUtil.getGetSign(time), time, part, SharedUtil.getString(WorkOrderDistributionActivity.this, "userid", ""), "0");

                            Log.w("FeedBack", "indexImage2 = " + indexImage);

                        }
                    } else {
                        // Every other type except "6" needs an acceptance person before anything
                        // is sent.
                        if (TextUtils.isEmpty(tvYanshouName.getText().toString())) {
                            ToastUtil.showMessage(WorkOrderDistributionActivity.this, "请选择验收人");
                        } else {
                            if (imageSelectBeans.size() <= 0 || imageSelectBeans.get(0).getType() == 1) {
                                String time = CommentUtil.getTime();
                                WorkOrderBean bean = new WorkOrderBean();
                                bean.setHotelId(companyTypeRes.getHotelId());
                                bean.setRoomId("" + roomid);
                                bean.setUserId(postId.getId());
                                bean.setType(manua_type);
                                bean.setCheckUserId(yspostId.getId());
                                bean.setRepairObj(etMaintenanceObject.getText().toString());
                                bean.setCheckImgs(totalUrlStr);
                                bean.setOrganizer(SharedUtil.getString(WorkOrderDistributionActivity.this, "userid", ""));
                                bean.setRemark(etWorkDescribe.getText().toString());
                                roomCleanStr = new Gson().toJson(bean);
                                mPresenter.addWorkOrder(CommentUtil.getBodySign(new Gson().toJson(bean)
                                        , time), time, bean, Contacts.vs);
                            } else {
                                String time = CommentUtil.getTime();
                                File file = new File(imageSelectBeans.get(0).getImgUrl());

                                RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                                MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);

                                mPresenter.upLoadImg(CommentUtil.getGetSign(time), time, part, SharedUtil.getString(WorkOrderDistributionActivity.this, "userid", ""), "0");

                                Log.w("FeedBack", "indexImage2 = " + indexImage);

                            }
                        }
                    }
                }

            }
        });

        imgSelectYanshouPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                type = "2";
                UIUtil.toNextActivity(WorkOrderDistributionActivity.this, RoomSelectPersonActivity.class);
            }
        });
    }

    /**
     * requestEach reports the permission on its own, so all three outcomes are handled in one
     * consumer.
     */
    private void requestPermision(final int requestCode)  {
        final RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEach(Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        // Granted opens the gallery. If a rationale should be shown, the result is
                        // only logged. A permanent denial shows a dialog whose right button opens
                        // the app's system settings.
                        if (permission.granted) {
                            selectImage(maxNumber , requestCode);
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            Log.d("permission", permission.name + " is houldShowRequestPermissionRationale.");
                        } else {
                            Log.d("permission", permission.name + " iis denied..");
                            AlertDialogNew adn = new AlertDialogNew(WorkOrderDistributionActivity.this).setTitle("选择图片服务权限未授权，请先手动授权").setButtons("取消", "授权");
                            adn.show();
                            adn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (v.getId() == R.id.btn_right) {
                                        CommonMethod.goIntentSetting(WorkOrderDistributionActivity.this);
                                    }
                                }
                            });
                        }
                    }
                });
    }

    /**
     * Opens the image-only gallery allowing up to num picks, with compression at quality 80; the
     * picked paths come back in onActivityResult under requestCode.
     */
    private void selectImage(int num, final int requestCode) {
        PictureSelector.create(WorkOrderDistributionActivity.this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(num)
                .previewImage(true)
                .rotateEnabled(false)
                .withAspectRatio(1, 1)
                .isZoomAnim(true)
                .compress(true)
                .cropCompressQuality(80)
                .minimumCompressSize(1000)
                .forResult(requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only gallery results from request 1000 that the user confirmed are handled; an empty
        // selection leaves the list untouched.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            Log.w("FeedBack", "selectList.size()" + selectList.size());
            if (selectList.size() <= 0) return;
            // The standalone add button is hidden because the grid's placeholder takes over that
            // role.
            llAdd.setVisibility(View.GONE);
            Log.w("FeedBack", "   llAdd.setVisibility(View.GONE);");
            // Removes the last entry, which is the placeholder whenever one is present, so new
            // photos are appended before it and it can be re-added at the end.
            if (imageSelectBeans != null && imageSelectBeans.size() >= 1) {
                imageSelectBeans.remove(imageSelectBeans.size() - 1);
                Log.w("FeedBack", "size 2=" + imageSelectBeans.size());
            }
            for (LocalMedia path : selectList) {
                // The compressed path is stored, so later uploads send the compressed file.
                imageSelectBeans.add(new ImageSelectBean(path.getCompressPath(), 0));
            }
            Log.w("FeedBack", "size 3=" + imageSelectBeans.size());
            // Example: picking 3 photos into an empty list gives 3 entries, and 3 < 8 adds a
            // placeholder for 4 in total; with 8 real photos no placeholder is added.
            if (imageSelectBeans.size() < maxNumber) {
                imageSelectBeans.add(new ImageSelectBean("", 1));
            }
            Log.w("FeedBack", "size 4=" + imageSelectBeans.size());
            // A new adapter is created on every result, so the click handlers below always work on
            // the current list.
            imageSelectAdapter = new ImageSelectAdapter(R.layout.item_image_select, imageSelectBeans);
            imageSelectAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.ll_img_select:
                            // The limit counts the placeholder back in: with 3 photos plus the
                            // placeholder, 8 - 4 + 1 = 5 more may be picked, for 8 in total.
                            selectImage(maxNumber - imageSelectBeans.size() + 1, 1000);
                            break;
                        case R.id.img_delete:
                            // The adapter's data is the same list as imageSelectBeans, so removing
                            // here also changes what send and upLoadImg read.
                            imageSelectAdapter.getData().remove(position);
                            // If the list was full with no placeholder, deleting a photo leaves a
                            // real entry last, so a placeholder is appended to allow adding again.
                            if (imageSelectAdapter.getData().get(imageSelectAdapter.getData().size() - 1).getType() != 1) {
                                imageSelectBeans.add(new ImageSelectBean("", 1));
                                Log.w("FeedBack", "size 5=" + imageSelectBeans.size());
                            }
                            imageSelectAdapter.notifyDataSetChanged();
                            break;
                    }
                }
            });
            imgRecyclerview.setAdapter(imageSelectAdapter);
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
    public void onError(Throwable e) {

    }

    /**
     * Sets the whole window's alpha; 0.6 dims the screen behind a pop-up and 1 restores it.
     */
    final void bgAlpha(float bge) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bge;
        getWindow().setAttributes(lp);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @Override
    public void getManualType(BaseBean<ArrayList<ManualType>> result) {
        // Replaces the list shown by the work type pop-up; it may become null if the reply has no
        // data.
        manualTypeArrayList = result.getData();
    }

    /**
     * Example with 2 photos plus placeholder: the first reply sets "a" and uploads entry 1,
     * raising indexImage to 2; the second reply appends ",b", finds the placeholder at index 2,
     * and posts the order with "a,b".
     */
    @Override
    public void upLoadImg(BaseBean<ImageUploadRes> result) {
        // The first reply replaces the string and later replies append after a comma, so the names
        // keep upload order.
        if (indexImage == 1) {
            totalUrlStr = result.getData().getFileName();
        } else {
            totalUrlStr = totalUrlStr + "," + result.getData().getFileName();
        }
        Log.w("FeedBack", "indexImage1 = " + indexImage);
        // The chain stops at the list end or at the placeholder; with 8 real photos it ends when
        // indexImage reaches 8.
        if (indexImage < imageSelectBeans.size() && imageSelectBeans.get(indexImage).getType() != 1) {

            String time = CommentUtil.getTime();
            File file = new File(imageSelectBeans.get(indexImage).getImgUrl());

            RequestBody body = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), body);

            mPresenter.upLoadImg(CommentUtil.getGetSign(time), time, part, SharedUtil.getString(WorkOrderDistributionActivity.this, "userid", ""), "0");

            // Incremented only after this upload is requested, so the next reply sees the index of
            // the entry just sent.
            indexImage++;
            Log.w("FeedBack", "indexImage2 = " + indexImage);
        } else {
            // Posts the order after the final upload with every collected file name, using the
            // current field values at this moment rather than at the time send was pressed.
            String time = CommentUtil.getTime();
            WorkOrderBean bean = new WorkOrderBean();
            bean.setHotelId(companyTypeRes.getHotelId());
            bean.setRoomId("" + roomid);
            bean.setUserId(postId.getId());
            bean.setType(manua_type);
            bean.setCheckUserId(yspostId.getId());
            bean.setRepairObj(etMaintenanceObject.getText().toString());
            bean.setCheckImgs(totalUrlStr);
            bean.setOrganizer(SharedUtil.getString(WorkOrderDistributionActivity.this, "userid", ""));
            bean.setRemark(etWorkDescribe.getText().toString());

            mPresenter.addWorkOrder(CommentUtil.getBodySign(new Gson().toJson(bean)
                    , time), time, bean, Contacts.vs);
        }
    }

    @Override
    public void addWorkOrder(BaseBean<String> result) {
        // Confirms success and closes the screen, so the form is never reused for a second order.
        ToastUtil.showMessage(this, "派发成功");
        finish();
    }

    @Override
    public void getBuilding(final BaseBean<ArrayList<BuildingRes>> result) {
        // First step of the room pop-ups: picking a building stores its name and asks the
        // presenter for that building's floors, whose reply opens getFloor.
        hideSoftKeyboard(WorkOrderDistributionActivity.this,list);
        bgAlpha(0.6f);
        new ButtomBuildingPopWindow(WorkOrderDistributionActivity.this, rlMain, result.getData()).setOnManualTypeClick(bean -> {
            buildingRes = bean;
            te_building = buildingRes.getBuilding();
            String time = CommentUtil.getTime();
            mPresenter.getFloor(CommentUtil.getGetSign(time), time, companyTypeRes.getHotelId(), buildingRes.getBuilding());

        }).setOnManualTypeDissClick(() -> bgAlpha(1f));
    }


    @Override
    public void getFloor(BaseBean<ArrayList<FloorRoomRes>> result) {
        hideSoftKeyboard(WorkOrderDistributionActivity.this,list);
        bgAlpha(0.6f);
        // Picking a floor stores its name and opens the room list carried by that floor entry,
        // without another request.
        new ButtomFloorPopWindow(WorkOrderDistributionActivity.this, rlMain, result.getData()).setOnManualTypeClick(bean -> {
            floorRoomRes = bean;
            te_floor = floorRoomRes.getFloor();
            getroomid(floorRoomRes);
        }).setOnManualTypeDissClick(() -> bgAlpha(1f));
    }

    private void getroomid(FloorRoomRes bean) {
        bgAlpha(0.6f);
        // Picking a room sets roomid, which is what send checks, and shows building-floor-room in
        // the room field.
        new ButtomRoomItemPopWindow(WorkOrderDistributionActivity.this, rlMain, bean.getRoomInfos()).setOnManualTypeClick(bean1 -> {
            roomRes = bean1;
            te_room = roomRes.getRoom();

            roomid = roomRes.getId();
            tvFloor.setText(te_building + "-" + te_floor + "-" + te_room);

        }).setOnManualTypeDissClick(() -> bgAlpha(1f));
    }

    @Override
    public void getRoomId(BaseBean<RoomIdBean> result) {

    }

    /****隐藏软件键盘*/
    public static void hideSoftKeyboard(Context context, List<View> views) {
        // Hides the keyboard for each listed view's window; a null list is ignored, and
        // HIDE_NOT_ALWAYS leaves a keyboard that was explicitly forced open.
        if (views == null) return;
        InputMethodManager imm = (InputMethodManager)
                context.getSystemService(Context.INPUT_METHOD_SERVICE);
        for (View view : views)
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
    }

    /**
     * Delivered on the main thread because it updates views; type decides whether the event fills
     * the receiver, the acceptance person or the room, and any other value ignores it.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setRoomSelectEvent(RoomSelectEvent event) {
        if (type.equals("1")) {
            postId=event.getPostId();
            // The chosen person's id is also copied into userId on the same object.
            postId.setUserId(postId.getId());
            tvName.setText(postId.getPostName() + " " + postId.getName());
        } else  if(type.equals("2")){
            yspostId=event.getPostId();
            yspostId.setUserId(yspostId.getId());
            tvYanshouName.setText(yspostId.getPostName() + " " + yspostId.getName());
        }else if(type.equals("3")){
            // Label and roomid both come from the event, so this path does not change the cached
            // te_building, te_floor and te_room parts.
            tvFloor.setText(event.getBuiding() + "-" + event.getFloor() + "-" + event.getRoom());
            roomid=event.getRoomid();
        }
    }
}
