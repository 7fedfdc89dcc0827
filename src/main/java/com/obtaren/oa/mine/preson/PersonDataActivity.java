/*
 * Shows the user's profile (avatar, nickname, phone, birthday, sex) from the UserAllRes object
 * stored through SharedUtil, and lets the user change the avatar, nickname, sex and birthday. Each
 * edit builds a UserVo and an MD5 signature over its fields plus a timestamp, then sends both
 * through PersonDataPresenter. Results come back through the PersonDataContact.View callbacks near
 * the end of the class. An avatar change takes two round trips: the picked file is uploaded first,
 * then getHeadImgUrl saves the returned file name as the avatar. The fields change, nickName,
 * birthday and mIconUrl carry state from the click handlers into those callbacks, and
 * updateProfile finally pushes the nickname and avatar to the IM SDK profile.
 */
package com.obtaren.oa.mine.preson;

import android.Manifest;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import cn.qqtheme.framework.picker.DatePicker;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtaren.oa.Comment.CommonMethod;
import com.obtaren.oa.Comment.Contacts;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpActivity;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.ImageUploadRes;
import com.obtaren.oa.bean.UserAllRes;
import com.obtaren.oa.bean.UserVo;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.DateUtils;
import com.obtaren.oa.utils.MD5Util;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.ToastUtil;
import com.obtaren.oa.widget.AlertChangeDialog;
import com.obtaren.oa.widget.CusPicker;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMFriendshipManager;

import java.io.File;
import java.util.HashMap;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * initView creates and attaches mPresenter, so it has to run before any handler set up in setClick
 * can fire.
 */
