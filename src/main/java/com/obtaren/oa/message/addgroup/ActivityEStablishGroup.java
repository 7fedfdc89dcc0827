/*
 * Lets the user name a new group chat, choose its type and optionally upload an avatar, then
 * creates the group with the Tencent IM SDK using the members passed in under "groupmember".
 * initView attaches the presenter, initData loads and shows the members, and setClick wires the
 * buttons. The avatar goes through selectImage, then onActivityResult, then uploadPickedImage and
 * the presenter, and getHeadImgUrl stores the returned URL in mIconUrl. createGroupChat reads
 * mIconUrl and types at tap time, so an avatar is used only if its upload has already returned. On
 * success it fetches the logged-in user's nickname, posts a "group_create" notice to the new
 * group, and closes both this screen and AddGroupActivity.
 */
package com.obtaren.oa.message.addgroup;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obtaren.oa.MyApplication;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpActivity;
import com.obtaren.oa.bean.ImageUploadRes;
import com.obtaren.oa.bean.SelectBean;
import com.obtaren.oa.bean.UserAllRes;
import com.obtaren.oa.net.ApiSubscriber;
import com.obtaren.oa.net.RetrofitClient;
import com.obtaren.oa.net.RxScheduler;
import com.obtaren.oa.net.ServiceAccount;
import com.obtaren.oa.uikit.modules.message.MessageInfoUtil;
import com.obtaren.oa.utils.AppManager;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.ToastUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMGroupMemberInfo;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMValueCallBack;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pub.devrel.easypermissions.EasyPermissions;

public class ActivityEStablishGroup extends BaseMvpActivity<EstablishGroupPresenter> implements EstablishGroupContact.View {

