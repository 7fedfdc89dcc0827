/*
 * Shows one work-order task passed in as a WorkItem extra, labels it by a numeric task type from 1
 * to 13, and offers one main action button plus a pass/fail pair. initView parses the type, sets
 * the title, state and button texts, and builds the room label. For types 5 and 11 it also asks
 * the presenter for the failed inspection record. setClick wires the buttons: most types show a
 * confirm dialog, then either forward the task data to another screen and finish, or call the
 * presenter to submit a request. Presenter results come back through the View callbacks, which
 * either fill the failure panel with images or show a toast and close the screen.
 */
package com.obtaren.oa.work.state;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.google.gson.Gson;
import com.obtaren.oa.Comment.Contacts;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpActivity;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.BannerImg;
import com.obtaren.oa.notice.BigPhotoActivity;
import com.obtaren.oa.notice.NoticeDetailImageAdapter;
import com.obtaren.oa.roombean.RoomCheckRes;
import com.obtaren.oa.roombean.RoomRepairRes;
import com.obtaren.oa.roombean.TaskDetailReq;
import com.obtaren.oa.roombean.WorkItem;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.DateUtils;
import com.obtaren.oa.utils.ToastUtil;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.widget.AlertDialogCleanOne;
import com.obtaren.oa.widget.AlertDialogCleanTwo;
import com.obtaren.oa.widget.LoadingDialog;
import com.obtaren.oa.work.clean.dailyclean.DailyCleanDetailActivity;
import com.obtaren.oa.work.clean.state.RoomStateDetailActivity;
import com.obtaren.oa.work.cleancheck.check.CleanCheckActivity;
import com.obtaren.oa.work.repair.staff.work.StaffWorkActivity;
import com.obtaren.oa.work.roomcheck.checklistdetail.CheckListDetailActivity;
import com.obtaren.oa.work.rundous.detail.RundousDetailActivity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The task type is read once in initView and reused by every click handler, so it cannot change
 * while the screen is open.
 */
