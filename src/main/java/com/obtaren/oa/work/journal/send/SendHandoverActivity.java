/*
 * Collects a handover daily report: today's content, the handover content, a shift, receivers, one
 * handover person and up to two optional image grids. initView loads the shift list through the
 * presenter. setClick wires the pickers and the submit button. Receivers come back through
 * onActivityResult, and the handover person arrives as an EventBus event. On submit, images are
 * uploaded one at a time, each upload started by the previous upload's callback (first grid
 * through getHeadImgUrl, then second grid through getHeadImgUrl1). The returned file names are
 * joined into the comma-separated cover strings, and the last callback builds and sends the
 * AddJournalReq. The upload counters and cover strings are shared state that every submit resets
 * before the chain starts.
 */
package com.obtaren.oa.work.journal.send;

import android.Manifest;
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
import com.obtaren.oa.event.SelectPersonTypeEvent;
import com.obtaren.oa.selectperson.SelectPersonActivity;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.DateUtils;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.ToastUtil;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.widget.AlertDialogNew;
import com.obtaren.oa.widget.BottomPopWindow;
import com.obtaren.oa.widget.LoadingDialog;
import com.obtaren.oa.work.apply.select.ApplySelectPersonActivity;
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

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the presenter's view: getRuleName, getHeadImgUrl, getHeadImgUrl1 and addDailyRecord are
 * the callbacks that drive loading and the upload-then-send chain. The presenter is created and
 * attached in initView, not passed in.
 */
