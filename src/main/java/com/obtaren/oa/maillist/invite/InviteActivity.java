/*
 * Lets a user invite members to a company. At startup it fetches an invitation page URL from the
 * server, then offers two ways to share it: a QR-code screen and a WeChat web link. The company
 * comes in as a CompanyTypeRes intent extra, and the URL arrives asynchronously through getH5Url.
 * Both buttons refuse to act until that URL is set.
 */
package com.obtaren.oa.maillist.invite;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpActivity;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.bean.InviteUrlRes;
import com.obtaren.oa.bean.RowList;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.ToastUtil;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.widget.LoadingDialog;
import com.obtaren.oa.widget.ShareDialog;
import com.march.socialsdk.model.ShareObj;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class InviteActivity extends BaseMvpActivity<InvitePresenter> implements InviteContact.View {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rl_ewm)
    RelativeLayout rlEwm;
    @BindView(R.id.rl_wchate)
    RelativeLayout rlWechate;
    /**
     * Null until getH5Url runs; both share buttons check it with TextUtils.isEmpty, so an early
     * click only shows a toast.
     */
    private String inviteUrl;
    /**
     * Read from the intent extra "hotel_id" in initData; it supplies the hotel id, department id
     * and name used by both sharing paths.
     */
    private CompanyTypeRes company;
    private LoadingDialog loadingDialog;

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_invite;
    }

    @Override
    public void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true)
                    .flymeOSStatusBarFontColor(R.color.black)
                    .init();
        } else {
            mImmersionBar.statusBarColor(R.color.black).fitsSystemWindows(true).init();
        }
        loadingDialog = new LoadingDialog(this);
        mPresenter = new InvitePresenter();
        mPresenter.attachView(this);
        // The URL request is signed over the current timestamp alone, and that same timestamp is
        // sent alongside the signature.
        String time = CommentUtil.getTime();
        mPresenter.getH5Url(CommentUtil.getGetSign(time), time);
    }

    @Override
    public void initData() {
        tvTitle.setText("添加成员");
        // Null if the extra is missing; the QR path forwards it as it is.
        company = (CompanyTypeRes) getIntent().getSerializableExtra("hotel_id");
    }

    @Override
    public void setClick() {
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rlEwm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(inviteUrl)) {
                    ToastUtil.showMessage(InviteActivity.this, "邀请链接为空");
                } else {
                    // Passes the company and URL on to InviteCodeActivity, which receives the URL
                    // under the key "icon_url".
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("hotel_id", company);
                    bundle.putString("icon_url", inviteUrl);
                    UIUtil.toNextActivity(InviteActivity.this, InviteCodeActivity.class, bundle);
                }
            }
        });
        rlWechate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(inviteUrl)) {
                    ToastUtil.showMessage(InviteActivity.this, "邀请链接为空");
                } else {
                    ShareObj shareObj = null;
                    try {
                        // The link adds hotelId, deptId, the stored user id and hotelName (encoded) as
                        // query parameters. company must be non-null here or this throws.
                        shareObj = ShareObj.buildWebObj("邀请你加入示例管理公司",
                                "我们的同事都在用示例云管理，点击立即申请加入，与同事开启高效沟通模式。", "", inviteUrl + "?hotelId=" + company.getHotelId() + "&deptId=" + company.getDeptId() + "&userId=" + SharedUtil.getString(InviteActivity.this, "userid", "") + "&hotelName=" + URLEncoder.encode(company.getHotelName(), "UTF-8"));
                    } catch (UnsupportedEncodingException e) {
                        e.printStackTrace();
                    }
                    // A new dialog is built on each click with the share object that carries the
                    // link, and it shares straight to WeChat.
                    new ShareDialog(InviteActivity.this)
                            .setShareObj(shareObj)
                            .shareWeiXin();
                }
            }
        });
    }

    @Override
    public void getH5Url(BaseBean<InviteUrlRes> inviteUrlRes) {
        // Stores the invitation page URL from the reply; getData must not be null here.
        inviteUrl = inviteUrlRes.getData().getInvitationUrl();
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
    public void examingInvatation(BaseBean<EmptyBean> example) {

    }

    @Override
    public void selectInvitation(BaseBean<RowList> rowsBaseBean) {

    }
}
