/*
 * Lets a user type a phone number and request an SMS verification code, then opens the code entry
 * screen once the presenter reports back. Setup creates and attaches a LoginPresenter, asks it for
 * the terms and privacy page links, and wires the listeners. The presenter answers through
 * getH5Url, which stores the links that the two text taps open in WebActivity. It also answers
 * through getSmsCode, which forwards to LoginVerfyFragment. The password text swaps this screen
 * for LoginPasswordFragment.
 */
package com.obtaren.oa.login;

import android.arch.lifecycle.Lifecycle;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obtaren.oa.Comment.CommonMethod;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpFragment;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.LoginRes;
import com.obtaren.oa.bean.UrlRes;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.MD5Util;
import com.obtaren.oa.utils.ToastUtil;
import com.obtaren.oa.utils.UIUtil;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public class LoginPhoneFragment extends BaseMvpFragment<LoginPresenter> implements
        LoginContract.View {
    @BindView(R.id.edt_phone_number)
    EditText edtPhoneNumber;
    @BindView(R.id.tv_password)
    TextView tvPassword;
    @BindView(R.id.ll_get_verify)
    LinearLayout llGetVerify;
    @BindView(R.id.tv_service_xieyi)
    TextView tvServiceXieyi;
    @BindView(R.id.tv_yinsi)
    TextView tvYinsi;
    /**
     * Stays null until getH5Url delivers. Each link tap checks it, so a tap before then does
     * nothing.
     */
    private UrlRes urlRes;
    /**
     * Set by the send-code tap just before the request and read when the reply arrives.
     */
    private String smsPhone;


    @Override
    protected void initView(View view) {
        // The presenter must be attached before any request, because each presenter method returns
        // early when no view is attached.
        mPresenter = new LoginPresenter();
        mPresenter.attachView(this);
        // The sign is computed from this same timestamp, so both arguments must come from one
        // getTime call.
        String time = CommentUtil.getTime();
        mPresenter.getH5Url(CommentUtil.getGetSign(time), time);
        click();

    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    private void click() {
        tvServiceXieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (urlRes != null && urlRes.getServiceAgreement() != null && !urlRes.getServiceAgreement().isEmpty()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "使用条款");
                    bundle.putString("url", urlRes.getServiceAgreement());
                    UIUtil.toNextActivity(getActivity(),
                            WebActivity.class, bundle);
                }
            }
        });
        tvYinsi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (urlRes != null && urlRes.getPrivacyPolicy() != null && !urlRes.getPrivacyPolicy().isEmpty()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "隐私保护政策");
                    bundle.putString("url", urlRes.getPrivacyPolicy());
                    UIUtil.toNextActivity(getActivity(),
                            WebActivity.class, bundle);
                }
            }
        });
        edtPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only the length is checked here. Typing the 11th character enables the button,
                // and deleting one disables it again. The number's format is checked on tap.
                if (editable.toString().length() == 11) {
                    llGetVerify.setBackground(getResources().getDrawable(R.drawable.shape_log_out));
                    llGetVerify.setClickable(true);
                } else {
                    llGetVerify.setBackground(getResources().getDrawable(R.drawable.shape_login_edt_u));
                    llGetVerify.setClickable(false);
                }
            }
        });

        tvPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                LoginPasswordFragment verfyFragment = new LoginPasswordFragment();
                forward(verfyFragment, false);
            }
        });
        llGetVerify.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tap re-validates with isTelPhoneNumber, so an 11-character entry that fails
                // that check only shows a toast and sends nothing.
                if (CommonMethod.isTelPhoneNumber(edtPhoneNumber.getText().toString())) {
                    String time = CommentUtil.getTime();
                    smsPhone = edtPhoneNumber.getText().toString();
                    mPresenter.getSmsCode(getSmsCodeSign(time), time, smsPhone, "1");
                } else {
                    ToastUtil.showMessage(getActivity(), getResources().getString(R.string.input_corret_phone_number));
                }

            }
        });
        // Must come after setOnClickListener, which makes a view clickable. Without this the
        // button would respond before 11 characters are typed.
        llGetVerify.setClickable(false);
    }

    @Override
    public void loginSms(BaseBean<LoginRes> loginResBaseBean) {

    }

    /**
     * 发送验证码到手机
     *
     * @param resultBeanBaseBean
     */
    @Override
    public void getSmsCode(BaseBean<EmptyBean> resultBeanBaseBean) {
        // Reads nothing from the response. It only opens the code entry screen for the number the
        // code was requested for.
        LoginVerfyFragment verfyFragment = new LoginVerfyFragment();
        Bundle bundle = new Bundle();
        // The phone is the one the code was requested for, so edits made while waiting do not
        // reach the next screen.
        bundle.putString("phone", smsPhone);
        verfyFragment.setArguments(bundle);
        forward(verfyFragment, false);
    }

    @Override
    public void forgetPwd(BaseBean<EmptyBean> resultBeanBaseBean) {

    }

    @Override
    public void getH5Url(BaseBean<UrlRes> urlResBaseBean) {
        // Replaces any earlier links. If the data is null, both link taps simply stay inert.
        urlRes = urlResBaseBean.getData();
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Subscriptions converted with this are disposed when the fragment reaches ON_DESTROY, so
        // a reply arriving later never calls back into it.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * MD5 of "t=" plus the timestamp followed by a fixed tail. The request must send that same
     * time as t for the pair to match.
     */
    private String getSmsCodeSign(String time){
        return MD5Util.md5("t="+time+"&YOUR_SIGN_SECRET");
    }

}
