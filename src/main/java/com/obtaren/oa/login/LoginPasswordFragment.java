/*
 * Password login screen. It validates the phone and password input, signs the request body and
 * sends it through LoginPresenter, then on success stores the session data and opens MainActivity.
 * On creation it attaches a new presenter to itself and immediately requests the terms and privacy
 * URLs, which the two links open in WebActivity once they have arrived. The remaining taps go
 * back, open the reset-password fragment, or toggle password visibility. Status bar styling is
 * reapplied whenever the fragment becomes visible or resumes.
 */
package com.obtaren.oa.login;

import android.arch.lifecycle.Lifecycle;
import android.os.Build;
import android.os.Bundle;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.obtaren.oa.Comment.CommonMethod;
import com.obtaren.oa.Comment.Contacts;
import com.obtaren.oa.MainActivity;
import com.obtaren.oa.MyApplication;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpFragment;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.LoginRes;
import com.obtaren.oa.bean.PhoneSmsCode;
import com.obtaren.oa.bean.UrlRes;
import com.obtaren.oa.signature.GenerateTestUserSig;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.MD5Util;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.ToastUtil;
import com.obtaren.oa.utils.UIUtil;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

/**
 * 密码登录login fragment
 */
public class LoginPasswordFragment extends BaseMvpFragment<LoginPresenter> implements LoginContract.View {
    @BindView(R.id.img_right)
    ImageView imgRight;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.edt_phone)
    EditText edtPhone;
    @BindView(R.id.edt_login_psw)
    EditText edtLoginPws;
    @BindView(R.id.log_in)
    LinearLayout llLoginIn;
    @BindView(R.id.tv_service_xieyi)
    TextView tvServiceXieyi;
    @BindView(R.id.tv_yinsi)
    TextView tvYinsi;
    @BindView(R.id.tv_forget_password)
    TextView tvForgetPassword; //遗忘密码

    /**
     * The last LoginRes passed to loginSms; it is read again there for the hotel id.
     */
    private LoginRes loginRes;

    //H5界面
    private UrlRes urlRes;

    /**
     * Starts true; each tap on the eye icon flips it and switches the password field's
     * transformation to match.
     */
    private boolean hide = true; //密码是否隐藏

    private String RegistrationId = "";

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_password;
    }

    @Override
    protected void initView(View view) {
        // The presenter is created and attached before any request, since getH5Url below is sent
        // through it.
        mPresenter = new LoginPresenter();
        mPresenter.attachView(this);


        // One getTime value feeds both the signature and the timestamp argument, so the two agree.
        String time = CommentUtil.getTime();
        mPresenter.getH5Url(CommentUtil.getGetSign(time), time);
        // Listeners are set after the URL request is sent; the link taps tolerate urlRes still
        // being null.
        setClick();
    }

    @BindView(R.id.img_hide)
    ImageView imgHide;

    /**
     * 设置点击事件
     */
    private void setClick() {

        /**
         * 服务条款
         */
        tvServiceXieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Does nothing until getH5Url has delivered a non-empty service-agreement URL, so
                // an early tap or a failed fetch is silently ignored.
                if (urlRes != null && urlRes.getServiceAgreement() != null && !urlRes.getServiceAgreement().isEmpty()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "使用条款");
                    bundle.putString("url",urlRes.getServiceAgreement());
                    UIUtil.toNextActivity(getActivity(), WebActivity.class, bundle);
                }
            }
        });


        /**
         * 隐私政策
         */
        tvYinsi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Same guard as the terms link, applied to the privacy-policy URL.
                if (urlRes != null && urlRes.getPrivacyPolicy() != null&&!urlRes.getPrivacyPolicy().isEmpty()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "隐私保护政策");
                    bundle.putString("url",urlRes.getPrivacyPolicy());
                    UIUtil.toNextActivity(getActivity(), WebActivity.class, bundle);
                }

            }
        });

        /**
         * 返回上一页
         */
        imgRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backward();

            }
        });

        // Tapping the phone label also goes back, the same as the back icon.
        tvPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                backward();
            }
        });
        /**
         * 遗忘密码
         */
        tvForgetPassword.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A new LoginRestPasswordFragment is created on each tap and handed to forward.
                LoginRestPasswordFragment loginForgetPasswordFragment = new LoginRestPasswordFragment();
                forward(loginForgetPasswordFragment, false);
            }
        });
        /**
         * 控制密码显示监听
         */
        imgHide.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches flip hide first. When hide was true, the password becomes readable
                // through HideReturnsTransformationMethod with icon_zy_c; otherwise it is masked
                // again through PasswordTransformationMethod with icon_by_u.
                if (hide) {
                    hide = !hide;
                    imgHide.setBackgroundResource(R.drawable.icon_zy_c);
                    edtLoginPws.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                } else {
                    hide = !hide;
                    imgHide.setBackgroundResource(R.drawable.icon_by_u);
                    edtLoginPws.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
            }
        });

        /**
         * 密码登录
         */
        llLoginIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The phone is checked before the password, so when both are invalid only the
                // phone message shows and nothing is sent.
                if (!CommonMethod.isTelPhoneNumber(edtPhone.getText().toString())) {
                    ToastUtil.showMessage(getActivity(), getResources().getString(R.string.input_corret_phone_number));
                    return;
                }
                if (!CommonMethod.isPassword(edtLoginPws.getText().toString())) {
                    // The actual password rule lives in CommonMethod.isPassword; this text only
                    // describes it as 6 to 20 letters and digits.
                    ToastUtil.showMessage(getActivity(), "请输入6~20位数字和字母组合密码");
                    return;
                }

                //提交给服务端
                String timeStamp = CommentUtil.getTime();

                // PhoneSmsCode serves as the password-login body; only the password, the phone and
                // the registration id are filled in.
                PhoneSmsCode phoneSmsCode = new PhoneSmsCode();
                phoneSmsCode.setPassword(edtLoginPws.getText().toString());
                phoneSmsCode.setPhone(edtPhone.getText().toString());
                // The registration id is read from shared preferences under the key
                // RegistrationId, falling back to an empty string.
                phoneSmsCode.setRegistrationId(SharedUtil.getString(getActivity(),"RegistrationId",""));

                // The signature covers the Gson JSON of this exact object plus the timestamp, so
                // the object must not change between here and the call below that sends it.
                String sign = CommentUtil.getBodySign(new Gson().toJson(phoneSmsCode), timeStamp);

                // Contacts.vs is passed as the versionQuery argument.
                mPresenter.loginPws(sign, timeStamp, phoneSmsCode, Contacts.vs);
            }
        });
    }

    @Override
    public void getSmsCode(BaseBean<EmptyBean> bean) {

    }

    @Override
    public void loginSms(BaseBean<LoginRes> bean) {
        // Expects bean.getData() and its getUserVo() to be non-null, since both are dereferenced
        // below without checks.
        loginRes = bean.getData();

        //登录成功
        SharedUtil.putString(getActivity(), "userid", bean.getData().getUserVo().getId());

        //token put
        SharedUtil.putString(MyApplication.getInstance(), "token", bean.getData().getToken());

        //usersign put
        SharedUtil.putString(MyApplication.getInstance(), "usersign", bean.getData().getUserSign());

        SharedUtil.putObject(MyApplication.getInstance(), bean.getData());

        SharedUtil.putString(getActivity(), "login_hotelId", loginRes.getHotelId());

        // MainActivity is started and this activity finished before the signature step below runs.
        UIUtil.toNextActivity(getActivity(), MainActivity.class);
        getActivity().finish();

        // Takes the user id from the preferences written above, not from loginRes.
        GenerateTestUserSig.genTestUserSig(SharedUtil.getString(getActivity(), "userid", ""));

    }

    @Override
    public void forgetPwd(BaseBean<EmptyBean> bean) {

    }

    @Override
    public void getH5Url(BaseBean<UrlRes> bean) {
        // If the response data is null, the terms and privacy links stay inert.
        urlRes = bean.getData();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Errors are ignored, so a failed request leaves the screen unchanged with no message.
     */
    @Override
    public void onError(Throwable e) {

    }

    /**
     * Ties RxJava subscriptions to this fragment's lifecycle, disposing them at ON_DESTROY so
     * later results are not delivered to a destroyed view.
     */
    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }


    private String getLoginPwsSign(String timeStamp, String phone, String password) {
        return MD5Util.md5("t=" + timeStamp + "&" + CommentUtil.getSign("password" + password + "phone" + phone) + "&YOUR_SIGN_SALT");
    }


    /**
     * Reapplies the status bar when this page becomes visible. On API 23 and above it uses a plain
     * reset; below that it sets a black status bar with fitsSystemWindows.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // mImmersionBar comes from the base class; when it is null, no styling is applied.
            if (mImmersionBar != null) {
                if (Build.VERSION.SDK_INT >= 23) {
                    mImmersionBar
                            .reset()
                            .init();
                } else {
                    mImmersionBar
                            .reset()
                            .statusBarColor(R.color.black)
                            .fitsSystemWindows(true)
                            .init();
                }
            }
        }

    }

    /**
     * Applies the same styling as setUserVisibleHint on resume, but only while the hint says this
     * page is visible, so a hidden page does not override the visible one.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint()) {
            if (mImmersionBar != null) {
                if (Build.VERSION.SDK_INT >= 23) {
                    mImmersionBar
                            .reset()
                            .init();
                } else {
                    mImmersionBar
                            .reset()
                            .statusBarColor(R.color.black)
                            .fitsSystemWindows(true)
                            .init();
                }
            }
        }
    }
}
