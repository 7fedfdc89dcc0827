/*
 * Shows one room-check record and lets the user confirm it. initView reads taskId, id and type
 * from the intent, attaches a new presenter and requests the record. The presenter calls back
 * getRoomCheckById, which fills the header, the leftover and damage image grids and the
 * consumption list. It may also start a second request whose reply fills the nick-name line. The
 * enter button, visible only when type is non-zero, asks for confirmation and then sends one of
 * two confirm requests; on success each shows a toast and closes the screen.
 */
package com.obtaren.oa.work.roomcheck.checklistdetail;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpActivity;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.BannerImg;
import com.obtaren.oa.notice.BigPhotoActivity;
import com.obtaren.oa.notice.NoticeDetailImageAdapter;
import com.obtaren.oa.roombean.ConfigList;
import com.obtaren.oa.roombean.PostId;
import com.obtaren.oa.roombean.RoomCheck;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.ToastUtil;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.widget.AlertDialogCleanTwo;
import com.obtaren.oa.widget.LoadingDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CheckListDetailActivity extends BaseMvpActivity<CheckListDetailPresenter> implements CheckListDetailContact.View {


    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.tv_enter)
    TextView tvEnter;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.tv_floor_number)
    TextView tvFloorNum;
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_left_detail)
    TextView tvLeftDetail;
    @BindView(R.id.ll_left_good)
    LinearLayout llLeftGood;
    @BindView(R.id.recyclerView_left)
    RecyclerView recyclerViewLeft;
    @BindView(R.id.recyclerView_wp)
    RecyclerView recyclerViewWp;
    @BindView(R.id.ll_sh)
    LinearLayout llSh;
    @BindView(R.id.recyclerView_sh)
    RecyclerView recyclerViewSh;
    @BindView(R.id.tv_sh)
    TextView tvSh;
    @BindView(R.id.tv_wp)
    TextView tvWp;
    /**
     * Intent extra sent as the record id when loading; both confirm calls send id instead.
     */
    private String taskId;
    private LoadingDialog loadingDialog;
    /**
     * Set by getRoomCheckById and null until the first reply arrives, which is why the confirm
     * handler checks it before reading the hotel id.
     */
    RoomCheck roomCheck;
    String id;
    NoticeDetailImageAdapter noticeDetailImageAdapterSh;
    NoticeDetailImageAdapter noticeDetailImageAdapter;
    CheckListDetailAdapter checkListDetailAdapter;
    /**
     * Intent extra: 0 hides the confirm button, 2 makes confirmation call confirm, and any other
     * non-zero value calls confirmCheck.
     */
    int type = 0;

    @Override
    public void initView() {
        // On API 23 and up the bar is white with dark icons; older versions get a black bar, since
        // dark status bar icons are not available below that level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mImmersionBar.fitsSystemWindows(true)
                    .statusBarColor(R.color.white)//指定状态栏的颜色
                    .statusBarDarkFont(true)//指定状态栏字体是黑色
                    .flymeOSStatusBarFontColor(R.color.black)//指定状态栏字体是黑色
                    .init();
        } else {
            mImmersionBar.statusBarColor(R.color.black).fitsSystemWindows(true).init();
        }
        // The presenter is created and attached before the request below, because its methods
        // return early while no view is attached.
        mPresenter = new CheckListDetailPresenter();
        mPresenter.attachView(this);
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        // Both image grids show four thumbnails per row; the consumption list is a single column.
        recyclerViewLeft.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerViewSh.setLayoutManager(new GridLayoutManager(this, 4));
        recyclerViewWp.setLayoutManager(new LinearLayoutManager(this));
        taskId = getIntent().getStringExtra("taskId");
        id = getIntent().getStringExtra("id");
        type = getIntent().getIntExtra("type", 0);
        if (type == 0) {
            tvEnter.setVisibility(View.GONE);
        } else {
            tvEnter.setVisibility(View.VISIBLE);
        }
        // Every request is signed: the time string is sent together with the sign computed from
        // it, so both must come from the same getTime call.
        String time = CommentUtil.getTime();
        mPresenter.getRoomCheckById(CommentUtil.getGetSign(time), time, taskId);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_list_detail;
    }

    @Override
    public void initData() {
        tvTitle.setText("客房检查");
    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void setClick() {
        // Kept as a local so the lambdas and the anonymous listener can reach the activity's
        // fields.
        CheckListDetailActivity activity = this;

        llBack.setOnClickListener(view -> activity.finish());
        tvEnter.setOnClickListener(view -> {
            AlertDialogCleanTwo alertDialogCleanTwo = new AlertDialogCleanTwo(activity).setTitle("确定完成检查？").setButtons("取消", "确认");
            alertDialogCleanTwo.show();
            alertDialogCleanTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Only the right button sends a request; any other button id does nothing
                    // here.
                    if (view.getId() == R.id.btn_right) {
                        // Type 2 sends only the record id. Otherwise the check confirmation also
                        // needs the stored user id and the loaded record's hotel id, so nothing is
                        // sent before the record has arrived.
                        if (activity.type == 2) {
                            String time = CommentUtil.getTime();
                            mPresenter.confirm(CommentUtil.getGetSign(time), time, activity.id);
                        } else if (activity.roomCheck != null) {
                            String time = CommentUtil.getTime();
                            mPresenter.confirmCheck(CommentUtil.getGetSign(time), time, SharedUtil.getString(activity, "userid", ""), activity.roomCheck.getHotelId(), activity.id);
                        }
                    }
                }
            });
        });

    }

    @Override
    public void getRoomCheckById(BaseBean<RoomCheck> bean) {
        roomCheck = bean.getData();
        // Location reads building-floor-room, e.g. building A, floor 3 and room 305 give A-3-305.
        tvFloorNum.setText(roomCheck.getBuilding() + "-" + roomCheck.getFloor() + "-" + roomCheck.getRoom());
        tvTime.setText(roomCheck.getCrtTime());
        // A lose value of exactly "1" selects the first text; any other value, including an empty
        // one, selects the second.
        tvLeft.setText(roomCheck.getLose().equals("1") ? "有" : "无");
        tvLeftDetail.setText(roomCheck.getLegacy());
        String time = CommentUtil.getTime();
        // The poster's post and name are fetched only when the record has a non-empty user id;
        // otherwise tvNickName keeps its layout text.
        if (roomCheck.getUserId() != null && !TextUtils.isEmpty(roomCheck.getUserId())) {
            mPresenter.getPostByUserId(CommentUtil.getGetSign(time), time, roomCheck.getUserId(), roomCheck.getHotelId());
        }
        // The leftover-image block becomes visible only when the record lists images, given as
        // comma-separated URLs.
        if (!TextUtils.isEmpty(bean.getData().getLegacyImage())) {
            llLeftGood.setVisibility(View.VISIBLE);
            List<String> bigUrlList = Arrays.asList(bean.getData().getLegacyImage().split(","));
            List<BannerImg> bannerImgs = new ArrayList<>();
            // Each BannerImg gets the URL, its index and the total count as a string; for
            // a.jpg,b.jpg that is (a.jpg, 0, "2") and (b.jpg, 1, "2").
            for (int i = 0; i < bigUrlList.size(); i++) {
                bannerImgs.add(new BannerImg(bigUrlList.get(i), i, bigUrlList.size() + ""));
            }
            noticeDetailImageAdapter = new NoticeDetailImageAdapter(R.layout.item_img_statics, bigUrlList);
            noticeDetailImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    // The tapped position and the full list for this grid are passed to
                    // BigPhotoActivity.
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", position);
                    bundle.putSerializable("bigimg", (Serializable) bannerImgs);
                    UIUtil.toNextActivity(CheckListDetailActivity.this, BigPhotoActivity.class, bundle);
                }
            });
            recyclerViewLeft.setAdapter(noticeDetailImageAdapter);
        }
        //物品消费
        ArrayList<ConfigList> configInfos = (ArrayList<ConfigList>) new Gson().fromJson(roomCheck.getConsume(), new TypeToken<List<ConfigList>>() {
        }.getType());
        // The consume field holds a JSON array. Only the first element's item list is shown. A
        // missing or empty array, or a first element with no items, shows the no-consumption text
        // instead.
        if (configInfos != null && !configInfos.isEmpty() && configInfos.get(0).getRoomCleanConfigInfoVo().size() > 0) {

            checkListDetailAdapter = new CheckListDetailAdapter(R.layout.item_check_xf, configInfos.get(0).getRoomCleanConfigInfoVo());
            recyclerViewWp.setAdapter(checkListDetailAdapter);
        } else {
            tvWp.setVisibility(View.VISIBLE);
            tvWp.setText("无物品消费");
        }
        // A damage value of "1" shows the damage block and picks the first text; the damage images
        // below are still bound even when the block is hidden.
        llSh.setVisibility(roomCheck.getDamage().equals("1") ? View.VISIBLE : View.GONE);
        tvSh.setText(roomCheck.getDamage().equals("1") ? "有物品损坏" : "无物品损坏");

        // Same comma split and BannerImg numbering as the leftover images, with its own list so
        // each grid opens only its own images.
        if (!TextUtils.isEmpty(bean.getData().getAbnormalImage())) {
            List<String> bigUrlListSh = Arrays.asList(bean.getData().getAbnormalImage().split(","));
            List<BannerImg> bannerSh = new ArrayList<>();
            for (int i = 0; i < bigUrlListSh.size(); i++) {
                bannerSh.add(new BannerImg(bigUrlListSh.get(i), i, bigUrlListSh.size() + ""));
            }
            noticeDetailImageAdapterSh = new NoticeDetailImageAdapter(R.layout.item_img_statics, bigUrlListSh);
            noticeDetailImageAdapterSh.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {

                    Bundle bundle = new Bundle();
                    bundle.putInt("position", position);
                    bundle.putSerializable("bigimg", (Serializable) bannerSh);
                    UIUtil.toNextActivity(CheckListDetailActivity.this, BigPhotoActivity.class, bundle);
                }
            });
            recyclerViewSh.setAdapter(noticeDetailImageAdapterSh);
        }

    }

    @Override
    public void confirmCheck(BaseBean<EmptyBean> bean) {
        // Reached only on success; on failure the presenter just hides the loading dialog and the
        // screen stays open.
        ToastUtil.showMessage(this, "查房确认完成");
        finish();
    }

    @Override
    public void showLoading() {
        // Null-guarded because the dialog is created in initView.
        if (loadingDialog != null)
            loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    @Override
    public void confirm(BaseBean<EmptyBean> bean) {
        // Success of the type-2 confirmation also closes the screen after the toast.
        ToastUtil.showMessage(this, "遗留物品确认完成");
        finish();
    }

    @Override
    public void getPostByUserId(BaseBean<ArrayList<PostId>> bean) {
        // Only the first post in the reply is used: post name, two spaces, then the person's name;
        // an empty or missing list leaves the text unchanged.
        if (bean.getData() != null && bean.getData().size() > 0) {
            tvNickName.setText(bean.getData().get(0).getPostName() + "  " + bean.getData().get(0).getName());
        }
    }


}
