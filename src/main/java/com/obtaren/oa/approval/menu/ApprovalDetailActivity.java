package com.obtaren.oa.approval.menu;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.obtaren.oa.Comment.CommonMethod;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpActivity;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.bean.FlowRes;
import com.obtaren.oa.bean.TableItem;
import com.obtaren.oa.uikit.component.CircleImageView;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.ToastUtil;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.widget.AlertDialogNew;
import com.obtaren.oa.widget.LoadingDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Detail of one approval order: form fields, approver nodes and CC list, with a bottom action bar
 * chosen by the list that opened it.
 */
public class ApprovalDetailActivity extends BaseMvpActivity<ApprovalDetailPresenter> implements ApprovalDetailContact.View {

    @BindView(R.id.head_circle)
    CircleImageView imghead;
    @BindView(R.id.img_state)
    ImageView imgState;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_order_id)
    TextView tvOrderId;
    @BindView(R.id.tv_approval_name)
    TextView tvApprovalName;
    @BindView(R.id.img_head)
    CircleImageView circleImageViewHead;
    @BindView(R.id.tv_nick_name)
    TextView tvNickName;
    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.tv_time)
    TextView tvTime;
    @BindView(R.id.recyclerView_approval_item)
    RecyclerView recyclerViewApprovalItem;
    @BindView(R.id.recyclerView_approval_node)
    RecyclerView recyclerViewApprovalNode;
    @BindView(R.id.recyclerView_approval_csr)
    RecyclerView recyclerViewCsr;
    @BindView(R.id.ll_bottom_1)
    LinearLayout llBottom1;
    @BindView(R.id.ll_bottom_2)
    LinearLayout llBottom2;
    @BindView(R.id.ll_bottom_3)
    LinearLayout llBottom3;
    @BindView(R.id.ll_bottom_4)
    LinearLayout llBottom4;
    @BindView(R.id.ll_bottom)
    LinearLayout llBottom;
    @BindView(R.id.ll_back)
    LinearLayout llBack;

    private ApprovalDetailListAdapter approvalDetailListAdapter;
    private ApprovalDetailSprAdapter approvalDetailSprAdapter;
    private ApprovalDetailSprAdapter approvalDetailCsrAdapter;
    private LoadingDialog loadingDialog;
    private String orderNo;
    private String processId;
    private String taskId;

    /**
     * -1 marks a missing extra; no switch case matches it, so the icon and bottom bar stay as the
     * layout defines them.
     */
    private int type = -1;
    private int orderState = -1;

    @Override
    public int getLayoutId() {
        return R.layout.activity_approval_detail;
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.black).init();
        } else {
            mImmersionBar.statusBarColor(R.color.black).fitsSystemWindows(true).init();
        }

        mPresenter = new ApprovalDetailPresenter();
        mPresenter.attachView(this);

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        LinearLayoutManager linearLayoutManager1 = new LinearLayoutManager(this);
        LinearLayoutManager linearLayoutManager2 = new LinearLayoutManager(this);

        recyclerViewApprovalItem.setLayoutManager(linearLayoutManager);
        recyclerViewApprovalNode.setLayoutManager(linearLayoutManager1);
        recyclerViewCsr.setLayoutManager(linearLayoutManager2);

        loadingDialog = new LoadingDialog(this);
    }

    @Override
    public void initData() {
        // These keys must match the launching intent; processId is read from "accessid".
        orderNo = getIntent().getStringExtra("orderno");
        processId = getIntent().getStringExtra("accessid");
        orderState = getIntent().getIntExtra("orderstate", -1);

        //获取操作位置
        type = getIntent().getIntExtra("index", -1);

        //状态图标
        switch (orderState) {
            // State 1 gets no icon; only 0, 2 and 3 set a background.
            case 0:
                imgState.setBackground(getResources().getDrawable(R.drawable.tg_apply));
                break;
            case 2:
                imgState.setBackground(getResources().getDrawable(R.drawable.jj_apply));
                break;
            case 3:
                imgState.setBackground(getResources().getDrawable(R.drawable.cc_apply));
                break;
            default:
                break;
        }

        //隐藏底部菜单
        switch (type) {
            // Only types 0 and 2 can show the bar; 1, 3 and 4 hide it, other values leave it
            // untouched.
            case 0:
                //申请我的
                llBottom.setVisibility(View.VISIBLE);
                llBottom1.setVisibility(View.GONE);
                llBottom2.setVisibility(View.GONE);//撤销审批
                llBottom3.setVisibility(View.VISIBLE);//拒绝
                llBottom4.setVisibility(View.VISIBLE);//同意
                break;
            case 1:
                //已回复
                llBottom.setVisibility(View.GONE);
                break;
            case 2:
                //我申请的
                if (orderState == 1) {
                    // The revoke button appears only when orderState is 1.
                    llBottom.setVisibility(View.VISIBLE);
                    llBottom1.setVisibility(View.GONE);
                    llBottom2.setVisibility(View.VISIBLE);
                    llBottom3.setVisibility(View.GONE);
                    llBottom4.setVisibility(View.GONE);
                } else {
                    llBottom.setVisibility(View.GONE);
                }
                break;
            case 3:
                //抄送我的
                llBottom.setVisibility(View.GONE);

                String timeStamp = CommentUtil.getTime();

                // Opening a CC order also reports it through updateWorkCcorder with the current
                // user id; its response is not used.
                mPresenter.updateWorkCcorder(CommentUtil.getGetSign(timeStamp), timeStamp, orderNo, SharedUtil.getString(this, "userid", ""));
                break;
            case 4:
                //已完成
                llBottom.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        tvOrderId.setText(orderNo);

        // A new timestamp and signature are built here, separate from the one used for the CC
        // update.
        String timeStamp = CommentUtil.getTime();

        // A stored CompanyTypeRes is required here; getHotelId is called on it without a null
        // check.
        mPresenter.nodesInfoAndStatus(CommentUtil.getGetSign(timeStamp), timeStamp, orderNo, SharedUtil.getString(this, "userid", ""), SharedUtil.getObject(this, CompanyTypeRes.class).getHotelId(), processId);
    }

    @Override
    public void setClick() {
        //返回
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        //撤销审批弹窗
        llBottom2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AlertDialogNew alertDialogNew = new AlertDialogNew(ApprovalDetailActivity.this).setTitle("确定要撤回审批？").setButtons("取消", "确定");

                alertDialogNew.show();

                alertDialogNew.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // Only btn_right sends the revoke request; any other button click does
                        // nothing here.
                        if (v.getId() == R.id.btn_right) {
                            String time = CommentUtil.getTime();

                            mPresenter.revokeWorkFlow(CommentUtil.getGetSign(time), time, orderNo);
                        }
                    }
                });
            }
        });

        //拒绝
        llBottom3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // title 2 means reject and 1 means agree. taskId is whatever nodesInfoAndStatus
                // found for this user and stays null if no matching node was returned.
                Bundle bundle = new Bundle();
                bundle.putInt("title", 2);
                bundle.putString("taskId", taskId);
                bundle.putString("orderno", orderNo);

                UIUtil.toNextActivity(ApprovalDetailActivity.this, ApprovalEnterActivity.class, bundle);
                // This screen closes, so backing out of the entry screen does not return to this
                // detail.
                finish();
            }
        });

        //同意
        llBottom4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putInt("title", 1);
                bundle.putString("taskId", taskId);
                bundle.putString("orderno", orderNo);

                UIUtil.toNextActivity(ApprovalDetailActivity.this, ApprovalEnterActivity.class, bundle);
                finish();
            }
        });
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
    public void nodesInfoAndStatus(BaseBean<FlowRes> baseBean) {
        tvTitle.setText(baseBean.getData().getFlowName());

        // tableJson is read as a JSON array of TableItem that feeds the form-field list.
        ArrayList<TableItem> tableItems = new Gson().fromJson(baseBean.getData().getTableJson(), new TypeToken<List<TableItem>>() {
        }.getType());

        approvalDetailListAdapter = new ApprovalDetailListAdapter(R.layout.item_approval_detail_list, tableItems);
        recyclerViewApprovalItem.setAdapter(approvalDetailListAdapter);

        RequestOptions options = new RequestOptions()
                .error(R.drawable.users_s)
                .placeholder(R.drawable.users_s);

        // The initiator's avatar goes into both image views; a null avatar is passed as an empty
        // string and users_s covers loading and failure.
        Glide.with(this).load(CommonMethod.checkUrl(baseBean.getData().getFqr().getAvatar() != null ? baseBean.getData().getFqr().getAvatar(): "")).apply(options).into(circleImageViewHead);
        Glide.with(this).load(CommonMethod.checkUrl(baseBean.getData().getFqr().getAvatar() != null ? baseBean.getData().getFqr().getAvatar(): "")).apply(options).into(imghead);

        tvNickName.setText(baseBean.getData().getFqr().getName());
        tvApprovalName.setText(baseBean.getData().getFqr().getTaskName());
        tvTime.setText(baseBean.getData().getFqr().getCreateTime());

        // The stored user id defaults to "", so equals is never called on null; the label reads
        // "我" when the current user is the initiator.
        if (SharedUtil.getString(this, "userid", "").equals(baseBean.getData().getFqr().getActorId())) {
            tvContent.setText("我");
        } else {
            tvContent.setText(baseBean.getData().getFqr().getName());
        }

        // taskId becomes the first approver node that belongs to the current user with taskState
        // "1"; later matches are ignored.
        for (int i = 0; i < baseBean.getData().getSpr().size(); i++) {
            if (baseBean.getData().getSpr().get(i).getActorId().equals(SharedUtil.getString(this, "userid", ""))) {
                if (baseBean.getData().getSpr().get(i).getTaskState().equals("1")) {
                    taskId = baseBean.getData().getSpr().get(i).getTaskId();
                    break;
                }
            }
        }

        approvalDetailSprAdapter = new ApprovalDetailSprAdapter(R.layout.item_approval_spr, baseBean.getData().getSpr());
        recyclerViewApprovalNode.setAdapter(approvalDetailSprAdapter);

        // The CC list reuses the approver adapter and row layout.
        approvalDetailCsrAdapter = new ApprovalDetailSprAdapter(R.layout.item_approval_spr, baseBean.getData().getCsr());
        recyclerViewCsr.setAdapter(approvalDetailCsrAdapter);
    }

    @Override
    public void executeWorkTask(BaseBean<EmptyBean> emptyBeanBaseBean) {

    }

    @Override
    public void revokeWorkFlow(BaseBean<EmptyBean> emptyBeanBaseBean) {
        // A successful revoke shows a toast and closes the detail.
        ToastUtil.showMessage(this, "撤销成功");
        finish();
    }

    @Override
    public void updateWorkCcorder(BaseBean<EmptyBean> emptyBeanBaseBean) {

    }
}
