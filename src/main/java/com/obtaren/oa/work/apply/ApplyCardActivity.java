/*
 * Builds a form screen for an application with two grids of chosen approvers, a grid of picked
 * photos, and a submit button that uploads a photo through ApplyCardPresenter. Each grid list
 * keeps an empty add tile as its last entry. Tapping that tile opens ApplySelectPersonActivity or
 * the PictureSelector gallery. Results come back through setSelectFriendEvent (an EventBus
 * subscriber) or onActivityResult, which insert entries before that tile or rebuild the list
 * around it. The click handlers rely on the presenter and adapters that initView creates, and the
 * presenter drives the single LoadingDialog through showLoading and hideLoading.
 */
package com.obtaren.oa.work.apply;

import android.Manifest;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obtaren.oa.Comment.CommonMethod;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpActivity;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.bean.ImageSelectBean;
import com.obtaren.oa.bean.ImageUploadRes;
import com.obtaren.oa.bean.SelectBean;
import com.obtaren.oa.event.SelectPersonTypeEvent;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.ToastUtil;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.widget.AlertDialogNew;
import com.obtaren.oa.widget.LoadingDialog;
import com.obtaren.oa.work.apply.select.ApplySelectPersonActivity;
import com.obtaren.oa.work.apply.select.PersonSelectAdapter;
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

import pub.devrel.easypermissions.AppSettingsDialog;
import pub.devrel.easypermissions.EasyPermissions;

/**
 * Implements ApplyCardContact.View for the presenter's callbacks and
 * EasyPermissions.PermissionCallbacks, of which only the denied callback acts.
 */
