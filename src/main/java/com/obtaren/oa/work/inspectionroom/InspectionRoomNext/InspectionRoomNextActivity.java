/*
 * Fills in and sends one room-patrol record for the room passed in the intent: an inspection area
 * typed by the user, a result picked from a bottom pop-up, and up to eight gallery images. Picked
 * images live in imageSelectBeans as entries of type 0, with at most one trailing placeholder of
 * type 1 that opens the picker again. Sending uploads the images one at a time. Each upLoadImg
 * callback appends the returned file name to totalUrlStr and starts the next upload. Once no real
 * image is left, addRoomPatrol is posted with the joined names, and its success callback closes
 * the screen.
 */
package com.obtaren.oa.work.inspectionroom.InspectionRoomNext;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.obtaren.oa.Comment.CommonMethod;
import com.obtaren.oa.Comment.Contacts;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpActivity;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.bean.ImageSelectBean;
import com.obtaren.oa.bean.ImageUploadRes;
import com.obtaren.oa.bean.LoginRes;
import com.obtaren.oa.bean.RoomList;
import com.obtaren.oa.roombean.AddRoomPatrol;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.ToastUtil;
import com.obtaren.oa.widget.AlertDialogNew;
import com.obtaren.oa.widget.ButtomInspectionJGPopWindow;
import com.obtaren.oa.widget.LoadingDialog;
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

