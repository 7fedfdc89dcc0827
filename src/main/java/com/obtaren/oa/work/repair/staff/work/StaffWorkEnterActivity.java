/*
 * Lets a room staff member answer a repair work order, either as repair feedback (type 0) or as a
 * repair check (type 1). An answer can hold a text reply, up to eight gallery images and, in
 * repair mode, counts of used parts. initView reads the order ids from the intent and asks the
 * presenter for the parts config, which comes back in getRoomCleanConfig and fills the counting
 * list. On send, the picked images are uploaded one at a time: each getHeadImgUrl response appends
 * the returned file name and starts the next upload, and the last response submits the reply.
 * Without images the reply is submitted at once; the image list, upload index and joined names are
 * fields these callbacks share.
 */
package com.obtaren.oa.work.repair.staff.work;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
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
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.ImageSelectBean;
import com.obtaren.oa.bean.ImageUploadRes;
import com.obtaren.oa.bean.UserAllRes;
import com.obtaren.oa.roombean.AddRoomRepair;
import com.obtaren.oa.roombean.ConfigInfo;
import com.obtaren.oa.roombean.ConfigList;
import com.obtaren.oa.roombean.PostId;
import com.obtaren.oa.roombean.RoomRepair;
import com.obtaren.oa.roombean.RoomRepairRes;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.ToastUtil;
import com.obtaren.oa.widget.AlertDialogNew;
import com.obtaren.oa.widget.LoadingDialog;
import com.obtaren.oa.work.clean.state.RoomStateWpAdapter;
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

/**
 *说明:客房员工工单回复
 */
public class StaffWorkEnterActivity extends BaseMvpActivity<StaffWorkPersenter> implements StaffWorkContact.View  {

    @BindView(R.id.ll_back) LinearLayout llBack;
    @BindView(R.id.tv_title) TextView tvTitle;
    @BindView(R.id.ll_add) LinearLayout llAdd;
    @BindView(R.id.img_recyclerview) RecyclerView imgRecyclerView;
    @BindView(R.id.ll_send) LinearLayout llSend;
    @BindView(R.id.tv_reply) EditText edtReply;
    @BindView(R.id.recyclerView_wp) RecyclerView recyclerViewWp;
    
    /**
     * Position in imageSelectBeans of the next image to upload; send resets it to 1 because image
     * 0 is uploaded right there, and each getHeadImgUrl response moves it on.
     */
    private int indexImage = 1;
    private ImageSelectAdapter imageSelectAdapter;
    /**
     * Caps the image list: the placeholder entry is only kept while fewer than this many entries
     * exist, and the picker is asked only for the remaining room.
     */
    private int maxNumber = 8;//最大选择数量
    /**
     * File names returned by the uploads, joined with commas in upload order, e.g. names a and b
     * give "a,b"; sent as the images of the reply.
     */
    private String totalUrlStr = "";

    private LoadingDialog loadingDialog;
    /**
     * Picked images in order, with at most one placeholder entry (type 1, empty path) at the end
     * that the grid shows as its add button; this same list is handed to ImageSelectAdapter.
     */
    private ArrayList<ImageSelectBean> imageSelectBeans = new ArrayList<>();

    private String orderId;
    private String taskId;
    private int  type=0;   //0 维修 1检查

      /**
       * Read from the intent and passed unchanged into every repair submit.
       */
      private String checkUserId;

