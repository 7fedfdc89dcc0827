/*
 * This is the first step of publishing a notice: the user enters a title, content and author name
 * and picks up to eight images, shown in a four-column grid. On confirm, the images are uploaded
 * one at a time through NoticePublishPresenter, and each upload's callback starts the next one.
 * The returned file names are joined with commas. When no image is left, or none was picked, a
 * NoticeReq is built and passed with the company from the intent to NoticePublishActivityTwo.
 */
package com.obtaren.oa.notice;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.obtaren.oa.Comment.CommonMethod;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpActivity;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.bean.ImageSelectBean;
import com.obtaren.oa.bean.ImageUploadRes;
import com.obtaren.oa.bean.NoticeReq;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.ToastUtil;
import com.obtaren.oa.utils.UIUtil;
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

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class NoticePublishActivityOne extends BaseMvpActivity<NoticePublishPresenter> implements NoticePublishContact.View, EasyPermissions.PermissionCallbacks {
    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_enter)
    TextView tvEnter;
    @BindView(R.id.ll_add)
    LinearLayout llAdd;
    @BindView(R.id.edt_content)
    EditText edtContent;
    @BindView(R.id.edt_publish_name)
    EditText edtPublisName;
    @BindView(R.id.edt_title)
    EditText edtTitle;
    @BindView(R.id.img_recyclerview)
    RecyclerView imgRecyclerView;

    /**
     * Read from the "company" intent extra in initView. Its hotel id and name go into every
     * NoticeReq, so the activity expects that extra to be present.
     */
    private CompanyTypeRes companyTypeRes;
    private ImageSelectAdapter imageSelectAdapter;
    private LoadingDialog loadingDialog;
    private String totalUrlStr = "";
    /**
     * Index of the next image to upload. The confirm handler uploads index 0 itself and sets this
     * to 1; getHeadImgUrl uploads the entry at this index and then increments it.
     */
    private int indexImage = 1;
    /**
     * Upper limit on picked images. The trailing add cell is only appended while the list is below
     * this limit.
     */
    private int maxNumber = 8;

    /**
     * Backing list for the grid. Picked images have type 0 and a compressed file path. At most one
     * trailing entry, with type 1 and an empty path, serves as the add-more cell.
     */
    private ArrayList<ImageSelectBean> imageSelectBeans = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_notice;
    }

    @Override
    public void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mImmersionBar.fitsSystemWindows(true)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .flymeOSStatusBarFontColor(R.color.black)
                    .init();
        } else {
            mImmersionBar.statusBarColor(R.color.black).fitsSystemWindows(true).init();
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        mPresenter = new NoticePublishPresenter();
        mPresenter.attachView(this);
        companyTypeRes = (CompanyTypeRes) getIntent().getSerializableExtra("company");

        imgRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));

    }

    @Override
    public void initData() {

    }

    @Override
    public void setClick() {
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                finish();
            }
        });

        tvEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Title and content are required; the author name and images are optional.
                if (TextUtils.isEmpty(edtTitle.getText().toString())) {
                    ToastUtil.showMessage(NoticePublishActivityOne.this, "请输入公告标题");
                    return;
                } else if (TextUtils.isEmpty(edtContent.getText().toString())) {
                    ToastUtil.showMessage(NoticePublishActivityOne.this, "请输入公告内容");
                    return;
                }
                // Resetting both here makes a second tap, after a finished or failed chain of
                // uploads, start again from the first image instead of appending to the old list.
                indexImage = 1;
                totalUrlStr = "";
                // An empty list, or one whose first entry is the add cell with its empty path,
                // means no image was picked and the request goes out with an empty contentUrl.
                if (imageSelectBeans.size() > 0 && !TextUtils.isEmpty(imageSelectBeans.get(0).getImgUrl())) {
                    loadingDialog.show();
                    String time = CommentUtil.getTime();
                    File file = new File(imageSelectBeans.get(0).getImgUrl());
                    // The sign is computed from the same time string that is sent with it, so both
                    // must come from a single getTime call.
                    RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    MultipartBody.Part fileData = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                    mPresenter.getHeadImgUrl(CommentUtil.getGetSign(time), time, fileData, SharedUtil.getString(NoticePublishActivityOne.this, "userid", ""), "0");
                } else {

                    NoticeReq noticeReq = new NoticeReq();

                    noticeReq.setAuthor(edtPublisName.getText().toString());
                    noticeReq.setContent(edtContent.getText().toString());
                    noticeReq.setContentUrl(totalUrlStr);
                    noticeReq.setTitle(edtTitle.getText().toString());
                    noticeReq.setHotelId(companyTypeRes.getHotelId());
                    noticeReq.setHotelName(companyTypeRes.getHotelName());

                    Bundle bundle = new Bundle();
                    bundle.putSerializable("ischange", noticeReq);
                    bundle.putSerializable("company", companyTypeRes);
                    UIUtil.toNextActivity(NoticePublishActivityOne.this, NoticePublishActivityTwo.class, bundle);
                }

            }
        });

        llAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**
                 选择图片*/
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                    requestPermision();
                } else {

                    selectImage(maxNumber);
                }
            }
        });
    }

    /**
     * Asks for storage read access and opens the gallery with the full limit once it is granted. A
     * plain denial is only logged. A denial marked do-not-ask-again shows a dialog whose right
     * button calls CommonMethod.goIntentSetting.
     */
    private void requestPermision() {
        RxPermissions rxPermissions = new RxPermissions(NoticePublishActivityOne.this);

        rxPermissions
                .requestEach(Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            // 用户已经同意该权限
                            selectImage(maxNumber);
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // 用户拒绝了该权限，没有选中『不再询问』（Never ask again）,那么下次再次启动时，还会提示请求权限的对话框
                            Log.d("permission", permission.name + " is houldShowRequestPermissionRationale.");
                        } else {
                            // 用户拒绝了该权限，并且选中『不再询问』
                            Log.d("permission", permission.name + " iis denied..");
                            final AlertDialogNew dialogNew;
                            dialogNew = new AlertDialogNew(NoticePublishActivityOne.this)
                                    .setTitle("选择图片服务权限未授权，请先手动授权")
                                    .setButtons("取消", "授权");
                            dialogNew.show();
                            dialogNew.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    if (v.getId() == R.id.btn_right) {
                                        CommonMethod.goIntentSetting(NoticePublishActivityOne.this);
                                    }
                                }
                            });
                        }
                    }
                });
    }

    /**
     * Opens the gallery for up to num images with compression on. The result comes back to
     * onActivityResult under request code 1000, which must match the check there. Compression
     * matters because that method reads getCompressPath for each image.
     */
    private void selectImage(int num) {

        PictureSelector.create(NoticePublishActivityOne.this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(num)
                .previewImage(true)//图片点击预览
                .rotateEnabled(false) // 裁剪是否可旋转图片
                .withAspectRatio(1, 1)
                .isZoomAnim(true)
                .compress(true)
                .cropCompressQuality(80)
                .minimumCompressSize(1000)
                .forResult(1000);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Any failed request, including an upload in the middle of the chain, only closes the loading
     * dialog. The chain stops there, and tapping confirm again restarts it from the first image.
     */
    @Override
    public void onError(Throwable e) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Called once for each successful upload. Example with three images plus the add cell (size
     * 4): confirm uploads entry 0 with indexImage set to 1. Callback 1 stores name0, uploads entry
     * 1 and sets the index to 2. Callback 2 appends name1, uploads entry 2 and sets the index to
     * 3. Callback 3 appends name2, sees that entry 3 has type 1, and opens the next screen with
     * name0,name1,name2.
     */
    @Override
    public void getHeadImgUrl(BaseBean<ImageUploadRes> bean) {

        if (indexImage == 1) {
            totalUrlStr = bean.getData().getFileName();
        } else {
            totalUrlStr = totalUrlStr + "," + bean.getData().getFileName();
        }
        Log.w("FeedBack", "indexImage1 = " + indexImage);
        if ((indexImage < imageSelectBeans.size()) && (imageSelectBeans.get(indexImage).getType() != 1)) {
            String time = CommentUtil.getTime();
            File file = new File(imageSelectBeans.get(indexImage).getImgUrl());
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part fileData = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
            mPresenter.getHeadImgUrl(CommentUtil.getGetSign(time), time, fileData, SharedUtil.getString(NoticePublishActivityOne.this, "userid", ""), "0");
            indexImage++;
            Log.w("FeedBack", "indexImage2 = " + indexImage);
        } else {

            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            NoticeReq noticeReq = new NoticeReq();

            noticeReq.setAuthor(edtPublisName.getText().toString());
            noticeReq.setContent(edtContent.getText().toString());
            noticeReq.setContentUrl(totalUrlStr);
            noticeReq.setTitle(edtTitle.getText().toString());
            noticeReq.setHotelId(companyTypeRes.getHotelId());
            noticeReq.setHotelName(companyTypeRes.getHotelName());

            Bundle bundle = new Bundle();
            bundle.putSerializable("ischange", noticeReq);
            bundle.putSerializable("company", companyTypeRes);
            UIUtil.toNextActivity(NoticePublishActivityOne.this, NoticePublishActivityTwo.class, bundle);
        }
    }

    @Override
    public void addNotice(BaseBean<EmptyBean> bean) {

    }


    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();
        }
    }

    /**
     * Rebuilds the grid from the gallery result. The trailing add cell is dropped first, then each
     * picked image is appended, then a fresh add cell is added while the list is under maxNumber.
     * Example: two images plus the add cell (size 3), then three more are picked: the size becomes
     * 2, then 5, then 6.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            Log.w("FeedBack", "selectList.size()" + selectList.size());
            if (selectList.size() <= 0) {
                return;
            }

            // The standalone add button is hidden after the first pick; later images are added
            // through the add cell in the grid.
            llAdd.setVisibility(View.GONE);
            Log.w("FeedBack", "   llAdd.setVisibility(View.GONE);");

            if ((imageSelectBeans != null) && (imageSelectBeans.size() >= 1)) {
                imageSelectBeans.remove(imageSelectBeans.size() - 1);
                Log.w("FeedBack", "size 2=" + imageSelectBeans.size());
            }
            for (LocalMedia media : selectList) {
                imageSelectBeans.add(new ImageSelectBean(media.getCompressPath(), 0));
            }
            Log.w("FeedBack", "size 3=" + imageSelectBeans.size());

            if (imageSelectBeans.size() < maxNumber) {
                imageSelectBeans.add(new ImageSelectBean("", 1));
            }
            Log.w("FeedBack", "size 4=" + imageSelectBeans.size());
            // A new adapter and listener are created on every result and replace the old ones;
            // both are built on the same imageSelectBeans list.
            imageSelectAdapter = new ImageSelectAdapter(R.layout.item_image_select, imageSelectBeans);
            imageSelectAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {

                    switch (view.getId()) {
                        case R.id.img_delete:
                            // After the removal, if the last entry is an image rather than the add
                            // cell, an add cell is appended again. This happens when the list had
                            // reached maxNumber and so had no add cell.
                            imageSelectAdapter.getData().remove(position);
                            if (imageSelectAdapter.getData().get(imageSelectAdapter.getData().size() - 1).getType() != 1) {
                                imageSelectBeans.add(new ImageSelectBean("", 1));
                                Log.w("FeedBack", "size 5=" + imageSelectBeans.size());
                            }
                            imageSelectAdapter.notifyDataSetChanged();
                            break;
                        case R.id.ll_img_select:
                            // The remaining allowance counts the add cell as a free slot. With
                            // three images plus the add cell (size 4), 8 - 4 + 1 = 5 more images
                            // may be picked.
                            selectImage(maxNumber - imageSelectBeans.size() + 1);
                            break;
                    }

                }
            });
            imgRecyclerView.setAdapter(imageSelectAdapter);
        }
    }

}