public class InspectionRoomNextActivity extends BaseMvpActivity<InspectionRoomNextPresenter> implements InspectionRoomNextContact.View {
    @BindView(R.id.tv_quyu)
    EditText tvQuyu;
    @BindView(R.id.tv_room)
    TextView tvRoom;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.img_recyclerview)
    RecyclerView imgRecyclerview;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    private LoadingDialog loadingDialog;
    /**
     * Views whose window token is used to dismiss the soft keyboard; initView adds only the area
     * field.
     */
    private List<View> list = new ArrayList<>();
    private RoomList roomList;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.ll_add)
    LinearLayout llAdd;
    private ImageSelectAdapter imageSelectAdapter;
    /**
     * Comma-joined file names returned by the server, built up across upLoadImg callbacks and
     * reset each time the user sends.
     */
    private String totalUrlStr = "";
    /**
     * Index of the next image to upload, which is also the number of uploads already done when an
     * upLoadImg callback arrives; it is reset to 1 because the send handler uploads index 0
     * itself.
     */
    private int indexImage = 1;
    /**
     * Upper bound on selected images; the placeholder entry is only kept while fewer than this
     * many entries exist.
     */
    private int maxNumber = 8;
    @BindView(R.id.tv_jg)
    TextView tvJg;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_send)
    TextView tvSend;
    /**
     * Images picked so far, in upload order, followed by a placeholder of type 1 while there is
     * room for more.
     */
    private ArrayList<ImageSelectBean> imageSelectBeans = new ArrayList<>();
    /**
     * The chosen inspection result, "1" or "2", set by the pop-up callback; empty means nothing
     * chosen yet and blocks sending.
     */
    private String type = "";
    @BindView(R.id.rl_main)
    RelativeLayout rlMain;

    @Override
    public int getLayoutId() {
        return R.layout.activity_inspection_room_next;
    }

    @Override
    public void initView() {
        // On Android M and above the status bar is white with dark icons; on older versions it is
        // black, since earlier versions do not offer dark status-bar icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mImmersionBar.fitsSystemWindows(true)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .flymeOSStatusBarFontColor(R.color.black)
                    .init();
        } else {
            mImmersionBar.statusBarColor(R.color.black)
                    .fitsSystemWindows(true).init();
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        tvTitle.setText("巡房");
        mPresenter = new InspectionRoomNextPresenter();
        mPresenter.attachView(this);
        imgRecyclerview.setLayoutManager(new GridLayoutManager(this, 4));
        // The area field is the only text input, so hiding the keyboard for its window is enough.
        list.add(tvQuyu);

    }

    @Override
    public void initData() {
        // Requires a "room" extra; the room name is shown here and its id is put into the patrol
        // record when sending.
        roomList = (RoomList) getIntent().getSerializableExtra("room");
        tvRoom.setText(roomList.getRoom());
        // The inspector name shown comes from the stored login object.
        tvName.setText(SharedUtil.getObject(this, LoginRes.class).getUserVo().getName());

    }

    @Override
    public void setClick() {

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
    public void onError(Throwable e) {

    }

    private void requestPermision(final int requestCode) {
        RxPermissions rxPermissions = new RxPermissions(this);
        // requestEach reports each requested permission on its own; only one is requested here, so
        // accept runs once per request.
        rxPermissions.requestEach(Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                if (permission.granted) {
                    // With read access granted the gallery opens for up to maxNumber images, using
                    // the request code given to this method.
                    selectImage(maxNumber, requestCode);
                } else if (permission.shouldShowRequestPermissionRationale) {
                    Log.d("permission", permission.name + " is houldShowRequestPermissionRationale.");
                } else {
                    Log.d("permission", permission.name + " iis denied..");
                    AlertDialogNew a = new AlertDialogNew(InspectionRoomNextActivity.this)
                            .setTitle("选择图片服务权限未授权，请先手动授权")
                            .setButtons("取消", "授权");
                    a.show();
                    a.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (v.getId() == R.id.btn_right) {
                                //引导前往权限
                                CommonMethod.goIntentSetting(InspectionRoomNextActivity.this);
                            }
                        }
                    });
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }

    @OnClick({R.id.ll_back, R.id.ll_add, R.id.tv_jg, R.id.tv_send})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_send:
                InspectionRoomNextActivity.hideSoftKeyboard(this, list);
                // Checks run in order: area text first, then the chosen result, and the first one
                // that fails shows a prompt and stops the send.
                if (TextUtils.isEmpty(tvQuyu.getText().toString())) {
                    ToastUtil.showMessage(this, "请填写巡检区域");
                    return;
                }
                if (TextUtils.isEmpty(type)) {
                    ToastUtil.showMessage(this, "请选择巡检结果");
                    return;
                }
                // Resets upload progress so that a repeated send starts from the first image and a
                // fresh file-name list.
                indexImage = 1;
                totalUrlStr = "";

                if (imageSelectBeans.size() > 0) {
                    // When the first entry is the placeholder, no real image exists, so the record
                    // is posted right away with an empty image string.
                    if (imageSelectBeans.get(0).getType() == 1) {
                        String time = CommentUtil.getTime();
                        AddRoomPatrol patrol = new AddRoomPatrol();
                        patrol.setHotelId(SharedUtil.getObject(this, CompanyTypeRes.class).getHotelId());
                        patrol.setUserId(SharedUtil.getString(this, "userid", ""));
                        patrol.setImage(totalUrlStr);
                        patrol.setRoomId(roomList.getRoomId());
                        patrol.setArea(tvQuyu.getText().toString());
                        patrol.setResult(type);
                        mPresenter.addRoomPatrol(CommentUtil.getBodySign(new Gson().toJson(patrol), time), time, patrol, Contacts.vs);
                        return;
                    } else {
                        String time = CommentUtil.getTime();
                        // Only the first image is uploaded here; upLoadImg carries on from index
                        // 1, which is why indexImage starts at 1.
                        File file = new File(imageSelectBeans.get(0).getImgUrl());
                        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                        MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                        mPresenter.upLoadImg(CommentUtil.getGetSign(time), time, part, SharedUtil.getString(this, "userid", ""), "0");
                        Log.w("FeedBack", "indexImage2 = " + indexImage);

                    }
                } else {
                    // An empty list has never had images added, so the record is posted with no
                    // image names.
                    String time = CommentUtil.getTime();
                    AddRoomPatrol patrol = new AddRoomPatrol();
                    patrol.setHotelId(SharedUtil.getObject(this, CompanyTypeRes.class).getHotelId());
                    patrol.setUserId(SharedUtil.getString(this, "userid", ""));
                    patrol.setImage(totalUrlStr);
                    patrol.setRoomId(roomList.getRoomId());
                    patrol.setArea(tvQuyu.getText().toString());
                    patrol.setResult(type);
                    mPresenter.addRoomPatrol(CommentUtil.getBodySign(new Gson().toJson(patrol), time), time, patrol, Contacts.vs);
                }

                break;
            case R.id.tv_jg:
                //选择巡检结果
                InspectionRoomNextActivity.hideSoftKeyboard(this, list);
                // Dims the window to 60% opacity while the result pop-up is open; the dismiss
                // callback below restores it to full.
                bgAlpha(0.6f);
                ButtomInspectionJGPopWindow buttomInspectionJGPopWindow = new ButtomInspectionJGPopWindow(this, rlMain);
                // The pop-up hands back "1" or "2", shown as the normal or abnormal label; any
                // other value is stored without changing the label text.
                buttomInspectionJGPopWindow.setOnManualTypeClick(type -> {
                    this.type = type;
                    if (this.type.equals("1")) {
                        tvJg.setText("正常");
                    } else if (this.type.equals("2")) {
                        tvJg.setText("异常");

                    }
                    // The label colour changes from its default to dark once a result has been
                    // picked.
                    tvJg.setTextColor(Color.parseColor("#0B111F"));
                }).setOnManualTypeDissClick(() -> {
                    bgAlpha(1.0f);
                });
                break;
            case R.id.ll_back:
                hideSoftKeyboard(this, list);
                finish();

                break;
            case R.id.ll_add:
                //添加图片
                hideSoftKeyboard(this, list);
                // From Android M on, storage read access has to be granted at runtime before the
                // gallery opens; earlier versions go straight to the picker.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermision(1000);
                } else {
                    selectImage(maxNumber, 1000);
                }
                break;
        }
    }

    private void selectImage(int maxSelectNum, int requestCode) {
        // Opens the image-only gallery with compression on; onActivityResult reads the compressed
        // paths, so this setting has to stay on.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxSelectNum)
                .previewImage(true)
                .rotateEnabled(false)
                .withAspectRatio(1, 1)
                .isZoomAnim(true)
                .compress(true)
                .cropCompressQuality(80)
                .minimumCompressSize(1000)//限制最小
                .forResult(requestCode);
    }

    /**
     * 隐藏键盘
     *
     * @param context      上下文对象
     * @param originalView 触发事件的view
     */
    public static void hideSoftKeyboard(Context context, List<View> originalView) {
        // A null list does nothing, which also skips looking up the input method service.
        if (originalView == null)
            return;
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Each view's window token is passed in turn, so the keyboard is hidden whichever of these
        // windows shows it.
        for (View view : originalView) {
            imm.hideSoftInputFromWindow(view.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request 1000 are handled; both the add button and the placeholder tile
        // open the picker with that code.
        if (requestCode == 1000) {

            if (resultCode == RESULT_OK) {
                List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                // 例如 LocalMedia 里面返回三种path
                // 1.media.getPath(); 为原图path
                // 2.media.getCutPath();为裁剪后path，需判断media.isCut();是否为true
                // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
                // 如果裁剪并压缩了，以取压缩路径为准，因为是先裁剪后压缩的
                Log.w("FeedBack", "selectList.size()" + selectList.size());

                // An empty result leaves the current list and adapter unchanged; after the first
                // pick the add button is hidden and more images are added through the placeholder
                // tile.
                if (selectList.size() > 0) {
                    llAdd.setVisibility(View.GONE);
                    Log.w("FeedBack", "   llAdd.setVisibility(View.GONE);");
                } else {
                    return;
                }
                // Removes the last entry before new images are appended, so the placeholder does
                // not end up in the middle of the list.
                if (imageSelectBeans != null && imageSelectBeans.size() >= 1) {
                    imageSelectBeans.remove(imageSelectBeans.size() - 1);
                    Log.w("FeedBack", "size 2=" + imageSelectBeans.size());
                }
                for (LocalMedia localMedia : selectList) {
                    // Stores the compressed path, which compress(true) in selectImage provides;
                    // type 0 marks a real image.
                    imageSelectBeans.add(new ImageSelectBean(localMedia.getCompressPath(), 0));
                }
                Log.w("FeedBack", "size 3=" + imageSelectBeans.size());
                // A placeholder goes back at the end only while there is room: for example, 3
                // images become 4 entries, but 8 images get no placeholder.
                if (imageSelectBeans.size() < maxNumber) {
                    imageSelectBeans.add(new ImageSelectBean("", 1));
                }

                Log.w("FeedBack", "size 4=" + imageSelectBeans.size());
                // A new adapter is built over the same list after every pick, and the click
                // listener is attached to it again.
                imageSelectAdapter = new ImageSelectAdapter(R.layout.item_image_select, imageSelectBeans);
                imageSelectAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        switch (view.getId()) {
                            case R.id.img_delete:
                                imageSelectAdapter.getData().remove(position);
                                // After a removal, a placeholder is appended if the last entry is
                                // a real image, for example when one image is deleted from a full
                                // list of 8.
                                if (imageSelectAdapter.getData().get(imageSelectAdapter.getData().size() - 1).getType() != 1) {
                                    imageSelectBeans.add(new ImageSelectBean("", 1));
                                    Log.w("FeedBack", "size 5=" + imageSelectBeans.size());
                                }

                                imageSelectAdapter.notifyDataSetChanged();
                                break;
                            case R.id.ll_img_select:
                                // Entry count minus the placeholder gives the images already
                                // chosen, so 3 images plus the placeholder (size 4) allow 8 - 4 +
                                // 1 = 5 more.
                                selectImage(maxNumber - imageSelectBeans.size() + 1, 1000);
                                break;
                        }
                    }
                });
                imgRecyclerview.setAdapter(imageSelectAdapter);
            }

        }
    }


    @Override
    public void upLoadImg(BaseBean<ImageUploadRes> bean) {
        // indexImage is 1 only for the answer to the upload started in the send handler, so that
        // file name starts the list and later ones are joined with commas.
        if (indexImage == 1) {
            totalUrlStr = bean.getData().getFileName();
        } else {
            totalUrlStr += "," + bean.getData().getFileName();
        }
        Log.w("FeedBack", "indexImage1 = " + indexImage);

        // Keeps uploading while the entry at indexImage exists and is a real image; reaching the
        // placeholder or the end of the list means all images are done.
        if (indexImage < imageSelectBeans.size() && imageSelectBeans.get(indexImage).getType() != 1) {
            String time = CommentUtil.getTime();
            File file = new File(imageSelectBeans.get(indexImage).getImgUrl());
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
            mPresenter.upLoadImg(CommentUtil.getGetSign(time), time, part, SharedUtil.getString(InspectionRoomNextActivity.this, "userid", ""), "0");
            // Incremented after the upload is started, so when its answer arrives indexImage again
            // equals the number of finished uploads.
            indexImage++;
            Log.w("FeedBack", "indexImage2 = " + indexImage);

        } else {
            // All images are uploaded, so the record is posted with the joined names; the area and
            // result are read again from the current screen state.
            String time = CommentUtil.getTime();
            AddRoomPatrol patrol = new AddRoomPatrol();
            patrol.setHotelId(SharedUtil.getObject(InspectionRoomNextActivity.this, CompanyTypeRes.class).getHotelId());
            patrol.setUserId(SharedUtil.getString(InspectionRoomNextActivity.this, "userid", ""));
            patrol.setImage(totalUrlStr);
            patrol.setRoomId(roomList.getRoomId());
            patrol.setArea(tvQuyu.getText().toString());
            patrol.setResult(type);
            mPresenter.addRoomPatrol(CommentUtil.getBodySign(new Gson().toJson(patrol), time), time, patrol, Contacts.vs);
        }


    }

    /**
     * Called when the presenter reports that the patrol was added; the screen shows a confirmation
     * and closes.
     */
    @Override
    public void addRoomPatrol(BaseBean<EmptyBean> bean) {
        ToastUtil.showMessage(this, "发送成功");
        finish();
    }

    /**
     * 设置透明度
     */
    private void bgAlpha(float v) {
        // alpha on the window's layout parameters sets the opacity of the whole window, so 0.6
        // dims everything behind the pop-up and 1.0 restores it.
        WindowManager.LayoutParams layoutParams = this.getWindow().getAttributes();
        layoutParams.alpha = v;
        this.getWindow().setAttributes(layoutParams);
    }
}