    private static final String TAG = "ActivityEStablishGroup";
    @BindView(R.id.tv_create)
    TextView tvCreate;
    @BindView(R.id.edt_group_name)
    EditText edtGroupName;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_number)
    TextView tvNumber;
    @BindView(R.id.img_edit)
    ImageView imgEdit;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.group_head)
    RoundedImageView groupHead;
    @BindView(R.id.rl_group_type)
    RelativeLayout rlGroupType;
    @BindView(R.id.tv_type_name)
    TextView tvTypeName;
    private HeadImageAdapter headImageAdapter;

    /**
     * Full URL of the uploaded avatar, written only by getHeadImgUrl; while it is null or empty,
     * createGroupChat creates the group without a face URL, and a later upload overwrites an
     * earlier one.
     */
    private String mIconUrl;

    /**
     * Group type: 1 means a "Private" group labelled as a discussion group, and any other value
     * means "Public"; it starts at 1 and changes only through SelectGroupTypeActivity's callback.
     */
    private int types = 1;

    /**
     * Members to add; initData replaces this empty list with the one sent by the previous screen.
     */
    private ArrayList<SelectBean> selectBeans = new ArrayList<>();

    @Override
    public void initView() {
        // API 23 and up get a white status bar with dark font; older versions get a black bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mImmersionBar.fitsSystemWindows(true)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .flymeOSStatusBarFontColor(R.color.black)
                    .init();
        }else{
            mImmersionBar.statusBarColor(R.color.black).fitsSystemWindows(true).init();
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        // Horizontal, so the chosen members' avatars appear in a single row.
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        recyclerView.setLayoutManager(linearLayoutManager);
        // The presenter must be attached here, before any image upload, because uploadPickedImage
        // calls mPresenter.
        mPresenter = new EstablishGroupPresenter();
        mPresenter.attachView(this);
    }

    @Override
    public void initData() {
        // The cast expects an ArrayList<SelectBean>, which AddGroupActivity sends only after at
        // least one member is chosen.
        selectBeans = (ArrayList<SelectBean>) getIntent().getSerializableExtra("groupmember");
        // The count is followed by "人", so three members show "3人".
        tvNumber.setText(selectBeans.size()+"人");
        headImageAdapter = new HeadImageAdapter(R.layout.item_head_image,selectBeans);
        recyclerView.setAdapter(headImageAdapter);
    }

    @Override
    public void setClick() {
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        imgEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Storage access is checked at runtime only from API 23; when it is missing, this
                // listener only asks for it and does not open the picker.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    if (EasyPermissions.hasPermissions(ActivityEStablishGroup.this, perms)) {
                        selectImage();
                    } else {
                        EasyPermissions.requestPermissions(ActivityEStablishGroup.this,
                                "选择图片需要读写sd卡的权限", 1000, perms);
                    }
                } else {
                    selectImage();
                }
            }
        });
        tvCreate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only an empty name is rejected, because TextUtils.isEmpty checks length, so a
                // name of spaces passes through.
                if(TextUtils.isEmpty(edtGroupName.getText().toString())){
                    ToastUtil.showMessage(ActivityEStablishGroup.this,"请输入群名称");
                }else{
                    createGroupChat(selectBeans,edtGroupName.getText().toString());

                }
            }
        });
        rlGroupType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // The current type goes into the bundle under "type" before the chooser opens, and
                // the chooser is started with the application context.
                bundle.putInt("type",types);
                SelectGroupTypeActivity.startType(MyApplication.getInstance(), bundle, new SelectGroupTypeActivity.OnCheckListener() {
                    @Override
                    public void OnCheck(int type) {
                        // The result updates both the field used by createGroupChat and the label:
                        // 1 shows "讨论组" and any other value shows "公开群".
                        types = type;
                        if(types == 1){
                            tvTypeName.setText("讨论组");
                        }else{
                            tvTypeName.setText("公开群");
                        }
                    }
                });
            }
        });
    }

    /**
     * Builds a CreateGroupParam from the type, name, members and optional face URL, then calls
     * createGroup; both outcomes arrive on SDK callbacks, so UI work is posted with runOnUiThread.
     */
    public void createGroupChat(ArrayList<SelectBean> data, String name){
        TIMGroupManager.CreateGroupParam param = null;

        if(types == 1){
             param = new TIMGroupManager.CreateGroupParam("Private", name);
        }else{
            param = new TIMGroupManager.CreateGroupParam("Public", name);
        }

        List<TIMGroupMemberInfo> members = new ArrayList<>();
        // Each SelectBean becomes a member keyed by its id, with its name set as the group name
        // card, in list order.
        for(int i = 0;i<data.size();i++){
            TIMGroupMemberInfo member = new TIMGroupMemberInfo(data.get(i).getId());
            Log.w(TAG ,"name ==" + data.get(i).getName());
            member.setNameCard(data.get(i).getName());
            members.add(member);
        }
        param.setMembers(members);
        if(!TextUtils.isEmpty(mIconUrl)) {
            param.setFaceUrl(mIconUrl);
        }
        TIMGroupManager.getInstance().createGroup(param, new TIMValueCallBack<String>() {
            @Override
            public void onError(int code, String desc) {
                Log.w(TAG, "createGroup error: " + code + " " + desc);
                // Posts the failure toast to the main thread, whatever thread the SDK calls back
                // on.
                ActivityEStablishGroup.this.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ToastUtil.showMessage(ActivityEStablishGroup.this, "创建群组失败");
                    }
                });
            }

            @Override
            public void onSuccess(String groupId) {
                // A fresh timestamp and signature are built for each request, as in uploadPickedImage.
                String times = CommentUtil.getTime();
                String sign = CommentUtil.getGetSign(times);
                // The group already exists at this point; this signed request fetches the
                // logged-in user's profile only to get the nickname for the creation notice.
                RetrofitClient.getInstance().createService(ServiceAccount.class).getUserInfo(sign,times,TIMManager.getInstance().getLoginUser())
                        .compose(RxScheduler.<BaseBean<UserAllRes>>Obs_io_main())
                        .subscribe(new ApiSubscriber<BaseBean<UserAllRes>>() {
                            @Override
                            protected void onNextImpl(BaseBean<UserAllRes> BaseBean) {
                                System.out.println("bean=="+BaseBean.getData().getNickName());
                                // The custom "group_create" message carries the creator's nickname
                                // and goes to the conversation opened with the new groupId.
                                TIMMessage msg = MessageInfoUtil.buildGroupCustomMessage("group_create",BaseBean.getData().getNickName());
                                sendTipsMessage(TIMManager.getInstance().getConversation(TIMConversationType.Group, groupId), msg);
                                ActivityEStablishGroup.this.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        // AddGroupActivity is finished through AppManager along
                                        // with this screen, so neither step of the flow remains
                                        // open.
                                        AppManager.getInstance().finishActivity(AddGroupActivity.class);
                                        finish();
                                    }
                                });
                            }
                        });

            }
        });
    }

    /**
     * Sends the message and does nothing with either the success or the error result.
     */
    private static void sendTipsMessage(TIMConversation conversation, TIMMessage msg) {
        conversation.sendMessage(msg, new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int i, String s) {

            }

            @Override
            public void onSuccess(TIMMessage timMessage) {

            }
        });
    }


    @Override
    public void getHeadImgUrl(BaseBean<ImageUploadRes> baseBean) {
        // Presenter callback after the avatar upload; it keeps the full URL for the next
        // createGroupChat call.
        mIconUrl = baseBean.getData().getFullUrl();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_establish_group;
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Opens the gallery for a single image, cropped at a 1:1 ratio and compressed at quality 50,
     * and returns the result to onActivityResult under request code 10000.
     */
    private void selectImage(){
        //获取相册
        PictureSelector.create(ActivityEStablishGroup.this)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(1)// 最大图片选择数量 int
                .compress(true)//是否压缩 true or false
                .previewImage(true)//是否可预览图片 true or false
                .rotateEnabled(false) // 裁剪是否可旋转图片 true or false
                .enableCrop(true)//是否裁剪 true or false
                .scaleEnabled(true)// 裁剪是否可放大缩小图片 true or false
                .withAspectRatio(1, 1)// 裁剪比例 1:1
                .isZoomAnim(true)// 图片列表点击 缩放效果
                .cropCompressQuality(50)// 裁剪压缩质量 int
                .minimumCompressSize(1000)// 小于1000kb的图片不压缩
                .forResult(10000);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 10000 matches the code passed to forResult in selectImage.
        if(requestCode == 10000){
            if(resultCode == RESULT_OK) {

                // Only the first selected item is read, which matches maxSelectNum(1); in every
                // branch, the same path is shown in groupHead and uploaded.
                if(PictureSelector.obtainMultipleResult(data).get(0).isCompressed()){
                    //压缩过，用压缩后的地址显示并上传
                    groupHead.setImageURI(Uri.parse(PictureSelector.obtainMultipleResult(data).get(0).getCompressPath()));
                    uploadPickedImage(Uri.parse(PictureSelector.obtainMultipleResult(data).get(0).getCompressPath()),
                                PictureSelector.obtainMultipleResult(data).get(0).getCompressPath());
                }else{
                    //当前图片是原图
                    if(TextUtils.isEmpty(PictureSelector.obtainMultipleResult(data).get(0).getCutPath())){
                        //没有裁剪过，用原图地址显示并上传
                        groupHead.setImageURI(Uri.parse(PictureSelector.obtainMultipleResult(data).get(0).getPath()));
                        uploadPickedImage(Uri.parse(PictureSelector.obtainMultipleResult(data).get(0).getPath()),
                                PictureSelector.obtainMultipleResult(data).get(0).getPath());
                    }else{
                        //已经裁剪过，用裁剪过的地址显示并上传
                        groupHead.setImageURI(Uri.parse(PictureSelector.obtainMultipleResult(data).get(0).getCutPath()));
                        uploadPickedImage(Uri.parse(PictureSelector.obtainMultipleResult(data).get(0).getCutPath()),
                                PictureSelector.obtainMultipleResult(data).get(0).getCutPath());
                    }
                }
            }

        }
    }

    //上传所选图片作为群头像
    public void uploadPickedImage(Uri uri, String path) {
        // The file is sent as the multipart field "file", with the signed timestamp, the stored
        // "userid" (empty if none is stored) and "1"; the reply comes back through getHeadImgUrl.
        try {
            String times = CommentUtil.getTime();
            String sign = CommentUtil.getGetSign(times);

            File file = new File(path);
            RequestBody requestFile =
                    RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part body =
                    MultipartBody.Part.createFormData("file", file.getName(), requestFile);
            mPresenter.getHeadImgUrl(sign, times, body,SharedUtil.getString(this, "userid",""),"1");
        } catch (Exception e) {

        }
    }
}
