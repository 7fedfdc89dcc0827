/*
 * Shows one mailbox message. It reads the mail id and two mode flags from the intent, asks
 * MailBoxDetailPresenter for the message, and fills the sender, content, type, image, voice and
 * reply sections in the getMailboxInfo callback. When opened with index 1, it also reports the
 * message as read for the stored user id and hides the receiver block. With type 1 and index 1
 * together, it shows a reply button that opens ReplyMailBoxActivity and closes this screen. Audio
 * playback goes through the shared MediaManager, which is released in onDestroy.
 */
package com.obtaren.oa.work.mailbox;

import android.graphics.drawable.AnimationDrawable;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obtaren.oa.Comment.CommonMethod;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpActivity;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.BannerImg;
import com.obtaren.oa.bean.ImageUploadRes;
import com.obtaren.oa.bean.MailBoxDetail;
import com.obtaren.oa.notice.BigPhotoActivity;
import com.obtaren.oa.notice.NoticeDetailImageAdapter;
import com.obtaren.oa.uikit.component.CircleImageView;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.MediaManager;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.widget.LoadingDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class MailBoxDetailActivity extends BaseMvpActivity<MailBoxDetailPresenter> implements MailBoxDetailContact.View {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.circle_img)
    CircleImageView circleImageView;
    @BindView(R.id.circle_img_sp)
    CircleImageView circleImageViewSp;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.recyclerView_img_reply)
    RecyclerView recyclerViewImgReply;
    @BindView(R.id.tv_department)
    TextView tvDepartMent;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_type)
    TextView tvType;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_sp_name)
    TextView tvSpName;
    @BindView(R.id.tv_sp_time)
    TextView tvSpTime;
    @BindView(R.id.tv_reply)
    TextView tvReply;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_title_name)
    TextView tvTitleName;

    @BindView(R.id.tv_audio)
    TextView tvAudio;
    @BindView(R.id.rl_audio)
    RelativeLayout rlAudio;
    @BindView(R.id.ivAudio)
    ImageView ivAudio;
    @BindView(R.id.img_play)
    ImageView imgPlay;

    @BindView(R.id.tv_img_title)
    TextView tvImgTitle;

    @BindView(R.id.ll_send)
    LinearLayout llSend;

    @BindView(R.id.ll_reciver)
    LinearLayout llReciver;

    /**
     * Taken from the "taskId" extra; it is sent with every presenter request and passed on to the
     * reply screen.
     */
    private String mailId;
    /**
     * From the "type" extra, defaulting to 0; only the value 1 is checked, and only together with
     * inType.
     */
    private int mType;
    /**
     * The second adapter lists the message's own images, and the first lists the reply images.
     */
    private NoticeDetailImageAdapter noticeDetailImageAdapter, noticeDetailImageAdapter2;
    private LoadingDialog loadingDialog;

    /**
     * From the "index" extra; 1 hides the receiver block, marks the mail as read and, with mType
     * 1, shows the reply button.
     */
    private int inType = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_mail_box_detail;
    }

    @Override
    public void initView() {
        // Dark status-bar icons are supported only from API 23, so newer devices get a white bar
        // with dark font and older ones a black bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mImmersionBar.reset()
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .flymeOSStatusBarFontColor(R.color.black)
                    .init();
        } else {
            mImmersionBar.reset().statusBarColor(R.color.black)
                    .fitsSystemWindows(true).init();
        }
        // Created once and reused; showLoading and hideLoading do nothing while it is still null.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        mType = getIntent().getIntExtra("type", 0);
        mailId = getIntent().getStringExtra("taskId");
        inType = getIntent().getIntExtra("index", 0);
        // The send button is only ever made visible here, so in every other mode it keeps the
        // visibility set in the layout.
        if (mType == 1 && inType == 1){
            llSend.setVisibility(View.VISIBLE);
        }
        if (inType == 1) {
            llReciver.setVisibility(View.GONE);
        } else {
            llReciver.setVisibility(View.VISIBLE);
        }

        // Message images are laid out four per row and reply images three per row.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerViewImgReply.setLayoutManager(new GridLayoutManager(this, 3));
        // The presenter is attached before any request, so its callbacks can reach this view.
        mPresenter = new MailBoxDetailPresenter();
        mPresenter.attachView(this);

        // One timestamp serves both requests, and the signature is computed from that same value.
        String timestamp = CommentUtil.getTime();
        mPresenter.getMailboxInfo(CommentUtil.getGetSign(timestamp), timestamp, mailId);
        if (inType == 1) {
            // Sends the read flag "1" with the user id saved in shared preferences, or "" if none
            // is stored; the response is ignored by mailboxInfoIsRead.
            mPresenter.mailboxInfoIsRead(CommentUtil.getGetSign(timestamp), timestamp, mailId, "1", SharedUtil.getString(MailBoxDetailActivity.this, "userid", ""));
        }
    }

    @Override
    public void initData() {
        tvTitle.setText("总经理信箱");
    }

    @Override
    public void setClick() {
        llBack.setOnClickListener(v -> finish());
        // finish() removes this screen, so going back from the reply screen does not return to the
        // detail.
        llSend.setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            bundle.putString("taskId", mailId);
            UIUtil.toNextActivity(MailBoxDetailActivity.this, ReplyMailBoxActivity.class, bundle);
            finish();
        });
        // A tap pauses when MediaManager reports playback started and resumes when it reports
        // paused. Otherwise it starts a fresh playback of mAudioFilePath, which does nothing while
        // the path is still empty.
        imgPlay.setOnClickListener(v -> {
            if (MediaManager.isStart()) {
                MediaManager.pause();
            } else {
                if (MediaManager.isPause()) {
                    MediaManager.resume();
                } else {
                    if (!TextUtils.isEmpty(mAudioFilePath)) {
                        // The player is reset before a new clip is started, and the speaker
                        // animation runs until the completion listener replaces it with a still
                        // frame and releases the player.
                        MediaManager.reset();
                        ivAudio.setBackgroundResource(R.drawable.audio_animation_left_list);
                        final AnimationDrawable anim = (AnimationDrawable) ivAudio.getBackground();
                        anim.start();
                        MediaManager.playSound(MailBoxDetailActivity.this, mAudioFilePath, new MediaPlayer.OnCompletionListener() {
                            @Override
                            public void onCompletion(MediaPlayer mp) {
                                ivAudio.setBackgroundResource(R.mipmap.audio_animation_list_left_3);
                                MediaManager.release();
                            }
                        });
                    }
                }
            }
        });
    }

    /**
     * Stays empty until getMailboxInfo receives a voice value.
     */
    private String mAudioFilePath = "";

    @Override
    public void getMailboxInfo(BaseBean<MailBoxDetail> baseBean) {
        tvDepartMent.setText(baseBean.getData().getDeptName());
        tvContent.setText(baseBean.getData().getContent());
        tvType.setText(getType(baseBean.getData().getMailboxType()));
        tvTime.setText(baseBean.getData().getCrtTime());

        // Without a voice value, both the audio label and the player row are hidden, and
        // mAudioFilePath keeps its previous value.
        if (TextUtils.isEmpty(baseBean.getData().getVoice())) {
            tvAudio.setVisibility(View.GONE);
            rlAudio.setVisibility(View.GONE);
        } else {
            tvAudio.setVisibility(View.VISIBLE);
            rlAudio.setVisibility(View.VISIBLE);
            mAudioFilePath = baseBean.getData().getVoice();
        }

        if (!TextUtils.isEmpty(baseBean.getData().getImage())) {
            // The image field is a comma-separated list. For example, "a.jpg,b.jpg" gives two
            // URLs, with BannerImg entries at index 0 and 1, each holding the total "2".
            List<String> imagesUrl = Arrays.asList(baseBean.getData().getImage().split(","));
            List<BannerImg> bannerImgs = new ArrayList<>();
            for (int i = 0; i < imagesUrl.size(); i++) {
                bannerImgs.add(new BannerImg(imagesUrl.get(i), i, "" + imagesUrl.size()));
            }
            // The grid shows the raw URL list, while a tap sends the BannerImg list and the tapped
            // position to BigPhotoActivity.
            noticeDetailImageAdapter2 = new NoticeDetailImageAdapter(R.layout.item_img_mail_detail_1, imagesUrl);
            noticeDetailImageAdapter2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", position);
                    bundle.putSerializable("bigimg", (Serializable) bannerImgs);
                    UIUtil.toNextActivity(MailBoxDetailActivity.this, BigPhotoActivity.class, bundle);
                }
            });
            recyclerView.setAdapter(noticeDetailImageAdapter2);

        } else {
            // With no images, both the grid and its heading are hidden.
            recyclerView.setVisibility(View.GONE);
            tvImgTitle.setVisibility(View.GONE);
        }

        // An anonymous value of 0 puts a fixed label in tvTitleName and skips the sender name and
        // avatar. Any other value shows the name and loads the avatar.
        if (baseBean.getData().getAnonymous() == 0) {
            tvTitleName.setText("匿名发送人");
        } else {
            tvName.setText(baseBean.getData().getName());
            RequestOptions options = new RequestOptions()
                    .error(R.drawable.icon_mail_box_bg)
                    .placeholder(R.drawable.icon_mail_box_bg);
            Glide.with(this)
                    .load(CommonMethod.checkUrl(baseBean.getData().getAvatar() != null ? baseBean.getData().getAvatar() : ""))
                    .apply(options)
                    .into(circleImageView);
        }
        RequestOptions options1 = new RequestOptions()
                .error(R.drawable.icon_mail_box_bg)
                .placeholder(R.drawable.icon_mail_box_bg);
        // The replier's avatar is loaded whether or not a reply exists.
        Glide.with(this)
                .load(CommonMethod.checkUrl(baseBean.getData().getReplyAvatar() != null ? baseBean.getData().getReplyAvatar() : ""))
                .apply(options1)
                .into(circleImageViewSp);
        // isReply 0 shows only the replier name with a not-replied suffix. Any other value also
        // fills the reply time, reply text and reply images.
        if (baseBean.getData().getIsReply() == 0) {
            tvSpName.setText(baseBean.getData().getReplyName() + "(未回复)");
        } else {
            tvSpName.setText(baseBean.getData().getReplyName() + "(已回复)");
            tvSpTime.setText(baseBean.getData().getUpdTime());
            tvReply.setText(baseBean.getData().getReplyContent());

            if (!TextUtils.isEmpty(baseBean.getData().getReplyImage())) {
                // The reply images are split the same way as the message images but use their own
                // item layout and the three-column grid.
                List<String> _imagesUrl = Arrays.asList(baseBean.getData().getReplyImage().split(","));
                List<BannerImg> replyBannerImgs = new ArrayList<>();
                for (int i = 0; i < _imagesUrl.size(); i++) {
                    replyBannerImgs.add(new BannerImg(_imagesUrl.get(i), i, "" + _imagesUrl.size()));
                }
                noticeDetailImageAdapter = new NoticeDetailImageAdapter(R.layout.item_img_mail_detail_2, _imagesUrl);
                noticeDetailImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("position", position);
                        bundle.putSerializable("bigimg", (Serializable) replyBannerImgs);
                        UIUtil.toNextActivity(MailBoxDetailActivity.this, BigPhotoActivity.class, bundle);
                    }
                });
                recyclerViewImgReply.setAdapter(noticeDetailImageAdapter);
            }
        }
    }

    @Override
    public void updateMailboxInfo(BaseBean<EmptyBean> baseBean) {

    }

    @Override
    public void mailboxInfoIsRead(BaseBean<EmptyBean> baseBean) {

    }

    @Override
    public void getHeadImgUrl(BaseBean<ImageUploadRes> baseBean) {

    }

    @Override
    public void showLoading() {
        // The dialog exists only after initView, so calls made before then are skipped.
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the shared player on destroy, after the base-class teardown.
        MediaManager.release();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Binds the @BindView fields once the base class has created the activity.
        ButterKnife.bind(this);
    }

    /**
     * Maps mailbox types 0 to 4 to fixed labels; any other value returns "", because there is no
     * default case.
     */
    private String getType(int mailboxType) {
        String type = "";
        switch (mailboxType) {
            case 0:
                type = "建议";
                break;
            case 1:
                type = "申诉";
                break;
            case 2:
                type = "投诉";
                break;
            case 3:
                type = "举报";
                break;
            case 4:
                type = "其他";
                break;
        }
        return type;
    }

}
