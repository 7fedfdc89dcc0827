/*
 * Lets the user write a daily report (日报), choose a shift from a bottom popup, choose receivers in
 * SelectPersonActivity and attach up to eight gallery images, then submits it through
 * SendJournalPresenter. initView attaches the presenter and requests the shift list, which arrives
 * in getRuleName. setClick wires the buttons, and onActivityResult merges picker and receiver
 * results into imageSelectBeans and selectPersonBeans. On submit with images, uploads run one at a
 * time: each getHeadImgUrl callback appends the returned file name to totalUrlStr and starts the
 * next upload. After the last upload, the report is built with those names and sent through
 * addDailyRecord, while indexImage and totalUrlStr carry the chain's progress between callbacks.
 */
package com.obtaren.oa.work.journal.send;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.obtaren.oa.Comment.CommonMethod;
import com.obtaren.oa.Comment.Contacts;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpActivity;
import com.obtaren.oa.bean.AddJournalReq;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.bean.ImageSelectBean;
import com.obtaren.oa.bean.ImageUploadRes;
import com.obtaren.oa.bean.RuleName;
import com.obtaren.oa.bean.SelectBean;
import com.obtaren.oa.selectperson.SelectPersonActivity;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.DateUtils;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.ToastUtil;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.widget.AlertDialogNew;
import com.obtaren.oa.widget.BottomPopWindow;
import com.obtaren.oa.widget.LoadingDialog;
import com.obtaren.oa.work.journal.addrule.JournalPersonSelectAdapter;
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

