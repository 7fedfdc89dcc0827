/*
 * Shows one company's settings and lets the user change its logo, name and industry, or go on to
 * dissolve it. The company comes in as the "company" intent extra, and its hotel id keys every
 * request. initData asks the presenter for the current details, which come back in
 * selectHotelInfo. A name or industry edit sends one updateHotelInfo call. A logo change takes two
 * requests in order: the picked image is uploaded, and getHeadImgUrl then saves the returned file
 * name as the cover image. Each request is signed with a fresh timestamp from CommentUtil.getTime,
 * passed next to the signature.
 */
package com.obtaren.oa.work.manage;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.obtaren.oa.Comment.CommonMethod;
import com.obtaren.oa.Comment.Contacts;
import com.obtaren.oa.MyApplication;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpActivity;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.bean.CreateCompany;
import com.obtaren.oa.bean.ImageUploadRes;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.ToastUtil;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.widget.LoadingDialog;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pub.devrel.easypermissions.EasyPermissions;

public class CompanyMoreSettingActivity extends BaseMvpActivity<DissolutionCompanyPresenter> implements DissolutionCompanyContact.View {
    @BindView(R.id.log_out)
    LinearLayout llLogOut;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_0)
    RelativeLayout rlImag;
    @BindView(R.id.rl_1)
    RelativeLayout rlCompanyName;
    @BindView(R.id.rl_2)
    RelativeLayout rlCompanyHy;
    @BindView(R.id.tv_name_1)
    TextView tvName1;
    @BindView(R.id.tv_name_2)
    TextView tvName2;
    @BindView(R.id.img_logo)
    RoundedImageView imgLogo;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    /**
     * Read from the intent in initData and used by every request and by the dissolve screen. If
     * the extra is missing this stays null and the first getHotelId call throws.
     */
    private CompanyTypeRes companyTypeRes;
    /**
     * Created in initData and driven by the presenter through showLoading and hideLoading.
     */
    private LoadingDialog loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_setting;
    }

    @Override
    public void initView() {
        // statusBarDarkFont relies on the light status bar mode that exists only from Android M,
        // so on M and later the bar is white with dark icons. Older versions get a black bar so
        // light icons stay readable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mImmersionBar
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .flymeOSStatusBarFontColor(R.color.black)
                    .init();
        } else {
            mImmersionBar
                    .statusBarColor(R.color.black)
                    .fitsSystemWindows(true)
                    .init();
        }
    }

    @Override
    public void initData() {
        // Must be a CompanyTypeRes; the fetch a few lines down reads its hotel id at once.
        companyTypeRes = (CompanyTypeRes) getIntent().getSerializableExtra("company");
        loadingDialog = new LoadingDialog(this);
        tvTitle.setText("更多设置");
        // The presenter is attached here before the first request, so its callbacks reach this
        // view.
        mPresenter = new DissolutionCompanyPresenter();
        mPresenter.attachView(this);
        // The same timestamp string both goes into the signature and is sent beside it. Using two
        // separate getTime calls could make them disagree.
        String s = CommentUtil.getTime();

        mPresenter.selectHotelInfo(CommentUtil.getGetSign(s), s, companyTypeRes.getHotelId());
    }

    @Override
    public void setClick() {
        // Tapping the logo and tapping its row start the same permission check and picker.
        imgLogo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    // On M and later storage access is a runtime permission. If it is not granted,
                    // this tap only asks for it and the picker does not open.
                    String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    if (EasyPermissions.hasPermissions(CompanyMoreSettingActivity.this, perms)) {
                        selectImage();
                    } else {
                        EasyPermissions.requestPermissions(CompanyMoreSettingActivity.this, "选择图片需要读写sd卡的权限",
                                1000, perms);
                    }
                } else {
                    selectImage();
                }
            }
        });
        // Same flow as tapping the logo itself.
        rlImag.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE,
                            Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    if (EasyPermissions.hasPermissions(CompanyMoreSettingActivity.this, perms)) {
                        selectImage();
                    } else {
                        EasyPermissions.requestPermissions(CompanyMoreSettingActivity.this, "选择图片需要读写sd卡的权限",
                                1000, perms);
                    }
                } else {
                    selectImage();
                }
            }
        });
        // Opens the text editor with a title. The edited name fills both the row label and the
        // header label, then is saved.
        rlCompanyName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Bundle bundle1 = new Bundle();
                bundle1.putString("title", "修改企业名称");
                ModifyActivity.startTextSelection(MyApplication.getInstance(), bundle1, new ModifyActivity.OnModifyListener() {
                    @Override
                    public void onModiyfReturn(Object object) {
                        tvName1.setText(object.toString());
                        tvCompany.setText(object.toString());
                        // Only the id and the new name are set, so the update carries just the
                        // changed field.
                        CreateCompany  createCompany=new CreateCompany();
                        createCompany.setId(companyTypeRes.getHotelId());
                        createCompany.setHotelName(tvName1.getText().toString());
                        String sg = CommentUtil.getTime();
                        // The body signature is built from the JSON of this same object with the
                        // same timestamp, so it covers exactly the fields sent. Contacts.vs goes
                        // in the version parameter.
                        mPresenter.updateHotelInfo(CommentUtil.getBodySign(new Gson().toJson(createCompany),sg),sg,createCompany, Contacts.vs);
                    }
                });

            }
        });
        // Like the name edit, but only the industry row label changes and only the industry field
        // is sent.
        rlCompanyHy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle1 = new Bundle();
                bundle1.putString("title", "修改企业行业");
                ModifyActivity.startTextSelection(MyApplication.getInstance(), bundle1, new ModifyActivity.OnModifyListener() {
                    @Override
                    public void onModiyfReturn(Object object) {
                        tvName2.setText(object.toString());
                        CreateCompany  createCompany=new CreateCompany();
                        createCompany.setId(companyTypeRes.getHotelId());
                        createCompany.setIndustry(object.toString());
                        String sg = CommentUtil.getTime();
                        mPresenter.updateHotelInfo(CommentUtil.getBodySign(new Gson().toJson(createCompany),sg),sg,createCompany, Contacts.vs);
                    }
                });
            }
        });
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Passes the same company object under the same "company" key that
        // DissolutionCompanyActivity reads.
        llLogOut.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("company", companyTypeRes);
                UIUtil.toNextActivity(CompanyMoreSettingActivity.this, DissolutionCompanyActivity.class, bundle);
            }
        });
    }

    /**
     * Opens the gallery for one image, cropped to a square and compressed. The request code 10000
     * must match the check in onActivityResult.
     */
    private void selectImage() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(1)//最大图片选择数量
                .previewImage(true)// 是否可预览图片
                .rotateEnabled(false)//图片旋转按钮
                .enableCrop(true)// 是否裁剪
                .scaleEnabled(true)// 裁剪是否可放大缩小图片
                .withAspectRatio(1, 1)// 裁剪比例 1:1
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .compress(true)// 是否压缩
                .cropCompressQuality(50)// 裁剪压缩质量
                .minimumCompressSize(1000)// 小于1000kb的图片不压缩
                .forResult(10000);//结果回调onActivityResult code
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled picks and other request codes are ignored.
        if (requestCode == 10000 && resultCode == RESULT_OK) {
            // LocalMedia 里面返回三种path
            // 1.media.getPath(); 为原图path
            // 2.media.getCutPath();为裁剪后path
            // 3.media.getCompressPath();为压缩后path，需判断media.isCompressed();是否为true
            // 如果压缩了，以取压缩路径为准
            if (PictureSelector.obtainMultipleResult(data).get(0).isCompressed()) {
                // The local file is shown at once, before the upload finishes.
                imgLogo.setImageURI(Uri.parse(PictureSelector.obtainMultipleResult(data).get(0).getCompressPath()));
                System.out.println("img_...log..2222." + PictureSelector.obtainMultipleResult(data).get(0).getCompressPath());
                uploadPickedImage(Uri.parse(PictureSelector.obtainMultipleResult(data).get(0).getCompressPath()), PictureSelector.obtainMultipleResult(data).get(0).getCompressPath());

            } else {
                // An empty crop path means no crop output, so the original file is used.
                if (TextUtils.isEmpty(PictureSelector.obtainMultipleResult(data).get(0).getCutPath())) {
                    System.out.println("img_...log..111." + PictureSelector.obtainMultipleResult(data).get(0).getPath());
                    imgLogo.setImageURI(Uri.parse(PictureSelector.obtainMultipleResult(data).get(0).getPath()));
                    uploadPickedImage(Uri.parse(PictureSelector.obtainMultipleResult(data).get(0).getPath()), PictureSelector.obtainMultipleResult(data).get(0).getPath());
                } else {
                    System.out.println("img_...log.3333." + PictureSelector.obtainMultipleResult(data).get(0).getCutPath());
                    imgLogo.setImageURI(Uri.parse(PictureSelector.obtainMultipleResult(data).get(0).getCutPath()));
                    uploadPickedImage(Uri.parse(PictureSelector.obtainMultipleResult(data).get(0).getCutPath()), PictureSelector.obtainMultipleResult(data).get(0).getCutPath());
                }
            }
        }
    }

    /**
     * Wraps the file as a multipart part named "file" with its own file name. It is sent with a
     * GET-style signature, the user id stored under "userid" (empty if unset) and type "1". An
     * exception while building the request is caught, so no upload is sent.
     */
    public void uploadPickedImage(Uri uri, String path) {
        System.out.println(".....................");
        try {
            String s = CommentUtil.getTime();
            File file = new File(path);
            RequestBody requestFile =
                    RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part body =
                    MultipartBody.Part.createFormData("file", file.getName(), requestFile);
            mPresenter.getHeadImgUrl(CommentUtil.getGetSign(s), s, body, SharedUtil.getString(this, "userid", ""), "1");
        } catch (Exception e) {

        }


    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * Second step of a logo change: the file name returned by the upload is saved as the company's
     * cover image.
     */
    @Override
    public void getHeadImgUrl(BaseBean<ImageUploadRes> bean) {
        CreateCompany createCompany = new CreateCompany();
        createCompany.setId(companyTypeRes.getHotelId());
        createCompany.setCoverImage(bean.getData().getFileName());
        String sg = CommentUtil.getTime();
        mPresenter.updateHotelInfo(CommentUtil.getBodySign(new Gson().toJson(createCompany),sg),sg,createCompany, Contacts.vs);
    }

    @Override
    public void updateHotelInfo(BaseBean<EmptyBean> bean) {
        ToastUtil.showMessage(this,"公司信息更新成功");
    }

    @Override
    public void deleteHotelInfo(BaseBean<EmptyBean> bean) {

    }

    @Override
    public void selectHotelInfo(BaseBean<CreateCompany> bean) {
        tvName1.setText(bean.getData().getHotelName());
        tvCompany.setText(bean.getData().getHotelName());
        tvName2.setText(bean.getData().getIndustry());
        RequestOptions options = new RequestOptions().error(R.drawable.logo_normal).placeholder(R.drawable.logo_normal);
        Glide.with(this).load(CommonMethod.checkUrl(bean.getData().getCoverImage())).apply(options).into(imgLogo);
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
}
