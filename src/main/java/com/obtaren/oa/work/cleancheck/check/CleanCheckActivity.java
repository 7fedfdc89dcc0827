/*
 * Records a failed cleaning check: the user types a reason, picks up to eight images and sends.
 * Sending uploads the images one at a time through the presenter's getHeadImgUrl. Each reply comes
 * back to getHeadImgUrl here, which appends the returned file name to totalUrlStr and starts the
 * next upload. After the last image it posts a RoomCheckRes with status "2" through check. With no
 * image, a non-empty reason is required and the check is posted at once, and the check reply shows
 * a toast and closes the screen.
 */
package com.obtaren.oa.work.cleancheck.check;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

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
import com.obtaren.oa.roombean.RoomCheckRes;
import com.obtaren.oa.roombean.WorkItem;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.DateUtils;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.ToastUtil;
import com.obtaren.oa.widget.AlertDialogNew;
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

public class CleanCheckActivity extends BaseMvpActivity<CleanCheckPresenter> implements CleanCheckContact.View {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_add)
    LinearLayout llAdd;
    @BindView(R.id.img_recyclerview)
    RecyclerView imgRecyclerView;
    @BindView(R.id.ll_send)
    LinearLayout llSend;

    private ImageSelectAdapter imageSelectAdapter;
    /**
     * Picked images have type 0 and their compressed path. While fewer than maxNumber entries
     * exist, one type-1 entry with an empty path trails them as the add tile.
     */
    private ArrayList<ImageSelectBean> imageSelectBeans = new ArrayList<>();

    private LoadingDialog loadingDialog;

    private String mailId;
    /**
     * Index of the next image to upload; it starts at 1 because the send click uploads entry 0
     * itself.
     */
    private int indexImage = 1;

    /**
     * Upper bound on list entries, counting the add tile, so at most eight images.
     */
    private int maxNumber = 8;
    /**
     * Read from the "WorkItem" extra; it supplies the task id and the check order id sent with the
     * check.
     */
    private WorkItem workItem;

    /**
     * Comma-separated file names returned by the uploads, in list order, sent as the check image.
     */
    private String totalUrlStr = "";
    @BindView(R.id.tv_reply)
    EditText edtReply;

    @Override
    public int getLayoutId() {
        return R.layout.activity_clean_check;
    }

    @Override
    public void initView() {
        // Dark status bar text needs API 23, so older versions get a black bar instead.
        if (Build.VERSION.SDK_INT >= 23) {//修改状态栏字体颜色
            mImmersionBar.reset().fitsSystemWindows(true)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .flymeOSStatusBarFontColor(R.color.black)
                    .init();
        } else {
            mImmersionBar.reset().statusBarColor(R.color.black).fitsSystemWindows(true)
                    .init();
        }
        mPresenter = new CleanCheckPresenter();
        mPresenter.attachView(this);
        workItem = (WorkItem) getIntent().getSerializableExtra("WorkItem");
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        // Four images per row.
        imgRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
    }

    @Override
    public void initData() {
        tvTitle.setText("清洁不通过");
    }

    @Override
    public void setClick() {
        llBack.setOnClickListener(view -> finish());

        llAdd.setOnClickListener(view -> {
            // Runtime permission requests exist only from API 23; below that the gallery opens
            // directly.
            if (Build.VERSION.SDK_INT >= 23) {
                requestPermision();
            } else {
                selectImage(maxNumber);
            }
        });

        llSend.setOnClickListener(view -> {
            // Reset so that a repeated send starts the chain again instead of appending to names
            // from an earlier attempt.
            indexImage = 1;
            totalUrlStr = "";
            // The add tile has an empty path, so this holds only when at least one real image is
            // present.
            if (imageSelectBeans.size() > 0 && !TextUtils.isEmpty(imageSelectBeans.get(0).getImgUrl())) {
                RequestBody requestFile;
                MultipartBody.Part body;
                String time = CommentUtil.getTime();
                File imageout = new File(imageSelectBeans.get(0).getImgUrl());
                requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), imageout);
                body = MultipartBody.Part.createFormData("file", imageout.getName(), requestFile);
                // Uploads entry 0; its reply reaches getHeadImgUrl with indexImage still 1, which
                // makes it start totalUrlStr.
                mPresenter.getHeadImgUrl(CommentUtil.getGetSign(time), time, body, SharedUtil.getString(this, "userid", ""), "0");
            } else {
                // Without a first image, the check is sent directly with the current totalUrlStr.
                // An empty reason is refused, since no picture is present on this path.
                if(TextUtils.isEmpty(edtReply.getText().toString())){
                    ToastUtil.showMessage(this, "原因和图片至少需要一个");
                    return;
                }
                String time = CommentUtil.getTime();
                RoomCheckRes roomCheckRes = new RoomCheckRes();
                roomCheckRes.setId(workItem.getTaskId());
                roomCheckRes.setCheckOrderId(workItem.getId());
                // Status "2" is sent on both paths, with or without images.
                roomCheckRes.setCheckStatus("2");
                roomCheckRes.setCheckDescription(edtReply.getText().toString());
                roomCheckRes.setCheckImage(totalUrlStr);
                roomCheckRes.setCheckTime(DateUtils.getCurrentTimes());
                // The signature is computed over the JSON of the same object that is posted.
                mPresenter.check(CommentUtil.getBodySign(new Gson().toJson(roomCheckRes), time), time, roomCheckRes, Contacts.vs);
            }
        });
    }


    private void requestPermision() {
        RxPermissions rxPermissions = new RxPermissions(CleanCheckActivity.this);
        // requestEach reports the permission with one of three outcomes: granted opens the
        // gallery, denied but still askable only logs, and permanently denied shows a dialog.
        rxPermissions.requestEach(Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            selectImage(maxNumber);
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // Denied permission without ask never again
                            Log.d("permission", permission.name + " is houldShowRequestPermissionRationale.");
                        } else {
                            // Denied permission with ask never again
                            // Need to go to the settings
                            Log.d("permission", permission.name + " iis denied..");
                            // Only the right-hand button acts, by calling
                            // CommonMethod.goIntentSetting.
                            AlertDialogNew adn = new AlertDialogNew(CleanCheckActivity.this).setTitle("选择图片服务权限未授权，请先手动授权")
                                    .setButtons("取消", "授权");
                            adn.show();
                            adn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (R.id.btn_right == v.getId()) {
                                        CommonMethod.goIntentSetting(CleanCheckActivity.this);
                                    }
                                }
                            });
                        }
                    }
                });
    }

    /**
     * number caps the selection; results return to onActivityResult under request code 1000, with
     * compressed paths.
     */
    private void selectImage(int number) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(number)//最大图片选择数量 int
                .previewImage(true)// 是否可预览图片 true or false
                .rotateEnabled(false)
                .withAspectRatio(1, 1)
                .isZoomAnim(true)
                .compress(true)
                .cropCompressQuality(80)
                .minimumCompressSize(1000)//小于1M不压缩
                .forResult(1000);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the gallery request from selectImage is handled; a cancelled pick leaves the list
        // as it was.
        if (requestCode == 1000 && resultCode == Activity.RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            Log.w("FeedBack", "selectList.size()" + selectList.size());
            if (selectList.size() <= 0) {
                return;
            }
            // After the first pick, more images are added through the add tile inside the grid.
            llAdd.setVisibility(View.GONE);
            Log.w("FeedBack", "   llAdd.setVisibility(View.GONE);");
            // Drops the trailing add tile so that new images follow the existing ones and the tile
            // can be put back last.
            if (imageSelectBeans != null && imageSelectBeans.size() >= 1) {
                imageSelectBeans.remove(imageSelectBeans.size() - 1);
                Log.w("FeedBack", "size 2=" + imageSelectBeans.size());

            }
            for (LocalMedia localMedia : selectList) {
                imageSelectBeans.add(new ImageSelectBean(localMedia.getCompressPath(), 0));
            }

            Log.w("FeedBack", "size 3=" + imageSelectBeans.size());
            // Example: 3 images give 3 entries plus the tile, so 4 in all; 8 images fill the list
            // and no tile is added.
            if (imageSelectBeans.size() < maxNumber) {
                imageSelectBeans.add(new ImageSelectBean("", 1));
            }

            Log.w("FeedBack", "size 4=" + imageSelectBeans.size());


            // A new adapter is built over imageSelectBeans on every result, and its click listener
            // is set again with it.
            imageSelectAdapter = new ImageSelectAdapter(R.layout.item_image_select, imageSelectBeans);
            imageSelectAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        default:
                            break;
                        case R.id.img_delete:
                            imageSelectAdapter.getData().remove(position);
                            // If the last entry is not the tile, the list was full, so the tile is
                            // added back; for example, 8 images become 7 plus the tile.
                            if (imageSelectAdapter.getData().get(imageSelectAdapter.getData().size() - 1).getType() != 1) {
                                imageSelectBeans.add(new ImageSelectBean("", 1));
                                Log.w("FeedBack", "size 5=" + imageSelectBeans.size());
                            }
                            imageSelectAdapter.notifyDataSetChanged();
                            break;
                        case R.id.ll_img_select:
                            // The size counts the tile, hence the +1: with 3 images and the tile
                            // (size 4), up to 8 - 4 + 1 = 5 more can be picked, reaching 8.
                            selectImage(maxNumber - imageSelectBeans.size() + 1);
                            break;
                    }
                }
            });
            imgRecyclerView.setAdapter(imageSelectAdapter);
        }
    }

    @Override
    public void check(BaseBean<EmptyBean> emptyBeanBaseBean) {
        ToastUtil.showMessage(this, "保洁检查完成");
        finish();
    }

    @Override
    public void getHeadImgUrl(BaseBean<ImageUploadRes> baseBean) {
        // The first reply replaces totalUrlStr instead of appending to it, so the string has no
        // leading comma.
        if (indexImage == 1) {
            totalUrlStr = baseBean.getData().getFileName();
        } else {
            totalUrlStr = totalUrlStr + "," + baseBean.getData().getFileName();
        }
        Log.w("FeedBack", "indexImage1 = " + indexImage);
        // Trace with 3 images plus the tile (size 4): the replies at indexImage 1 and 2 upload
        // entries 1 and 2. At 3 the entry is the tile, so the check is posted with three names.
        // With 8 images and no tile, the size bound stops the chain at 8.
        if (indexImage < imageSelectBeans.size() && imageSelectBeans.get(indexImage).getType() != 1) {
            RequestBody requestFile;
            MultipartBody.Part body;
            String time = CommentUtil.getTime();
            File imageout = new File(imageSelectBeans.get(indexImage).getImgUrl());
            requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), imageout);
            body = MultipartBody.Part.createFormData("file", imageout.getName(), requestFile);
            mPresenter.getHeadImgUrl(CommentUtil.getGetSign(time), time, body, SharedUtil.getString(this, "userid", ""), "0");
            // Incremented after sending, so the reply for entry i arrives with indexImage equal to
            // i + 1.
            indexImage++;
            Log.w("FeedBack", "indexImage2 = " + indexImage);
        } else {
            String time = CommentUtil.getTime();
            RoomCheckRes roomCheckRes = new RoomCheckRes();
            roomCheckRes.setId(workItem.getTaskId());;
            roomCheckRes.setCheckOrderId(workItem.getId());
            roomCheckRes.setCheckStatus("2");
            roomCheckRes.setCheckDescription(edtReply.getText().toString());
            roomCheckRes.setCheckImage(totalUrlStr);
            roomCheckRes.setCheckTime(DateUtils.getCurrentTimes());
            // Same RoomCheckRes as on the imageless path, now carrying the uploaded names.
            mPresenter.check(CommentUtil.getBodySign(new Gson().toJson(roomCheckRes), time), time, roomCheckRes, Contacts.vs);
        }
    }

    @Override
    public void showLoading() {
        // The dialog is created in initView; before that, calls here do nothing.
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

    /**
     * Does nothing, so a failed upload or check ends the chain with no message from this screen.
     */
    @Override
    public void onError(Throwable t) {

    }
}