public class RoomStateActivity extends BaseMvpActivity<RoomStatePresenter> implements RoomStateContact.View {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_room_state)
    TextView tvRoomState;
    @BindView(R.id.tv_state)
    TextView tvState;
    @BindView(R.id.tv_clean)
    TextView tvClean;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    @BindView(R.id.tv_room_state_bad)
    TextView tvBadDetail;
    @BindView(R.id.tv_room_state_detail_bad)
    TextView tvBad;
    @BindView(R.id.tv_u_detail)
    TextView tvUDetail;
    @BindView(R.id.ll_check)
    LinearLayout llCheck;
    @BindView(R.id.tv_check_u)
    TextView tvCheckU;
    @BindView(R.id.tv_check_c)
    TextView tvCheckC;

    @BindView(R.id.recyclerView_img)
    RecyclerView recyclerViewImg;
    @BindView(R.id.rl_bad)
    RelativeLayout rlBad;
    private int roomStatus;
    /**
     * Created once in initView; showLoading and hideLoading skip it while it is still null.
     */
    private LoadingDialog loadingDialog;
    /**
     * Numeric task type parsed from the WorkItem. It selects the labels in initView and the prompt
     * and action in setClick, and it limits the pass/fail buttons to type 4.
     */
    int type;

    /**
     * Task supplied by the launching screen under the "WorkItem" key; its ids and room fields are
     * forwarded to the next screens and requests.
     */
    WorkItem workItem;
    @Override
    public int getLayoutId() {
        return R.layout.activity_room_state;
    }

    @Override
    public void initView() {
        // On API 23 and up the status bar is white with dark text; older versions get a black bar
        // and keep the default font colour.
        if (Build.VERSION.SDK_INT >= 23) {
            mImmersionBar.fitsSystemWindows(true)    //使用该属性,必须指定状态栏颜色
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true)   //状态栏字体是深色，不写默认为亮色
                    .flymeOSStatusBarFontColor(R.color.black)
                    .init();
        } else {
            mImmersionBar.statusBarColor(R.color.black)
                    .fitsSystemWindows(true)
                    .init();
        }
        // The presenter must be created and attached before the switch below, because types 5 and
        // 11 send requests from inside initView.
        mPresenter=new RoomStatePresenter();
        mPresenter.attachView(this);
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        // The launching screen must put a WorkItem under this key; it is dereferenced straight
        // away, so the screen cannot start without it.
        workItem= (WorkItem) getIntent().getSerializableExtra("WorkItem");
        // Failure images from the inspection record are shown three per row.
        recyclerViewImg.setLayoutManager(new GridLayoutManager(this, 3));
         // The type arrives as text, so "5" becomes 5; text that is not an integer makes
         // Integer.valueOf throw here.
         type = Integer.valueOf(workItem.getType());
        // Only types 1 to 5 and 11 make the action button visible and hide the pass/fail row; the
        // other cases change text only and keep the layout's visibility. A type outside 1 to 13
        // leaves every label at its layout default.
        switch (type) {
            case 1:
                //待接受
                tvTitle.setText("赶房");
                tvClean.setText("我要清洁");
                tvState.setText("待清洁");
                tvClean.setVisibility(View.VISIBLE);
                llCheck.setVisibility(View.GONE);
                break;
            case 2:
                //待查房
                tvTitle.setText("查房");
                tvClean.setText("我要查房");
                tvClean.setVisibility(View.VISIBLE);
                llCheck.setVisibility(View.GONE);
                tvState.setText("待查房");
                break;
            case 3:
                //代保洁
                tvTitle.setText("保洁");
                tvClean.setText("我要保洁");
                tvClean.setVisibility(View.VISIBLE);
                llCheck.setVisibility(View.GONE);
                tvState.setText("待保洁");
                break;
            case 4:
                //保洁验收
                tvTitle.setText("保洁验收");
                tvClean.setVisibility(View.VISIBLE);
                llCheck.setVisibility(View.GONE);
                tvClean.setText("我要验收");
                tvState.setText("待验收");
                break;
            case 5:
                //验收未通过二次保洁
                //获取保洁验收原因，原因与图片
                tvTitle.setText("验收未通过二次保洁");
                tvClean.setVisibility(View.VISIBLE);
                llCheck.setVisibility(View.GONE);
                tvClean.setText("重新保洁完成");
                tvState.setText("待重新保洁");
                // The GET signature is derived from the current timestamp, and both are sent
                // together; the reply arrives in getRoomCleanByIds.
                String ts = CommentUtil.getTime();
                String reg = CommentUtil.getGetSign(ts);
                mPresenter.getRoomCleanByIds(reg, ts, workItem.getTaskId());
                break;
            case 6:
                //待维修
                tvTitle.setText("维修");
                tvState.setText("待维修");
                tvClean.setText("我要维修");
                break;
            case 7:
                //维修验收
                tvTitle.setText("维修验收");
                tvState.setText("待验收");
                tvClean.setText("去验收");
                break;
            case 8:
                //紧急任务
                tvTitle.setText("紧急任务");
                tvClean.setText("完成任务");
                break;
            case 9:
                //查房确认
                tvTitle.setText("查房确认");
                tvState.setText("待确认");
                tvClean.setText("查房详情");

                break;
            case 10:
                //维修
                tvTitle.setText("维修");
                tvState.setText("待维修");
                tvClean.setText("我要维修");
                break;
            case 11:
                //验收未通过二次维修
                tvTitle.setText("验收未通过二次维修");
                tvClean.setVisibility(View.VISIBLE);
                llCheck.setVisibility(View.GONE);
                tvClean.setText("重新维修完成");
                tvState.setText("待重新维修");
                String time = CommentUtil.getTime();
                String regs = CommentUtil.getGetSign(time);
                // Same signing as type 5, but it reads the repair record; the reply arrives in
                // getRoomRepairById.
                mPresenter.getRoomRepairById(regs, time, workItem.getTaskId());
                break;
            case 12:
                //赶房确认
                tvTitle.setText("赶房确认");
                tvState.setText("待清洁");
                tvClean.setText("我要确认");
                break;
            case 13:
                //遗留物品
                tvTitle.setText("遗留物品");
                tvState.setText("待查看");
                tvClean.setText("查看详情");
                break;
        }
        // Null parts are skipped when the label is joined with dashes. With building A, floor 3
        // and room 301 the label is A-3-301; with no building it is 3-301; with a building but no
        // floor it is A-301; with neither it is just 301.
        String room;
        if (workItem.getBuilding()==null){
            if (workItem.getFloor()==null) {
                room = workItem.getRoom();
            }else {
                room=workItem.getFloor()+"-"+workItem.getRoom();
            }
        }else {
            if (workItem.getFloor()!=null){
                room=workItem.getBuilding()+"-"+workItem.getFloor()+"-"+workItem.getRoom();
            }else {
                room=workItem.getBuilding()+"-"+workItem.getRoom();
            }
        }
        // Label and task title are separated by two spaces, e.g. "A-3-301  title".
        tvRoomState.setText(room+"  "+workItem.getTitle());
    }

    @Override
    public void initData() {

    }

    @Override
    public void setClick() {
        // Kept in a local so the lambdas and anonymous listeners below can reach the activity.
        RoomStateActivity activity=this;
        llBack.setOnClickListener(v -> activity.finish());
        // Fail button: only for type 4, it hands the WorkItem to the cleaning-check screen and
        // closes this one. Other types ignore the tap.
        tvCheckU.setOnClickListener(v -> {
            if (type==4){
                //保洁验收不通过
                    Bundle bundle=new Bundle();
                    bundle.putSerializable("WorkItem",workItem);
                    UIUtil.toNextActivity(activity, CleanCheckActivity.class,bundle);
                    activity.finish();
            }
        });
        // Pass button: only for type 4, it asks for confirmation first and then submits a passed
        // check.
        tvCheckC.setOnClickListener(v -> {
            if (type==4){
                AlertDialogCleanTwo two = new AlertDialogCleanTwo(activity)
                        .setTitle("确定完成检查？")
                        .setButtons("取消", "确认");
                two.show();
                two.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (v.getId() == R.id.btn_right) {
                            //保洁验收通过
                            String ts = CommentUtil.getTime();
                            // The body carries the task id as id and the WorkItem's own id as
                            // checkOrderId, with status "1" and the current time.
                            RoomCheckRes res=new RoomCheckRes();
                            res.setId(workItem.getTaskId());
                            res.setCheckOrderId(workItem.getId());
                            res.setCheckStatus("1");
                            res.setCheckTime(DateUtils.getCurrentTimes());
                            // The body signature is computed over the Gson JSON of the same res
                            // object that is sent, together with ts.
                            String signs = new Gson().toJson(res);
                            // The success reply arrives in check(), which closes the screen.
                            mPresenter.check(CommentUtil.getBodySign(signs,ts),ts,res, Contacts.vs);
                        }
                    }
                });
            }
        });
        // Main action: rebuilds the room label the same way as initView and turns it into a
        // confirmation prompt for the type. The type's action runs only when the right button is
        // pressed.
        tvClean.setOnClickListener(v -> {
            String room="";
            if (workItem.getBuilding()==null){
                if (workItem.getFloor()==null) {
                    room = workItem.getRoom();
                }else {
                    room=workItem.getFloor()+"-"+workItem.getRoom();
                }
            }else {
                if (workItem.getFloor()!=null){
                    room=workItem.getBuilding()+"-"+workItem.getFloor()+"-"+workItem.getRoom();
                }else {
                    room=workItem.getBuilding()+"-"+workItem.getRoom();
                }
            }
            // Type 9 puts only the room number in its prompt, not the building-floor label. Type 8
            // and any unknown type get an empty prompt.
            switch (type) {
                case 1:
                    room = room+"房间待赶房，点击接受,确认开始赶房？";
                    break;
                case 2:
                    room = room+"房间待查房，点击接受,确认开始查房？";

                    break;
                case 3:
                    room = room+"房间待清洁，点击接受,确认开始清洁？";
                    break;
                case 4:
                    //保洁验收
                    room = room+"房间待清洁检查,确认查看清洁详情？";
                    break;
                case 5:
                    room = room+"房间需二次清洁,确认完成清洁？";

                    break;
                case 6:
                    room = room+"房间需维修,确认去维修？";
                    break;
                case 7:
                    room = room+"房间需维修验收,确认去维修验收？";

                    break;
                case 8:
                    room = "";
                    break;
                case 9:
                    room = workItem.getRoom()+"房间查房结束,确认打开详情？";
                    break;
                case 10:
                    room = room+"房间需紧急维修,确认去维修？";
                    break;
                case 11:
                    room = room+"房间需二次维修,确认完成维修？";

                    break;
                case 12:
                    room = room+"房间赶房结束,确认完成赶房？";

                    break;
                case 13:
                    room = room+"房间有遗留物品,确认查看遗留详情？";
                    break;
                default:
                    room = "";
                    break;
            }
            AlertDialogCleanOne one = new AlertDialogCleanOne(activity)
                    .setTitle(room)
                    .setButtons("取消", "确认");
            one.show();
            one.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the right button acts; any other button id runs nothing here.
                    if (v.getId() == R.id.btn_right) {
                        // Navigation cases pass the task data on and then finish this screen.
                        // Cases 5, 11 and 12 call the presenter instead, and the screen stays open
                        // until the matching callback closes it. Type 8 does nothing.
                        switch (type) {
                            case 1:
                                //待接受，代赶房，接受赶房到赶房详情
                                //待赶房接受成功跳转到，赶房详情
                                Bundle bundle = new Bundle();
                                bundle.putSerializable("WorkItem", workItem);
                                // RoomStateDetailActivity serves two flows: type 1 tasks open it
                                // with type 2, and type 3 tasks open it with type 1.
                                bundle.putInt("type", 2);
                                UIUtil.toNextActivity(activity, RoomStateDetailActivity.class, bundle);
                                activity.finish();
                                break;
                            case 2:
                                //待查房，查房手机流程 接受到查房页面，
                                Bundle bundleCheck = new Bundle();
                                bundleCheck.putSerializable("WorkItem", workItem);
                                UIUtil.toNextActivity(activity, RundousDetailActivity.class, bundleCheck);
                                activity.finish();
                                break;
                            case 3:
                                //代保洁，接受到保洁详情
                                Bundle bundleClean = new Bundle();
                                bundleClean.putSerializable("WorkItem", workItem);
                                bundleClean.putInt("type", 1);
                                UIUtil.toNextActivity(activity, RoomStateDetailActivity.class, bundleClean);
                                activity.finish();
                                break;
                            case 4:
                                //去保洁验收
                                Bundle bundleDaily = new Bundle();
                                // Cleaning acceptance passes the task id both as its own string
                                // and inside the WorkItem.
                                bundleDaily.putString("taskId",workItem.getTaskId());
                                bundleDaily.putInt("type",1);
                                bundleDaily.putSerializable("WorkItem", workItem);
                                UIUtil.toNextActivity(activity,DailyCleanDetailActivity.class,bundleDaily);
                                activity.finish();
                                break;
                            case 5: {
                                //验收未通过二次保洁,提交二次保洁
                                String ts = CommentUtil.getTime();
                                // The resubmit uses the WorkItem's id, not the task id that
                                // initView used to fetch the record; the reply arrives in reClean.
                                mPresenter.reClean(CommentUtil.getGetSign(ts),ts,workItem.getId());
                                break;
                            }
                            case 6:
                                //代维修跳转到待维修
                                Bundle bundleStaff = new Bundle();
                                // Repair staff flow with type 0, leader 0 and the checking user's
                                // id. Type 7 opens the same screen with type 1 and leader 1, and
                                // type 10 matches this case but sends no checkUserId.
                                bundleStaff.putSerializable("taskId", workItem.getTaskId());
                                bundleStaff.putInt("type", 0);
                                bundleStaff.putString("orderId", workItem.getId());
                                bundleStaff.putInt("leader", 0);
                                bundleStaff.putString("checkUserId",workItem.getCheckUserId());
                                UIUtil.toNextActivity(activity, StaffWorkActivity.class, bundleStaff);
                                activity.finish();
                                break;
                            case 7:
                                //维修验收：跳转到维修验收页面
                                Bundle bundleStaffCheck= new Bundle();
                                bundleStaffCheck.putSerializable("taskId", workItem.getTaskId());
                                bundleStaffCheck.putInt("type", 1);
                                bundleStaffCheck.putString("orderId",workItem.getId());
                                bundleStaffCheck.putInt("leader",1);
                                UIUtil.toNextActivity(activity, StaffWorkActivity.class, bundleStaffCheck);
                                activity.finish();
                                break;
                            case 8:
                                break;
                            case 9:
                                //查房确认跳转到查房详情
                                Bundle bundleCheckList = new Bundle();
                                // Types 9 and 13 open CheckListDetailActivity with the same keys;
                                // only the type value differs, 1 here and 2 for leftover items.
                                bundleCheckList.putString("taskId",workItem.getTaskId());
                                bundleCheckList.putString("id",workItem.getId());
                                bundleCheckList.putInt("type",1);
                                UIUtil.toNextActivity(activity, CheckListDetailActivity.class,bundleCheckList);
                                activity.finish();
                                break;
                            case 10:
                                //维修紧急
                                Bundle bundleStaffEmer = new Bundle();
                                bundleStaffEmer.putSerializable("taskId", workItem.getTaskId());
                                bundleStaffEmer.putInt("type", 0);
                                bundleStaffEmer.putString("orderId", workItem.getId());
                                bundleStaffEmer.putInt("leader", 0);
                                UIUtil.toNextActivity(activity, StaffWorkActivity.class, bundleStaffEmer);
                                activity.finish();
                                break;
                            case 11: {
                                String ts = CommentUtil.getTime();
                                // Resubmits the repair by the WorkItem's id; the reply arrives in
                                // reRepair.
                                mPresenter.reRepair(CommentUtil.getGetSign(ts),ts,workItem.getId());
                                break;
                            }
                            case 12: {
                                //赶房确认
                                String ts = CommentUtil.getTime();
                                // Confirms by the WorkItem's id; the reply arrives in confirm.
                                mPresenter.confirm(CommentUtil.getGetSign(ts),ts,workItem.getId());
                                break;
                            }
                            case 13:
                                //遗留物品，跳转遗留物品详情 type==2
                                Bundle bundleCheckList1 = new Bundle();
                                bundleCheckList1.putString("taskId",workItem.getTaskId());
                                bundleCheckList1.putString("id",workItem.getId());
                                bundleCheckList1.putInt("type",2);
                                UIUtil.toNextActivity(activity, CheckListDetailActivity.class,bundleCheckList1);
                                activity.finish();
                                break;
                        }
                    }
                }
            });
        });
    }

    /**
     * Failures leave the screen open and unchanged, because finish is only called from the success
     * callbacks.
     */
    @Override
    public void onError(Throwable e) {

    }

    /**
     * Success of the type 4 pass request: toast, then close.
     */
    @Override
    public void check(BaseBean<EmptyBean> taskDetailResBaseBean) {
        ToastUtil.showMessage(this,"保洁检查完成");
        finish();
    }

    /**
     * Fills the failure panel for type 5 with the check time and inspector name separated by two
     * spaces, the reason, and any images.
     */
    @Override
    public void getRoomCleanByIds(BaseBean<TaskDetailReq> taskDetailResBaseBean) {
        rlBad.setVisibility(View.VISIBLE);
        tvBad.setText(taskDetailResBaseBean.getData().getCheckTime()+"  "+taskDetailResBaseBean.getData().getCheckUserName());
        tvUDetail.setText("不通过原因："+taskDetailResBaseBean.getData().getCheckDescription());
        // With no image field, the grid gets no adapter and only the text is shown.
        if (taskDetailResBaseBean.getData().getCheckImage()!=null){
            // The image field is a comma-separated list, so "a.jpg,b.jpg" gives two entries. Each
            // becomes a BannerImg holding its index and the total as text: (a.jpg, 0, "2") and
            // (b.jpg, 1, "2").
            List<String> images = Arrays.asList(taskDetailResBaseBean.getData().getCheckImage().split(","));
            List<BannerImg> bannerImgs = new ArrayList<>();
            for (int i = 0; i < images.size(); i++) {
                bannerImgs.add(new BannerImg(images.get(i), i, images.size() + ""));
            }
            // The grid shows the plain URL list, while a tap sends the BannerImg list and the
            // tapped position. Both lists are built in the same order, so the position picks the
            // matching image.
            noticeDetailImageAdapter = new NoticeDetailImageAdapter(R.layout.item_img_statics, images);
            noticeDetailImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", position);
                    // The cast holds because the list is an ArrayList, which is Serializable.
                    bundle.putSerializable("bigimg", (Serializable) bannerImgs);
                    UIUtil.toNextActivity(RoomStateActivity.this, BigPhotoActivity.class, bundle);
                }
            });
            recyclerViewImg.setAdapter(noticeDetailImageAdapter);
        }
    }

    @Override
    public void reClean(BaseBean<String> stringBaseBean) {
        ToastUtil.showMessage(this,"发送成功");
        finish();
    }

    @Override
    public void reRepair(BaseBean<EmptyBean> emptyBeanBaseBean) {
        ToastUtil.showMessage(this,"发送成功");
        finish();
    }

    @Override
    public void confirm(BaseBean<EmptyBean> emptyBeanBaseBean) {
        ToastUtil.showMessage(this,"发送成功");
        finish();
    }

    @Override
    public void getRoomRepairById(BaseBean<RoomRepairRes> emptyBeanBaseBean) {
        rlBad.setVisibility(View.VISIBLE);
        tvBadDetail.setText("检查结果");
        tvBad.setText(emptyBeanBaseBean.getData().getCheckTime()+"  "+emptyBeanBaseBean.getData().getCheckUserName());
        tvUDetail.setText("不通过原因："+emptyBeanBaseBean.getData().getCheckDetail());
        if (emptyBeanBaseBean.getData().getCheckImgs() != null) {
            // Same comma split and index/total numbering as the cleaning panel above.
            List<String> images = Arrays.asList(emptyBeanBaseBean.getData().getCheckImgs().split(","));
            List<BannerImg> bannerImgs = new ArrayList<>();
            for (int i = 0; i < images.size(); i++) {
                bannerImgs.add(new BannerImg(images.get(i), i, images.size() + ""));
            }
            noticeDetailImageAdapter = new NoticeDetailImageAdapter(R.layout.item_img_statics, images);
            noticeDetailImageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
                @Override
                public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                    Bundle bundle = new Bundle();
                    bundle.putInt("position", position);
                    bundle.putSerializable("bigimg", (Serializable) bannerImgs);
                    UIUtil.toNextActivity(RoomStateActivity.this, BigPhotoActivity.class, bundle);
                }
            });
            recyclerViewImg.setAdapter(noticeDetailImageAdapter);
        }
    }
    /**
     * Shared by both failure callbacks; each call replaces the previous adapter on the grid.
     */
    NoticeDetailImageAdapter noticeDetailImageAdapter;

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
}
