/*
 * Composes and sends a notice to one chat recipient: the user types text, picks one of three
 * delivery kinds (message, SMS or phone) and may attach gallery images. initView builds the two
 * lists and attaches the presenter, initData reads the recipient from the launch bundle, and
 * setClick wires the back, add-image and send actions. Sending with images uploads them one at a
 * time; each result arrives in getHeadImgUrl, which starts the next upload and, after the last
 * one, posts the notice with the comma-joined URLs. Without images the notice is posted at once,
 * and a successful post shows a toast and closes the screen.
 */
package com.obtaren.oa.chat.notice;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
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
import com.obtaren.oa.bean.CustomMessageBean;
import com.obtaren.oa.bean.ImageSelectBean;
import com.obtaren.oa.bean.ImageUploadRes;
import com.obtaren.oa.bean.NailRequest;
import com.obtaren.oa.bean.NoticeSelect;
import com.obtaren.oa.uikit.modules.chat.base.ChatInfo;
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

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

public class NoticeActivity extends BaseMvpActivity<NoticePresenter> implements NoticeContact.View, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.ll_back)
    LinearLayout llBack;

    @BindView(R.id.tv_right)
    TextView tvRight;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.img_add)
    ImageView llAdd;

    @BindView(R.id.img_recyclerview)
    RecyclerView imgRecyclerView;

    @BindView(R.id.edt_notice)
    EditText edtNotice;

    /**
     * Adapter over the three delivery-kind choices; it is created in initData and its click
     * handler keeps exactly one item checked.
     */
    NoticeSelectAdapter noticeSelectAdapter;

    private ImageSelectAdapter imageSelectAdapter;

    /**
     * Backing list handed to the image adapter; the send click looks at its first entry to decide
     * whether images must be uploaded first.
     */
    private ArrayList<ImageSelectBean> imageSelectBeans = new ArrayList<>();

    /**
     * The three delivery choices built in initView; an item's position equals the nailType string
     * sent for it ("0", "1" or "2").
     */
    private ArrayList<NoticeSelect> noticeSelects = new ArrayList<>();

    /**
     * Position of the chosen delivery kind; it starts at 0 to match the item checked in initView
     * and selects the switch branch at send time.
     */
    private int pos = 0;

    private LoadingDialog loadingDialog;

    /**
     * Reset on every send, then built up in getHeadImgUrl as comma-separated upload URLs, e.g.
     * "u0,u1,u2" for three images.
     */
    private String totalUrlStr = "";//拼在一起的图片路径地址

    /**
     * Index of the next image to upload; it starts at 1 because the send click uploads image 0
     * itself before any result arrives.
     */
    private int indexImage = 1;//图片上传默认索引从1开始

    /**
     * Cap used to work out how many more images the picker may return, as maxNumber minus the
     * images already chosen.
     */
    private int maxNumber = 8;//图片最大张数

    /**
     * Recipient read in initData; its name fills the header and its id becomes the receivers value
     * of every request.
     */
    private ChatInfo mChatInfo;

    /**
     * Static because startSelection hands it over outside the Intent; onDestroy sets it back to
     * null.
     */
    private static OnReturnNoticeListener sOnResultReturnListener;

    @Override
    public int getLayoutId() {
        return R.layout.activity_chat_notice;
    }

    @Override
    public void initView() {
        //设置共同沉浸式样式
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mImmersionBar.fitsSystemWindows(true)
                .statusBarColor(R.color.white)
                .statusBarDarkFont(true)
                .flymeOSStatusBarFontColor(R.color.black)
                .init();
        } else {
            mImmersionBar.statusBarColor(R.color.black)
                .fitsSystemWindows(true)
                .init();
        }

        // Created only once, so later show and dismiss calls always reach the same dialog.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        // The send handler and the upload callback both call mPresenter, so it has to be attached
        // here before any click can happen.
        mPresenter = new NoticePresenter();
        mPresenter.attachView(this);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // Selected images are laid out four per row.
        imgRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));

        // Only the first choice starts checked, matching the initial pos of 0.
        noticeSelects.add(new NoticeSelect(0, true, "消息", "消息未读,DING一下"));
        noticeSelects.add(new NoticeSelect(1, false, "短信", "短信通知,一键搞定"));
        noticeSelects.add(new NoticeSelect(2, false, "电话", "紧急事件电话通知"));
        //设置图片适配器
        imageSelectAdapter = new ImageSelectAdapter(R.layout.item_image_select, imageSelectBeans);
        imageSelectAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.img_delete:
                        //删除方法
                        imageSelectAdapter.getData().remove(position);
                        imageSelectAdapter.notifyDataSetChanged();
                        break;
                    case R.id.ll_img_select:
                        // Opens the picker straight away with the remaining slots, e.g. 3 images
                        // already chosen leaves 8 - 3 = 5.
                        selectImage(maxNumber - imageSelectAdapter.getData().size());
                        break;
                }
            }
        });
        //设置图片适配器
        imgRecyclerView.setAdapter(imageSelectAdapter);
    }

    /**
     * Needs a Bundle under "content" holding a ChatInfo under "chatInfo", as startSelection
     * provides; without it the bundle or mChatInfo is null and the next dereference throws.
     */
    @Override
    public void initData() {
        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("content");
        mChatInfo = (ChatInfo) bundle.getSerializable("chatInfo");
        tvRight.setText("发送");
        tvRight.setVisibility(View.VISIBLE);

        tvTitle.setText("新建DING");

        tvName.setText("接收人：" + mChatInfo.getChatName());

        noticeSelectAdapter = new NoticeSelectAdapter(R.layout.item_chat_notice, noticeSelects);
        noticeSelectAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Unchecks every choice before checking the tapped one, so exactly one stays
                // selected.
                for (NoticeSelect noticeSelect : noticeSelectAdapter.getData()) {
                    noticeSelect.setCheck(false);
                }
                // Remembered for the send click, which switches on it to pick the nailType.
                pos = position;
                noticeSelectAdapter.getData().get(position).setCheck(true);
                noticeSelectAdapter.notifyDataSetChanged();
            }
        });
        recyclerView.setAdapter(noticeSelectAdapter);
    }

    @Override
    public void setClick() {
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        llAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From API 23 on, read access to storage is a runtime permission, so it is
                // requested before the picker opens.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermision();
                } else {
                    selectImage(maxNumber - imageSelectAdapter.getData().size());
                }

            }
        });
        tvRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Text is required in every case; an empty field shows a toast and nothing is
                // sent.
                if (TextUtils.isEmpty(edtNotice.getText())) {
                    ToastUtil.showMessage(NoticeActivity.this, "请输入内容");
                    return;
                }
                // Images count only if the first entry has a non-empty path; then the upload chain
                // runs and the notice is posted later from getHeadImgUrl.
                if (imageSelectBeans.size() > 0 && !TextUtils.isEmpty(imageSelectBeans.get(0).getImgUrl())) {
                    loadingDialog.show();
                    // Clears the state left by any earlier send so the first result replaces the
                    // URL string instead of appending to it.
                    indexImage = 1;
                    totalUrlStr = "";
                    String time = CommentUtil.getTime();

                    File file = new File(imageSelectBeans.get(0).getImgUrl());
                    RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);

                    // Uploads image 0 with a signature built from the current time and the stored
                    // user id; later images go out from getHeadImgUrl.
                    mPresenter.getHeadImgUrl(CommentUtil.getGetSign(time), time, part, SharedUtil.getString(NoticeActivity.this, "userid", ""), "2");
                } else {
                    // No images: the notice is built and posted at once, with no URL field.
                    switch (pos) {
                        case 0:
                            String time = CommentUtil.getTime();
                            NailRequest nailRequest = new NailRequest();
                            nailRequest.setUserId(SharedUtil.getString(NoticeActivity.this, "userid", ""));
                            nailRequest.setHotelId("");
                            nailRequest.setHotelName("");
                            // Receivers is a bracketed list holding just this chat's id, e.g. id
                            // 42 gives "[42]".
                            nailRequest.setReceivers("[" + mChatInfo.getId() + "]");
                            nailRequest.setTime(DateUtils.getCurrentTimes());
                            nailRequest.setContent(edtNotice.getText().toString());
                            nailRequest.setNailType("0");
                            nailRequest.setType("0");
                            nailRequest.setSender(SharedUtil.getString(NoticeActivity.this, "userid", ""));
                            // The request is serialized to JSON only after every setter has run,
                            // so the body signature covers the exact content sent.
                            mPresenter.postNail(CommentUtil.getBodySign(new Gson().toJson(nailRequest), time), time, nailRequest, Contacts.vs);
                            break;
                        case 1:
                            time = CommentUtil.getTime();
                            nailRequest = new NailRequest();
                            nailRequest.setUserId(SharedUtil.getString(NoticeActivity.this, "userid", ""));
                            nailRequest.setHotelId("");
                            nailRequest.setHotelName("");
                            nailRequest.setReceivers("[" + mChatInfo.getId() + "]");
                            nailRequest.setTime(DateUtils.getCurrentTimes());
                            nailRequest.setContent(edtNotice.getText().toString());
                            nailRequest.setNailType("1");
                            nailRequest.setType("0");
                            nailRequest.setSender(SharedUtil.getString(NoticeActivity.this, "userid", ""));
                            mPresenter.postNail(CommentUtil.getBodySign(new Gson().toJson(nailRequest), time), time, nailRequest, Contacts.vs);
                            break;
                        case 2:
                            time = CommentUtil.getTime();
                            nailRequest = new NailRequest();
                            nailRequest.setUserId(SharedUtil.getString(NoticeActivity.this, "userid", ""));
                            nailRequest.setHotelId("");
                            nailRequest.setHotelName("");
                            nailRequest.setReceivers("[" + mChatInfo.getId() + "]");
                            nailRequest.setTime(DateUtils.getCurrentTimes());
                            nailRequest.setContent(edtNotice.getText().toString());
                            nailRequest.setNailType("2");
                            nailRequest.setType("0");
                            nailRequest.setSender(SharedUtil.getString(NoticeActivity.this, "userid", ""));
                            mPresenter.postNail(CommentUtil.getBodySign(new Gson().toJson(nailRequest), time), time, nailRequest, Contacts.vs);
                            break;
                    }
                }
            }
        });
    }

    //    检查权限
    private void requestPermision() {
        // Only this callback path opens the picker; a denial with the rationale flag still set
        // just logs, so the user can tap add again.
        final RxPermissions rxPermissions = new RxPermissions(this);
        rxPermissions.requestEach(Manifest.permission.READ_EXTERNAL_STORAGE)
            .subscribe(new Consumer<Permission>() {
                @Override
                public void accept(Permission permission) throws Exception {
                    if (permission.granted) {
                        // `permission.name` is granted !
                        selectImage(maxNumber - imageSelectAdapter.getData().size());
                    } else if (permission.shouldShowRequestPermissionRationale) {
//                        用户拒绝了该权限，未选中『不再询问』
                        Log.d("permission", permission.name + " is houldShowRequestPermissionRationale.");
                    } else {
//                        用户拒绝了该权限并选中『不再询问』，弹窗引导去设置
                        Log.d("permission", permission.name + " iis denied..");
                        // Reached when the permission is denied with no rationale to show, so the
                        // dialog sends the user to the system settings instead of asking again.
                        AlertDialogNew adn = new AlertDialogNew(NoticeActivity.this).setTitle("选择图片服务权限未授权，请先手动授权")
                            .setButtons("取消", "授权");
                        adn.show();
                        adn.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // Only the right-hand button acts; any other button does nothing
                                // here.
                                if (v.getId() == R.id.btn_right) {
                                    CommonMethod.goIntentSetting(NoticeActivity.this);

                                }
                            }
                        });
                    }
                }
            });
    }

    //    选择图片
    private void selectImage(int maxNumber) {
        // The picker returns under request code 1000, which onActivityResult matches; images are
        // compressed and the limit caps how many one pick may add.
        PictureSelector.create(this)
            .openGallery(PictureMimeType.ofImage())
            .maxSelectNum(maxNumber)
            .previewImage(true)
            // 是否可以旋转图片
            .rotateEnabled(false)
            .withAspectRatio(1, 1)
            .isZoomAnim(true)
            .compress(true)//是否压缩
            .cropCompressQuality(80)
            .minimumCompressSize(1000)//小于该值的图片不压缩
            .forResult(1000);
    }

    //权限用户禁止，显示settingDialog
    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Some permissions have been denied
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            // Shows the app-settings dialog only when at least one of the denied permissions is
            // marked permanently denied.
            new AppSettingsDialog.Builder(this).build()
                .show();
        }
    }

    /**
     * Only request code 1000 from the picker is handled, and only when the user confirmed a choice
     * (RESULT_OK).
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1000:
                if (resultCode == RESULT_OK) {
                    List<LocalMedia> list = PictureSelector.obtainMultipleResult(data);
                    for (LocalMedia localMedia : list
                    ) {
                        // Stores the compressed file path because the picker was opened with
                        // compression on; each picked image is appended after those already
                        // chosen.
                        imageSelectAdapter.addData(new ImageSelectBean(((LocalMedia) localMedia).getCompressPath(), 0));
                    }
                }

                break;
        }
    }

    /**
     * Continues the one-at-a-time upload chain. With 3 images: result 1 sets "u0" and uploads
     * image 1 (index becomes 2); result 2 gives "u0,u1" and uploads image 2 (index 3); result 3
     * gives "u0,u1,u2" and, since 3 is not below 3, posts the notice.
     */
    @Override
    public void getHeadImgUrl(BaseBean<ImageUploadRes> response) {
        // The first result replaces the string so no leading comma appears; later results are
        // appended after a comma.
        if (indexImage == 1) {
            totalUrlStr = response.getData().getFullUrl();
        } else {
            totalUrlStr += "," + response.getData().getFullUrl();
        }
        Log.w("FeedBack", "totalUrlStr=" + totalUrlStr);
        Log.w("FeedBack", "indexImage1 = " + indexImage);
        if (indexImage < imageSelectAdapter.getData().size()) {
            //上传图片
            String time = CommentUtil.getTime();

            File file = new File(imageSelectAdapter.getData().get(indexImage).getImgUrl());
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestBody);

            mPresenter.getHeadImgUrl(CommentUtil.getGetSign(time), time, part, SharedUtil.getString(this, "userid", ""), "0");
            // Raised only after the next upload has started, so the next result compares the count
            // of finished uploads with the list size.
            indexImage++;
            Log.w("FeedBack", "indexImage2 = " + indexImage);
        } else {
            // Every upload has returned, so the loading dialog shown by the send click is closed
            // before the notice is posted.
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
            String time;
            NailRequest nailRequest;

            switch (pos) {
                case 0:
                    time = CommentUtil.getTime();
                    nailRequest = new NailRequest();
                    nailRequest.setUserId(SharedUtil.getString(NoticeActivity.this, "userid", ""));
                    nailRequest.setHotelId("");
                    nailRequest.setHotelName("");
                    nailRequest.setReceivers("[" + mChatInfo.getId() + "]");
                    nailRequest.setTime(DateUtils.getCurrentTimes());
                    nailRequest.setContent(edtNotice.getText().toString());
                    // Same request as the no-image branch of the send click, plus the joined URLs
                    // of the uploaded images.
                    nailRequest.setTotalUrl(totalUrlStr);
                    nailRequest.setNailType("0");
                    nailRequest.setType("0");
                    nailRequest.setSender(SharedUtil.getString(NoticeActivity.this, "userid", ""));
                    mPresenter.postNail(CommentUtil.getBodySign(new Gson().toJson(nailRequest), time), time, nailRequest, Contacts.vs);
                    break;
                case 1:
                    time = CommentUtil.getTime();
                    nailRequest = new NailRequest();
                    nailRequest.setUserId(SharedUtil.getString(NoticeActivity.this, "userid", ""));
                    nailRequest.setHotelId("");
                    nailRequest.setHotelName("");
                    nailRequest.setReceivers("[" + mChatInfo.getId() + "]");
                    nailRequest.setTime(DateUtils.getCurrentTimes());
                    nailRequest.setContent(edtNotice.getText().toString());
                    nailRequest.setTotalUrl(totalUrlStr);
                    nailRequest.setNailType("1");
                    nailRequest.setType("0");
                    nailRequest.setSender(SharedUtil.getString(NoticeActivity.this, "userid", ""));
                    mPresenter.postNail(CommentUtil.getBodySign(new Gson().toJson(nailRequest), time), time, nailRequest, Contacts.vs);
                    break;
                case 2:
                    time = CommentUtil.getTime();
                    nailRequest = new NailRequest();
                    nailRequest.setUserId(SharedUtil.getString(NoticeActivity.this, "userid", ""));
                    nailRequest.setHotelId("");
                    nailRequest.setHotelName("");
                    nailRequest.setReceivers("[" + mChatInfo.getId() + "]");
                    nailRequest.setTime(DateUtils.getCurrentTimes());
                    nailRequest.setContent(edtNotice.getText().toString());
                    nailRequest.setTotalUrl(totalUrlStr);
                    nailRequest.setNailType("2");
                    nailRequest.setType("0");
                    nailRequest.setSender(SharedUtil.getString(NoticeActivity.this, "userid", ""));
                    mPresenter.postNail(CommentUtil.getBodySign(new Gson().toJson(nailRequest), time), time, nailRequest, Contacts.vs);
                    break;
            }
        }
    }

    @Override
    public void postNail(BaseBean<EmptyBean> response) {
        // Any response reaching this method is treated as success: a toast is shown and the screen
        // closes.
        ToastUtil.showMessage(this, "发送成功");
        finish();
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void showLoading() {
        // The null checks guard against calls made before initView has created the dialog.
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
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {
        // Some permissions have been granted
    }

    /**
     * Starts the screen with the given bundle under "content", the key initData reads.
     */
    public static void startSelection(Context context, Bundle bundle, OnReturnNoticeListener onReturnListener) {
        Intent starter = new Intent(context, NoticeActivity.class);
        starter.putExtra("content", bundle);
        // FLAG_ACTIVITY_NEW_TASK lets a Context that is not an Activity start the screen.
        starter.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(starter);
        sOnResultReturnListener = onReturnListener;
    }

    public interface OnReturnNoticeListener {
        void onReturnNotice(CustomMessageBean bean);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Dropping the static reference lets the listener and anything it holds be freed once the
        // screen is gone.
        sOnResultReturnListener = null;
    }
}