public class SendHandoverActivity extends BaseMvpActivity<SendJournalPresenter> implements SendJournalContact.View {
    @BindView(R.id.edt_input)
    EditText edtInput;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.ll_main)
    LinearLayout llMain;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_add)
    LinearLayout llAdd;
    @BindView(R.id.img_recyclerview)
    RecyclerView imgRecyclerView;
    @BindView(R.id.tv_zw)
    TextView tvZw;
    @BindView(R.id.rl_bc)
    RelativeLayout rlBc;
    @BindView(R.id.ll_enter)
    LinearLayout llEnter;
    @BindView(R.id.ll_add_person)
    LinearLayout llAddPerson;
    @BindView(R.id.recyclerView_next)
    RecyclerView recyclerViewNext;
    @BindView(R.id.ll_add2)
    LinearLayout llAdd2;
    @BindView(R.id.img_recyclerview2)
    RecyclerView imgRecyclerView2;
    @BindView(R.id.edt_input_handover)
    EditText edtHandover;
    @BindView(R.id.recyclerView_jiaojie)
    RecyclerView recyclerViewNext2;
    @BindView(R.id.ll_add_jiaojie)
    LinearLayout llJiaojie;
    /**
     * Handover-person list adapter; setSelectFriendEvent replaces its data with a one-element
     * list, and submit reads only index 0 as nextUserId.
     */
    private JournalPersonSelectAdapter journalPersonSelectAdapter2;

    /**
     * Shift options shown in the bottom popup; empty until getRuleName delivers non-null data from
     * the server.
     */
    ArrayList<RuleName> ruleNames = new ArrayList<>();

    /**
     * Receiver list adapter, refilled from the picker result in onActivityResult.
     */
    private JournalPersonSelectAdapter journalPersonSelectAdapter;
    /**
     * Image grid adapters, created only in onActivityResult after the first non-empty pick for
     * each grid, so they are null before that.
     */
    private ImageSelectAdapter imageSelectAdapter,imageSelectAdapter1;
    /**
     * Read from the "userInfo" extra; initView and every request call getHotelId on it, so the
     * starting intent must carry this extra.
     */
    private CompanyTypeRes companyTypeRes;
    /**
     * Selected shift; stays null until the popup reports a choice, and submit refuses to proceed
     * while it is null.
     */
    private RuleName ruleName1;
    /**
     * Index of the next image to upload in each grid. They start at 1 because the submit handler
     * (or the previous grid's chain) uploads index 0 itself, and the value 1 also marks the first
     * callback, whose file name starts the string instead of being appended.
     */
    private int indexImage = 1, indexImage1 = 1;
    /**
     * Per-grid limit on real images; a grid with fewer entries than this also carries a trailing
     * placeholder tile.
     */
    private int maxNumber = 8;
    /**
     * Comma-joined file names returned by the first-grid uploads, sent as coverImage.
     */
    private String totalUrlStr = "";//封面图
    /**
     * First-grid entries: type 0 holds a compressed local path, and type 1 with an empty path is
     * the add-more placeholder kept as the last entry.
     */
    private ArrayList<ImageSelectBean> imageSelectBeans = new ArrayList<>();
    /**
     * Comma-joined file names from second-grid uploads; only the final branch of getHeadImgUrl1
     * sends it, as nextCoverImage.
     */
    private String totalUrlStr1 = "";//封面图
    private ArrayList<ImageSelectBean> imageSelectBeans1 = new ArrayList<>();
    /**
     * Receivers chosen in SelectPersonActivity; their ids become userIds on submit, and at least
     * one is required.
     */
    private ArrayList<SelectBean> selectPersonBeans = new ArrayList<>();
    /**
     * Handover person list backing journalPersonSelectAdapter2; replaced wholesale by each
     * accepted event.
     */
    private ArrayList<SelectBean> selectPersonBeans2 = new ArrayList<>();
    private LoadingDialog loadingDialog;

    @Override
    public void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) { //android6.0以后可以对状态栏文字颜色和图标进行修改
            mImmersionBar.reset().fitsSystemWindows(true)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .flymeOSStatusBarFontColor(R.color.black)
                    .init();
        } else {
            mImmersionBar.reset().statusBarColor(R.color.black)
                    .fitsSystemWindows(true)
                    .init();
        }
        // Created once and reused by showLoading and hideLoading.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        companyTypeRes = (CompanyTypeRes) getIntent().getSerializableExtra("userInfo");
        imgRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        imgRecyclerView2.setLayoutManager(new GridLayoutManager(this, 4));
        // The presenter must exist and be attached before the getRuleName call at the end of this
        // method, otherwise its response has no view to reach.
        mPresenter = new SendJournalPresenter();
        mPresenter.attachView(this);
        // Six avatars per row for the receiver list.
        recyclerViewNext.setLayoutManager(new GridLayoutManager(this, 6));
        journalPersonSelectAdapter = new JournalPersonSelectAdapter(R.layout.item_journal_person, selectPersonBeans);
        journalPersonSelectAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.img_delete:
                        // Deleting removes the tapped receiver by position and redraws the whole
                        // list, so submit and the receiver picker then see the shorter list.
                        journalPersonSelectAdapter.getData().remove(position);
                        journalPersonSelectAdapter.notifyDataSetChanged();
                        break;

                }
            }
        });
        recyclerViewNext.setAdapter(journalPersonSelectAdapter);
        recyclerViewNext2.setLayoutManager(new GridLayoutManager(this, 6));
        journalPersonSelectAdapter2 = new JournalPersonSelectAdapter(R.layout.item_journal_person, selectPersonBeans2);
        journalPersonSelectAdapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.img_delete:
                        // Same delete behaviour for the handover person; removing the only entry
                        // makes submit ask for a handover person again.
                        journalPersonSelectAdapter2.getData().remove(position);
                        journalPersonSelectAdapter2.notifyDataSetChanged();
                        break;

                }
            }
        });
        recyclerViewNext2.setAdapter(journalPersonSelectAdapter2);
        // The signature is computed from this exact timestamp and both are sent together, so they
        // must come from the same getTime call.
        String time = CommentUtil.getTime();
        mPresenter.getRuleName(CommentUtil.getGetSign(time), time, SharedUtil.getString(this, "userid", ""), companyTypeRes.getHotelId());
    }

    @Override
    public void initData() {
        // The title is fixed in code because the layout is shared with the general journal screen.
        tvTitle.setText("交接班日报");
    }


    @Override
    public void setClick() {
        // On Android 6.0 and later, storage read permission is requested first. The request code
        // 1000 or 2000 is carried through to onActivityResult to pick which grid receives the
        // images.
        llAdd.setOnClickListener(v -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermision(1000);
            } else {
                selectImage(maxNumber, 1000);
            }
        });
        llAdd2.setOnClickListener(v -> {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermision(2000);
            } else {
                selectImage(maxNumber, 2000);
            }
        });
        llBack.setOnClickListener(v -> {
            finish();
        });

        llAddPerson.setOnClickListener(v -> {
            // User info for the picker comes from shared preferences, not from the intent extra
            // held in companyTypeRes.
            CompanyTypeRes userInfo = SharedUtil.getObject(this, CompanyTypeRes.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("company", userInfo);
            // The current receivers are passed so the picker can start from them. Request code
            // Contacts.SELECT_REQ matches the branch in onActivityResult.
            bundle.putSerializable("person", selectPersonBeans);
            bundle.putInt("1", 3);
            UIUtil.toNextActivity(this, SelectPersonActivity.class, bundle, Contacts.SELECT_REQ);
        });

        // Started without a request code; the chosen person returns as a SelectPersonTypeEvent
        // handled in setSelectFriendEvent.
        llJiaojie.setOnClickListener(v -> {
            CompanyTypeRes userInfo = SharedUtil.getObject(this, CompanyTypeRes.class);
            Bundle bundle = new Bundle();
            bundle.putSerializable("company", userInfo);
            bundle.putInt("1", 2);
            UIUtil.toNextActivity(this, ApplySelectPersonActivity.class, bundle);
        });
        // Checks run in order and the first failure shows its toast and stops, so no upload begins
        // until every required field is present.
        llEnter.setOnClickListener(v -> {
            if (TextUtils.isEmpty(edtInput.getText().toString())) {
                ToastUtil.showMessage(this, "请输入今日完成内容");
                return;
            }
            if (ruleName1 == null) {
                ToastUtil.showMessage(this, "请选择班次");
                return;
            }
            if (selectPersonBeans.size() == 0) {
                ToastUtil.showMessage(this, "请选择接收人");
                return;
            }

            if (journalPersonSelectAdapter2.getData().size() <= 0) {
                ToastUtil.showMessage(this, "请选择交接班人");
                return;
            }
            if (TextUtils.isEmpty(edtHandover.getText().toString())) {
                ToastUtil.showMessage(this, "请输入交接班内容");
                return;
            }

            // Callbacks from an earlier submit mutate these, so they are reset here or a second
            // submit would append to the old file names.
            indexImage = 1;
            indexImage1 = 1;
            totalUrlStr = "";
            totalUrlStr1 = "";
            // A grid counts as having images when its first entry has a path; the placeholder's
            // empty path means a grid reduced to just the placeholder is treated as empty.
            if ((imageSelectBeans.size() > 0 && !TextUtils.isEmpty(imageSelectBeans.get(0).getImgUrl()))||
                    (imageSelectBeans1.size()>0&& !TextUtils.isEmpty(imageSelectBeans1.get(0).getImgUrl()))) {
                // The first grid goes first, and its last callback chains into the second grid.
                // When the first grid is empty, the chain starts directly at the second grid,
                // leaving totalUrlStr empty.
                if (imageSelectBeans.size()>0 && !TextUtils.isEmpty(imageSelectBeans.get(0).getImgUrl())){
                    String time = CommentUtil.getTime();
                    File file = new File(imageSelectBeans.get(0).getImgUrl());
                    // The file is posted as the multipart part "file" under its own name; the
                    // callback reads the stored name back from the response.
                    RequestBody photoRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    MultipartBody.Part photo = MultipartBody.Part.createFormData("file", file.getName(), photoRequestBody);
                    mPresenter.getHeadImgUrl(CommentUtil.getGetSign(time),
                            time, photo, SharedUtil.getString(this, "userid", ""),"0");
                }else {
                    String time = CommentUtil.getTime();
                    File file = new File(imageSelectBeans1.get(0).getImgUrl());
                    RequestBody photoRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    MultipartBody.Part photo = MultipartBody.Part.createFormData("file", file.getName(), photoRequestBody);
                    mPresenter.getHeadImgUrl1(CommentUtil.getGetSign(time),
                            time, photo, SharedUtil.getString(this, "userid", ""),"0");
                }

            } else {
                // No images in either grid, so the report is sent at once with an empty coverImage
                // and no nextCoverImage.
                String time = CommentUtil.getTime();
                AddJournalReq addJournalReq = new AddJournalReq();
                addJournalReq.setContent(edtInput.getText().toString());
                addJournalReq.setHotelId(companyTypeRes.getHotelId());
                addJournalReq.setDailyDate(DateUtils.getCurrentTimes());
                addJournalReq.setRuleId(ruleName1.getId());
                addJournalReq.setUserId(SharedUtil.getString(this, "userid", ""));
                addJournalReq.setType("1");
                addJournalReq.setCoverImage(totalUrlStr);
                addJournalReq.setNextContent(edtHandover.getText().toString());
                // Receiver ids are joined with commas: ids "a", "b" and "c" give "a,b,c".
                String s = "";
                for (SelectBean s1 : selectPersonBeans) {
                    if (TextUtils.isEmpty(s)) {
                        s = s1.getId();
                    } else {
                        s = s + "," + s1.getId();
                    }
                }
                addJournalReq.setUserIds(s);
                addJournalReq.setNextUserId(journalPersonSelectAdapter2.getData().get(0).getId());
                // The body signature is computed over the Gson JSON of the finished request plus
                // the timestamp, so every field must be set before this call or the signature
                // would not match the body sent.
                mPresenter.addDailyRecord(CommentUtil.getBodySign(new Gson().toJson(addJournalReq), time),
                        time, addJournalReq, Contacts.vs);
            }
        });

        // Dims the window to 0.6 while the shift popup is open and restores full opacity on both a
        // pick and a dismiss.
        rlBc.setOnClickListener(v -> {
            if (ruleNames != null) {
                bgAlpha(0.6f);
                new BottomPopWindow(this, llMain, ruleNames)
                        .setOnPhoneClick(ruleName -> {
                            bgAlpha(1f);
                            // Stored for the submit check and for ruleId in the request.
                            ruleName1 = ruleName;
                            tvZw.setText(ruleName.getRuleName());
                        }).setOnDissClick(new BottomPopWindow.OnDissClick() {
                    @Override
                    public void onDiss() {
                        bgAlpha(1f);
                    }
                });
            }
        });


    }

    /**
     * A response without data keeps the previous shift list rather than clearing it.
     */
    @Override
    public void getRuleName(BaseBean<ArrayList<RuleName>> res) {
        if (res.getData() != null) {
            ruleNames = res.getData();
        }
    }

    /**
     * Any success callback counts as sent: it shows the toast and closes the screen without
     * reading the returned string.
     */
    @Override
    public void addDailyRecord(BaseBean<String> stringBaseBean) {
        ToastUtil.showMessage(this, "发送成功");
        finish();
    }

    /**
     * Runs once per first-grid upload. Trace with [a, b, placeholder]: the submit uploads a; the
     * callback sees indexImage 1, stores a's name, finds b at index 1 and uploads it, making
     * indexImage 2. The next callback appends ",b", finds the placeholder at index 2 and moves on.
     */
    @Override
    public void getHeadImgUrl(BaseBean<ImageUploadRes> imgRes) {

        if (indexImage == 1) {
            totalUrlStr = imgRes.getData().getFileName();
        } else {
            totalUrlStr = totalUrlStr + "," + imgRes.getData().getFileName();
        }
        Log.w("FeedBack", "indexImage1 = " + indexImage);
        // Uploading stops at the end of the list or at the type-1 placeholder, which always sits
        // last when present.
        if (indexImage < imageSelectBeans.size() && imageSelectBeans.get(indexImage).getType() != 1) {
            String time = CommentUtil.getTime();
            File file = new File(imageSelectBeans.get(indexImage).getImgUrl());
            RequestBody photoRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part photo = MultipartBody.Part.createFormData("file", file.getName(), photoRequestBody);
            mPresenter.getHeadImgUrl(CommentUtil.getGetSign(time),
                    time, photo, SharedUtil.getString(this, "userid", ""),"0");
            // Increased after issuing the next upload, so the callback for that upload sees an
            // index above 1 and appends rather than overwriting.
            indexImage++;
            Log.w("FeedBack", "indexImage2 = " + indexImage);
        } else {
            // First grid finished: continue with the second grid if it has an image, otherwise
            // send the report with only the first grid's cover names.
            if (imageSelectBeans1.size()>0&& !TextUtils.isEmpty(imageSelectBeans1.get(0).getImgUrl())){
                String time = CommentUtil.getTime();
                File file = new File(imageSelectBeans1.get(0).getImgUrl());
                RequestBody photoRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                MultipartBody.Part photo = MultipartBody.Part.createFormData("file", file.getName(), photoRequestBody);
                mPresenter.getHeadImgUrl1(CommentUtil.getGetSign(time),
                        time, photo, SharedUtil.getString(this, "userid", ""),"0");
            }else {
                String time = CommentUtil.getTime();
                AddJournalReq addJournalReq = new AddJournalReq();
                addJournalReq.setContent(edtInput.getText().toString());
                addJournalReq.setHotelId(companyTypeRes.getHotelId());
                addJournalReq.setDailyDate(DateUtils.getCurrentTimes());
                addJournalReq.setRuleId(ruleName1.getId());
                addJournalReq.setUserId(SharedUtil.getString(this, "userid", ""));
                addJournalReq.setType("1");
                // The second grid is empty in this branch, so nextCoverImage is left unset.
                addJournalReq.setCoverImage(totalUrlStr);
                addJournalReq.setNextContent(edtHandover.getText().toString());
                String s = "";
                for (SelectBean s1 : selectPersonBeans) {
                    if (TextUtils.isEmpty(s)) {
                        s = s1.getId();
                    } else {
                        s = s + "," + s1.getId();
                    }
                }
                addJournalReq.setUserIds(s);
                addJournalReq.setNextUserId(journalPersonSelectAdapter2.getData().get(0).getId());
                mPresenter.addDailyRecord(CommentUtil.getBodySign(new Gson().toJson(addJournalReq), time),
                        time, addJournalReq, Contacts.vs);
            }

        }
    }

    /**
     * Mirrors getHeadImgUrl for the second grid; this is the end of the chain whenever the second
     * grid has images.
     */
    @Override
    public void getHeadImgUrl1(BaseBean<ImageUploadRes> imgRes) {

        if (indexImage1 == 1) {
            totalUrlStr1 = imgRes.getData().getFileName();
        } else {
            totalUrlStr1 = totalUrlStr1 + "," + imgRes.getData().getFileName();
        }
        Log.w("FeedBack", "indexImage1 = " + indexImage1);
        // Same stop rule as the first grid: end of list or placeholder.
        if (indexImage1 < imageSelectBeans1.size() && imageSelectBeans1.get(indexImage1).getType() != 1) {
            String time = CommentUtil.getTime();
            File file = new File(imageSelectBeans1.get(indexImage1).getImgUrl());
            RequestBody photoRequestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part photo = MultipartBody.Part.createFormData("file", file.getName(), photoRequestBody);
            mPresenter.getHeadImgUrl1(CommentUtil.getGetSign(time),
                    time, photo, SharedUtil.getString(this, "userid", ""),"0");
            indexImage1++;
            Log.w("FeedBack", "indexImage2 = " + indexImage1);
        } else {
            String time = CommentUtil.getTime();
            AddJournalReq addJournalReq = new AddJournalReq();
            addJournalReq.setContent(edtInput.getText().toString());
            addJournalReq.setHotelId(companyTypeRes.getHotelId());
            addJournalReq.setDailyDate(DateUtils.getCurrentTimes());
            addJournalReq.setRuleId(ruleName1.getId());
            addJournalReq.setUserId(SharedUtil.getString(this, "userid", ""));
            addJournalReq.setType("1");
            // totalUrlStr holds the first grid's names, or stays empty when the chain started at
            // the second grid.
            addJournalReq.setCoverImage(totalUrlStr);
            // Only this branch sends the second grid's names.
            addJournalReq.setNextCoverImage(totalUrlStr1);
            addJournalReq.setNextContent(edtHandover.getText().toString());
            String s = "";
            for (SelectBean s1 : selectPersonBeans) {
                if (TextUtils.isEmpty(s)) {
                    s = s1.getId();
                } else {
                    s = s + "," + s1.getId();
                }
            }
            addJournalReq.setUserIds(s);
            addJournalReq.setNextUserId(journalPersonSelectAdapter2.getData().get(0).getId());
            mPresenter.addDailyRecord(CommentUtil.getBodySign(new Gson().toJson(addJournalReq), time),
                    time, addJournalReq, Contacts.vs);
        }
    }

    /**
     * Errors are ignored: no further upload or send is issued, so the chain ends and the screen
     * stays open for another submit.
     */
    @Override
    public void onError(Throwable e) {

    }

    /**
     * Layout shared with the general journal screen; the handover fields are bound from it.
     */
    @Override
    public int getLayoutId() {
        return R.layout.activity_send_journal;
    }

    /**
     * Guarded because the dialog is created in initView and the presenter may call before or
     * without it.
     */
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

    /**
     * requestEach emits one Permission for the single requested permission. Granted opens the
     * gallery with the given request code; a denial that allows a rationale only logs; a permanent
     * denial shows a dialog whose right button opens the app's system settings.
     */
    private void requestPermision(int type) {
        new RxPermissions(this)
                .requestEach(Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        if (permission.granted) {
                            selectImage(maxNumber, type);
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            Log.d("permission", permission.name + " is houldShowRequestPermissionRationale.");
                        } else {
                            Log.d("permission", permission.name + " iis denied..");
                            AlertDialogNew adn = new AlertDialogNew(SendHandoverActivity.this)
                                    .setTitle("选择图片服务权限未授权，请先手动授权")
                                    .setButtons("取消", "授权");
                            adn.show();
                            adn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    switch (v.getId()) {
                                        case R.id.btn_right:
                                            CommonMethod.goIntentSetting(SendHandoverActivity.this);
                                            break;
                                    }
                                }
                            });
                        }
                    }
                });
    }

    /**
     * Opens the image-only gallery, limited to maxNumber picks, with compression enabled. The type
     * argument is the request code that onActivityResult uses to route the result to a grid.
     */
    private void selectImage(final int maxNumber, int type) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxNumber)
                .previewImage(true)
                .rotateEnabled(false)
                .withAspectRatio(1, 1)
                .isZoomAnim(true)
                .compress(true)
                .cropCompressQuality(80)
                .minimumCompressSize(1000)
                .forResult(type);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code Contacts.SELECT_REQ is the receiver picker started in setClick. The
        // handover person comes back through EventBus instead, so it has no branch here.
        if (requestCode == Contacts.SELECT_REQ & resultCode == Contacts.SELECT_PERSON) {
            // The picker's list replaces the receiver list and the adapter data, so receivers
            // deleted before opening the picker stay removed unless picked again.
            selectPersonBeans = (ArrayList<SelectBean>) data.getSerializableExtra("select");
            journalPersonSelectAdapter.setNewData(selectPersonBeans);
        } else if (requestCode == 1000 && resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            Log.w("FeedBack", "selectList.size()" + selectList.size());
            // An empty pick leaves the grid and the large add button as they were.
            if (selectList.size() <= 0) {
                return;
            }
            // Once the grid exists, further picks come from its placeholder tile, so the large add
            // button is hidden.
            llAdd.setVisibility(View.GONE);
            Log.w("FeedBack", "   llAdd.setVisibility(View.GONE);");
            // The trailing placeholder is dropped before appending so it ends up last again.
            // Trace: [a, placeholder] plus picks b and c gives [a], then [a, b, c], then size 3 <
            // 8 adds the placeholder back.
            if (imageSelectBeans != null && imageSelectBeans.size() >= 1) {
                imageSelectBeans.remove(imageSelectBeans.size() - 1);
                Log.w("FeedBack", "size 2=" + imageSelectBeans.size());
            }
            for (LocalMedia localMedia : selectList) {
                ImageSelectBean imageSelectBean = new ImageSelectBean(localMedia.getCompressPath(), 0);
                imageSelectBeans.add(imageSelectBean);
            }
            Log.w("FeedBack", "size 3=" + imageSelectBeans.size());
            // With 8 real images no placeholder is added, which ends further picking.
            if (imageSelectBeans.size() < maxNumber) {
                ImageSelectBean imageSelectBean = new ImageSelectBean("", 1);
                imageSelectBeans.add(imageSelectBean);
            }
            Log.w("FeedBack", "size 4=" + imageSelectBeans.size());
            // A fresh adapter is built over the same list each time, with the listener bound to
            // it.
            imageSelectAdapter = new ImageSelectAdapter(R.layout.item_image_select, imageSelectBeans);
            imageSelectAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.img_delete:
                            imageSelectAdapter.getData().remove(position);
                            // A full grid has no placeholder; after a delete, one is appended if
                            // the last entry is a real image. Trace: 8 images, delete one, 7
                            // remain and the last is type 0, so a placeholder makes 8 entries.
                            if (imageSelectAdapter.getData().get(imageSelectAdapter.getData().size() - 1).getType() != 1) {
                                ImageSelectBean imageSelectBean = new ImageSelectBean("", 1);
                                imageSelectBeans.add(imageSelectBean);
                                Log.w("FeedBack", "size 5=" + imageSelectBeans.size());
                            }
                            imageSelectAdapter.notifyDataSetChanged();
                            break;
                        case R.id.ll_img_select:
                            // Remaining capacity: the size includes the placeholder, hence the +1.
                            // With [a, b, placeholder] this allows 8 - 3 + 1 = 6 more.
                            selectImage(maxNumber - imageSelectBeans.size() + 1, 1000);
                            break;
                    }
                }
            });
            imgRecyclerView.setAdapter(imageSelectAdapter);
        } else if (requestCode == 2000 && resultCode == RESULT_OK) {
            // Second grid, same steps as request code 1000 but with imageSelectBeans1, llAdd2 and
            // imgRecyclerView2.
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            Log.w("FeedBack", "selectList.size()" + selectList.size());
            if (selectList.size() <= 0) {
                return;
            }
            llAdd2.setVisibility(View.GONE);
            Log.w("FeedBack", "   llAdd.setVisibility(View.GONE);");
            // Drops the trailing placeholder so new images are appended before it is re-added.
            if (imageSelectBeans1 != null && imageSelectBeans1.size() >= 1) {
                imageSelectBeans1.remove(imageSelectBeans1.size() - 1);
            }
            for (LocalMedia localMedia : selectList) {
                ImageSelectBean imageSelectBean = new ImageSelectBean(localMedia.getCompressPath(), 0);
                imageSelectBeans1.add(imageSelectBean);
            }
            Log.w("FeedBack", "size 3=" + imageSelectBeans1.size());
            if (imageSelectBeans1.size() < maxNumber) {
                ImageSelectBean imageSelectBean = new ImageSelectBean("", 1);
                imageSelectBeans1.add(imageSelectBean);
            }
            Log.w("FeedBack", "size 4=" + imageSelectBeans1.size());
            imageSelectAdapter1 = new ImageSelectAdapter(R.layout.item_image_select, imageSelectBeans1);
            imageSelectAdapter1.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.img_delete:
                            imageSelectAdapter1.getData().remove(position);
                            // A full second grid regains its placeholder after a delete, as in the
                            // first grid.
                            if (imageSelectAdapter1.getData().get(imageSelectAdapter1.getData().size() - 1).getType() != 1) {
                                ImageSelectBean imageSelectBean = new ImageSelectBean("", 1);
                                imageSelectBeans1.add(imageSelectBean);
                                Log.w("FeedBack", "size 5=" + imageSelectBeans.size());
                            }
                            imageSelectAdapter1.notifyDataSetChanged();
                            break;
                        case R.id.ll_img_select:
                            // Remaining capacity for the second grid, computed the same way with
                            // request code 2000.
                            selectImage(maxNumber - imageSelectBeans1.size() + 1, 2000);
                            break;
                    }
                }
            });
            imgRecyclerView2.setAdapter(imageSelectAdapter1);
        }
    }

    /**
     * Changes the whole window's alpha attribute; used to dim the screen behind the shift popup.
     */
    final void bgAlpha(float f) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = f;
        getWindow().setAttributes(lp);
    }

    /**
     * Opting in lets setSelectFriendEvent receive the handover-person result.
     */
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * Runs on the main thread because it updates the adapter. Choosing the logged-in user, matched
     * against the stored "userid", is rejected with a toast. Any other choice replaces the list
     * with a one-element list, so only the most recent pick is kept.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setSelectFriendEvent(SelectPersonTypeEvent event) {
        if (event.getSelectBeans().getId().equals(SharedUtil.getString(this, "userid", ""))) {
            ToastUtil.showMessage(this, "交接班人不能为自己");
        } else {
            selectPersonBeans2 = new ArrayList<>();
            selectPersonBeans2.add(0, event.getSelectBeans());
            journalPersonSelectAdapter2.setNewData(selectPersonBeans2);
            journalPersonSelectAdapter2.notifyDataSetChanged();

        }
    }
}
