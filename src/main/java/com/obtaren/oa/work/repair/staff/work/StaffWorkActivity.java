/*
 * Shows one repair task's details and, depending on the "type" and "leader" intent extras, lets a
 * staff member pass it on to a receiver or lets a checker mark it complete or rejected. initView
 * reads the extras, chooses which panels are visible and asks the presenter for the task by
 * taskId. In mode 0 it also asks for the receiver's post by checkUserId. The presenter answers
 * through the View callbacks, chiefly getRoomRepairById, which fills the text, avatars and up to
 * three image grids. The shared postId field holds the chosen receiver, set either by
 * getPostByUserId or by a RoomSelectEvent; the join button reads its userId when opening
 * StaffWorkEnterActivity.
 */
package com.obtaren.oa.work.repair.staff.work;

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
import com.google.gson.Gson;
import com.obtaren.oa.Comment.CommonMethod;
import com.obtaren.oa.Comment.Contacts;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpActivity;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.BannerImg;
import com.obtaren.oa.bean.ImageUploadRes;
import com.obtaren.oa.bean.UserAllRes;
import com.obtaren.oa.event.RoomSelectEvent;
import com.obtaren.oa.notice.BigPhotoActivity;
import com.obtaren.oa.notice.NoticeDetailImageAdapter;
import com.obtaren.oa.roombean.ConfigList;
import com.obtaren.oa.roombean.PostId;
import com.obtaren.oa.roombean.RoomRepair;
import com.obtaren.oa.roombean.RoomRepairRes;
import com.obtaren.oa.uikit.component.CircleImageView;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.ToastUtil;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.widget.AlertDialogCleanTwo;
import com.obtaren.oa.widget.LoadingDialog;
import com.obtaren.oa.work.clean.roomperson.RoomSelectPersonActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

