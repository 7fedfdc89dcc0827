/*
 * Lets the user write a text reply to one mailbox entry, attach up to eight gallery images, and
 * submit both through MailBoxDetailPresenter. Picked images live in imageSelectBeans, which also
 * backs the grid adapter; an entry of type 1 is the "add more" tile and is kept last while fewer
 * than eight entries exist. Tapping send starts a chain: the first image is uploaded, and each
 * getHeadImgUrl callback appends the returned file name to totalUrlStr and uploads the next one.
 * When the chain reaches the tile or the end of the list, updateMailboxInfo sends the text and the
 * comma-joined names. With no images, send posts the text at once.
 */
package com.obtaren.oa.work.mailbox;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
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
import com.obtaren.oa.bean.MailBoxDetail;
import com.obtaren.oa.bean.UpdateMailBox;
import com.obtaren.oa.utils.CommentUtil;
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

//信箱回复的页面
public class ReplyMailBoxActivity extends BaseMvpActivity<MailBoxDetailPresenter> implements MailBoxDetailContact.View {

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
    @BindView(R.id.tv_reply)
    EditText edtReply;

    private LoadingDialog loadingDialog;

    /**
     * Index of the next entry the upload chain sends; it starts at 1 because the send tap uploads
     * entry 0 itself, and it is reset there before each send.
     */
    private int indexImage = 1;
    private int maxNumber = 8;//图片最大能添加的数量
    private ImageSelectAdapter imageSelectAdapter;
    /**
     * Comma-joined file names returned by the uploads, in list order; sent as the reply image
     * field.
     */
    private String totalUrlStr = "";
    /**
     * Type 0 entries hold a compressed image path; the type 1 entry is the add tile, which never
     * counts as an image to upload.
     */
    private ArrayList<ImageSelectBean> imageSelectBeans = new ArrayList<>();
    private String mailId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_reply_mail_box;
    }

    @Override
    public void initView() {
        // Dark status bar text needs API 23, so older devices get a black bar instead of a white
        // one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mImmersionBar.reset().fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.black).init();
        } else {
            mImmersionBar.reset().statusBarColor(R.color.black).fitsSystemWindows(true).init();
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        // The "taskId" extra becomes the id of the mailbox entry the reply updates.
        mailId = getIntent().getStringExtra("taskId");
        imgRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        // The presenter is created and attached here, so every presenter callback below lands on
        // this activity.
        mPresenter = new MailBoxDetailPresenter();
        mPresenter.attachView(this);

    }

    @Override
    public void initData() {
        tvTitle.setText("信箱回复");
    }

    @Override
    public void setClick() {
        llBack.setOnClickListener(view -> {
            finish();
        });
        llAdd.setOnClickListener(v -> {
            // Only API 23 and up has runtime permissions; older devices open the picker directly.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermision();
            } else {
                selectImage(maxNumber);
            }
        });
        llSend.setOnClickListener(view -> {
            indexImage = 1;
            totalUrlStr = "";
            // The first entry is a real image only when something was picked, so this branch
            // starts the upload chain with entry 0. An empty list or a lone tile skips to a direct
            // update with an empty image string.
            if (imageSelectBeans.size() > 0 && imageSelectBeans.get(0).getType() != 1) {
                String time = CommentUtil.getTime();
                File file = new File(imageSelectBeans.get(0).getImgUrl()); //filePath 图片地址
                RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
                mPresenter.getHeadImgUrl(CommentUtil.getGetSign(time), time, filePart, SharedUtil.getString(ReplyMailBoxActivity.this, "userid", ""), "0");
            } else {
                String time = CommentUtil.getTime();
                UpdateMailBox updateMailBox = new UpdateMailBox();
                updateMailBox.setId(mailId);
                updateMailBox.setReplyContent(edtReply.getText().toString());
                updateMailBox.setReplyImage(totalUrlStr);
                updateMailBox.setManagerId(SharedUtil.getString(ReplyMailBoxActivity.this, "userid", ""));
                // The signature is computed from the JSON of the same object that is sent, with
                // the same timestamp, so both must be built before signing.
                mPresenter.updateMailboxInfo(CommentUtil.getBodySign(new Gson().toJson(updateMailBox), time), time, updateMailBox, Contacts.vs);
            }
        });
    }

    private void requestPermision() {
        // A grant opens the picker. A denial that can still be asked again is only logged. A
        // permanent denial shows a dialog whose right button opens the app settings.
        new RxPermissions(this).requestEach(
                Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(new Consumer<Permission>() {
            @Override
            public void accept(Permission permission) throws Exception {
                if (permission.granted) {
                    selectImage(maxNumber);
                } else if (permission.shouldShowRequestPermissionRationale) {
                    // Denied permission without ask never again
                    Log.d("permission", permission.name + " is houldShowRequestPermissionRationale.");
                } else {
                    Log.d("permission", permission.name + " iis denied..");
                    AlertDialogNew alertDialog = new AlertDialogNew(ReplyMailBoxActivity.this)
                            .setTitle("选择图片服务权限未授权，请先手动授权")
                            .setButtons("取消", "授权");
                    alertDialog.show();
                    alertDialog.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            int id = v.getId();
                            if (id == R.id.btn_right) {
                                CommonMethod.goIntentSetting(ReplyMailBoxActivity.this);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Opens the image gallery for at most maxNum compressed picks; the result comes back in
     * onActivityResult under request code 1000.
     */
    private void selectImage(int maxNum) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxNum)
                .previewImage(true)
                .rotateEnabled(false)// 是否可旋转图片
                .withAspectRatio(1, 1)
                .isZoomAnim(true)
                .compress(true)
                .cropCompressQuality(80)
                .minimumCompressSize(1000)
                .forResult(1000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1000:
                if (resultCode == RESULT_OK) {
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    Log.w("FeedBack", "selectList.size()" + selectList.size());
                    if (selectList.size() <= 0) return;
                    // After the first pick, the grid's add tile takes over from the standalone add
                    // button.
                    llAdd.setVisibility(View.GONE);
                    Log.w("FeedBack", "   llAdd.setVisibility(View.GONE);");
                    // Drops the trailing add tile before new images are appended, so it can be
                    // re-added at the end.
                    if (imageSelectBeans != null && imageSelectBeans.size() >= 1) {
                        imageSelectBeans.remove(imageSelectBeans.size() - 1);
                        Log.w("FeedBack", "size 2=" + imageSelectBeans.size());
                    }
                    for (LocalMedia localMedia : selectList) {
                        imageSelectBeans.add(new ImageSelectBean(localMedia.getCompressPath(), 0));
                    }
                    Log.w("FeedBack", "size 3=" + imageSelectBeans.size());
                    // Example: three images plus the tile, then two more picked: the tile is
                    // removed (3), two are added (5), and 5 < 8 brings the tile back (6 entries).
                    // With five picked instead, the list reaches 8 and no tile is added.
                    if (imageSelectBeans.size() < maxNumber) {
                        imageSelectBeans.add(new ImageSelectBean("", 1));
                    }
                    Log.w("FeedBack", "size 4=" + imageSelectBeans.size());
                    // A fresh adapter over the same list replaces any earlier one on each pick.
                    imageSelectAdapter = new ImageSelectAdapter(R.layout.item_image_select, imageSelectBeans);
                    imageSelectAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            int i = view.getId();
                            if (i == R.id.img_delete) {
                                // The code relies on getData() returning imageSelectBeans itself,
                                // since it removes through the adapter and re-adds the tile to the
                                // field.
                                imageSelectAdapter.getData().remove(position);
                                // If the list was full, it has no tile; after one deletion the
                                // tile is appended again.
                                if (imageSelectAdapter.getData().get(imageSelectAdapter.getData().size() - 1).getType() != 1) {
                                    imageSelectBeans.add(new ImageSelectBean("", 1));
                                    Log.w("FeedBack", "size 5=" + imageSelectBeans.size());
                                }
                                imageSelectAdapter.notifyDataSetChanged();
                            } else if (i == R.id.ll_img_select) {
                                // Size counts the tile, hence the +1. Example: 5 images + tile = 6
                                // entries, so 8 − 6 + 1 = 3 more may be picked.
                                selectImage(maxNumber - imageSelectBeans.size() + 1);
                            }
                        }
                    });
                    imgRecyclerView.setAdapter(imageSelectAdapter);
                }
                break;
            default:
        }
    }

    @Override
    public void getMailboxInfo(BaseBean<MailBoxDetail> mailBoxDetailBaseBean) {

    }

    @Override
    public void mailboxInfoIsRead(BaseBean<EmptyBean> emptyBeanBaseBean) {

    }

    @Override
    public void updateMailboxInfo(BaseBean<EmptyBean> emptyBeanBaseBean) {
        // A successful update shows a completion toast and closes the screen.
        ToastUtil.showMessage(this, "回复完成");
        finish();

    }


    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void getHeadImgUrl(BaseBean<ImageUploadRes> urlBean) {
        // The first callback (index 1) starts the string, and later ones append with a comma.
        if (indexImage == 1) {
            totalUrlStr = urlBean.getData().getFileName();
        } else {
            totalUrlStr += ("," + urlBean.getData().getFileName());
        }

        Log.w("FeedBack", "indexImage1 = " + indexImage);
        // Example with [A, B, tile]: send uploads A and indexImage is 1. The callback sets "a" and
        // sees B, so it uploads B and moves to 2. The next callback makes "a,b" and hits the tile,
        // so it sends the update. A full list of eight ends on indexImage >= size instead.
        if (indexImage >= imageSelectBeans.size() || imageSelectBeans.get(indexImage).getType() == 1) {
            String time = CommentUtil.getTime();
            UpdateMailBox updateMailBox = new UpdateMailBox();
            updateMailBox.setId(mailId);
            updateMailBox.setReplyContent(edtReply.getText().toString());
            updateMailBox.setReplyImage(totalUrlStr);
            updateMailBox.setManagerId(SharedUtil.getString(ReplyMailBoxActivity.this, "userid", ""));
            mPresenter.updateMailboxInfo(CommentUtil.getBodySign(new Gson().toJson(updateMailBox), time), time, updateMailBox, Contacts.vs);
        } else {
            String time = CommentUtil.getTime();
            File file = new File(imageSelectBeans.get(indexImage).getImgUrl()); //filePath 图片地址
            RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part filePart = MultipartBody.Part.createFormData("file", file.getName(), requestBody);
            mPresenter.getHeadImgUrl(CommentUtil.getGetSign(time), time, filePart, SharedUtil.getString(ReplyMailBoxActivity.this, "userid", ""), "0");
            // Incremented after the request is issued; the next callback reads this value to
            // choose its append rule and stop check.
            indexImage++;
            Log.w("FeedBack", "indexImage2 = " + indexImage);
        }
    }

    @Override
    public void showLoading() {
        // Guards against the presenter calling before initView has created the dialog.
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
