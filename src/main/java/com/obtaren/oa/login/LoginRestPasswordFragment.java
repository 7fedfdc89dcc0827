/*
 * Drives a password reset screen: the user enters a phone number, requests an SMS code, then
 * submits the code with a new password. The two clickable controls validate input locally and call
 * LoginPresenter, whose results come back through the LoginContract.View callbacks below. A
 * successful code request starts a countdown that a Runnable and a Handler share through reSend
 * and isStop. The legal-text links open WebActivity only after the URLs requested at start have
 * arrived in urlRes.
 */
package com.obtaren.oa.login;

import android.arch.lifecycle.Lifecycle;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obtaren.oa.Comment.CommonMethod;
import com.obtaren.oa.Comment.Contacts;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpFragment;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.LoginRes;
import com.obtaren.oa.bean.PhoneSmsCode;
import com.obtaren.oa.bean.UrlRes;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.MD5Util;
import com.obtaren.oa.utils.ToastUtil;
import com.obtaren.oa.utils.UIUtil;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public class LoginRestPasswordFragment extends BaseMvpFragment<LoginPresenter> implements LoginContract.View {
    @BindView(R.id.img_right)ImageView imgRight;
    @BindView(R.id.tv_tips_number)TextView tvGetVerifyCode;
    @BindView(R.id.edt_phone)EditText edtPhone;
    @BindView(R.id.log_rest)LinearLayout llLogRest;
    @BindView(R.id.edt_verify_number)EditText edtVerifyCode;
    @BindView(R.id.edt_login_psw)EditText edtLogingPws;
    @BindView(R.id.tv_service_xieyi)TextView tvServiceXieyi;
    @BindView(R.id.tv_yinsi)TextView tvYinsi;
    /**
     * Stays null until getH5Url delivers the response, so taps on the legal-text links before then
     * do nothing.
     */
    private UrlRes urlRes;

    /**
     * Reapplies the status bar style whenever this page becomes visible. On M and newer only a
     * reset is done; older versions get a black status bar with fitsSystemWindows. The null check
     * skips all of it while mImmersionBar is unset.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && null != mImmersionBar) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mImmersionBar.reset()                                       //重置
                        .init();
            } else {
                mImmersionBar.reset()
                        .statusBarColor(R.color.black)         //状态栏颜色，不写默认透明色
                        .fitsSystemWindows(true)               //解决状态栏和布局重叠问题，任选其一，默认为false，当为true时一定要指定statusBarColor()，不然状态栏为透明色，还有一些重载方法
                        .init();
            }
        }
    }

    private String phoneNumber;
    /**
     * Seconds left in the resend countdown. It starts at 59 because the label already reads 60s
     * when the request succeeds, and the first tick comes one second later.
     */
    private int reSend = 60 - 1;
    /**
     * Set by the handler when the count reaches zero and cleared by getSmsCode. The runnable
     * checks it so that a tick already posted after zero does nothing.
     */
    private boolean isStop = false;
    /**
     * Gets one message per tick, carrying the current reSend in what. A value of 0 ends the
     * countdown: the button becomes clickable again, the resend label is shown and reSend is reset
     * to 59 for the next round. Any other value keeps the button disabled.
     */
    Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            if(msg.what==0){
                isStop=true;
                tvGetVerifyCode.setClickable(true);
                tvGetVerifyCode.setText(getResources().getString(R.string.verify_return));
                reSend = 60 - 1;
            }else{
                tvGetVerifyCode.setClickable(false);
            }
        }};
    /**
     * Each tick shows the remaining seconds, reposts itself for one second later, reports the
     * value to the handler, then decrements it. Trace: the tick at 1 s shows 59, and the tick at
     * 60 s shows 0 and sends what 0. The handler then stops the loop, and the tick already
     * reposted for 61 s sees isStop and returns.
     */
    Runnable runnable = new Runnable() {
        public void run() {
            if(!isStop){
                tvGetVerifyCode.setText(reSend + "s重新发送");
                handler.postDelayed(this, 1000);
                //发送消息
                Message msg=Message.obtain();
                msg.what=reSend;
                handler.sendMessage(msg);
                reSend--;
            }
        }};

    @Override
    protected void initView(View v) {
        // The presenter must be created and attached here, before any click handler below can call
        // it.
        mPresenter = new LoginPresenter();
        mPresenter.attachView(this);
        String time = CommentUtil.getTime();
        mPresenter.getH5Url(CommentUtil.getGetSign(time), time);
        setClick();
    }

    private void setClick() {
        tvServiceXieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(urlRes!=null&&urlRes.getServiceAgreement()!=null&& !urlRes.getServiceAgreement().isEmpty()){
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "使用条款");
                    bundle.putString("url", urlRes.getServiceAgreement());
                    UIUtil.toNextActivity(getActivity(), WebActivity.class, bundle);
                }
            }
        });
        tvYinsi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(urlRes!=null&&urlRes.getPrivacyPolicy()!=null&& !urlRes.getPrivacyPolicy().isEmpty()){
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "隐私保护政策");
                    bundle.putString("url", urlRes.getPrivacyPolicy());
                    UIUtil.toNextActivity(getActivity(), WebActivity.class, bundle);
                }
            }
        });
        // Checks run in the order phone, code, password, and the first failure shows a toast and
        // returns. The code only has to be exactly 4 characters long; its content is not checked
        // here.
        llLogRest.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!CommonMethod.isTelPhoneNumber(edtPhone.getText().toString())){
                    ToastUtil.showMessage(getActivity(), getResources().getString(R.string.input_corret_phone_number));
                    return;
                }

                if(edtVerifyCode.getText().toString().length()!=4){
                    ToastUtil.showMessage(getActivity(), "请输入4位验证码");
                    return;
                }

                if(!CommonMethod.isPassword(edtLogingPws.getText().toString())){
                    ToastUtil.showMessage(getActivity(), "请输入6~20位数字和字母组合密码");
                    return;
                }

                // The same field values feed both the signature and the PhoneSmsCode body, so the
                // two always match.
                String time = CommentUtil.getTime();
                PhoneSmsCode phoneSmsCode = new PhoneSmsCode();
                phoneSmsCode.setSmsCode(edtVerifyCode.getText().toString());
                phoneSmsCode.setPhone(edtPhone.getText().toString());
                phoneSmsCode.setPassword(edtLogingPws.getText().toString());
                mPresenter.forgetPwd(getLoginPwsSign(time, edtPhone.getText().toString(), edtLogingPws.getText().toString(), edtVerifyCode.getText().toString()),
                        time, phoneSmsCode, Contacts.vs);
            }
        });

        imgRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                backward();
            }
        });

        // A code is requested only for a number that passes isTelPhoneNumber. The button stays
        // clickable until getSmsCode reports success. The last argument is "2" here, while
        // LoginVerfyFragment passes "1".
        tvGetVerifyCode.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(!CommonMethod.isTelPhoneNumber(edtPhone.getText().toString())){
                    ToastUtil.showMessage(getActivity(), getResources().getString(R.string.input_corret_phone_number));
                }else{
                    String time = CommentUtil.getTime();
                    mPresenter.getSmsCode(getSmsCodeSign(time), time,
                            edtPhone.getText().toString(), "2");
                }
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login_rest_password;
    }

    /**
     * The response body is not read; success only shows a toast and leaves through backward().
     */
    @Override
    public void forgetPwd(BaseBean<EmptyBean> baseBean) {
        ToastUtil.showMessage(getActivity(), "重置密码成功");
        backward();
    }
    @Override
    public void getSmsCode(BaseBean<EmptyBean> baseBean) {
        // Removes any pending tick before restarting, so a second request cannot start a second
        // loop that also decrements reSend.
        tvGetVerifyCode.setText("60s重新发送");
        isStop = false;
        handler.removeCallbacks(runnable);
        reSend = 60 - 1;
        handler.postDelayed(runnable,1000);
        tvGetVerifyCode.setClickable(false);
        ToastUtil.showMessage(getActivity(), "验证码发送成功");
    }
    @Override
    public void getH5Url(BaseBean<UrlRes> baseBean) {
        urlRes = baseBean.getData();
    }

    @Override
    public void loginSms(BaseBean<LoginRes> baseBean) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable ex) {

    }
    /**
     * Subscriptions made with this converter are disposed at this fragment's ON_DESTROY event.
     */
    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    /**
     * Only the timestamp is signed here; the phone number is not part of this hash.
     */
    private String getSmsCodeSign(String time) {
        return MD5Util.md5("t=" + time + "&YOUR_SIGN_SALT");

    }

    /**
     * Passing null clears every runnable and message on this handler, including the self-reposting
     * tick, so the countdown stops touching views that are being destroyed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        handler.removeCallbacksAndMessages(null);
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Field names and values are joined without separators in the order password, phone, smsCode.
     * For example, password a1b2, phone 12345678901 and code 1234 give password
     * a1b2phone12345678901smsCode1234 with no spaces. That string goes through CommentUtil.getSign
     * and is then MD5-hashed between the timestamp and the suffix, so any change of order or names
     * changes the result.
     */
    private String getLoginPwsSign(String time, String phone, String pwd, String verify) {
        return MD5Util.md5("t=" + time + "&" + CommentUtil.getSign("password" + pwd
                + "phone" + phone
                + "smsCode" + verify) + "&YOUR_SIGN_SALT");

    }
    /**
     * Applies the same style as setUserVisibleHint, but only while this page is the visible one.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (getUserVisibleHint() && null != mImmersionBar) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                mImmersionBar.reset()                                       //重置
                        .init();
            } else {
                mImmersionBar.reset()
                        .statusBarColor(R.color.black)         //状态栏颜色，不写默认透明色
                        .fitsSystemWindows(true)               //解决状态栏和布局重叠问题，任选其一，默认为false，当为true时一定要指定statusBarColor()，不然状态栏为透明色，还有一些重载方法
                        .init();
            }
        }

    }
}
