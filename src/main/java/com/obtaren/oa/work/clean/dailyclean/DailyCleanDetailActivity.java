/*
 * Shows one room-cleaning report, fetched by the taskId intent extra, and lets a checker finish
 * its inspection. initView prepares the lists, reads the extras and asks the presenter for the
 * report. The presenter answers through getRoomCleanById, which fills the header, priority,
 * remark, status badge, the two config lists parsed from JSON, and the photo grid. With intent
 * type 1 the check bar is shown and the WorkItem extra is kept for its two buttons: one opens
 * CleanCheckActivity, the other confirms and sends a check whose reply arrives in check.
 */
package com.obtaren.oa.work.clean.dailyclean;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obtaren.oa.Comment.CommonMethod;
import com.obtaren.oa.Comment.Contacts;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpActivity;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.BannerImg;
import com.obtaren.oa.bean.RoomCleanDetail;
import com.obtaren.oa.notice.BigPhotoActivity;
import com.obtaren.oa.notice.NoticeDetailImageAdapter;
import com.obtaren.oa.roombean.ConfigList;
import com.obtaren.oa.roombean.RoomCheckRes;
import com.obtaren.oa.roombean.WorkItem;
import com.obtaren.oa.uikit.component.CircleImageView;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.DateUtils;
import com.obtaren.oa.utils.ToastUtil;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.widget.AlertDialogCleanTwo;
import com.obtaren.oa.widget.LoadingDialog;
import com.obtaren.oa.work.cleancheck.check.CleanCheckActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DailyCleanDetailActivity extends BaseMvpActivity<DailyCleanDetailPresenter> implements DailyCleanDetailContact.View {


    @BindView(R.id.ll_back)
    LinearLayout llBack;

    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.img_head)
    CircleImageView circleImageView;

    @BindView(R.id.tv_nick_name)
    TextView tvNickName;

    @BindView(R.id.tv_floor)
    TextView tvFloor;

    @BindView(R.id.tv_time)
    TextView tvTime;

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    @BindView(R.id.circle_img)
    CircleImageView circleImageView1;

    @BindView(R.id.tv_sender)
    TextView tvSender;

    @BindView(R.id.tv_time_1)
    TextView tvTime1;

    @BindView(R.id.circle_img_sp)
    CircleImageView circleImageViewSp;

    @BindView(R.id.tv_sp_time)
    TextView tvSpTime;

    @BindView(R.id.tv_wx_name)
    TextView tvWxName;

    @BindView(R.id.tv_check_u)
    TextView tvCheckU;

    @BindView(R.id.tv_check_c)
    TextView tvCheckC;

    @BindView(R.id.ll_check)
    LinearLayout llCheck;

    @BindView(R.id.ll_jb)
    LinearLayout llJb;
    @BindView(R.id.tv_jb)
    TextView tvJb;

    @BindView(R.id.tv_error)
    TextView tvError;

    @BindView(R.id.tv_ess)
    TextView tvEss;

    @BindView(R.id.img_state)
    ImageView imgState;

    @BindView(R.id.tv_user_time)
    TextView tvUserTime;

    @BindView(R.id.tv_zk)
    TextView tvZk;

    @BindView(R.id.recyclerView_zk)
    RecyclerView recyclerViewZk;

    @BindView(R.id.recyclerView_wp)
    RecyclerView recyclerViewWp;

    @BindView(R.id.tv_wp)
    TextView tvWp;

    @BindView(R.id.ll_yc_img)
    LinearLayout llYcImg;


    private String taskId;
    private LoadingDialog loadingDialog;
    private RoomCleanDetail roomCleanDetail;
    /**
     * 1 means the screen was opened for checking. Any other value hides the check bar and leaves
     * workItem null.
     */
    private int type = 0;
    /**
     * Set only when type is 1; both check buttons read it.
     */
    WorkItem workItem;
    NoticeDetailImageAdapter noticeDetailImageAdapter;

    DailyCleanDetailWpAdapter dailyCleanDetailWpAdapter;
    DailyCleanDetaiZkAdapter dailyCleanDetaiZkAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_daily_clean;
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {
        // Dark status-bar text needs API 23, so older devices get a black bar instead of a white
        // bar with dark text.
        if (Build.VERSION.SDK_INT >= 23) {
            mImmersionBar.fitsSystemWindows(true)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .flymeOSStatusBarFontColor(R.color.black)
                    .init();
        } else {
            mImmersionBar.statusBarColor(R.color.black)
                    .fitsSystemWindows(true).init();
        }
        tvTitle.setText("客房保洁日报");
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        // Four-column grid for the check photos.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerViewZk.setLayoutManager(new LinearLayoutManager(this));
        recyclerViewWp.setLayoutManager(new LinearLayoutManager(this));
        taskId = getIntent().getStringExtra("taskId");
        type = getIntent().getIntExtra("type",0);
        if(type == 1){
            llCheck.setVisibility(View.VISIBLE);
            workItem = (WorkItem) getIntent().getSerializableExtra("WorkItem");
        }else{
            llCheck.setVisibility(View.GONE);
        }
        // The presenter is created and attached before the request, so its response can call back
        // into this view.
        mPresenter = new DailyCleanDetailPresenter();
        mPresenter.attachView(this);
        // One timestamp feeds both the sign and the request itself.
        String updateTime = CommentUtil.getTime();
        mPresenter.getRoomCleanById(CommentUtil.getGetSign(updateTime), updateTime, taskId);
    }

    @Override
    public void setClick() {
        llBack.setOnClickListener(v -> {
            finish();
        });

        // Passes the WorkItem on to CleanCheckActivity and closes this screen, so pressing back
        // there does not return here.
        tvCheckU.setOnClickListener(v -> {

            Bundle  bundle = new Bundle();
            bundle.putSerializable("WorkItem",workItem);
            UIUtil.toNextActivity(DailyCleanDetailActivity.this, CleanCheckActivity.class, bundle);
            finish();
        });

        tvCheckC.setOnClickListener(v -> {
            AlertDialogCleanTwo dialog_wx_tip = new AlertDialogCleanTwo(DailyCleanDetailActivity.this)
                    .setTitle("确定完成检查？")
                    .setButtons("取消", "确认");
            dialog_wx_tip.show();
            dialog_wx_tip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The listener receives the dialog's button clicks, but only btn_right builds
                    // and sends the check.
                    if (v.getId() == R.id.btn_right) {
                        String updateTime = CommentUtil.getTime();
                        // Task id and check order id both come from the WorkItem, the status is
                        // set to "1", and the sign is computed over this same object's JSON with
                        // updateTime.
                        RoomCheckRes roomCheckRes = new RoomCheckRes();
                        roomCheckRes.setId(workItem.getTaskId());
                        roomCheckRes.setCheckOrderId(workItem.getId());
                        roomCheckRes.setCheckStatus("1");
                        roomCheckRes.setCheckTime(DateUtils.getCurrentTimes());
                        mPresenter.check(CommentUtil.getBodySign(new Gson().toJson(roomCheckRes), updateTime), updateTime,roomCheckRes , Contacts.vs);
                    }
                }
            });
        });
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    @SuppressLint("ResourceType")
    public void getRoomCleanById(BaseBean<RoomCleanDetail> bean) {
        // Every field below is read from this one report object, and the rest of the method
        // assumes it is present.
        roomCleanDetail = bean.getData();
        RequestOptions options = new RequestOptions()
                .error(R.drawable.users_s)
                .placeholder(R.drawable.users_s);
        Glide.with(this).load(CommonMethod.checkUrl(roomCleanDetail.getAvatar())).apply(options).into(circleImageView);
        tvNickName.setText(roomCleanDetail.getUserName());
        // Builds a dash-joined location and skips missing parts. For example, building "A", floor
        // "3" and room "301" give "A-3-301"; with no building and no floor it is just "301". A
        // null room is still appended as text.
        String location = "";
        if (roomCleanDetail.getBuilding() != null) {
            if (roomCleanDetail.getFloor() != null) {
                location = roomCleanDetail.getBuilding() + "-" + roomCleanDetail.getFloor() + "-" + roomCleanDetail.getRoom();
            } else {
                location = roomCleanDetail.getBuilding() + "-" + roomCleanDetail.getRoom();
            }
        } else {
            if (roomCleanDetail.getFloor() != null) {
                location = roomCleanDetail.getFloor() + "-" + roomCleanDetail.getRoom();
            } else {
                location = roomCleanDetail.getRoom();
            }
        }
        tvFloor.setText(location);
        tvTime.setText(roomCleanDetail.getCleanDate());
        // Priority 5 shows a red urgent label and 2 a normal one. Any other value hides the whole
        // priority row.
        if (roomCleanDetail.getNormal() == 5) {
            tvJb.setText("紧急");
            tvJb.setTextColor(getResources().getColor(R.color.c_FA5252));
        } else if (roomCleanDetail.getNormal() == 2) {
            tvJb.setText("普通");
            tvJb.setTextColor(getResources().getColor(R.color.c_0B111F));
        } else {
            llJb.setVisibility(View.GONE);
        }

        // An empty or null remark hides both the remark text and its label.
        if (TextUtils.isEmpty(roomCleanDetail.getRemark())) {
            tvError.setVisibility(View.GONE);
            tvEss.setVisibility(View.GONE);
        }else{
            tvError.setText(roomCleanDetail.getRemark());
            tvEss.setVisibility(View.VISIBLE);
        }

        // The status arrives as a string and is parsed to pick the badge: 0, 1 and 2 each have an
        // icon. Any other number leaves the badge as the layout set it.
        switch (Integer.valueOf(roomCleanDetail.getCheckStatus())){
            case 0:
                imgState.setBackgroundResource(R.drawable.icon_bj_1);
                break;
            case 1:
                imgState.setBackgroundResource(R.drawable.icon_bj_2);
                break;
            case 2:
                imgState.setBackgroundResource(R.drawable.icon_bj_3);
                break;
        }

        // Work time is shown in minutes; for example, 30 becomes "30分钟".
        tvUserTime.setText(roomCleanDetail.getWorkTime()+"分钟");

        // cleanDetail is a JSON array of config groups. Entry 0 fills the upper list and entry 1
        // fills the lower list.
        Gson gson = new Gson();
        java.lang.reflect.Type type = new TypeToken<List<ConfigList>>(){}.getType();
        ArrayList<ConfigList> configList = gson.fromJson(roomCleanDetail.getCleanDetail(), type);


        // The upper list is shown only when the first group exists and has items; otherwise both
        // its title and its list are hidden.
        if(configList!=null && configList.size()>0 && configList.get(0).getRoomCleanConfigInfoVo().size()>0){
            tvZk.setVisibility(View.VISIBLE);
            recyclerViewZk.setVisibility(View.VISIBLE);
            dailyCleanDetaiZkAdapter = new DailyCleanDetaiZkAdapter(R.layout.item_daily_clean_zk,configList.get(0).getRoomCleanConfigInfoVo());
            recyclerViewZk.setAdapter(dailyCleanDetaiZkAdapter);
        }else{
            tvZk.setVisibility(View.GONE);
            recyclerViewZk.setVisibility(View.GONE);
        }

        // Same rule for the second group, which needs at least two groups in the array.
        if(configList!=null && configList.size()>1 && configList.get(1).getRoomCleanConfigInfoVo().size()>0){
            dailyCleanDetailWpAdapter = new DailyCleanDetailWpAdapter(R.layout.item_check_xf,configList.get(1).getRoomCleanConfigInfoVo());
            recyclerViewWp.setAdapter(dailyCleanDetailWpAdapter);
            recyclerViewWp.setVisibility(View.VISIBLE);
        }else{
            tvWp.setVisibility(View.GONE);
            recyclerViewWp.setVisibility(View.GONE);
        }
        // checkImgs is a comma-separated URL list. When it is empty the photo section keeps its
        // layout visibility.
        if (!TextUtils.isEmpty(bean.getData().getCheckImgs())) {
            llYcImg.setVisibility(View.VISIBLE);
            List<String> imgUrlList = Arrays.asList(bean.getData().getCheckImgs().split(","));
            List<BannerImg> bannerImgs = new ArrayList<>();
            for (int i = 0; i < imgUrlList.size(); i++) {
                // Each BannerImg records its index and the total as a string. For example,
                // "a.jpg,b.jpg" gives (a.jpg, 0, "2") and (b.jpg, 1, "2").
                bannerImgs.add(new BannerImg(imgUrlList.get(i), i, imgUrlList.size() + ""));
            }
            noticeDetailImageAdapter = new NoticeDetailImageAdapter(R.layout.item_img_statics, imgUrlList);
            // A tapped photo opens the large-photo screen at that position, with the full list
            // passed along.
            noticeDetailImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", position);
                    bundle.putSerializable("bigimg", (Serializable) bannerImgs);
                    UIUtil.toNextActivity(DailyCleanDetailActivity.this, BigPhotoActivity.class, bundle);
                }
            });
            recyclerView.setAdapter(noticeDetailImageAdapter);
        }
        // Lower section: the submitter's time, name and avatar, and the checker's time, name and
        // avatar.
        tvTime1.setText(bean.getData().getCrtTime());
        tvSpTime.setText(bean.getData().getCheckTime());
        RequestOptions options1 = new RequestOptions()
                .error(R.drawable.icon_mail_box_bg)
                .placeholder(R.drawable.icon_mail_box_bg);
        // A null avatar is replaced with an empty string before checkUrl; the load then falls back
        // to the error image.
        Glide.with(this).load(CommonMethod.checkUrl(bean.getData().getAvatar() != null ? bean.getData().getAvatar() : "")).apply(options1).into(circleImageView1);
        Glide.with(this).load(CommonMethod.checkUrl(bean.getData().getCheckUserAvatar() != null ? bean.getData().getCheckUserAvatar() : "")).apply(options1).into(circleImageViewSp);
        tvSender.setText(bean.getData().getUserName());
        tvWxName.setText(bean.getData().getCheckUserName());
    }

    @Override
    public void check(BaseBean<EmptyBean> bean) {
        // Confirms the check with a toast and closes the screen.
        ToastUtil.showMessage(this,"保洁检查完成");
        finish();
    }

    @Override
    public void showLoading() {
        // Guarded because the dialog is only created in initView.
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
