/*
 * Shows one join request, passed in as the "person" extra, and lets the user answer it. Each of
 * the two buttons sends examingInvatation with the row's id and a type code through
 * InvitePresenter. A successful response shows a toast and closes the screen. initView creates and
 * attaches the presenter and the loading dialog, and that must happen before setClick's handlers
 * can fire. getH5Url and selectInvitation are left empty because this screen only sends the
 * examine request.
 */
package com.obtaren.oa.maillist.invite;

import android.os.Build;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpActivity;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.InviteUrlRes;
import com.obtaren.oa.bean.RowList;
import com.obtaren.oa.bean.Rows;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.ToastUtil;
import com.obtaren.oa.widget.LoadingDialog;

public class InviteDetailInfoActivity extends BaseMvpActivity<InvitePresenter> implements InviteContact.View {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_name)
    TextView tvName;
    @BindView(R.id.tv_phone_number)
    TextView tvPhoneNumber;
    @BindView(R.id.tv_company)
    TextView tvCompany;
    @BindView(R.id.tv_reason)
    TextView tvReason;
    @BindView(R.id.tv_invite_name)
    TextView tvInvite;
    @BindView(R.id.tv_enter)
    TextView tvEnter;
    @BindView(R.id.tv_dismis)
    TextView tvDiss;

    /**
     * Set in initData from the intent. Both button handlers read its id, so initData must run
     * before the buttons are usable.
     */
    private Rows rows;
    private LoadingDialog loadingDialog;

    @Override
    public void getH5Url(BaseBean<InviteUrlRes> bean) {

    }

    @Override
    public void selectInvitation(BaseBean<RowList> base) {

    }

    /**
     * Called only from the presenter's success path, which hides the dialog before this finish().
     */
    @Override
    public void examingInvatation(BaseBean<EmptyBean> bean) {
        ToastUtil.showMessage(this, "操作完成");
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_detail_info;
    }

    @Override
    public void initView() {
        //设置状态栏文字颜色及图标为深色
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.black).init();
        } else {
            //如果不支持设置深色风格 为之前的深色状态栏无需改动
            mImmersionBar.statusBarColor(R.color.black).fitsSystemWindows(true).init();
        }
        mPresenter = new InvitePresenter();
        mPresenter.attachView(this);
        loadingDialog = new LoadingDialog(this);
    }

    @Override
    public void initData() {
        tvTitle.setText("详细信息");
        rows = (Rows) getIntent().getSerializableExtra("person");
        tvName.setText(rows.getName());
        tvPhoneNumber.setText(rows.getPhone());
        tvCompany.setText(rows.getHotelName());
        tvReason.setText(rows.getReason());
        tvInvite.setText(rows.getInvitationName());
    }

    @Override
    public void setClick() {
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The signature is derived from the same time string that is sent with it, so the
                // server receives a matching pair.
                String time = CommentUtil.getTime();
                mPresenter.examingInvatation(CommentUtil.getGetSign(time), time, rows.getId(), "1");
            }
        });

        tvDiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String time = CommentUtil.getTime();
                mPresenter.examingInvatation(CommentUtil.getGetSign(time), time, rows.getId(), "2");
            }
        });
    }

    @Override
    public void showLoading() {
        // The null checks cover any call that arrives before initView has created the dialog.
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
     * The presenter's error path already hides the loading dialog. The screen stays open, so the
     * user can press a button again.
     */
    @Override
    public void onError(Throwable e) {

    }
}