public class ApplyCardActivity extends BaseMvpActivity<ApplyCardPresenter> implements ApplyCardContact.View, EasyPermissions.PermissionCallbacks {


    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_more)
    LinearLayout llMore;

    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.ll_add)
    LinearLayout llAdd;
    @BindView(R.id.btn_commit)
    LinearLayout llCommit;
    @BindView(R.id.recyclerView_apply_1)
    RecyclerView recyclerViewApply1;
    @BindView(R.id.recyclerView_apply_2)
    RecyclerView recyclerViewApply2;
    @BindView(R.id.img_recyclerview)
    RecyclerView imgRecyclerView;
    private LoadingDialog loadingDialog;
    private String totalUrlStr = "";
    PopupWindow popupWindow;
    private int indexImage = 1;
    /**
     * Upper bound on entries in imgRecyclerView, counting the add tile when it is present; also
     * the limit for the first gallery pick made from llAdd.
     */
    private int maxNumber = 8;
    /**
     * Backing lists for the two approver grids; each starts with one blank SelectBean that serves
     * as the add tile and stays last.
     */
    private ArrayList<SelectBean> selectBean1 = new ArrayList<>();
    private ArrayList<SelectBean> selectBean2 = new ArrayList<>();
    private ImageSelectAdapter imageSelectAdapter;
    /**
     * Photo grid entries: type 0 entries are picked images holding a compressed file path, and
     * type 1 is the empty add tile, kept at the end while the list has room.
     */
    private ArrayList<ImageSelectBean> imageSelectBeans = new ArrayList<>();
    private PersonSelectAdapter personSelectAdapter1;
    private PersonSelectAdapter personSelectAdapter2;
    /**
     * Read from the "company" intent extra and passed unchanged to ApplySelectPersonActivity; it
     * is null if the extra is absent.
     */
    private CompanyTypeRes companyTypeRes;

    /**
     * Returns true to turn on the base class's EventBus option; setSelectFriendEvent can only
     * receive SelectPersonTypeEvent if this screen is registered.
     */
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void getHeadImgUrl(BaseBean<ImageUploadRes> headImgUrlResBaseBean) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_card;
    }


    @Override
    public void initView() {
        // From API 23 a white status bar with dark font is used, because dark status icons exist
        // from that level; older versions get a black bar so their light icons stay readable.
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
        // Created once; showLoading and hideLoading check it for null before use.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        mPresenter = new ApplyCardPresenter();
        // Attached here so the presenter's isViewAttached check passes when the commit button
        // uploads.
        mPresenter.attachView(this);
        imgRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerViewApply1.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerViewApply2.setLayoutManager(new GridLayoutManager(this, 4));
        companyTypeRes = (CompanyTypeRes) getIntent().getSerializableExtra("company");

        // Seeds each approver list with its blank add tile before the adapters wrap them;
        // setSelectFriendEvent inserts people ahead of this entry.
        selectBean1.add(new SelectBean("", "", "", false));
        selectBean2.add(new SelectBean("", "", "", false));
        personSelectAdapter1 = new PersonSelectAdapter(R.layout.item_image_apply_select, selectBean1);
        personSelectAdapter2 = new PersonSelectAdapter(R.layout.item_image_apply_select, selectBean2);
        personSelectAdapter1.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.img_delete:
                        // Removes the tapped entry from the first approver list and redraws that
                        // grid.
                        personSelectAdapter1.getData().remove(position);
                        personSelectAdapter1.notifyDataSetChanged();
                        break;
                    case R.id.ll_img_select:
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("company", companyTypeRes);
                        // The int under key "1" marks which list the pick is for: 0 here and 1 for
                        // the second list, the same selectType values setSelectFriendEvent
                        // branches on.
                        bundle.putInt("1", 0);
                        UIUtil.toNextActivity(ApplyCardActivity.this, ApplySelectPersonActivity.class, bundle);
                        break;

                }
            }
        });
        personSelectAdapter2.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    case R.id.img_delete:
                        personSelectAdapter2.getData().remove(position);
                        personSelectAdapter2.notifyDataSetChanged();
                        break;
                    case R.id.ll_img_select:
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("company", companyTypeRes);
                        bundle.putInt("1", 1);
                        UIUtil.toNextActivity(ApplyCardActivity.this, ApplySelectPersonActivity.class, bundle);
                        break;

                }
            }
        });
        recyclerViewApply1.setAdapter(personSelectAdapter1);
        recyclerViewApply2.setAdapter(personSelectAdapter2);
    }

    @Override
    public void initData() {

        tvTitle.setText("");
    }

    @Override
    public void setClick() {
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        llMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                initPop();
            }
        });
        llAdd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // From API 23 reading storage needs a runtime grant, so the gallery opens only
                // through requestPermision; older versions open it directly with the full limit.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    requestPermision();
                } else {
                    selectImage(maxNumber);
                }
            }
        });
        llCommit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submits only when at least one entry has a non-empty path; only the first
                // entry's file is uploaded, as the multipart part named "file".
                if (imageSelectBeans.size() > 0 && !TextUtils.isEmpty(imageSelectBeans.get(0).getImgUrl())) {
                    // One timestamp is sent both as millis and as the input to
                    // CommentUtil.getGetSign, so the signature matches the time sent with it.
                    String millis = CommentUtil.getTime();
                    File file = new File(imageSelectBeans.get(0).getImgUrl());
                    RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                    MultipartBody.Part photo = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                    // Arguments are the signature, the timestamp, the photo part, the stored
                    // "userid" (empty if none) and the fixed "0"; the presenter hands the result
                    // back to getHeadImgUrl.
                    mPresenter.getHeadImgUrl(CommentUtil.getGetSign(millis), millis, photo, SharedUtil.getString(ApplyCardActivity.this, "userid", ""), "0");
                }
            }
        });

    }

    private void requestPermision() {
        // requestEach emits one Permission per requested name, and only one name is requested
        // here.
        RxPermissions rxPermissions = new RxPermissions(this); // where this is an Activity instance
        rxPermissions.requestEach(Manifest.permission.READ_EXTERNAL_STORAGE)
                .subscribe(new Consumer<Permission>() {
                    @Override
                    public void accept(Permission permission) throws Exception {
                        // Granted opens the gallery with the full limit. Denied but still askable
                        // only logs, so the user must tap add again. Denied with no further
                        // prompting shows a dialog whose right button opens the app settings
                        // through CommonMethod.goIntentSetting.
                        if (permission.granted) {
                            selectImage(maxNumber);
                        } else if (permission.shouldShowRequestPermissionRationale) {
                            Log.d("permission", permission.name + " is houldShowRequestPermissionRationale.");
                        } else {
                            Log.d("permission", permission.name + " iis denied..");
                            AlertDialogNew adn = new AlertDialogNew(ApplyCardActivity.this)
                                    .setTitle("选择图片服务权限未授权，请先手动授权")
                                    .setButtons("取消", "授权");
                            adn.show();
                            adn.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    switch (v.getId()) {
                                        case R.id.btn_right:
                                            CommonMethod.goIntentSetting(ApplyCardActivity.this);
                                            break;
                                        default:
                                    }
                                }
                            });

                        }
                    }
                });
    }

    /**
     * Opens PictureSelector for images only, allowing up to size picks, with a 1:1 crop ratio and
     * compression on, which is why onActivityResult reads getCompressPath; request code 1000 is
     * the code onActivityResult checks.
     */
    private void selectImage(int size) {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(size)
                .previewImage(true)
                .rotateEnabled(false)
                .withAspectRatio(1, 1)
                .isZoomAnim(true)
                .compress(true)
                .cropCompressQuality(80)
                .minimumCompressSize(1000)
                .forResult(1000);
    }

    @Override
    public void onPermissionsGranted(int requestCode, @NonNull List<String> perms) {

    }

    @Override
    public void onPermissionsDenied(int requestCode, @NonNull List<String> perms) {
        // Shows EasyPermissions' app-settings dialog only when a permission is permanently denied;
        // otherwise nothing happens.
        if (EasyPermissions.somePermissionPermanentlyDenied(this, perms)) {
            new AppSettingsDialog.Builder(this).build().show();

        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the gallery request (1000) with RESULT_OK is handled, so cancelling leaves the grid
        // unchanged.
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            Log.w("FeedBack", "selectList.size()" + selectList.size());
            // An empty pick changes nothing, and llAdd stays visible.
            if (selectList.size() <= 0) {
                return;
            }
            // After the first pick the separate add button is hidden, and further picks go through
            // the grid's add tile.
            llAdd.setVisibility(View.GONE);
            Log.w("FeedBack", "   llAdd.setVisibility(View.GONE);");
            int mSize = maxNumber;
            // Drops the last entry, which is the add tile while the list is below maxNumber, so
            // new images are appended right after the existing ones.
            if (imageSelectBeans != null && imageSelectBeans.size() >= 1) {
                imageSelectBeans.remove(imageSelectBeans.size() - 1);
                Log.w("FeedBack", "size 2=" + imageSelectBeans.size());

            }
            for (LocalMedia media : selectList
            ) {
                imageSelectBeans.add(new ImageSelectBean(media.getCompressPath(), 0));
            }
            Log.w("FeedBack", "size 3=" + imageSelectBeans.size());
            // Re-adds the add tile only while room remains. For example, picking 3 gives [3
            // images, tile] with size 4, and tapping the tile then allows 8-4+1=5 more; picking
            // those 5 removes the tile, reaches 8 entries and adds no tile.
            if (imageSelectBeans.size() < mSize) {
                imageSelectBeans.add(new ImageSelectBean("", 1));
            }
            Log.w("FeedBack", "size 4=" + imageSelectBeans.size());
            // A new adapter is built on every result and set on imgRecyclerView, replacing the
            // previous adapter and its listener.
            imageSelectAdapter = new ImageSelectAdapter(R.layout.item_image_select, imageSelectBeans);
            imageSelectAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.img_delete:
                            // After the tapped entry is removed, an add tile is appended if the
                            // last entry is not one, so a full grid of 8 gets its tile back after
                            // a deletion.
                            imageSelectAdapter.getData().remove(position);
                            if (imageSelectAdapter.getData().get(imageSelectAdapter.getData().size() - 1).getType() != 1) {
                                imageSelectBeans.add(new ImageSelectBean("", 1));
                                Log.w("FeedBack", "size 5=" + imageSelectBeans.size());


                            }
                            imageSelectAdapter.notifyDataSetChanged();
                            break;
                        case R.id.ll_img_select:
                            // Requests only the remaining room: maxNumber minus the current
                            // entries, plus one because the tile itself is counted in size.
                            selectImage(maxNumber - imageSelectBeans.size() + 1);
                            break;

                    }
                }
            });
            imgRecyclerView.setAdapter(imageSelectAdapter);
        }
    }

    private void initPop() {
        // Bottom sheet with three rows, each of which only dismisses it.
        View view = View.inflate(this, R.layout.pop_apply_more, null);
        view.findViewById(R.id.ll_man).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();

            }
        });
        view.findViewById(R.id.ll_woman).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });
        view.findViewById(R.id.ll_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popupWindow.dismiss();
            }
        });

        // Rebuilt on every llMore tap; it is focusable so the back key dismisses it.
        popupWindow = new PopupWindow(view);
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.AnimBottom);
        // Gravity.BOTTOM with zero offsets places it at the bottom of the window that llComment
        // belongs to.
        popupWindow.showAtLocation(llComment, Gravity.BOTTOM, 0, 0);
        // Dims the whole activity window to 0.6 while the popup is shown; the dismiss listener
        // restores 1 however the popup closes.
        bgAlpha(0.6f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                bgAlpha(1f);
            }
        });
    }

    private void bgAlpha(float bgAlpha) {
        WindowManager.LayoutParams lp = getWindow().getAttributes();
        lp.alpha = bgAlpha;
        getWindow().setAttributes(lp);
    }

    @Override
    public void showLoading() {
        if (loadingDialog != null) {
            loadingDialog.show();
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Runs on the main thread so it can change the adapters directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setSelectFriendEvent(SelectPersonTypeEvent selectFriendEvent) {
        if (selectFriendEvent.getSelectType() == 0) {
            // Each approver list ends with its add tile, so index size-2 is the last real person;
            // with only the tile (size 1) it compares against the tile itself. A pick equal to
            // that person is rejected with a toast, so the same approver cannot appear twice in a
            // row, though A, B, A is allowed.
            if (selectFriendEvent.getSelectBeans().getId().equals(personSelectAdapter1.getData().get(personSelectAdapter1.getData().size() == 1 ? 0 : personSelectAdapter1.getData().size() - 2).getId())) {
                ToastUtil.showMessage(ApplyCardActivity.this, "不能连续相同的人审批");
            } else {
                // Inserts just before the add tile. With size 1 it inserts at 0; with [A, tile]
                // (size 2) it puts B at index 1, giving [A, B, tile].
                personSelectAdapter1.addData(personSelectAdapter1.getData().size() == 1 ? 0 : personSelectAdapter1.getData().size() - 1, selectFriendEvent.getSelectBeans());
                personSelectAdapter1.notifyDataSetChanged();

            }

        } else {
            // Any selectType other than 0 goes to the second list under the same rules.
            if (selectFriendEvent.getSelectBeans().getId().equals(personSelectAdapter2.getData().get(personSelectAdapter2.getData().size() == 1 ? 0 : personSelectAdapter2.getData().size() - 2).getId())) {
                ToastUtil.showMessage(ApplyCardActivity.this, "不能连续相同的人审批");
            } else {
                personSelectAdapter2.addData(personSelectAdapter2.getData().size() == 1 ? 0 : personSelectAdapter2.getData().size() - 1, selectFriendEvent.getSelectBeans());
                personSelectAdapter2.notifyDataSetChanged();

            }
        }

    }
}