public class PersonDataActivity extends BaseMvpActivity<PersonDataPresenter> implements PersonDataContact.View {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_head)
    RoundedImageView roundedImageView;
    @BindView(R.id.rl_sex)
    RelativeLayout rlSex;
    @BindView(R.id.tv_sex)
    TextView tvSex;
    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNum;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.rl_nick_name)
    RelativeLayout rlNickName;
    @BindView(R.id.rl_phone)
    RelativeLayout rlPhone;
    @BindView(R.id.tv_birthday)
    TextView tvBirthday;
    @BindView(R.id.rl_birthday)
    RelativeLayout rlBirthday;
    @BindView(R.id.ll_comment)
    LinearLayout llComment;
    @BindView(R.id.rl_set_pws)
    RelativeLayout rlSetPws;
    /**
     * Sex code sent with every profile request: 1 shows as 男, 2 as 女, and 0 as blank. It is seeded
     * in initData and overwritten by the sex popup, and each UserVo built here carries its current
     * value.
     */
    private int sex=0;


    /**
     * Rebuilt on every initPop call; the popup's own rows dismiss it through this field.
     */
    PopupWindow popupWindow;
    //用于做性别 昵称 生日 的修改判断
    private int change=0;
    @Override
    public void initView() {
        // On API 23 and up the status bar is white with dark text, plus a Flyme-specific font
        // color; older versions get a black status bar instead.
        if (Build.VERSION.SDK_INT>=23){
            mImmersionBar.fitsSystemWindows(true)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .flymeOSStatusBarFontColor(R.color.black).init();
        }else {
            mImmersionBar.statusBarColor(R.color.black)
                    .fitsSystemWindows(true)
                    .init();
        }
        // The presenter is created here rather than passed in; attachView routes its results back
        // into the View callbacks below.
        mPresenter = new PersonDataPresenter();
        mPresenter.attachView(this);
    }

    @Override
    public void initData() {
        tvTitle.setText(R.string.my_sign);

        // Each row reads the stored UserAllRes and shows an empty string when the stored value is
        // null.
        tvNickName.setText(SharedUtil.getObject(this,UserAllRes.class).getName()==null?"":SharedUtil.getObject(this,UserAllRes.class).getName());
        tvPhoneNum.setText(SharedUtil.getObject(this,UserAllRes.class).getPhone()==null?"":SharedUtil.getObject(this,UserAllRes.class).getPhone());
        // The birthday is formatted by DateUtils.getYMDS only when present; the date picker's
        // output goes through the same formatter.
        tvBirthday.setText(SharedUtil.getObject(this,UserAllRes.class).getBirthday()==null?"":DateUtils.getYMDS(SharedUtil.getObject(this,UserAllRes.class).getBirthday()));
        // The avatar is loaded only when a non-empty path is stored. CommonMethod.checkUrl is
        // applied to it before Glide loads it, and users_s is shown while loading and on failure.
        if (SharedUtil.getObject(this,UserAllRes.class).getAvatar()!=null&&!SharedUtil.getObject(this,UserAllRes.class).getAvatar().isEmpty()) {
            RequestOptions options = new RequestOptions()
                    .error(R.drawable.users_s)
                    .placeholder(R.drawable.users_s);
            Glide.with(this)
                    .load(CommonMethod.checkUrl(SharedUtil.getObject(this,UserAllRes.class).getAvatar()))

                    .apply(options).into(roundedImageView);

        }
        //设置性别
        if (SharedUtil.getObject(this,UserAllRes.class).getSex()==1){
            tvSex.setText("男");
            sex=1;
        }else if (SharedUtil.getObject(this,UserAllRes.class).getSex()==2){
            tvSex.setText("女");
            sex=2;
        }else {
            // Any other stored value, including 0, leaves the label blank and sends 0 on later
            // edits.
            sex=0;
            tvSex.setText("");
        }
    }

    @Override
    public void setClick() {
        //点了头像选择的方法
        roundedImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Storage permissions are only checked at runtime from API 23. If they are
                // missing, EasyPermissions asks with request code 1000, and the gallery is not
                // opened from this click.
                if (Build.VERSION.SDK_INT>=23) {
                    String[] perms = {Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE};
                    if (EasyPermissions.hasPermissions(PersonDataActivity.this, perms)) {
                        selectImage();
                    } else {
                        EasyPermissions.requestPermissions(PersonDataActivity.this, "选择图片需要读写sd卡的权限", 1000, perms);
                    }
                }else{
                    selectImage();
                }
            }
        });
        //点了性别
        rlSex.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // change must be set before the editor opens, because improveUserInfo reads it
                // only when the server replies.
                change=2;
                initPop();
            }
        });
        //点了昵称
        rlNickName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change=1;
                setNickDialog();
            }
        });

        rlPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });


        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        //点了生日
        rlBirthday.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                change=3;
                onYearMonthDayPicker();
            }
        });
        //设置应用密码
        rlSetPws.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_person_data;
    }
    //选择图片的方法
    private void selectImage() {
        // Opens the gallery for one image, cropped to a 1:1 square and compressed. The result
        // comes back to onActivityResult under request code 10000, which must match the check
        // there.
        PictureSelector.create(PersonDataActivity.this)
                .openGallery(PictureMimeType.ofImage())//全部.PictureMimeType.ofAll()、图片.ofImage()、视频.ofVideo()、音频.ofAudio()
                .maxSelectNum(1)// 最大图片选择数量
                .previewImage(true)// 是否可预览图片
                .rotateEnabled(false) // 裁剪是否可旋转图片
                .enableCrop(true)// 是否裁剪
                .scaleEnabled(true)// 裁剪是否可缩放
                .withAspectRatio(1, 1)// 裁剪比例
                .isZoomAnim(true)// 图片列表放大缩小动画效果开关
                .compress(true)// 是否压缩
                .cropCompressQuality(50)// 裁剪后的压缩质量
                .minimumCompressSize(1000)// 小于  kb的图片不压缩
                .forResult(10000);//结果回调 code

    }

    /**
     * Chooses the best file for the single selected image: the compressed path if compression ran,
     * else the cropped path if cropping produced one, else the original path. The chosen path is
     * shown in the avatar view at once and also uploaded, so the new image appears before the
     * server confirms it.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (requestCode==10000&&  resultCode==RESULT_OK){
            // get(0) relies on there being exactly one result, which maxSelectNum(1) in
            // selectImage provides.
            if(PictureSelector.obtainMultipleResult(intent).get(0).isCompressed()){
                roundedImageView.setImageURI(Uri.parse(PictureSelector.obtainMultipleResult(intent).get(0).getCompressPath()));//压缩后
                uploadPickedImage(Uri.parse(PictureSelector.obtainMultipleResult(intent).get(0).getCompressPath()),PictureSelector.obtainMultipleResult(intent).get(0).getCompressPath());
            }else{
                // An empty cut path means no crop happened, so the original file path is used.
                if(TextUtils.isEmpty(PictureSelector.obtainMultipleResult(intent).get(0).getCutPath())){
                    //没裁剪   不压缩
                    roundedImageView.setImageURI(Uri.parse(PictureSelector.obtainMultipleResult(intent).get(0).getPath()));//原图
                    uploadPickedImage(Uri.parse(PictureSelector.obtainMultipleResult(intent).get(0).getPath()),PictureSelector.obtainMultipleResult(intent).get(0).getPath());
                }else{
                    //只裁剪   没压缩
                    roundedImageView.setImageURI(Uri.parse(PictureSelector.obtainMultipleResult(intent).get(0).getCutPath()));
                    uploadPickedImage(Uri.parse(PictureSelector.obtainMultipleResult(intent).get(0).getCutPath()),PictureSelector.obtainMultipleResult(intent).get(0).getCutPath());
                }
            }
        }
    }

    // 上传头像接口
    public void uploadPickedImage(Uri uri,String path) {
        try {
            // The same time value goes into the signature and into the request, so both refer to
            // one moment.
            String time = CommentUtil.getTime();
            File file = new File(path);
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            // The file is sent as a multipart/form-data part named file, keeping its own file
            // name.
            MultipartBody.Part photo = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
            // The request also carries the stored userid and type 1. The upload result arrives in
            // getHeadImgUrl, which continues the avatar change.
            mPresenter.getHeadImgUrl(CommentUtil.getGetSign(time),time, photo,SharedUtil.getString(PersonDataActivity.this,"userid",""),"1");
        } catch (Exception e) {
        }
    }

    /**
     * Signs the avatar-save request. Keys and values are joined in alphabetical key order (avatar,
     * id) with no separators, passed through CommentUtil.getSign, wrapped as t=<time>&…&<fixed
     * suffix>, and MD5-hashed. For example, with url a.jpg and userId 7, CommentUtil.getSign
     * receives avatara.jpgid7.
     */
    private String getSignImage(String time,String url,String userId){
        String sign = "avatar" + url + "id" + userId ;
        sign = CommentUtil.getSign(sign);
        sign =  "t="+time+"&"+sign+"&"+ "SIGN_SALT_PLACEHOLDER";
        return  MD5Util.md5(sign);
    }
    /**
     * Last nickname submitted from the dialog. improveUserInfo shows it on success, and
     * updateProfile sends it to the IM profile; it stays empty until the first nickname edit.
     */
    private String nickName = "";

    //对话框修改昵称
    private void setNickDialog() {
        AlertChangeDialog alertDialog = new AlertChangeDialog(PersonDataActivity.this);
        alertDialog.setOnPhoneClick(new AlertChangeDialog.OnPhoneClick() {
            @Override
            public void onClick(String phone) {
                String time = CommentUtil.getTime();
                //接口修改昵称
                UserVo userVo = new UserVo();
                userVo.setSex(sex+"");
                userVo.setEmail(" ");
                userVo.setName(phone);
                nickName = phone;
                // birthday is the field set only by the date picker. Until then it is null, and
                // two spaces are sent and signed in its place.
                userVo.setBirthday(birthday==null?"  ":birthday);
                userVo.setId(SharedUtil.getString(PersonDataActivity.this,"userid",""));
                // The signature is built from the same placeholder strings placed in userVo, so it
                // covers exactly the values sent.
                mPresenter.improveUserInfo(getSign(time,birthday==null?"  ":birthday,phone," "
                        ,SharedUtil.getString(PersonDataActivity.this,"userid",""),sex),time,userVo, Contacts.vs);

            }
        });
        alertDialog.show();
    }

    /**
     * Joins keys and values in alphabetical key order with no separators. For example, birthday B,
     * email " ", id 7, name Tom and sex 1 give birthdayBemail id7nameTomsex1. CommentUtil.getSign
     * then transforms that string, the result is wrapped as t=<time>&…&<fixed suffix>, and it is
     * MD5-hashed. Every caller passes the same time it sends alongside.
     */
    private String getSign(String time,String birthday, String name,String email,String id,int sex){
        String sign = "birthday" + birthday + "email" + email + "id" + id+"name"+name+"sex"+sex ;
        sign = CommentUtil.getSign(sign);
        sign =  "t="+time+"&"+sign+"&"+ "SIGN_SALT_PLACEHOLDER";
        return  MD5Util.md5(sign);
    }
    //选择性别
    private void initPop() {
        // Each choice row updates the label and sex at once, then sends the full profile with the
        // nickname currently in tvNickName and the picker birthday. The label therefore changes
        // before the server replies.
        View inflate = View.inflate(this, R.layout.sex_select, null);
        inflate.findViewById(R.id.ll_man).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvSex.setText("男");
                sex=1;
                String time = CommentUtil.getTime();
                //接口修改性别
                UserVo userVo = new UserVo();
                userVo.setSex(""+ sex);
                userVo.setEmail(" ");
                userVo.setName(tvNickName.getText().toString());
                userVo.setBirthday(birthday==null?"  ":birthday);
                userVo.setId(SharedUtil.getString(PersonDataActivity.this,"userid",""));
                mPresenter.improveUserInfo(getSign(time,birthday==null?"  ":birthday,tvNickName.getText().toString()," "
                        ,SharedUtil.getString(PersonDataActivity.this,"userid",""),sex),time,userVo, Contacts.vs);
                popupWindow.dismiss();
            }
        });
        inflate.findViewById(R.id.ll_woman).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tvSex.setText("女");
                sex=2;
                String time = CommentUtil.getTime();
                //接口修改性别
                UserVo userVo = new UserVo();
                userVo.setSex(""+ sex);
                userVo.setEmail(" ");
                userVo.setName(tvNickName.getText().toString());
                userVo.setBirthday(birthday==null?"  ":birthday);
                userVo.setId(SharedUtil.getString(PersonDataActivity.this,"userid",""));
                mPresenter.improveUserInfo(getSign(time,birthday==null?"  ":birthday,tvNickName.getText().toString()," "
                        ,SharedUtil.getString(PersonDataActivity.this,"userid",""),sex),time,userVo, Contacts.vs);
                popupWindow.dismiss();
            }
        });
        inflate.findViewById(R.id.ll_cancle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popupWindow.dismiss();
            }
        });
        // The popup is anchored at the bottom of llComment. Every dismissal, including the cancel
        // row, goes through the listener set below, which restores the window alpha.
        popupWindow = new PopupWindow(inflate);
        //不设置宽高 PopupWindow中的内容都显示不出来
        popupWindow.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWindow.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setAnimationStyle(R.style.AnimBottom);
        popupWindow.showAtLocation(llComment, Gravity.BOTTOM, 0, 0);
        // Dims the whole activity while the popup is showing.
        bgAlpha(0.6f);
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                //恢复亮度
                bgAlpha(1f);
            }
        });
    }
    //出现的时候是0.6f  消失是1f
    private void bgAlpha(float f) {
        // The alpha is applied to the activity window's LayoutParams; calling setAttributes again
        // is what makes the new value take effect.
        WindowManager.LayoutParams attributes = getWindow().getAttributes();
        attributes.alpha = f;
        getWindow().setAttributes(attributes);
    }
    /**
     * Holds year-month-day 00:00:00 once a date is picked. It stays null until the user picks a
     * date on this screen, even if a birthday is already stored.
     */
    private String birthday;

    public void onYearMonthDayPicker() {
        // Allows dates from 1950-01-01 to 2019-01-01 and opens on 2000-01-01. Confirming a date
        // saves it immediately.
        CusPicker picker = new CusPicker(this);
        picker.setCanceledOnTouchOutside(true);
        picker.setUseWeight(true);
        picker.setRangeEnd(2019, 1, 1);
        picker.setRangeStart(1950, 01, 01);
        picker.setSelectedItem(2000, 1, 1);
        picker.setResetWhileWheel(false);

        picker.setTopLineColor(getResources().getColor(R.color.white));
        picker.setOffset(2);// 偏移量
        picker.setLineSpaceMultiplier(3);
        picker.setLabelTextColor(getResources().getColor(R.color.c_FF262626));
        picker.setContentPadding(20,10);
        picker.setTextColor(getResources().getColor(R.color.c_FF262626));
        picker.setDividerColor(getResources().getColor(R.color.c_D9D9D9));
        picker.setLabel("年", "月", "日");
        picker.setOnDatePickListener(new DatePicker.OnYearMonthDayPickListener() {
            @Override
            public void onDatePicked(String year, String month, String day) {
                // The time part is appended so the value has a date-time form. If the picker
                // passes 2000, 01 and 15, the value is 2000-01-15 00:00:00, which is then shown
                // through DateUtils.getYMDS just as the stored value is in initData.
                birthday = year + "-" + month + "-" + day+" "+"00:00:00";
                tvBirthday.setText(DateUtils.getYMDS(birthday));
                String time = CommentUtil.getTime();
                //接口修改生日
                UserVo userVo = new UserVo();
                userVo.setSex(""+ sex);
                userVo.setEmail(" ");
                userVo.setName(tvNickName.getText().toString());
                userVo.setBirthday(birthday==null?"  ":birthday);
                userVo.setId(SharedUtil.getString(PersonDataActivity.this,"userid",""));
                mPresenter.improveUserInfo(getSign(time,birthday==null?"  ":birthday,tvNickName.getText().toString()," "
                    ,SharedUtil.getString(PersonDataActivity.this,"userid",""),sex),time,userVo, Contacts.vs);
            }
        });
        picker.setOnWheelListener(new DatePicker.OnWheelListener() {
            @Override
            public void onYearWheeled(int index, String year) {
                // Each wheel callback combines the moved wheel's new value with the other two
                // current selections, so the title shows the full date being chosen.
                picker.setTitleText(year + "-" + picker.getSelectedMonth() + "-" + picker.getSelectedDay());
            }

            @Override
            public void onMonthWheeled(int index, String month) {
                picker.setTitleText(picker.getSelectedYear() + "-" + month + "-" + picker.getSelectedDay());
            }

            @Override
            public void onDayWheeled(int index, String day) {
                picker.setTitleText(picker.getSelectedYear() + "-" + picker.getSelectedMonth() + "-" + day);
            }
        });
        picker.show();
    }

    /**
     * Second step of an avatar change. The server's file name for the uploaded image becomes the
     * avatar in a save request signed by getSignImage. The full URL is kept in mIconUrl for
     * updateProfile.
     */
    @Override
    public void getHeadImgUrl(BaseBean<ImageUploadRes> res) {
        //接口保存头像
        String time = CommentUtil.getTime();
        UserVo userVo = new UserVo();
        userVo.setId(SharedUtil.getString(PersonDataActivity.this,"userid",""));
        userVo.setAvatar(res.getData().getFileName());
        mPresenter.setHeadImg(getSignImage(time,res.getData().getFileName(),SharedUtil.getString(PersonDataActivity.this,"userid","")),time,userVo, Contacts.vs);
        mIconUrl = res.getData().getFullUrl();
    }
    /**
     * Full URL of the latest uploaded avatar. It stays empty until an upload returns, and while
     * empty, updateProfile does not send an image.
     */
    private String mIconUrl="";
    @Override
    public void improveUserInfo(BaseBean<UserAllRes> res) {
        if (res!=null){
            switch (change){
                case 1:
                    tvNickName.setText(nickName);
                    updateProfile();
                    break;
                case 2:

                    break;
                case 3:

                    break;
            }
        }

    }

    @Override
    public void setHeadImg(BaseBean<EmptyBean> res) {
        // The avatar save has been confirmed. The new image is already on screen from
        // onActivityResult, so only the IM profile is refreshed here.
        ToastUtil.showMessage(this,"修改成功");
        updateProfile();
    }

    /**
     * 更新个人信息
     */
    private void updateProfile() {
        // Sends only non-empty values, under the IM SDK keys Tag_Profile_IM_Image and
        // Tag_Profile_IM_Nick. For example, after only an avatar change, nickName is still empty,
        // so just the image key is sent.
        HashMap<String,Object> profileParam
                = new HashMap<>();
        if (!TextUtils.isEmpty(mIconUrl)){
            profileParam.put("Tag_Profile_IM_Image",mIconUrl);
        }
        if (!TextUtils.isEmpty(nickName)){
            profileParam.put("Tag_Profile_IM_Nick",nickName);
        }
        TIMFriendshipManager.getInstance().modifySelfProfile(profileParam, new TIMCallBack() {
            @Override
            public void onSuccess() {
                Log.w("success","success");
            }

            @Override
            public void onError(int i, String s) {

            }
        });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {

    }
}