//员工端维修工作
public class StaffWorkActivity extends BaseMvpActivity<StaffWorkPersenter> implements StaffWorkContact.View {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.tv_remarks)
    TextView tvRemarks;
    @BindView(R.id.tv_dx)
    TextView tvDx;

    @BindView(R.id.tv_name)
    TextView tvName;

    @BindView(R.id.tv_assign)
    TextView tvAssign;

    @BindView(R.id.rl_bad)
    RelativeLayout rlBad;
    @BindView(R.id.tv_reply)
    TextView tvReply;
    @BindView(R.id.recyclerView_sh)
    RecyclerView recyclerViewSh;
    @BindView(R.id.recyclerView_img)
    RecyclerView recyclerViewImg;

    @BindView(R.id.tv_assign_name)
    TextView tvAssignName;//分派员工
    @BindView(R.id.tv_location)
    TextView tvLocation;//位置
    @BindView(R.id.tv_u_detail)
    TextView tvUDetail;
    @BindView(R.id.tv_apply_name)
    TextView tvApplyName;
    @BindView(R.id.img_select_person)
    ImageView imgSelectPerson;
    @BindView(R.id.ll_check)
    LinearLayout llCheck;
    @BindView(R.id.tv_post_name)
    TextView tvPostName;

    @BindView(R.id.tv_room_state_detail_bad)
    TextView tvBad;

    @BindView(R.id.tv_check_u)
    TextView tvChecku;//不通过
    @BindView(R.id.tv_check_c)
    TextView tvCheckC;//完成

    @BindView(R.id.ll_enter)
    LinearLayout ll_enter;
    @BindView(R.id.tv_jb)
    TextView tvJb;
    @BindView(R.id.tv_create_time)
    TextView tvCreateTime;

    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_sender)
    TextView tvSender;
    @BindView(R.id.recyclerView_img_reply)
    RecyclerView recyclerViewImgReply;
    @BindView(R.id.tv_room_state_bad)
    TextView tvBadDetail;
    @BindView(R.id.img_type)
    ImageView imgType;

    @BindView(R.id.tv_sp_time)
    TextView tvSpTime;
    @BindView(R.id.tv_assign_time)
    TextView tvAssignTime;

    @BindView(R.id.img_head)
    CircleImageView circleImageViewHead;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.circle_img)
    CircleImageView circleImageView;
    @BindView(R.id.circle_img_sp)
    CircleImageView circleImageViewSp;
    @BindView(R.id.assign_img)
    CircleImageView assignImg;
    @BindView(R.id.tv_wx_name)
    TextView tvWxName;
    @BindView(R.id.rl_check_user_id)
    RelativeLayout rlCheckUserId;
    /**
     * Created once in initView; showLoading and hideLoading both skip it while it is still null.
     */
    private LoadingDialog loadingDialog;
    /**
     * Both ids come from the intent. taskId is the key used to load the task and becomes the
     * RoomRepair id in the completion request, while orderId goes in as its checkOrderId and is
     * passed on to StaffWorkEnterActivity.
     */
    String orderId;
    String taskId;
    /**
     * Screen mode from the intent, default 0. Mode 0 is the feedback form, mode 1 shows the
     * pass/fail buttons to a leader, and modes 2 and 3 add a status icon. Mode 3 also shows the
     * rejection block once the data arrives.
     */
    private int type = 0;
    /**
     * 1 marks a leader: in mode 0 a leader gets no join bar, while in mode 1 only a leader gets
     * the check buttons.
     */
    private int leader = 0;
    /**
     * Receiver user id handed over by the caller in mode 0; it keeps the empty default in other
     * modes.
     */
    private String checkUserId = "";
    /**
     * Current receiver, starting as an empty PostId rather than null. tvPostName is filled only
     * where this field is replaced, so the join button treats a filled name as proof that a
     * receiver exists.
     */
    private PostId postId = new PostId();
    /**
     * The three adapters serve the rejection images, the fault images and the repair photos, in
     * that order; each is rebuilt every time getRoomRepairById runs.
     */
    NoticeDetailImageAdapter noticeDetailImageAdapter;
    NoticeDetailImageAdapter noticeDetailImageAdapterSh;
    NoticeDetailImageAdapter noticeDetailImageAdapterSh2;
    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public void initView() {
        // Dark status-bar icons need API 23, so newer devices get a white bar with dark font and
        // older ones a black bar.
        if (Build.VERSION.SDK_INT >= 23) {
            mImmersionBar.fitsSystemWindows(true)//使用该属性,必须指定状态栏颜色
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .flymeOSStatusBarFontColor(R.color.black)
                    .init();
        } else {
            mImmersionBar.statusBarColor(R.color.black).fitsSystemWindows(true).init();
        }
        // The presenter is attached before any request below, because its results come back
        // through this view's callbacks.
        mPresenter = new StaffWorkPersenter();
        mPresenter.attachView(this);
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        // Missing extras give null ids, and type and leader default to 0.
        orderId = getIntent().getStringExtra("orderId");
        taskId = getIntent().getStringExtra("taskId");
        type = getIntent().getIntExtra("type", 0);
        leader = getIntent().getIntExtra("leader", 0);
        // Three-column grids for the fault images, the rejection images and the repair photos.
        recyclerViewSh.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerViewImg.setLayoutManager(new GridLayoutManager(this, 3));
        recyclerViewImgReply.setLayoutManager(new GridLayoutManager(this, 3));//维修照片

        // For a non-leader in mode 0: show the join action and receiver row. If a checkUserId was
        // passed, look up that user's post so the receiver line is prefilled. The request is
        // signed from the same timestamp it sends, plus the hotel id stored at login, or "" when
        // none is stored.
        if (type == 0) {
            if (leader != 1) {
                ll_enter.setVisibility(View.VISIBLE);
                llBottom.setVisibility(View.VISIBLE);
                checkUserId = getIntent().getStringExtra("checkUserId");
                rlCheckUserId.setVisibility(View.VISIBLE);
                if (checkUserId != null && !TextUtils.isEmpty(checkUserId)) {
                    String time = CommentUtil.getTime();
                    mPresenter.getPostByUserId(CommentUtil.getGetSign(time), time, checkUserId, SharedUtil.getString(this, "login_hotelId", ""));
                }
            }

        } else if (type == 1) {
            // Non-leaders in mode 1 see only the details, with no way to check.
            if (leader == 1) {
                llCheck.setVisibility(View.VISIBLE);
                llBottom.setVisibility(View.VISIBLE);
            }

        } else if (type == 2) {
            // Modes 2 and 3 differ here only in the icon; mode 3's extra section is filled in
            // getRoomRepairById.
            imgType.setVisibility(View.VISIBLE);
            imgType.setBackgroundResource(R.drawable.icon_jctg);

        } else if (type == 3) {
            imgType.setVisibility(View.VISIBLE);
            imgType.setBackgroundResource(R.drawable.icon_jcbtg);

        }
        // Every mode loads the task itself. The sign is derived from the same time value that goes
        // with the request.
        String time = CommentUtil.getTime();
        mPresenter.getRoomRepairById(CommentUtil.getGetSign(time), time, taskId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_staff_work;
    }

    @Override
    public void initData() {
        // Mode 0 is titled as the feedback form; every other mode gets the details title.
        if (type == 0) {
            tvTitle.setText("维修结果反馈");
        } else {
            tvTitle.setText("维修详情");
        }
    }

    @Override
    public void setClick() {
        // No result is awaited here. The receiver changes only when setRoomSelectEvent receives a
        // RoomSelectEvent.
        imgSelectPerson.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIUtil.toNextActivity(StaffWorkActivity.this, RoomSelectPersonActivity.class);

            }
        });

        llBack.setOnClickListener(v -> {
            finish();
        });
        //加入
        ll_enter.setOnClickListener(v -> {
            // A receiver is required, so the filled name line serves as the check. The ids and the
            // receiver's userId then go to StaffWorkEnterActivity, and this screen closes.
            if (!TextUtils.isEmpty(tvPostName.getText().toString())) {
                Bundle bundle = new Bundle();
                bundle.putString("orderId", orderId);
                bundle.putString("taskId", taskId);
                bundle.putString("checkUserId", postId.getUserId());
                UIUtil.toNextActivity(StaffWorkActivity.this, StaffWorkEnterActivity.class, bundle);
                finish();
            } else {
                ToastUtil.showMessage(StaffWorkActivity.this, "请选择接收人");
            }

        });
        // A rejection is not sent from here: StaffWorkEnterActivity opens with type 1, carrying
        // only the two ids and no receiver.
        tvChecku.setOnClickListener(v -> {
            //不通过
            Bundle bundle = new Bundle();
            bundle.putString("orderId", orderId);
            bundle.putString("taskId", taskId);
            bundle.putInt("type", 1);
            UIUtil.toNextActivity(StaffWorkActivity.this, StaffWorkEnterActivity.class, bundle);
            finish();

        });
        //完成
        tvCheckC.setOnClickListener(v -> {
            // Nothing is sent until the dialog's right-hand button is pressed; clicks on any other
            // view id do nothing.
            AlertDialogCleanTwo two = new AlertDialogCleanTwo(StaffWorkActivity.this)
                    .setTitle("确定完成检查？")
                    .setButtons("取消", "确认");

            two.show();
            two.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (view.getId() == R.id.btn_right) {
                        String time = CommentUtil.getTime();
                        // Status "2" with an empty check detail makes up the completion request.
                        // The body sign is computed over the JSON of this exact object, so every
                        // field must be set before signing.
                        RoomRepair roomRepair = new RoomRepair();
                        roomRepair.setId(taskId);
                        roomRepair.setCheckOrderId(orderId);
                        roomRepair.setStatus("2");
                        roomRepair.setCheckDetail("");
                        mPresenter.checkRepairWork(CommentUtil.getBodySign(new Gson().toJson(roomRepair), time), time, roomRepair, Contacts.vs);
                    }
                }
            });
        });
    }

    /**
     * Request errors are ignored and the screen stays as it is.
     */
    @Override
    public void onError(Throwable e) {

    }

    /**
     * A null bean is skipped. The header avatar is loaded only for a non-empty URL; otherwise the
     * current image stays.
     */
    @Override
    public void getUserInfo(BaseBean<UserAllRes> bean) {
        if (bean != null) {
            tvName.setText(bean.getData().getNickName());
            if (bean.getData().getAvatar() != null && !bean.getData().getAvatar().isEmpty()) {
                RequestOptions options = new RequestOptions()
                        .error(R.drawable.users_s)
                        .placeholder(R.drawable.users_s);
                Glide.with(this).load(CommonMethod.checkUrl(bean.getData().getAvatar())).apply(options).into(circleImageViewHead);
            }
        }
    }

    @Override
    public void addRepairWork(BaseBean<EmptyBean> bean) {

    }

    @Override
    public void getHeadImgUrl(BaseBean<ImageUploadRes> bean) {

    }

    @Override
    public void getRoomCleanConfig(BaseBean<ArrayList<ConfigList>> bean) {

    }

    /**
     * Fills every detail field from the loaded task. The header avatar is loaded only when a URL
     * is present, unlike the timeline avatars further down.
     */
    @Override
    public void getRoomRepairById(BaseBean<RoomRepairRes> bean) {
        if (bean.getData().getUserAvatar() != null && !bean.getData().getUserAvatar().isEmpty()) {
            RequestOptions options = new RequestOptions()
                    .error(R.drawable.users_s)
                    .placeholder(R.drawable.users_s);
            Glide.with(this).load(CommonMethod.checkUrl(bean.getData().getUserAvatar())).apply(options).into(circleImageViewHead);
        }
        tvName.setText(bean.getData().getUserName());
        tvCreateTime.setText(bean.getData().getCrtTime());
        tvDx.setText(bean.getData().getRepairObj());
        // Building, floor and room are joined by "-", leaving out the absent parts. For example,
        // building "A", floor "3" and room "301" give "A-3-301"; without a floor the result is
        // "A-301"; with neither, only "301".
        String s = "";
        if (bean.getData().getBuilding() != null) {
            if (bean.getData().getFloor() != null) {
                s = bean.getData().getBuilding() + "-" + bean.getData().getFloor() + "-" + bean.getData().getRoom();
            } else {
                s = bean.getData().getBuilding() + "-" + bean.getData().getRoom();
            }

        } else {
            if (bean.getData().getFloor() != null) {
                s = bean.getData().getFloor() + "-" + bean.getData().getRoom();
            } else {
                s = bean.getData().getRoom();
            }
        }
        tvApplyName.setText(bean.getData().getUserName());
        tvLocation.setText(s);
        tvRemarks.setText(bean.getData().getRemark());
        // Level "2" shows as urgent and any other non-null value as normal. A null level leaves
        // the text untouched.
        if (bean.getData().getTaskLevel() != null) {
            tvJb.setText(bean.getData().getTaskLevel().equals("2") ? "紧急" : "普通");
        }
        // A comma-separated URL list becomes a grid. For "a.jpg,b.jpg" the adapter gets both URLs,
        // and each BannerImg carries its index (0, 1) and the count as text ("2").
        // BigPhotoActivity receives that list with the tapped position.
        if (!TextUtils.isEmpty(bean.getData().getAbnormalImg())) {
            String[] urlParts = bean.getData().getAbnormalImg().split(",");
            List<String> imgUrls = Arrays.asList(urlParts);
            List<BannerImg> bannerImgsSh = new ArrayList<>();
            for (int j = 0; j < imgUrls.size(); j++) {
                bannerImgsSh.add(new BannerImg(imgUrls.get(j), j, "" + imgUrls.size()));
            }
            noticeDetailImageAdapterSh = new NoticeDetailImageAdapter(R.layout.item_img_statics, imgUrls);
            noticeDetailImageAdapterSh.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", position);
                    // The cast holds because the list is an ArrayList, which is Serializable.
                    bundle.putSerializable("bigimg", (Serializable) bannerImgsSh);
                    UIUtil.toNextActivity(StaffWorkActivity.this, BigPhotoActivity.class, bundle);
                }
            });
            recyclerViewSh.setAdapter(noticeDetailImageAdapterSh);
        }
        // Repair photos follow the same split-and-grid steps, but into the reply grid.
        if (!TextUtils.isEmpty(bean.getData().getRepairImgs())) {
            String[] urlParts = bean.getData().getRepairImgs().split(",");
            List<String> imgUrls = Arrays.asList(urlParts);
            List<BannerImg> bannerImgsReply = new ArrayList<>();
            for (int j = 0; j < imgUrls.size(); j++) {
                bannerImgsReply.add(new BannerImg(imgUrls.get(j), j, "" + imgUrls.size()));
            }
            noticeDetailImageAdapterSh2 = new NoticeDetailImageAdapter(R.layout.item_img_statics, imgUrls);
            noticeDetailImageAdapterSh2.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", position);
                    bundle.putSerializable("bigimg", (Serializable) bannerImgsReply);
                    UIUtil.toNextActivity(StaffWorkActivity.this, BigPhotoActivity.class, bundle);
                }
            });
            recyclerViewImgReply.setAdapter(noticeDetailImageAdapterSh2);
        }
        // An empty repair detail leaves the reply text as it already is.
        if (!TextUtils.isEmpty(bean.getData().getRepairDetail())) {
            tvReply.setText(bean.getData().getRepairDetail());
        }

        // The timeline avatars always load: a null URL is replaced by "", and the mail-box
        // drawable is both the placeholder and the error image.
        RequestOptions options = new RequestOptions()
                .error(R.drawable.icon_mail_box_bg)
                .placeholder(R.drawable.icon_mail_box_bg);
        Glide.with(this).load(CommonMethod.checkUrl(bean.getData().getUserAvatar() != null ? bean.getData().getUserAvatar() : "")).apply(options).into(circleImageView);
        Glide.with(this).load(CommonMethod.checkUrl(bean.getData().getAssignUserAvatar() != null ? bean.getData().getAssignUserAvatar() : "")).apply(options).into(circleImageViewSp);
        Glide.with(this).load(CommonMethod.checkUrl(bean.getData().getCheckUserAvatar() != null ? bean.getData().getCheckUserAvatar() : "")).apply(options).into(assignImg);
        tvSender.setText(bean.getData().getUserName());
        tvWxName.setText(bean.getData().getAssignUserName());//维修人
        tvAssign.setText(bean.getData().getCheckUserName());//分派人
        tvTime.setText(bean.getData().getCrtTime());//维修申请 提交时间
        tvSpTime.setText(bean.getData().getRepairTime());//审批时间

        // A missing check time shows as empty instead of the text "null".
        tvAssignTime.setText(bean.getData().getCheckTime() != null ? bean.getData().getCheckTime() : "");//分派时间
        //不通过
        if (type == 3) {
            rlBad.setVisibility(View.VISIBLE);
            tvBadDetail.setText("维修反馈");//不通过
            tvBad.setText(bean.getData().getCheckTime() + "  " + bean.getData().getCheckUserName());
            tvUDetail.setText("不通过原因：" + bean.getData().getCheckDetail());
            if (bean.getData().getCheckImgs() != null) {
                String[] urlParts = bean.getData().getCheckImgs().split(",");
                List<String> imgUrls = Arrays.asList(urlParts);
                List<BannerImg> bannerImgs = new ArrayList<>();
                for (int j = 0; j < imgUrls.size(); j++) {
                    bannerImgs.add(new BannerImg(imgUrls.get(j), j, "" + imgUrls.size()));
                }
                noticeDetailImageAdapter = new NoticeDetailImageAdapter(R.layout.item_img_statics, imgUrls);
                noticeDetailImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                    @Override
                    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("position", position);
                        bundle.putSerializable("bigimg", (Serializable) bannerImgs);
                        UIUtil.toNextActivity(StaffWorkActivity.this, BigPhotoActivity.class, bundle);
                    }
                });
                recyclerViewImg.setAdapter(noticeDetailImageAdapter);
            }

        }

    }

    /**
     * On success it shows a toast and closes the screen without reading the response data.
     */
    @Override
    public void checkRepairWork(BaseBean<EmptyBean> bean) {
        ToastUtil.showMessage(this, "维修检查完成");
        finish();
    }

    /**
     * Only the first post is used. A null or empty list leaves the receiver unset, so the join
     * button keeps asking for one.
     */
    @Override
    public void getPostByUserId(BaseBean<ArrayList<PostId>> bean) {
        if (bean.getData() != null) {
            if (bean.getData().size() > 0) {
                postId = bean.getData().get(0);
                tvPostName.setText(postId.getPostName() + " " + postId.getName());
            }
        }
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

    /**
     * Runs on the main thread so it can update views. The event's PostId carries the person's id
     * in id, which is copied into userId because the join button reads userId. The assigner line
     * is overwritten with the same name.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void setRoomSelectEvent(RoomSelectEvent selectEvent) {
        postId = selectEvent.getPostId();
        postId.setUserId(postId.getId());
        tvPostName.setText(postId.getPostName() + " " + postId.getName());
        tvAssign.setText(postId.getName());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);
    }
}