    @Override
    public void initView() {
        // Dark status bar text is only available from API 23, so older devices get a black bar
        // instead of a white one with dark text.
        if (Build.VERSION.SDK_INT >= 23) {
            mImmersionBar.reset()
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .flymeOSStatusBarFontColor(R.color.black)
                    .init();
        } else {
            mImmersionBar.reset()
                    .statusBarColor(R.color.black)
                    .fitsSystemWindows(true)
                    .init();
        }
        // One timestamp is used both to build the signature and as the request parameter, so the
        // two agree.
        String timeStap = CommentUtil.getTime();
        mPresenter=new StaffWorkPersenter();
        mPresenter.attachView(this);
        // Missing extras leave the ids null and type 0, which is repair mode.
        orderId=getIntent().getStringExtra("orderId");
        taskId=getIntent().getStringExtra("taskId");
        type=getIntent().getIntExtra("type",0);
        checkUserId=getIntent().getStringExtra("checkUserId");
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        imgRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerViewWp.setLayoutManager(new LinearLayoutManager(this));
        // The reply arrives in getRoomCleanConfig, which fills the parts list; until then
        // configLists is empty and repair submits send an empty detail.
        mPresenter.getRoomCleanConfig(CommentUtil.getGetSign(timeStap),timeStap,
                SharedUtil.getString(this,"login_hotelId",""),"3");
    }

    @Override
    public void initData() {
        // Only repair mode shows the parts counting list; the no-photo repair submit reads counts
        // only while this list is visible.
        if (type==0) {
            tvTitle.setText("维修反馈");
            recyclerViewWp.setVisibility(View.VISIBLE);
        }else {
            tvTitle.setText("维修检查");
            recyclerViewWp.setVisibility(View.GONE);
        }
    }