//发送日报
public class SendNormalJournalActivity extends BaseMvpActivity<SendJournalPresenter> implements SendJournalContact.View {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_bc)
    RelativeLayout rlBc;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.tv_zw)
    TextView tvZw;
    @BindView(R.id.ll_add)
    LinearLayout llAdd;
    @BindView(R.id.img_recyclerview)
    RecyclerView imgRecyclerView;
    @BindView(R.id.ll_enter)
    LinearLayout llEnter;
    @BindView(R.id.edt_input)
    EditText edtInput;
    @BindView(R.id.ll_add_person)
    LinearLayout llAddPerson;
    @BindView(R.id.recyclerView_next)
    RecyclerView recyclerViewNext;

    /**
     * Company record passed in the "userInfo" intent extra; its hotel id goes into the shift
     * request and into every report sent.
     */
    private CompanyTypeRes companyTypeRes;

    private LoadingDialog loadingDialog;
    /**
     * Shift choices shown in the popup; stays the initial empty list until getRuleName receives
     * non-null data.
     */
    ArrayList<RuleName> ruleNames = new ArrayList<>();
    /**
     * Shift picked in the popup; null means none has been picked yet, which blocks submit.
     */
    private RuleName ruleName1;

    /**
     * Position in imageSelectBeans of the next image to upload. It is set to 1 on submit because
     * index 0 is uploaded straight from the click handler, so it also counts the uploads already
     * started.
     */
    private int indexImage = 1;
    /**
     * Cap on held images; once reached, no add tile is appended to the grid.
     */
    private int maxNumber = 8;
    /**
     * Comma-joined file names returned by the uploads so far, sent as the report's cover image.
     */
    private String totalUrlStr = "";
    private ImageSelectAdapter imageSelectAdapter;
    /**
     * Picked image paths are held as type 0 entries, followed by a type 1 entry with an empty path
     * that acts as the add tile while fewer than maxNumber images are held.
     */
    private ArrayList<ImageSelectBean> imageSelectBeans = new ArrayList<>();

    /**
     * Receivers; replaced wholesale by the list SelectPersonActivity returns, and joined into the
     * request's userIds.
     */
    private ArrayList<SelectBean> selectPersonBeans = new ArrayList<>();
    private JournalPersonSelectAdapter journalPersonSelectAdapter;

    @Override
    public void initView() {
        //设置状态栏的状态
        if (Build.VERSION.SDK_INT >= 23) {
            mImmersionBar
                    .reset()
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .flymeOSStatusBarFontColor(R.color.black)
                    .init();
        } else {
            mImmersionBar
                    .reset()
                    .statusBarColor(R.color.black)
                    .fitsSystemWindows(true)
                    .init();
        }
        companyTypeRes = (CompanyTypeRes) getIntent().getSerializableExtra("userInfo");
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        // Picked images show four per row.
        imgRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));

        // The presenter must be attached before getRuleName below, because its results come back
        // to this view.
        mPresenter = new SendJournalPresenter();
        mPresenter.attachView(this);

        recyclerViewNext.setLayoutManager(new GridLayoutManager(this, 6));
        journalPersonSelectAdapter = new JournalPersonSelectAdapter(R.layout.item_journal_person,selectPersonBeans);
        // Tapping a receiver's delete icon removes that entry and redraws the six-column grid.
        journalPersonSelectAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.img_delete:
                        journalPersonSelectAdapter.getData().remove(position);
                        journalPersonSelectAdapter.notifyDataSetChanged();
                        break;
                }
            }
        });
        recyclerViewNext.setAdapter(journalPersonSelectAdapter);



        // One timestamp is both sent and used to build the signature, so the same value must go to
        // both arguments.
        String time = CommentUtil.getTime();
        mPresenter.getRuleName(CommentUtil.getGetSign(time), time, SharedUtil.getString(this, "userid", ""), companyTypeRes.getHotelId());

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_send_normal_journal;
    }

    @Override
    public void initData() {
        tvTitle.setText("日报");

    }

    @Override
    public void setClick() {
        // Below API 23 storage access needs no runtime request, so the picker opens directly;
        // otherwise permission is requested first. Request code 1000 is matched in
        // onActivityResult.
        llAdd.setOnClickListener(view -> {
            if (Build.VERSION.SDK_INT >= 23) {
                requestPermision(1000);
            } else {
                selectImage(maxNumber, 1000);
            }
        });
        llBack.setOnClickListener(view -> finish());

        // The current receivers are passed along so the selection screen starts from them, and the
        // result returns under Contacts.SELECT_REQ. The company here is read from SharedUtil, not
        // from the intent extra held in companyTypeRes.
        llAddPerson.setOnClickListener(view -> {
            CompanyTypeRes companyTypeRes = SharedUtil.getObject(SendNormalJournalActivity.this, CompanyTypeRes.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("company", companyTypeRes);
            bundle.putSerializable("person", selectPersonBeans);
            bundle.putInt("1", 3);
            UIUtil.toNextActivity(SendNormalJournalActivity.this, SelectPersonActivity.class, bundle, Contacts.SELECT_REQ);
        });

        // Checks run in order: shift first, then at least one receiver; the report text may be
        // empty.
        llEnter.setOnClickListener(view -> {
            if (ruleName1 == null) {
                ToastUtil.showMessage(this, "请选择班次");
                return;
            }
            if (selectPersonBeans.size() == 0) {
                ToastUtil.showMessage(this, "请选择接收人");
                return;
            }
            // A non-empty path at index 0 means at least one real image, since the add tile has an
            // empty path, so the upload chain starts. Otherwise the report goes out at once with
            // an empty cover image.
            if (imageSelectBeans.size() > 0 && !TextUtils.isEmpty(imageSelectBeans.get(0).getImgUrl())) {
                String time = CommentUtil.getTime();
                // Resetting here makes a second submit start a fresh chain instead of appending to
                // names from an earlier one.
                indexImage = 1;
                totalUrlStr = "";
                File file = new File(imageSelectBeans.get(0).getImgUrl());
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                mPresenter.getHeadImgUrl(CommentUtil.getGetSign(time), time, part, SharedUtil.getString(this, "userid", ""), "0");
            } else {
                String time = CommentUtil.getTime();
                AddJournalReq addJournalReq = new AddJournalReq();
                addJournalReq.setContent(edtInput.getText().toString());
                addJournalReq.setHotelId(companyTypeRes.getHotelId());
                addJournalReq.setDailyDate(DateUtils.getCurrentTimes());
                addJournalReq.setRuleId(ruleName1.getId());
                addJournalReq.setUserId(SharedUtil.getString(this, "userid", ""));
                addJournalReq.setType("0");
                addJournalReq.setCoverImage("");
                // Receiver ids are joined as "id1,id2,id3"; an empty id at the start leaves s
                // empty, so the next id is written without a leading comma.
                String s = "";
                for (SelectBean bean : selectPersonBeans) {
                    if (TextUtils.isEmpty(s)) {
                        s = bean.getId();
                    } else {
                        s = s + "," + bean.getId();
                    }
                }
                addJournalReq.setUserIds(s);
                // The body signature is computed over the Gson JSON of the request plus the
                // timestamp, so the request must be fully filled before this call.
                mPresenter.addDailyRecord(CommentUtil.getBodySign(new Gson().toJson(addJournalReq), time), time, addJournalReq, Contacts.vs);
            }
        });

        rlBc.setOnClickListener(view -> {
            if (ruleNames == null) {
                return;
            }
            // The window is dimmed to 60% while the popup is up and restored to full when a shift
            // is picked or the popup is dismissed.
            bgAlpha(0.6f);
            BottomPopWindow bottomPopWindow = new BottomPopWindow(this, llMain, ruleNames);
            bottomPopWindow.setOnPhoneClick(ruleName -> {
                bgAlpha(1.0f);
                ruleName1 = ruleName;
                tvZw.setText(ruleName.getRuleName());
            }).setOnDissClick(new BottomPopWindow.OnDissClick() {
                @Override
                public void onDiss() {
                    bgAlpha(1.0f);
                }
            });
        });
    }
    /**
     * Sets the alpha of the whole activity window, from 0 for transparent to 1 for opaque.
     */
    final void bgAlpha(float alpha) {
        WindowManager.LayoutParams params = getWindow().getAttributes();
        params.alpha = alpha;
        getWindow().setAttributes(params);
    }

    @Override
    public void getRuleName(BaseBean<ArrayList<RuleName>> baseBean) {
        if (baseBean.getData() != null) {
            ruleNames = baseBean.getData();
        }
    }

    @Override
    public void addDailyRecord(BaseBean<String> baseBean) {
        ToastUtil.showMessage(this, "发送成功");
        finish();
    }

    @Override
    public void getHeadImgUrl(BaseBean<ImageUploadRes> baseBean) {
        // indexImage is still 1 on the first callback, so this starts the list without a comma.
        if (indexImage == 1) {
            totalUrlStr = baseBean.getData().getFileName();
        } else {
            totalUrlStr = totalUrlStr + "," + baseBean.getData().getFileName();
        }
        Log.w("FeedBack", "indexImage1 = " + indexImage);
        // The chain stops at the end of the list or at the add tile, whichever comes first; with
        // eight images there is no tile, and it ends when indexImage reaches 8.
        if (indexImage < imageSelectBeans.size() && imageSelectBeans.get(indexImage).getType() != 1) {
            String time = CommentUtil.getTime();
            File file = new File(imageSelectBeans.get(indexImage).getImgUrl());
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part part = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
            mPresenter.getHeadImgUrl(CommentUtil.getGetSign(time), time, part, SharedUtil.getString(this, "userid", ""), "0");
            indexImage++;
            Log.w("FeedBack", "indexImage2 = " + indexImage);

        } else {

            String time = CommentUtil.getTime();
            AddJournalReq addJournalReq = new AddJournalReq();
            addJournalReq.setContent(edtInput.getText().toString());
            addJournalReq.setHotelId(companyTypeRes.getHotelId());
            addJournalReq.setDailyDate(DateUtils.getCurrentTimes());
            addJournalReq.setRuleId(ruleName1.getId());
            addJournalReq.setUserId(SharedUtil.getString(this, "userid", ""));
            addJournalReq.setType("0");
            // Same request as the no-image path in setClick, except the cover image carries the
            // joined upload names.
            addJournalReq.setCoverImage(totalUrlStr);
            String s = "";
            for (SelectBean bean : selectPersonBeans) {
                if (TextUtils.isEmpty(s)) {
                    s = bean.getId();
                } else {
                    s = s + "," + bean.getId();
                }
            }
            addJournalReq.setUserIds(s);
            mPresenter.addDailyRecord(CommentUtil.getBodySign(new Gson().toJson(addJournalReq), time), time, addJournalReq, Contacts.vs);
        }
    }

    @Override
    public void getHeadImgUrl1(BaseBean<ImageUploadRes> baseBean) {

    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void showLoading() {
        // loadingDialog is created in initView; the null check covers calls made before that.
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
     * 动态检测是否获取权限
     */
    private void requestPermision(final int requestCode) {//请求权限
        // Asks for READ_EXTERNAL_STORAGE and opens the picker once it is granted. A denial that
        // calls for a rationale is only logged; any other denial shows a dialog whose right button
        // calls CommonMethod.goIntentSetting.
        RxPermissions mRxPermission = new RxPermissions(this);
        mRxPermission.requestEach("android.permission.READ_EXTERNAL_STORAGE")
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            selectImage(maxNumber, requestCode);
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            Log.d("permission", permission.name + " is houldShowRequestPermissionRationale.");
                        } else {
                            Log.d("permission", permission.name + " iis denied..");
                            AlertDialogNew adn = new AlertDialogNew(SendNormalJournalActivity.this).setTitle
                                    ("选择图片服务权限未授权，请先手动授权").setButtons("取消", "授权");
                            adn.show();
                            adn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    int i = view.getId();
                                    if (i == R.id.btn_right) {
                                        CommonMethod.goIntentSetting(SendNormalJournalActivity.this);

                                    }
                                }
                            });

                        }

                    }
                });

    }

    /**
     * 进入图片选择器页面
     *
     * @param maxSelectNum 最大选择数量
     * @param requestCode  结果回调的请求码
     */
    private void selectImage(int maxSelectNum, int requestCode) {
        // Opens the gallery for images only, capped at maxSelectNum; the picks come back to
        // onActivityResult under requestCode, where their compressed paths are stored.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())  // 全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(maxSelectNum)// 最大图片选择数量 int
                .previewImage(true)// 是否可预览图片 true or false
                .rotateEnabled(false)// 裁剪页面是否可旋转 true or false
                .withAspectRatio(1, 1)//裁剪比例，如16:9 3:2 3:4 1:1 可自定义
                .isZoomAnim(true) // 图片列表点击 缩放效果
                .compress(true)// 是否压缩 true or false
                .cropCompressQuality(80)//裁剪压缩质量 int
                .minimumCompressSize(1000)// 小于多少kb的图片不压缩
                .forResult(requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Contacts.SELECT_REQ is the request code used when opening SelectPersonActivity; the
        // returned list replaces the current receivers and is handed to the adapter.
        if (requestCode == Contacts.SELECT_REQ && resultCode == Contacts.SELECT_PERSON) {
            selectPersonBeans = (ArrayList<SelectBean>) data.getSerializableExtra("select");
            journalPersonSelectAdapter.setNewData(selectPersonBeans);
        } else {
            // Result from the image picker opened by selectImage.
            if (requestCode == 1000 && resultCode == RESULT_OK) {
                List<LocalMedia> selectList;
                selectList = PictureSelector.obtainMultipleResult(data);// 图片选择结果回调
                Log.w("FeedBack", "selectList.size()" + selectList.size());
                // An empty result leaves the grid unchanged.
                if (selectList.size() <= 0) {
                    return;
                }
                // Once images exist, more are added through the grid's add tile, so the separate
                // add button is hidden.
                llAdd.setVisibility(View.GONE);
                Log.w("FeedBack", "   llAdd.setVisibility(View.GONE);");
                // Drops the trailing add tile before appending, so new images stay ahead of it;
                // the tile is re-added below if room remains.
                if (imageSelectBeans != null && imageSelectBeans.size() >= 1) {
                    imageSelectBeans.remove(imageSelectBeans.size() - 1);//如果里面有数据,去掉最后一个+号
                    Log.w("FeedBack", "size 2=" + imageSelectBeans.size());
                }
                for (LocalMedia localMedia : selectList) {
                    imageSelectBeans.add(new ImageSelectBean(localMedia.getCompressPath(), 0));
                }
                Log.w("FeedBack", "size 3=" + imageSelectBeans.size());
                // Example: two held images plus the tile, with three more picked: tile removed
                // (size 2), three added (size 5), and 5 < 8 so the tile is re-added (size 6).
                if (imageSelectBeans.size() < maxNumber) {
                    imageSelectBeans.add(new ImageSelectBean("", 1));//添加选择图片类型
                }
                Log.w("FeedBack", "size 4=" + imageSelectBeans.size());
                // A new adapter is built on every picker result and replaces the previous one on
                // the RecyclerView.
                imageSelectAdapter = new ImageSelectAdapter(R.layout.item_image_select, imageSelectBeans);
                imageSelectAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                    @Override
                    public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                        switch (view.getId()) {
                            case R.id.img_delete:
                                // After the removal, a tile is appended if the last entry isn't
                                // one; for example, deleting one of eight images leaves seven and
                                // brings the tile back.
                                imageSelectAdapter.getData().remove(position);
                                if (imageSelectAdapter.getData().get(imageSelectAdapter.getData().size() - 1).getType() != 1) {
                                    imageSelectBeans.add(new ImageSelectBean("", 1));
                                    Log.w("FeedBack", "size 5=" + imageSelectBeans.size());
                                }
                                imageSelectAdapter.notifyDataSetChanged();
                                break;
                            case R.id.ll_img_select:
                                // Requests only the free slots: with three images plus the tile
                                // the size is 4, so 8 - 4 + 1 = 5.
                                selectImage(maxNumber - imageSelectBeans.size() + 1, 1000);
                                break;
                        }
                    }
                });
                imgRecyclerView.setAdapter(imageSelectAdapter);

            }

        }

    }
}
