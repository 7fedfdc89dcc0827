/*
 * Shows a sign-in form filled from the "company" and "latitude" extras, lets the user attach up to
 * eight pictures and submits the record through SignPresenter. Pictures come from a gallery picker
 * behind a storage permission check; they are held in img_list and shown through
 * ImageSelectAdapter with a trailing add placeholder. Submitting uploads the pictures one at a
 * time: each getHeadImgUrl callback starts the next upload and collects the returned file name,
 * and the last one posts the sign-in with a signature built by getSign. A reply to the post shows
 * a toast and closes the screen.
 */
package com.obtaren.oa.work.sign;

import android.content.Intent;
import android.os.Build;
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
import com.obtaren.oa.Comment.Contacts;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpActivity;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.bean.CurrentSignInfo;
import com.obtaren.oa.bean.CurrentSignInfoRes;
import com.obtaren.oa.bean.ImageSelectBean;
import com.obtaren.oa.bean.ImageUploadRes;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.DateUtils;
import com.obtaren.oa.utils.MD5Util;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.ToastUtil;
import com.obtaren.oa.widget.AlertDialogNew;
import com.obtaren.oa.widget.LoadingDialog;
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

public class SignDetailActivity extends BaseMvpActivity<SignPresenter> implements SignContact.View, EasyPermissions.PermissionCallbacks {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_address)
    TextView tvAddress;
    @BindView(R.id.tv_people)
    TextView tvPerson;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.edt_input)
    EditText edtInput;
    @BindView(R.id.img_recyclerview)
    RecyclerView imgRecyclerView;
    @BindView(R.id.ll_add)
    LinearLayout llAdd;
    @BindView(R.id.log_out)
    LinearLayout llLogout;
    private CompanyTypeRes companyTypeRes;
    private CurrentSignInfo currentSignInfos;

    private LoadingDialog loadingDialog;
    private ImageSelectAdapter imageSelectAdapter;
    /**
     * Comma-separated file names returned by the uploads, in list order. It is sent as the
     * record's image field and reset on every submit.
     */
    private String totalUrlStr = "";
    /**
     * Index in img_list of the next picture to upload; it starts at 1 because the submit handler
     * uploads entry 0 itself.
     */
    private int indexImage = 1;
    /**
     * Cap on picture entries; the add placeholder is appended only while the list holds fewer
     * entries than this.
     */
    private int maxNumber = 8; // 总数
    /**
     * Picked pictures (type 0, compressed path) followed by an add placeholder (type 1, empty
     * path); this list is the data handed to ImageSelectAdapter.
     */
    private ArrayList<ImageSelectBean> img_list = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_sign_detail;
    }

    @Override
    public void initView() {
        // API 23 and above get a white bar with dark status-bar text; older versions keep a black
        // bar.
        if (Build.VERSION.SDK_INT >= 23) {
            mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true)
                    .flymeOSStatusBarFontColor(R.color.black).init();
        } else {
            mImmersionBar.statusBarColor(R.color.black).fitsSystemWindows(true).init();
        }

        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }

        // The click handlers and upload callbacks all call mPresenter, so it is created and
        // attached here.
        mPresenter = new SignPresenter();
        mPresenter.attachView(this);

        companyTypeRes = (CompanyTypeRes) getIntent().getSerializableExtra("company");
        // The extra named "latitude" carries a whole CurrentSignInfo. Its address, visit object
        // and positions fill the screen and are copied into the submitted record, so a missing
        // extra throws at the setText calls below.
        currentSignInfos = (CurrentSignInfo) getIntent().getSerializableExtra("latitude");

        // Four pictures per row.
        imgRecyclerView.setLayoutManager(new GridLayoutManager(this,4));

        tvTime.setText(DateUtils.getCurrentTime_Today());
        tvAddress.setText(currentSignInfos.getAddress());
        tvPerson.setText(currentSignInfos.getVisitObject());
        tvCompany.setText(companyTypeRes.getHotelName());
    }

    @Override
    public void initData() {
        tvTitle.setText("签到");
    }

    @Override
    public void setClick() {
        llAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //权限判断
                if (Build.VERSION.SDK_INT >= 23) {
                    requestPermision();
                } else {
                    selectImage(maxNumber);
                }

            }
        });

        //返回
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // 签到
        llLogout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The upload chain state is reset, so a repeated tap starts again from the first
                // picture with no leftover names.
                indexImage = 1;
                totalUrlStr = "";
                // Only a non-empty first path starts uploads; an empty list, or one holding just
                // the placeholder, goes straight to the plain submit below. Example: with [a, b,
                // +], a is uploaded here and b from the first callback, and the second callback
                // meets the placeholder and submits.
                if(img_list.size()>0&&!TextUtils.isEmpty(img_list.get(0).getImgUrl())){
                    loadingDialog.show();

                    //上传图片
                    String time = CommentUtil.getTime();
                    File file = new File(img_list.get(0).getImgUrl());
                    RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    // The picture is sent as a multipart part named "file" that carries the file's
                    // own name.
                    MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                    mPresenter.getHeadImgUrl(CommentUtil.getGetSign(time), time, body, SharedUtil.getString(SignDetailActivity.this, "userid", ""), "0");
                }else{
                    //提交
                    String time = CommentUtil.getTime();
                    // With no pictures, totalUrlStr is still the empty string from the reset
                    // above. Each value given to getSign below matches the field set on this
                    // record, including the single-space Wi-Fi name and type "2".
                    CurrentSignInfo currentSignInfo = new CurrentSignInfo();
                    currentSignInfo.setUserId(SharedUtil.getString(SignDetailActivity.this, "userid", ""));
                    currentSignInfo.setWifiSsid(" ");
                    currentSignInfo.setPositionx(currentSignInfos.getPositionx());
                    currentSignInfo.setPositiony(currentSignInfos.getPositiony());
                    currentSignInfo.setType("2");
                    currentSignInfo.setHotelId(companyTypeRes.getHotelId());
                    currentSignInfo.setVisitObject(currentSignInfos.getVisitObject());
                    currentSignInfo.setAddress(currentSignInfos.getAddress());
                    currentSignInfo.setCheckMark(edtInput.getText().toString());
                    currentSignInfo.setCheckImg(totalUrlStr);
                    mPresenter.addUserSign(getSign(time,currentSignInfos.getAddress(),totalUrlStr,edtInput.getText().toString(),
                            companyTypeRes.getHotelId(),currentSignInfos.getPositionx(),currentSignInfos.getPositiony(),"2",
                            SharedUtil.getString(SignDetailActivity.this, "userid", ""),currentSignInfos.getVisitObject()," ")
                            ,time,currentSignInfo,Contacts.vs);
                }
            }
        });
    }

    private void requestPermision() {
        RxPermissions rxPermissions = new RxPermissions(SignDetailActivity.this); // where this is an Activity instance
        // requestEach emits one Permission result per requested name, and here only the storage
        // read permission is requested.
        rxPermissions.requestEach("android.permission.READ_EXTERNAL_STORAGE")
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        // A grant opens the gallery with the full maxNumber cap. A denial that can
                        // still be asked again is only logged. Otherwise the user gets a dialog
                        // whose right button opens the app settings.
                        if (permission.granted) {
                            selectImage(maxNumber);
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            // Denied permission without ask never again
                            Log.d("permission", permission.name + " is houldShowRequestPermissionRationale.");
                        } else {
                            Log.d("permission", permission.name + " iis denied..");
                            AlertDialogNew builder = new AlertDialogNew(SignDetailActivity.this).setTitle("选择图片服务权限未授权，请先手动授权").setButtons("取消", "授权");
                            builder.show();
                            builder.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    switch (view.getId()) {
                                        // Only the right-hand button acts in this listener; a
                                        // press on the other button does nothing here.
                                        case R.id.btn_right:
                                            CommonMethod.goIntentSetting(SignDetailActivity.this);
                                            break;
                                    }

                                }
                            });
                        }
                    }
                });

    }

    private void selectImage(int maxSelectNum) {
        // Opens the gallery for still images, capped at maxSelectNum. Compression is on, so each
        // result has a compressed path, and the choice comes back to onActivityResult under
        // request code 1000.
        PictureSelector.create(this)// 进入相册
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxSelectNum)// 最大图片选择
                .previewImage(true)// 是否可预览图片
                .rotateEnabled(false) // 裁剪是否可旋转图片
                .withAspectRatio(1, 1) // 图片裁剪比例
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .compress(true)// 是否压缩
                .cropCompressQuality(80)// 裁剪压缩质量
                .minimumCompressSize(1000)// 图片多少Kb压缩
                .forResult(1000);//结果回调onActivityResult code
    }

    /**
     * The gallery is opened from the RxPermissions subscription, not from here.
     */
    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // The settings dialog appears only when at least one denied permission was denied
        // permanently; other denials are ignored.
        if (EasyPermissions.somePermissionPermanentlyDenied(SignDetailActivity.this, perms)) {
            new AppSettingsDialog.Builder(SignDetailActivity.this).build().show();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Matches forResult(1000) in selectImage.
            case 1000:
                if (resultCode == RESULT_OK) {
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    Log.w("FeedBack", "selectList.size()" + selectList.size());
                    // An empty pick leaves both the list and the grid as they were.
                    if (selectList.size() <= 0)
                        return;
                    // From the first non-empty pick on, more pictures are added through the grid's
                    // placeholder cell instead of this button.
                    llAdd.setVisibility(View.GONE);
                    Log.w("FeedBack", "   llAdd.setVisibility(View.GONE);");
                    // 先移除列表末尾的一项，再追加本次选择的图片
                    if (img_list != null && img_list.size() >= 1) {
                        // When picking starts from the grid the last entry is the placeholder, so
                        // it is dropped before the new pictures are added and re-added after them
                        // if room remains. On the first pick the list is empty and nothing is
                        // removed.
                        img_list.remove(img_list.size() - 1);
                        Log.w("FeedBack", "size 2=" + img_list.size());
                    }

                    for (LocalMedia media : selectList) {
                        // getCompressPath depends on compress(true) in selectImage; each new entry
                        // gets type 0.
                        img_list.add(new ImageSelectBean(media.getCompressPath(), 0));
                    }

                    Log.w("FeedBack", "size 3=" + img_list.size());
                    // Example: with [a, b, +] and six new picks, + is dropped and eight pictures
                    // remain, so no placeholder is added because 8 is not below maxNumber.
                    if (img_list.size() < maxNumber)
                        img_list.add(new ImageSelectBean("", 1));
                    Log.w("FeedBack", "size 4=" + img_list.size());
                    //声明RecyclerView的适配器,初始化图片选择适配器
                    imageSelectAdapter = new ImageSelectAdapter(R.layout.item_image_select, img_list);
                    // 监听点击事件
                    imageSelectAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                        @Override
                        public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                            switch (view.getId()) {
                                case R.id.img_delete:
                                    //对数据进行删除
                                    imageSelectAdapter.getData().remove(position);

                                    // 一直保持图片选择+号图片
                                    if (imageSelectAdapter.getData().get(imageSelectAdapter.getData().size() - 1).getType() != 1) {
                                        img_list.add(new ImageSelectBean("", 1));
                                        Log.w("FeedBack", "size 5=" + img_list.size());
                                    }

                                    imageSelectAdapter.notifyDataSetChanged();
                                    break;
                                // The placeholder counts in img_list's size, so the picker allows
                                // maxNumber minus size plus one; with [a, b, +] that is 8 - 3 + 1
                                // = 6 more pictures.
                                case R.id.ll_img_select:
                                    // 请求 图片
                                    selectImage(maxNumber - img_list.size() + 1);
                                    break;
                            }

                        }
                    });
                    imgRecyclerView.setAdapter(imageSelectAdapter);
                }
                break;
        }
    }

    /**
     * res is not inspected: any call here dismisses the dialog, shows the success toast and closes
     * the screen.
     */
    @Override
    public void addUserSign(BaseBean<CurrentSignInfoRes> res) {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }

        ToastUtil.showMessage(this, "签到成功");
        finish();
    }

    @Override
    public void getHeadImgUrl(BaseBean<ImageUploadRes> bean) {
        // indexImage is 1 only for the reply to the first upload, which starts the list of names;
        // later replies append theirs after a comma. The name always belongs to entry indexImage -
        // 1, because indexImage is raised only after the next upload is sent.
        if (indexImage == 1) {
            totalUrlStr = bean.getData().getFileName();
        } else {
            totalUrlStr += "," + bean.getData().getFileName();
        }
        Log.w("FeedBack","indexImage1 = "+indexImage);
        // Uploads stop at the end of the list or at the placeholder. Example: with eight pictures
        // and no placeholder, the replies at indexImage 1 to 7 each send the next picture, and the
        // reply at 8 submits with eight names.
        if (indexImage < img_list.size() && img_list.get(indexImage).getType() != 1) {
            String time = CommentUtil.getTime();
            File file = new File(img_list.get(indexImage).getImgUrl());
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
            mPresenter.getHeadImgUrl(CommentUtil.getGetSign(time), time, body, SharedUtil.getString(this, "userid", ""), "0");
            indexImage++;
            Log.w("FeedBack","indexImage2 = "+indexImage);
        } else {

            //提交
            String time = CommentUtil.getTime();
            // Builds the same record as the no-picture branch of the submit handler, now with the
            // collected names in the image field.
            CurrentSignInfo currentSignInfo = new CurrentSignInfo();
            currentSignInfo.setUserId(SharedUtil.getString(this, "userid", ""));
            currentSignInfo.setWifiSsid(" ");
            currentSignInfo.setPositionx(currentSignInfos.getPositionx());
            currentSignInfo.setPositiony(currentSignInfos.getPositiony());
            currentSignInfo.setType("2");
            currentSignInfo.setHotelId(companyTypeRes.getHotelId());
            currentSignInfo.setVisitObject(currentSignInfos.getVisitObject());
            currentSignInfo.setAddress(currentSignInfos.getAddress());
            currentSignInfo.setCheckMark(edtInput.getText().toString());
            currentSignInfo.setCheckImg(totalUrlStr);
            mPresenter.addUserSign(getSign(time,currentSignInfos.getAddress(),totalUrlStr,edtInput.getText().toString(),
                    companyTypeRes.getHotelId(),currentSignInfos.getPositionx(),currentSignInfos.getPositiony(),"2",
                    SharedUtil.getString(SignDetailActivity.this, "userid", ""),currentSignInfos.getVisitObject()," ")
                    ,time,currentSignInfo,Contacts.vs);
        }
    }

    /**
     * Errors end here with no further upload or submit. The loading dialog is dismissed only by
     * hideLoading and addUserSign.
     */
    @Override
    public void onError(Throwable error) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Joins each field name with its value, with keys in alphabetical order from address to
     * wifiSsid, and passes that string through CommentUtil.getSign. It then applies MD5Util.md5 to
     * "t=" plus the time, "&", that result, "&" and a fixed trailing constant. Both callers pass
     * the same values they set on the record.
     */
    private String getSign(String t,String address,String checkImg,String checkMark,String hotelId,String positionx,
                           String positiony,String type,String userId,String visitObject,String wifiSsid) {
        String sign = CommentUtil.getSign("address" + address + "checkImg" + checkImg + "checkMark" + checkMark + "hotelId" + hotelId +
                "positionx" + positionx + "positiony" + positiony + "type" + type + "userId" + userId + "visitObject" + visitObject + "wifiSsid" + wifiSsid);
        return MD5Util.md5("t=" + t + "&" + sign + "&" + "SIGN_SALT_PLACEHOLDER");
    }
}
