/*
 * Handles the second step of publishing a notice: it takes a partly filled NoticeReq and company
 * info from the launching Intent, lets the user choose recipients, set pinning and pick a cover,
 * then submits. Recipient ids come back from SelectPartmentActivity as a SelectStrEvent over
 * EventBus rather than as an activity result. The cover is picked with PictureSelector, shown in
 * the rounded image and uploaded through the presenter, whose callback stores the returned file
 * name in coverUrl. On confirm, the collected values are copied into NoticeReq, a signature is
 * built from its fields and the current time, and the presenter posts it; on success both this
 * screen and NoticePublishActivityOne are closed.
 */
package com.obtaren.oa.notice;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import com.obtaren.oa.Comment.Contacts;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpActivity;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.bean.ImageUploadRes;
import com.obtaren.oa.bean.NoticeReq;
import com.obtaren.oa.event.SelectStrEvent;
import com.obtaren.oa.selectperson.SelectPartmentActivity;
import com.obtaren.oa.utils.AppManager;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.MD5Util;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.ToastUtil;
import com.obtaren.oa.utils.UIUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import pub.devrel.easypermissions.EasyPermissions;

public class NoticePublishActivityTwo extends BaseMvpActivity<NoticePublishPresenter> implements NoticePublishContact.View {

    @BindView(R.id.tv_cancle)
    TextView tvCancle;
    @BindView(R.id.tv_enter)
    TextView tvEnter;
    //圆角图片
    @BindView(R.id.imgRound)
    RoundedImageView roundedImageView;
    //置顶开关
    @BindView(R.id.btnSwitch)
    Switch btnSwitch;
    //选择接收人员
    @BindView(R.id.ll_select_person)
    RelativeLayout llSelect;
    //接收人员提示
    @BindView(R.id.tv_number)
    TextView tvNumber;

    /**
     * Mirrors the switch state and is read only on confirm, where it is sent as the string "true"
     * or "false" in isNail.
     */
    private boolean isCheck = false;
    private NoticeReq noticeReq;

    private CompanyTypeRes companyTypeRes;

