package com.obtaren.oa.approval.menu;

import android.os.Build;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpActivity;
import com.obtaren.oa.bean.ApprovalList;
import com.obtaren.oa.bean.FlowMenu;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.widget.LoadingDialog;

import java.util.ArrayList;

//工作流
public class ApprovalActivity extends BaseMvpActivity<ApprovalMenuPresenter> implements ApprovalMenuContact.View {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_approval_1)
    LinearLayout llApproval1;
    @BindView(R.id.ll_approval_2)
    LinearLayout llApproval2;
    @BindView(R.id.ll_approval_3)
    LinearLayout llApproval3;
    @BindView(R.id.recyclerView_list)
    RecyclerView recyclerView;

    private MenuAdapter menuAdapter;
    private LoadingDialog loadingDialog;
    private String menuId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_approval;
    }

    @Override
    public void initView() {
        // Dark status-bar icons exist only from API 23 (M), so older devices get a black bar and
        // keep the default light icons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.black).init();
        } else {
            mImmersionBar.statusBarColor(R.color.black).fitsSystemWindows(true).init();
        }

        tvTitle.setText("审批");

        // initData calls mPresenter, so initView must run first or the request hits a null
        // presenter.
        mPresenter = new ApprovalMenuPresenter();
        mPresenter.attachView(this);

        // Keeps a single dialog if initView runs again, so show and dismiss always act on the same
        // instance.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
    }

    @Override
    public void initData() {
        menuId = getIntent().getStringExtra("menuid");

        // The same timestamp goes into the signature and the request, so both describe one call.
        String timeStamp = CommentUtil.getTime();

        // menuId is sent as read and may be null when the launching intent carried no "menuid"
        // extra.
        mPresenter.selectFlowMenuInfo(CommentUtil.getGetSign(timeStamp), timeStamp, menuId);
    }

    @Override
    public void setClick() {
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        llApproval1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIUtil.toNextActivity(ApprovalActivity.this, MyApprovalActivity.class);
            }
        });

        llApproval2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIUtil.toNextActivity(ApprovalActivity.this, MyApplyApprovalActivity.class);
            }
        });

        llApproval3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UIUtil.toNextActivity(ApprovalActivity.this, SendToMeActivity.class);
            }
        });
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void orderList(BaseBean<ApprovalList> data) {

    }

    @Override
    public void selectFlowMenuInfo(BaseBean<ArrayList<FlowMenu>> baseBean) {
        // Each response builds a fresh adapter over the returned list and replaces the previous
        // one.
        menuAdapter = new MenuAdapter(R.layout.item_work, baseBean.getData());
        recyclerView.setAdapter(menuAdapter);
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
}
