/*
 * Shows a confirmation form for one approval task, where the user enters a reason and submits an
 * approve or reject decision. The decision code, task id and order number come from the launching
 * intent, and the page title follows the decision. Tapping the enter row sends executeWorkTask
 * through an ApprovalDetailPresenter with a signed timestamp, the stored user id and the stored
 * hotel id. A successful response shows a toast and closes the screen. The other View callbacks do
 * nothing here.
 */
package com.obtaren.oa.approval.menu;

import android.os.Build;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpActivity;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.bean.FlowRes;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.ToastUtil;
import com.obtaren.oa.widget.LoadingDialog;

public class ApprovalEnterActivity extends BaseMvpActivity<ApprovalDetailPresenter> implements ApprovalDetailContact.View{

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_enter)
    LinearLayout llEnter;
    @BindView(R.id.reason)
    EditText edtReason;

    /**
     * Both come from intent extras in initData, stay null if those extras are absent, and are sent
     * unchanged with the request.
     */
    private String orderId,taskId;

    private int title = -1; //1确认同意 2 确认拒绝
    /**
     * Created in initView; showLoading and hideLoading skip it while it is null.
     */
    private LoadingDialog loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_apply_enter;
    }

    @Override
    public void initView() {
        // On API 23 and above the status bar is white with dark text; older versions get a black
        // bar instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mImmersionBar
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true)       //状态栏字体是深色，不写默认为亮色
                    .flymeOSStatusBarFontColor(R.color.black)  //修改flyme OS状态栏字体颜色
                    .init();
        } else {
            mImmersionBar
                    .statusBarColor(R.color.black)
                    .fitsSystemWindows(true)
                    .init();
        }
        loadingDialog =new LoadingDialog(this);
        // Attaching here matters because every presenter method returns early when no view is
        // attached.
        mPresenter = new ApprovalDetailPresenter();
        mPresenter.attachView(this);
    }

    @Override
    public void initData() {
        title = getIntent().getIntExtra("title",-1);
        taskId = getIntent().getStringExtra("taskId");
        orderId = getIntent().getStringExtra("orderno");

        // Any value other than 2, including the -1 default when the extra is missing, gets the
        // approve heading.
        if(title==2){
            tvTitle.setText("确认拒绝");
        }else {
            tvTitle.setText("确认同意");
        }
    }

    @Override
    public void setClick() {
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        llEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // One timestamp string feeds both the signature and the timeStrap argument, so the
                // two always match.
                String timeStrap= CommentUtil.getTime();
                // flag is the title code as text, so a rejection sends "2"; an empty reason field
                // sends an empty string.
                mPresenter.executeWorkTask(CommentUtil.getGetSign(timeStrap),timeStrap,
                        SharedUtil.getString(ApprovalEnterActivity.this,"userid",""),
                        edtReason.getText().toString(),taskId,String.valueOf(title),orderId,
                        SharedUtil.getObject(ApprovalEnterActivity.this, CompanyTypeRes.class).getHotelId());
            }
        });
    }

    @Override
    public void showLoading() {
        if(loadingDialog!=null){
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if(loadingDialog!=null){
            loadingDialog.dismiss();
        }
    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void nodesInfoAndStatus(BaseBean<FlowRes> body) {

    }

    @Override
    public void executeWorkTask(BaseBean<EmptyBean> body) {
        // The toast reads "approval succeeded"; by this point the presenter has already dismissed
        // the loading dialog, and finish closes the form.
        ToastUtil.showMessage(this,"审批成功");
        finish();
    }

    @Override
    public void updateWorkCcorder(BaseBean<EmptyBean> body) {

    }

    @Override
    public void revokeWorkFlow(BaseBean<EmptyBean> body) {

    }
}
