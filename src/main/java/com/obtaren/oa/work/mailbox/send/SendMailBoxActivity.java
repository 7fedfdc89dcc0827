/*
 * Lets a user compose and send a letter to the general manager's mailbox. A letter has a category
 * from a five-item grid, the user's department names from the presenter, up to eight gallery
 * images and an optional voice clip recorded by holding a button. Pressing send uploads the images
 * one at a time: each upload callback joins the returned file name into totalUrlStr and starts the
 * next upload, and the last callback posts the letter. The voice clip is uploaded as soon as
 * recording stops, and its returned name is kept in mAudioFileReturnPath until the letter is sent.
 * The presenter is created in initView, so initView must run before any request or callback.
 */
package com.obtaren.oa.work.mailbox.send;

import android.content.Intent;
import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.obtaren.oa.Comment.CommonMethod;
import com.obtaren.oa.Comment.Contacts;
import com.obtaren.oa.R;
import com.obtaren.oa.audio.AudioRecoderDialog;
import com.obtaren.oa.audio.AudioRecoderUtils;
import com.obtaren.oa.audio.ProgressTextUtils;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpActivity;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.bean.DeptRes;
import com.obtaren.oa.bean.ImageSelectBean;
import com.obtaren.oa.bean.ImageUploadRes;
import com.obtaren.oa.bean.KeyWord;
import com.obtaren.oa.bean.SendMailBoxRes;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.MediaManager;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.ToastUtil;
import com.obtaren.oa.widget.AlertDialogNew;
import com.obtaren.oa.widget.LoadingDialog;
import com.obtaren.oa.work.sign.ImageSelectAdapter;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.tbruyelle.rxpermissions2.RxPermissions;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Describe:总经理信箱页面
 */