    @Override
    public void setClick() {
        llBack.setOnClickListener(view -> finish());
        // From API 23 storage access is a runtime permission, so it is requested first; older
        // versions open the picker directly.
        llAdd.setOnClickListener(view -> {
            if (Build.VERSION.SDK_INT >= 23) {
                requestPermision();
            } else {
                selectImage(maxNumber);
            }
        });
        llSend.setOnClickListener(view -> {
            // Image mode starts only when the first entry has a path; a list holding only the
            // placeholder has an empty path and falls through to the text-only submit.
            if (imageSelectBeans.size()>0&&!TextUtils.isEmpty(imageSelectBeans.get(0).getImgUrl())) {
                String timeStap = CommentUtil.getTime();
                File file = new File(imageSelectBeans.get(0).getImgUrl());
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                MultipartBody.Part imgRequest = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                // Image 0 is being sent now, so the chain continues from index 1 in getHeadImgUrl,
                // which also makes the final submit.
                indexImage = 1;
                mPresenter.getHeadImgUrl(CommentUtil.getGetSign(timeStap),timeStap,imgRequest, SharedUtil.getString(this,"userid",""),"0");
            } else {
                // The warning appears when the reply is empty and no picture is picked.
                if (TextUtils.isEmpty(edtReply.getText().toString())) {
                    ToastUtil.showMessage(this,"原因和图片至少需要一个");
                }else {
                    if (type==0) {//维修
                        String timeStap = CommentUtil.getTime();
                        // When the config has arrived with at least one entry, entry 0 is copied
                        // field by field.
                        ArrayList<ConfigList> uploadLists=new ArrayList<>();
                        if (configLists.isEmpty()) {
                            xfTotal = "";
                        } else {
                        ConfigList configList=new ConfigList();
                        configList.setConfigName(configLists.get(0).getConfigName());
                        configList.setConfigType(configLists.get(0).getConfigType());
                        configList.setHotelId(configLists.get(0).getHotelId());
                        configList.setId(configLists.get(0).getId());
                        configList.setSort(configLists.get(0).getSort());
                        configList.setStatus(configLists.get(0).getStatus());

                        ArrayList<ConfigInfo> configInfos=new ArrayList<>();
                        // Only parts with a count above zero are sent; e.g. counts 2, 0, 1 send
                        // the first and third part.
                        if (recyclerViewWp.getVisibility()==View.VISIBLE) {
                            for (int i = 0; i <configLists.get(0).getRoomCleanConfigInfoVo().size() ; i++) {
                                if (configLists.get(0).getRoomCleanConfigInfoVo().get(i).getNum()>0) {
                                    configInfos.add(configLists.get(0).getRoomCleanConfigInfoVo().get(i));
                                }
                            }
                        }

                        configList.setRoomCleanConfigInfoVo(configInfos);
                        uploadLists.add(configList);

                         // The detail is a JSON array holding this one config entry.
                         xfTotal = new Gson().toJson(uploadLists);
                        }

                        AddRoomRepair addRoomRepair = new AddRoomRepair();
                        addRoomRepair.setId(taskId);
                        addRoomRepair.setCheckUserId(checkUserId);
                        addRoomRepair.setOrderId(orderId);
                        addRoomRepair.setRepairDetail(edtReply.getText().toString());
                        // This path has no images, so the image field is empty.
                        addRoomRepair.setRepairImgs("");
                        addRoomRepair.setDetail(xfTotal);
                        mPresenter.addRepairWork(CommentUtil.getBodySign(new Gson().toJson(addRoomRepair),timeStap),timeStap,addRoomRepair, Contacts.vs);
                    }else {//检查
                        String timeStap = CommentUtil.getTime();
                        RoomRepair roomRepair = new RoomRepair();
                        roomRepair.setId(taskId);
                        roomRepair.setCheckOrderId(orderId);
                        // Status "3" is fixed for every check submit, with or without images.
                        roomRepair.setStatus("3");
                        roomRepair.setCheckDetail(edtReply.getText().toString());
                        // totalUrlStr is still empty here unless an earlier upload chain set it.
                        roomRepair.setCheckImgs(totalUrlStr);
                        mPresenter.checkRepairWork(CommentUtil.getBodySign(new Gson().toJson(roomRepair),timeStap),timeStap,roomRepair, Contacts.vs);
                    }
                }
            }

        });
    }
    private void requestPermision() {
        RxPermissions rxPermissions = new RxPermissions(this);
        // requestEach emits one result per requested permission, here one for reading storage.
        rxPermissions.requestEach(Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            selectImage(maxNumber);
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            Log.d("permission", permission.name + " is houldShowRequestPermissionRationale.");
                        } else {
                            // Denied with no rationale to show: the dialog's right button opens
                            // the app settings so the permission can be granted there.
                            Log.d("permission", permission.name + " iis denied..");
                            AlertDialogNew adn = new AlertDialogNew(StaffWorkEnterActivity.this);
                            adn.setTitle("选择图片服务权限未授权，请先手动授权");
                            adn.setButtons("取消", "授权");
                            adn.show();
                            adn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (v.getId() == R.id.btn_right) {
                                        CommonMethod.goIntentSetting(StaffWorkEnterActivity.this);
                                    }
                                }
                            });
                        }

                    }
                });
    }

    private void selectImage(int maxSelectNum) {
        // Opens the gallery for images only; the result comes back to onActivityResult under
        // request code 1000, and compression provides the compressed path that the list stores.
        PictureSelector.create( this)
                .openGallery( PictureMimeType.ofImage() )
                .maxSelectNum(maxSelectNum)
                .previewImage( true )
                .rotateEnabled(false)
                .withAspectRatio(1,1)
                .isZoomAnim(true)
                .compress(true)//是否压缩
                .cropCompressQuality(80)
                .minimumCompressSize(1000)
                .forResult(1000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);//选择系统图库图片回调
        // Merges a gallery pick into imageSelectBeans and rebuilds the grid. Example: picking 3
        // into an empty list gives 3 images plus the placeholder (size 4); picking 5 more removes
        // the placeholder, adds 5 to reach 8, and adds no placeholder because the list is full.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            Log.w("FeedBack","selectList.size()"+selectList.size());
            if (selectList.size()<=0) {
                return;
            }
            // Once images exist the grid's placeholder takes over adding, so the separate add
            // button is hidden.
            llAdd.setVisibility(View.GONE);
            Log.w("FeedBack","   llAdd.setVisibility(View.GONE);");
            if (imageSelectBeans != null && imageSelectBeans.size() >= 1) {
                // The last entry is taken to be the placeholder and removed before new images are
                // appended, so the placeholder ends up last again.
                imageSelectBeans.remove(imageSelectBeans.size() - 1);
                Log.w("FeedBack","size 2="+imageSelectBeans.size());
            }
            for (LocalMedia localMedia : selectList) {
                // The compressed file path is stored; it is the file uploaded on send.
                imageSelectBeans.add(new ImageSelectBean(localMedia.getCompressPath(),0));
            }
            Log.w("FeedBack","size 3="+imageSelectBeans.size());
            if (imageSelectBeans.size()<maxNumber) {
                imageSelectBeans.add(new ImageSelectBean("",1));
            }

            Log.w("FeedBack","size 4="+imageSelectBeans.size());
            // A new adapter is built on each pick over the same list.
            imageSelectAdapter=new ImageSelectAdapter(R.layout.item_image_select,imageSelectBeans);
            imageSelectAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()){
                        case R.id.img_delete:
                            // Removes the tapped image; if the last entry is then a real image, a
                            // placeholder is appended so adding stays possible.
                            imageSelectAdapter.getData().remove(position);
                            if (imageSelectAdapter.getData().get(imageSelectAdapter.getData().size() - 1).getType() != 1) {
                                imageSelectBeans.add(new ImageSelectBean("",1));
                                Log.w("FeedBack","size 5="+imageSelectBeans.size());
                            }
                            imageSelectAdapter.notifyDataSetChanged();
                            break;
                        case R.id.ll_img_select:
                            // Asks the picker only for the free room: size counts the placeholder,
                            // so e.g. 3 images plus placeholder give 8 - 4 + 1 = 5.
                            selectImage(maxNumber-imageSelectBeans.size() + 1);
                            break;
                    }
                }
            });
            imgRecyclerView.setAdapter(imageSelectAdapter);
        }

    }

    @Override
    public void getHeadImgUrl(BaseBean<ImageUploadRes> data) {
        // The first response starts the name list and later ones append with a comma.
        if (indexImage==1) {
            totalUrlStr=data.getData().getFileName();
        }else {
            totalUrlStr=totalUrlStr+","+data.getData().getFileName();
        }
        Log.w("FeedBack","indexImage1 = "+indexImage);
        // Continues while the next entry exists and is not the placeholder; e.g. 3 images plus
        // placeholder upload indices 1 and 2, then index 3 ends the chain. With 8 images the chain
        // ends when the index reaches 8.
        if (indexImage<imageSelectBeans.size()&&imageSelectBeans.get(indexImage).getType()!=1) {
            String timeStap = CommentUtil.getTime();
            File file = new File(imageSelectBeans.get(indexImage).getImgUrl());
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part imgRequest = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
            mPresenter.getHeadImgUrl(CommentUtil.getGetSign(timeStap),timeStap,imgRequest,SharedUtil.getString(this,"userid",""),"0");

            // The index moves past the image just sent, so the next response checks the following
            // entry.
            indexImage=indexImage+1;
            Log.w("FeedBack","indexImage2 = "+indexImage);
        }else {
            // In repair mode this submit carries the image names and the counted parts.
            if (type==0) {
                String timeStap = CommentUtil.getTime();
                AddRoomRepair addRoomRepair = new AddRoomRepair();
                addRoomRepair.setId(taskId);
                addRoomRepair.setCheckUserId(checkUserId);
                addRoomRepair.setOrderId(orderId);
                addRoomRepair.setRepairDetail(edtReply.getText().toString());
                addRoomRepair.setRepairImgs(totalUrlStr);
                // Built from a copy of the config, so the counts the list edits stay as they are.
                addRoomRepair.setDetail(countedParts());
                mPresenter.addRepairWork(CommentUtil.getBodySign(new Gson().toJson(addRoomRepair),timeStap),timeStap,addRoomRepair, Contacts.vs);
            }else {
                String timeStap = CommentUtil.getTime();
                RoomRepair roomRepair = new RoomRepair();
                roomRepair.setId(taskId);
                roomRepair.setCheckOrderId(orderId);
                roomRepair.setStatus("3");
                roomRepair.setCheckDetail(edtReply.getText().toString());
                roomRepair.setCheckImgs(totalUrlStr);
                mPresenter.checkRepairWork(CommentUtil.getBodySign(new Gson().toJson(roomRepair),timeStap),timeStap,roomRepair, Contacts.vs);
            }


        }
    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void addRepairWork(BaseBean<EmptyBean> data) {
        ToastUtil.showMessage(this,"维修完成");
        // A successful submit shows a toast and closes the screen.
        finish();
    }

    @Override
    public void checkRepairWork(BaseBean<EmptyBean> data) {
        ToastUtil.showMessage(this,"发送成功");
        finish();
    }

    @Override
    public void getPostByUserId(BaseBean<ArrayList<PostId>> data) {

    }

    @Override
    public void getRoomRepairById(BaseBean<RoomRepairRes> data) {

    }

    @Override
    public void getUserInfo(BaseBean<UserAllRes> data) {

    }

    @Override
    public void showLoading() {
        // The dialog is created in initView, so calls before that show nothing.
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
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fills the @BindView fields through StaffWorkEnterActivity_ViewBinding after the base
        // onCreate has run.
        ButterKnife.bind(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_staff_work_enter;
    }
    /**
     * JSON of the counted parts built by the no-photo repair submit; empty when no config has
     * arrived.
     */
    private String xfTotal = "";

    /** 计过数的配件 (num > 0), 与无照片时放进 detail 的一样. */
    private String countedParts() {
        // Without config there are no parts, so the detail is empty.
        if (configLists.isEmpty()) {
            return "";
        }
        // Round-tripping entry 0 through Gson makes a separate object, so dropping zero-count
        // parts does not change the list the counting adapter shows.
        ConfigList parts = new Gson().fromJson(new Gson().toJson(configLists.get(0)), ConfigList.class);
        ArrayList<ConfigInfo> counted = new ArrayList<>();
        for (ConfigInfo info : parts.getRoomCleanConfigInfoVo()) {
            if (info.getNum() > 0) {
                counted.add(info);
            }
        }
        parts.setRoomCleanConfigInfoVo(counted);
        // Returns a one-element JSON array: entry 0 with only its parts counted above zero, the
        // same shape as the no-photo path.
        return new Gson().toJson(java.util.Collections.singletonList(parts));
    }

    /**
     * Parts config from the server; only entry 0 is shown and sent.
     */
    private ArrayList<ConfigList> configLists = new ArrayList<>();

    private RoomStateWpAdapter rundousWpAdapter;
    @Override
    public void getRoomCleanConfig(BaseBean<ArrayList<ConfigList>> data) {

        // Replaces the list from the response; the adapter below works on entry 0's part objects,
        // so counts set here are the ones the submits read.
        configLists=data.getData();

        if (configLists.size()>0) {
            rundousWpAdapter = new RoomStateWpAdapter(R.layout.item_xf, configLists.get(0).getRoomCleanConfigInfoVo());
            rundousWpAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.img_add:
                            int num01 = rundousWpAdapter.getData().get(position).getNum();
                            // Counts are changed on the part objects themselves, with no upper
                            // bound.
                            rundousWpAdapter.getData().get(position).setNum(num01 + 1);
                            rundousWpAdapter.notifyDataSetChanged();
                            break;
                        case R.id.img_jianshao:
                            int num02 = rundousWpAdapter.getData().get(position).getNum();
                            // A count never drops below zero.
                            if (num02 > 0) {
                                rundousWpAdapter.getData().get(position).setNum(num02 - 1);
                                rundousWpAdapter.notifyDataSetChanged();
                            }
                            break;
                        default:
                            break;
                    }
                }
            });

            recyclerViewWp.setAdapter(rundousWpAdapter);

        }

    }



}