    /**
     * Starts empty, so a notice submitted without a picked cover is sent and signed with an empty
     * coverUrl; getHeadImgUrl replaces it with the server's file name.
     */
    private String coverUrl = "";
    /**
     * Both id strings are set only by getIdArrys; they go out as deptIdArray and userIdArray, and
     * confirm is refused while both are empty.
     */
    private String hotelIdArrys = "";
    private String userIdArrys = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_publish_notice_two;
    }

    @Override
    public void initView() {
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.M) {
            mImmersionBar.fitsSystemWindows(true)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .flymeOSStatusBarFontColor(R.color.black)
                    .init();

        } else {
            mImmersionBar.statusBarColor(R.color.black).fitsSystemWindows(true).init();
        }

        // The extra keys "ischange" and "company" must match what the launching screen put;
        // noticeReq already carries the author, title, content and hotel fields used in the
        // signature.
        noticeReq = (NoticeReq) getIntent().getSerializableExtra("ischange");
        companyTypeRes= (CompanyTypeRes) getIntent().getSerializableExtra("company");

        // The presenter is attached here, before any click can reach it, because its methods
        // return without a request when no view is attached.
        mPresenter = new NoticePublishPresenter();
        mPresenter.attachView(this);

    }

    @Override
    public void initData() {
        btnSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                isCheck = isChecked;
            }
        });

        llSelect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bundle = new Bundle();
                // The company is handed on to the selection screen; its result returns through
                // getIdArrys, not through onActivityResult.
                bundle.putSerializable("company",companyTypeRes);
                UIUtil.toNextActivity(NoticePublishActivityTwo.this, SelectPartmentActivity.class,bundle);

            }
        });


        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At least one of the two id lists is required; for example, choosing only
                // departments fills hotelIdArrys and passes this check.
                if (TextUtils.isEmpty(userIdArrys)&&TextUtils.isEmpty(hotelIdArrys)){
                    ToastUtil.showMessage(NoticePublishActivityTwo.this,"请选择公告接收者");
                    return;
                }

                // The same time value goes into the signature and is sent alongside it, so both
                // must come from this single call.
                String time = CommentUtil.getTime();
                noticeReq.setIsNail(isCheck?"true":"false");
                noticeReq.setDeptIdArray(hotelIdArrys);
                noticeReq.setCoverUrl(coverUrl);
                noticeReq.setUserIdArray(userIdArrys);

                // The argument order here differs from the sign string's order; getSign rebuilds
                // the string in its own fixed key order, so only the parameter positions must line
                // up.
                mPresenter.addNotice(getSign(time, noticeReq.getAuthor(), noticeReq.getContent(), noticeReq.getContentUrl(), noticeReq.getCoverUrl(),
                        noticeReq.getHotelId(), noticeReq.getDeptIdArray(), noticeReq.getHotelName(),
                        noticeReq.getIsNail(), noticeReq.getTitle(), noticeReq.getUserIdArray())
                        , time, noticeReq, Contacts.vs);

            }
        });

        roundedImageView.setOnClickListener(v -> {

            // On API 23 and later the picker opens only when both storage permissions are already
            // granted; otherwise a request with code 1000 is made and this tap opens nothing.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                if (EasyPermissions.hasPermissions(this, perms)) {

                    selectImage();

                } else {
                    // Do not have permissions, request them now
                    EasyPermissions.requestPermissions(this, "选择图片需要读写sd卡的权限",
                            1000, perms);
                }
            } else {
                selectImage();
            }
        });
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void setClick() {

    }

    /**
     * 公告发布成功
     *
     * @param basebean
     */
    @Override
    public void addNotice(BaseBean<EmptyBean> basebean) {
        ToastUtil.showMessage(this, "公告发布成功");
        // The first step is closed through AppManager before this one finishes, so the user
        // returns past both publishing screens.
        AppManager.getInstance().finishActivity(NoticePublishActivityOne.class);
        finish();

    }

    @Override
    public void getHeadImgUrl(BaseBean<ImageUploadRes> basebean) {
        ToastUtil.showMessage(this, "封面保存成功");
        // Only the file name is kept; if no cover is picked or the upload never succeeds, coverUrl
        // keeps its previous value.
        coverUrl = basebean.getData().getFileName();

    }

    /**
     * Runs on the main thread because it updates tvNumber; it is delivered only because
     * isRegisterEventBus returns true.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getIdArrys(SelectStrEvent event) {
        userIdArrys = event.getUsId();
        hotelIdArrys = event.getPartId();
        tvNumber.setText("已选择接收人员");
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }


    /**
     * Opens a single-image picker with a 1:1 crop and compression; request code 10000 must match
     * the check in onActivityResult.
     */
    private void selectImage() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)// 最大图片选择数量 int
                .previewImage(true) // 是否可预览图片 true or false
                .rotateEnabled(false)
                .enableCrop(true)
                .scaleEnabled(true) // 图片是否支持缩放 true or false
                .withAspectRatio(1, 1)
                .isZoomAnim(true)
                .compress(true)// 是否压缩 true or false
                .cropCompressQuality(50)// 裁剪压缩质量 int
                .minimumCompressSize(1000)// 小于多少kb的图片不压缩
                .forResult(10000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // The path is chosen in order: the compressed path if the image was compressed, else the
        // crop path if it is non-empty, else the original path; the same path is both shown and
        // uploaded.
        if (requestCode == 10000 && resultCode == RESULT_OK) {
            if (PictureSelector.obtainMultipleResult(data).get(0).isCompressed()) {

                roundedImageView.setImageURI(Uri.parse(PictureSelector.obtainMultipleResult(data).get(0).getCompressPath()));

                uploadPickedImage(Uri.parse(PictureSelector.obtainMultipleResult(data).get(0).getCompressPath()), PictureSelector.obtainMultipleResult(data).get(0).getCompressPath());
            } else {
                if (TextUtils.isEmpty(PictureSelector.obtainMultipleResult(data).get(0).getCutPath())) {

                    roundedImageView.setImageURI(Uri.parse(PictureSelector.obtainMultipleResult(data).get(0).getPath()));

                    uploadPickedImage(Uri.parse(PictureSelector.obtainMultipleResult(data).get(0).getPath()), PictureSelector.obtainMultipleResult(data).get(0).getPath());
                } else {
                    // 裁剪
                    roundedImageView.setImageURI(Uri.parse(PictureSelector.obtainMultipleResult(data).get(0).getCutPath()));
                    uploadPickedImage(Uri.parse(PictureSelector.obtainMultipleResult(data).get(0).getCutPath()), PictureSelector.obtainMultipleResult(data).get(0).getCutPath());
                }
            }
        }

    }

    /**
     * Wraps the file as a multipart part named "file" and signs only the time; the user id comes
     * from shared preferences with "" as default, and "1" is passed as langType.
     */
    public void uploadPickedImage(Uri uri, String path) {
        try {
            String time = CommentUtil.getTime();
            File file = new File(path);
            RequestBody photo = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part piture = MultipartBody.Part.createFormData("file", file.getName(), photo);
            mPresenter.getHeadImgUrl(CommentUtil.getGetSign(time), time, piture, SharedUtil.getString(this, "userid", ""), "1");

        } catch (Exception e) {
        }
    }


    /**
     * Concatenates key and value pairs in alphabetical key order, passes that through
     * CommentUtil.getSign, then builds "t=<time>&<result>&" plus a fixed key and returns its MD5;
     * with time "123" the hashed text is "t=123&" + result + "&" + key. A null field is
     * concatenated as the text "null", e.g. "authornull".
     */
    private String getSign(String time, String author, String content, String contentUrl, String coverUrl,
                           String hotelId, String deptIdArray, String hotelName,
                           String isNail, String title, String userIdArray) {
        StringBuilder builder = new StringBuilder();
        String sign = "author" + author + "content" + content + "contentUrl" + contentUrl + "coverUrl" + coverUrl + "deptIdArray" + deptIdArray +
                "hotelId" + hotelId + "hotelName" + hotelName + "isNail" + isNail + "title" + title + "userIdArray" + userIdArray;
        sign = CommentUtil.getSign(sign);
        builder.append("t=").append(time).append("&").append(sign);
        sign = builder.append("&").append("YOUR_SIGN_KEY").toString();
        return MD5Util.md5(sign);
    }
}