public class SendMailBoxActivity extends BaseMvpActivity<SendMailBoxPresenter> implements SendMailBoxContact.View,View.OnTouchListener, AudioRecoderUtils.OnAudioStatusUpdateListener {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.img_recyclerview)
    RecyclerView imgRecyclerView;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerViewType;
    @BindView(R.id.btnSwitch)
    Switch aSwitchbutton;//匿名Switch
    @BindView(R.id.ll_send)
    LinearLayout llSend;//发送按钮
    @BindView(R.id.tv_department)
    TextView tvDepartMent;//部门
    @BindView(R.id.nestedScrollView)
    NestedScrollView nestedScrollView;
    @BindView(R.id.img_voide)
    ImageView imgVoide;//声音输入
    @BindView(R.id.edt_input)
    EditText edtInput;//文字输入
    @BindView(R.id.ll_add)
    LinearLayout llAdd;//添加图片
    /**
     * Index of the next image to upload in imageSelectBeans. It is reset to 1 on each send because
     * the click handler uploads index 0 itself.
     */
    private int indexImage = 1;
    /**
     * Upper limit on picked images; a trailing placeholder cell is added only while the list is
     * shorter than this.
     */
    private int maxNumber = 8;
    private CompanyTypeRes companyTypeRes;
    private String totalUrlStr = "";//上传后的地址集合
    private boolean isCheck = false;//是否匿名
    /**
     * Picked images as type 0 entries, with their compressed paths. An optional last entry of type
     * 1 with an empty path is the "add more" cell.
     */
    private ArrayList<ImageSelectBean> imageSelectBeans = new ArrayList<>();
    private LoadingDialog loadingDialog;
    private ImageSelectAdapter imageSelectAdapter;
    /**
     * Index of the selected category in the type grid. It is sent as the mailbox type, so position
     * 2 sends "2".
     */
    private int position = 0;
    private SendMailBoxTypeAdapter sendMailBoxTypeAdapter;

    private ArrayList<KeyWord> keyWords = new ArrayList<>();

    private AudioRecoderDialog recoderDialog;
    private AudioRecoderUtils recoderUtils;
    /**
     * Y of the press that started recording; moving more than 15 px from it cancels the recording.
     */
    private float mStartRecordY;
    /**
     * Time the record button was pressed, used to show the elapsed recording time in the dialog.
     */
    private long downT;

    @BindView(R.id.img_play)
    ImageView imgPlay;//播放语音
    @BindView(R.id.rl_audio)
    RelativeLayout rlAudio;//显示隐藏录音布局
    @BindView(R.id.tv_audio_time)
    TextView tvAudioTime;//共用录音时长
    @BindView(R.id.ivAudio)
    ImageView ivAudio;//显示动画
    /**
     * Local path of the last recorded clip, used only for playback.
     */
    private String mAudioFilePath = "";
    /**
     * File name the server returned for the uploaded clip; this is what the letter sends as its
     * voice field.
     */
    private String mAudioFileReturnPath = "";
    @BindView(R.id.tv_clear)
    TextView tvClear;//清空

    @Override
    public int getLayoutId() {
        return R.layout.activity_send_mail_box;
    }


    @Override
    public void initView() {
        // Dark status bar text needs API 23, so newer devices get a white bar with black text and
        // older ones a black bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mImmersionBar
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.white)//修改status bar背景颜色
                    .statusBarDarkFont(true)//状态栏字体是黑色，true为黑色字体
                    .flymeOSStatusBarFontColor(R.color.black)
                    .init();
        } else {
            mImmersionBar
                    .statusBarColor(R.color.black)//修改status bar背景颜色
                    .fitsSystemWindows(true)
                    .init();
        }

        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        // The presenter must be attached here, before the department request below and before any
        // click can reach mPresenter.
        mPresenter = new SendMailBoxPresenter();
        mPresenter.attachView(this);

        //语音输入弹窗
        recoderDialog = new AudioRecoderDialog(this);
        recoderDialog.setShowAlpha(0.98f);
        recoderUtils = new AudioRecoderUtils(getApplicationContext().getFilesDir());
        recoderUtils.setOnAudioStatusUpdateListener(this);

        // The hotel id sent with the department query and with the letter is read from this extra.
        companyTypeRes = (CompanyTypeRes) getIntent().getSerializableExtra("userInfo");

        // Five columns hold the five categories in one row; images use four columns.
        recyclerViewType.setLayoutManager(new GridLayoutManager(this, 5));
        imgRecyclerView.setLayoutManager(new GridLayoutManager(this, 4));

        // Each request carries a timestamp and a signature that CommentUtil derives from that
        // timestamp.
        String time = CommentUtil.getTime();
        mPresenter.selectUserDepsByUserId(CommentUtil.getGetSign(time), time, companyTypeRes.getHotelId(), SharedUtil.getString(this, "userid", ""));

        // Category ids 0 to 4 match their grid positions, and the letter sends the position, so
        // the order here sets the type codes. The first entry starts checked to match the initial
        // position of 0.
        keyWords.add(new KeyWord("0", "建议", true));
        keyWords.add(new KeyWord("1", "申诉", false));
        keyWords.add(new KeyWord("2", "投诉", false));
        keyWords.add(new KeyWord("3", "举报", false));
        keyWords.add(new KeyWord("4", "其他", false));
        sendMailBoxTypeAdapter = new SendMailBoxTypeAdapter(R.layout.item_mail_type, keyWords);
        // Single selection: every item is unchecked, then only the tapped one is checked and its
        // index is stored for the send.
        sendMailBoxTypeAdapter.setOnItemClickListener(((adapter, view1, position) -> {
            this.position = position;

            for (int i = 0; i < keyWords.size(); i++) {
                sendMailBoxTypeAdapter.getData().get(i).setCheck(false);
            }
            sendMailBoxTypeAdapter.getData().get(position).setCheck(true);
            sendMailBoxTypeAdapter.notifyDataSetChanged();
        }));
        recyclerViewType.setAdapter(sendMailBoxTypeAdapter);
    }

    @Override
    public void initData() {
        tvTitle.setText("总经理信箱");

    }

    @Override
    public void setClick() {
        llBack.setOnClickListener(view -> finish());

        llAdd.setOnClickListener(view -> {
            //动态授权
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                requestPermision();
            } else {
                selectImage(maxNumber);
            }
        });

        aSwitchbutton.setOnCheckedChangeListener((buttonView, isChecked1) -> {
            isCheck = isChecked1;
        });

        // With at least one picked image, the first one is uploaded and the letter is posted later
        // from getHeadImgUrl. Otherwise the letter is posted now with an empty image string.
        llSend.setOnClickListener(view -> {
            indexImage = 1;
            totalUrlStr = "";
            // An empty path at index 0 means the list holds only the placeholder cell, so nothing
            // is uploaded.
            if (imageSelectBeans.size() > 0 && !TextUtils.isEmpty(imageSelectBeans.get(0).getImgUrl())) {
                String time = CommentUtil.getTime();
                File file = new File(imageSelectBeans.get(0).getImgUrl());
                RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
                MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                mPresenter.getHeadImgUrl(CommentUtil.getGetSign(time), time, body, SharedUtil.getString(this, "userid", ""), "0");
            } else {
                String time = CommentUtil.getTime();
                SendMailBoxRes sendMailBoxRes = new SendMailBoxRes();
                sendMailBoxRes.setContent(edtInput.getText().toString());
                sendMailBoxRes.setDeptName(tvDepartMent.getText().toString());
                sendMailBoxRes.setImage(totalUrlStr);
                sendMailBoxRes.setHotelId(companyTypeRes.getHotelId());
                sendMailBoxRes.setUserId(SharedUtil.getString(this, "userid", ""));
                sendMailBoxRes.setMailboxType(position + "");//信件类型
                // The switch maps inversely: checked, meaning anonymous, sends "0" and unchecked
                // sends "1".
                String anonymous = isCheck ? "0" : "1";//匿名状态
                sendMailBoxRes.setAnonymous(anonymous);
                sendMailBoxRes.setVoice(mAudioFileReturnPath);//语音路径
                mPresenter.sendMailbox(CommentUtil.getBodySign(new Gson().toJson(sendMailBoxRes), time), time, sendMailBoxRes, Contacts.vs);
            }
        });


        //播放语音
        imgPlay.setOnClickListener(view -> {
            // A tap pauses a playing clip, resumes a paused one, or otherwise starts the recorded
            // file from the beginning.
            if (MediaManager.isStart()) {
                //暂停播放 播放中
                MediaManager.pause();
            } else if (MediaManager.isPause()) {
                //继续播放
                MediaManager.resume();
            } else {
                //没有播放
                if (!TextUtils.isEmpty(mAudioFilePath)) {
                    // Resetting first clears any earlier player before a new playback starts.
                    MediaManager.reset();
                    ivAudio.setBackgroundResource(R.drawable.audio_animation_left_list);
                    AnimationDrawable animationDrawable = (AnimationDrawable) ivAudio.getBackground();
                    animationDrawable.start();
                    MediaManager.playSound(this, mAudioFilePath, new MediaPlayer.OnCompletionListener() {
                        @Override
                        public void onCompletion(MediaPlayer mp) {
                            // When playback ends the animation is swapped for a still frame and
                            // the player is released, so the next tap starts over.
                            ivAudio.setBackgroundResource(R.mipmap.audio_animation_list_left_3);
                            MediaManager.release();
                        }
                    });
                }
            }
        });

        // Clearing drops both the local and the uploaded clip, so the letter is sent without a
        // voice field.
        tvClear.setOnClickListener(view -> {
            rlAudio.setVisibility(View.GONE);
            mAudioFilePath = "";
            mAudioFileReturnPath = "";
        });

        imgVoide.setOnTouchListener(this);
    }


    //总经理信箱分类
    @Override
    public void keyWordList(BaseBean<ArrayList<KeyWord>> keyWordBaseBean) {
        // Replaces the category list with server data and checks its first entry. Unlike the grid
        // in initView, its click handler toggles an item instead of making a single selection.
        keyWords = keyWordBaseBean.getData();
        if (keyWords.size() > 0) {
            keyWords.get(0).setCheck(true);
        }
        sendMailBoxTypeAdapter = new SendMailBoxTypeAdapter(R.layout.item_mail_type, keyWordBaseBean.getData());
        sendMailBoxTypeAdapter.setOnItemClickListener(((adapter, view1, position) -> {
            boolean isCheck = sendMailBoxTypeAdapter.getData().get(position).isCheck();
            sendMailBoxTypeAdapter.getData().get(position).setCheck(!isCheck);
            sendMailBoxTypeAdapter.notifyDataSetChanged();
        }));
    }

    //部门信息
    @Override
    public void selectUserDepsByUserId(BaseBean<ArrayList<DeptRes>> deptResBaseBean) {
        // Department names are joined with commas; for example, names A and B give "A,B", and an
        // empty list leaves the label blank.
        String deptNameStr = "";
        for (DeptRes deptRes : deptResBaseBean.getData()) {
            if (TextUtils.isEmpty(deptNameStr)) {
                deptNameStr = deptRes.getDeptName();
            } else {
                deptNameStr = deptNameStr + "," + deptRes.getDeptName();
            }
        }
        tvDepartMent.setText(deptNameStr);
    }

    //发送总经理
    @Override
    public void sendMailbox(BaseBean<EmptyBean> emptyBeanBaseBean) {
        ToastUtil.showMessage(this, "发送成功");
        finish();
    }

    //图片接口
    @Override
    public void getHeadImgUrl(BaseBean<ImageUploadRes> imageUploadResBase) {
        // Worked example with two images and a placeholder, size 3. The send uploads index 0, and
        // this first callback sets totalUrlStr to "a". Index 1 is an image, so it is uploaded and
        // indexImage becomes 2. The second callback makes "a,b", and index 2 is the placeholder,
        // so the letter is posted.
        if (indexImage == 1) {
            totalUrlStr = imageUploadResBase.getData().getFileName();
        } else {
            totalUrlStr = totalUrlStr + "," + imageUploadResBase.getData().getFileName();
        }
        Log.w("FeedBack", "indexImage1 = " + indexImage);
        // The chain stops at the list end, which is reached with eight images and no placeholder,
        // or at the type 1 placeholder cell.
        if (indexImage < imageSelectBeans.size() && imageSelectBeans.get(indexImage).getType() != 1) {
            String time = CommentUtil.getTime();
            File file = new File(imageSelectBeans.get(indexImage).getImgUrl());
            RequestBody requestFile = RequestBody.create(MediaType.parse("multipart/form-data"), file);
            MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
            mPresenter.getHeadImgUrl(CommentUtil.getGetSign(time), time, body, SharedUtil.getString(this, "userid", ""), "0");
            indexImage++;
            Log.w("FeedBack", "indexImage2 = " + indexImage);
        } else {
            String time = CommentUtil.getTime();
            SendMailBoxRes sendMailBoxRes = new SendMailBoxRes();
            sendMailBoxRes.setContent(edtInput.getText().toString());
            sendMailBoxRes.setDeptName(tvDepartMent.getText().toString());
            sendMailBoxRes.setImage(totalUrlStr);
            sendMailBoxRes.setHotelId(companyTypeRes.getHotelId());
            sendMailBoxRes.setUserId(SharedUtil.getString(this, "userid", ""));
            sendMailBoxRes.setMailboxType(position + "");//信件类型
            String anonymous = isCheck ? "0" : "1";//匿名状态
            sendMailBoxRes.setAnonymous(anonymous);
            sendMailBoxRes.setVoice(mAudioFileReturnPath);//语音路径
            mPresenter.sendMailbox(CommentUtil.getBodySign(new Gson().toJson(sendMailBoxRes), time), time, sendMailBoxRes, Contacts.vs);
        }
    }

    //音频接口
    @Override
    public void getAudioUrl(BaseBean<ImageUploadRes> imageUploadResBaseBean) {
        // The audio row appears only after the server returns a name, so the clear and play
        // controls cannot be used before an upload succeeds.
        rlAudio.setVisibility(View.VISIBLE);
        mAudioFileReturnPath = imageUploadResBaseBean.getData().getFileName();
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

    @Override
    public void onError(Throwable e) {

    }

    private void requestPermision() {
        RxPermissions rxPermission = new RxPermissions(this);
        //获取权限
        rxPermission.requestEach("android.permission.READ_EXTERNAL_STORAGE").subscribe(permissions -> {
            if (permissions.granted) {
                selectImage(maxNumber);
            } else if (permissions.shouldShowRequestPermissionRationale) {
                // Denied, but may be asked again
                Log.d("permission", permissions.name + " is houldShowRequestPermissionRationale.");
            } else {
                // Denied permanently, the user has to grant it in the settings
                Log.d("permission", permissions.name + " iis denied..");
                final AlertDialogNew alertDialogNew = new AlertDialogNew(SendMailBoxActivity.this).setTitle("选择图片服务权限未授权，请先手动授权").setButtons("取消", "授权");
                alertDialogNew.show();
                alertDialogNew.setOnClickListener(view1 -> {
                    switch (view1.getId()) {
                        case R.id.btn_right:
                            CommonMethod.goIntentSetting(SendMailBoxActivity.this);
                            break;
                    }
                });
            }
        });
    }

    /**
     * 选择图片
     *
     * @param maxNum
     */
    private void selectImage(int maxNum) {
        // Opens the gallery for at most maxNum images with compression on. The results arrive in
        // onActivityResult under request code 1000, and the compressed paths are read there.
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .maxSelectNum(maxNum)
                .previewImage(true)
                .rotateEnabled(false)//旋转开关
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
        if (requestCode == 1000 && resultCode == RESULT_OK) {
            List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
            Log.w("FeedBack", "selectList.size()" + selectList.size());
            // An empty selection leaves the list and the add button as they were.
            if (selectList.size() <= 0) {
                return;
            }
            // After the first pick the add button is hidden, and further images are added through
            // the placeholder cell in the grid.
            llAdd.setVisibility(View.GONE);
            Log.w("FeedBack", "   llAdd.setVisibility(View.GONE);");
            // The last entry is removed as the old placeholder before the new images are appended,
            // so the placeholder stays at the end.
            if (imageSelectBeans != null && imageSelectBeans.size() >= 1) {
                imageSelectBeans.remove(imageSelectBeans.size() - 1);
                Log.w("FeedBack", "size 2=" + imageSelectBeans.size());
            }
            for (LocalMedia localMedia : selectList) {
                imageSelectBeans.add(new ImageSelectBean(localMedia.getCompressPath(), 0));
            }
            Log.w("FeedBack", "size 3=" + imageSelectBeans.size());
            // Example: picking 3 images gives size 3 and then 4 with the placeholder. Tapping the
            // placeholder then allows 8 - 4 + 1 = 5 more. Adding those 5 gives 8 images and no
            // placeholder.
            if (imageSelectBeans.size() < maxNumber) {
                imageSelectBeans.add(new ImageSelectBean("", 1));
            }
            Log.w("FeedBack", "size 4=" + imageSelectBeans.size());
            imageSelectAdapter = new ImageSelectAdapter(R.layout.item_image_select, imageSelectBeans);
            imageSelectAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    switch (view.getId()) {
                        case R.id.ll_img_select:
                            //选择图片
                            selectImage(maxNumber - imageSelectBeans.size() + 1);
                            break;
                        case R.id.img_delete:
                            //删除图片
                            imageSelectAdapter.getData().remove(position);
                            if (imageSelectAdapter.getData().get(imageSelectAdapter.getData().size() - 1).getType() != 1) {
                                imageSelectBeans.add(new ImageSelectBean("", 1));
                                Log.w("FeedBack", "size 5=" + imageSelectBeans.size());
                            }
                            imageSelectAdapter.notifyDataSetChanged();
                            break;
                    }
                }

            });
            imgRecyclerView.setAdapter(imageSelectAdapter);
        }
    }


    @Override
    public boolean onTouch(View v, MotionEvent event) {
        switch (event.getAction()) {
            // Returning true on the press is needed for the view to receive the move and release
            // events that follow.
            case MotionEvent.ACTION_DOWN:
                recoderUtils.startRecord();
                downT = System.currentTimeMillis();
                mStartRecordY = event.getY();
                recoderDialog.showAtLocation(v, Gravity.CENTER, 0, 0);
                return true;
            // Releasing stops recording; the finished file is then handled in onStop.
            case MotionEvent.ACTION_UP:
                recoderUtils.stopRecord();
                recoderDialog.dismiss();
                return true;
            case MotionEvent.ACTION_MOVE:
                Log.w("log...activity", "mStartRecordY = " + mStartRecordY);
                Log.w("log...activity", "event.getY() = " + event.getY());
                // Sliding the finger more than 15 px up or down while holding discards the
                // recording.
                if (Math.abs(event.getY() - mStartRecordY) > 15) {
                    recoderUtils.cancelRecord();
                    recoderDialog.dismiss();
                    return true;
                }
                break;
            // 取消
            case MotionEvent.ACTION_CANCEL:
                Log.w("log...activity", "ACTION_CANCEL = ");
                recoderUtils.cancelRecord();
                recoderDialog.dismiss();
                break;
        }
        return false;
    }

    @Override
    public void onUpdate(double db) {
        // Each level update also refreshes the elapsed time, the milliseconds since the press.
        if (recoderDialog != null) {
            recoderDialog.setLevel((int) db);
            recoderDialog.setTime(System.currentTimeMillis() - downT);
        }
    }

    /**
     * Receives the finished recording: it is uploaded as "audio/mp3" with upload type "4", and the
     * local path is kept for playback. The duration label is set now, but the audio row appears
     * only in getAudioUrl.
     */
    @Override
    public void onStop(String filePath, long time) {
        //上传服务器
        String timeStr = CommentUtil.getTime();
        File file = new File(filePath);
        RequestBody requestFile = RequestBody.create(MediaType.parse("audio/mp3;charset=utf-8"), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
        mPresenter.getAudioUrl(CommentUtil.getGetSign(timeStr), timeStr, body, SharedUtil.getString(SendMailBoxActivity.this, "userid", ""), "4");
        mAudioFilePath = filePath;
        tvAudioTime.setText(ProgressTextUtils.getProgressText(time));
    }


    @Override
    protected void onDestroy() {
        // Releasing the shared player on exit stops a clip that is still playing.
        super.onDestroy();
        // 退出界面时释放播放器
        MediaManager.release();
    }
}
