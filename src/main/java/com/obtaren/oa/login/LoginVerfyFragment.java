/*
 * Handles the code-entry step of SMS login: the phone number comes from the fragment arguments, a
 * resend countdown starts at once, and the user types the code. When the input reaches four
 * characters, a signed login request goes through LoginPresenter. On success, loginSms stores the
 * session values with SharedUtil and opens MainActivity. The countdown uses the same reSend,
 * isStop, Handler and Runnable pattern as the reset screen, and the resend button restarts it
 * after a successful code request.
 */
package com.obtaren.oa.login;

import android.arch.lifecycle.Lifecycle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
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

public class LoginVerfyFragment extends BaseMvpFragment<LoginPresenter> implements LoginContract.View {
    @BindView(R.id.tv_phone_number)
    TextView tvPhone;
    @BindView(R.id.edt_verify_number)
    EditText edtVerify;
    @BindView(R.id.img_delete)
    ImageView imgDelete;
    @BindView(R.id.tv_tips)
    TextView tvTips;
    @BindView(R.id.tv_tips_number)
    TextView tvTipsNumber;
    @BindView(R.id.ll_tips)
    LinearLayout llTips;
    @BindView(R.id.tv_service_xieyi)
    TextView tvServiceXieyi;
    @BindView(R.id.tv_yinsi)
    TextView tvYinsi;
    private String phoneNumber;
    private UrlRes urlRes;
    /**
     * Starts at 59: the label reads 60 at first, and the first tick one second later shows 59.
     */
    private int reSend = 60 - 1;
    private boolean isStop = false;
    /**
     * The message's what carries the remaining seconds. A value of 0 stops the loop, makes the
     * resend label clickable again and resets reSend; any other value keeps it disabled.
     */
    Handler handler = new Handler() {
        public void handleMessage(android.os.Message msg) {
            if (msg.what == 0) {
                isStop = true;
                tvTipsNumber.setClickable(true);
                tvTipsNumber.setText(getResources().getString(R.string.verify_return));
                reSend = 60 - 1;
            } else {
                tvTipsNumber.setClickable(false);
            }
        }
    };
    /**
     * Each tick shows the remaining seconds, reposts itself for one second later, reports the
     * value, then decrements it. At the 60th tick the value 0 reaches the handler, and the tick
     * already reposted finds isStop true and ends.
     */
    Runnable runnable = new Runnable() {
        public void run() {
            if (!isStop) {
                tvTipsNumber.setText(reSend + "秒重新获取");
                handler.postDelayed(this, 1000);
                //发送消息
                Message msg = Message.obtain();
                msg.what = reSend;
                handler.sendMessage(msg);
                reSend--;
            }
        }
    };
    private LoginRes loginRes;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_verify_code;
    }

    @Override
    protected void initView(View v) {
        // The countdown starts on entry, and no code request is made here; the resend label stays
        // unclickable until the handler sees 0.
        tvTipsNumber.setText("60秒重新获取");
        isStop = false;
        handler.postDelayed(runnable, 1000);
        tvTipsNumber.setClickable(false);
        // Needs arguments with a "phone" entry; if getArguments() returns null, this throws. The
        // stored number is reused for resend requests.
        phoneNumber = getArguments().getString("phone");
        tvPhone.setText(getResources().getString(R.string.input_verify_code, getArguments().getString("phone")));
        mPresenter = new LoginPresenter();
        mPresenter.attachView(this);
        String time = CommentUtil.getTime();
        mPresenter.getH5Url(CommentUtil.getGetSign(time), time);
        getClick();
        tvTipsNumber.setClickable(false);

    }

    private void getClick() {
        tvServiceXieyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (urlRes != null && urlRes.getServiceAgreement() != null && !urlRes.getServiceAgreement().isEmpty()) {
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
                if (urlRes != null && urlRes.getPrivacyPolicy() != null && !urlRes.getPrivacyPolicy().isEmpty()) {
                    Bundle bundle = new Bundle();
                    bundle.putString("title", "隐私保护政策");
                    bundle.putString("url", urlRes.getPrivacyPolicy());
                    UIUtil.toNextActivity(getActivity(), WebActivity.class, bundle);
                }
            }
        });
        imgDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                edtVerify.setText("");
            }
        });
        // Unlike the reset screen, this resend makes no phone check; it uses the number read from
        // the arguments.
        tvTipsNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String time = CommentUtil.getTime();
                mPresenter.getSmsCode(getSmsCodeSign(time), time, phoneNumber, "1");
            }
        });
        edtVerify.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Any text hides both tips and shows the clear button, while an empty field hides
                // the button and brings the tips row back. Login fires on every edit that leaves
                // exactly 4 characters. Typing 1, 2, 3, 4 sends one request, and deleting a digit
                // and typing it again sends another.
                if (editable.toString().length() > 0) {
                    tvTips.setVisibility(View.GONE);
                    imgDelete.setVisibility(View.VISIBLE);
                    llTips.setVisibility(View.GONE);
                    if (editable.toString().length() == 4) {
                        //调用登录接口
                        String time = CommentUtil.getTime();
                        PhoneSmsCode phoneSmsCode = new PhoneSmsCode();
                        phoneSmsCode.setSmsCode(edtVerify.getText().toString());
                        phoneSmsCode.setPhone(getArguments().getString("phone"));
                        phoneSmsCode.setRegistrationId(SharedUtil.getString(getActivity(), "RegistrationId", ""));
                        // The body is serialized with Gson and signed with the same time value
                        // passed alongside it. The signature therefore covers exactly the JSON
                        // built here, including the RegistrationId, which is an empty string when
                        // none is stored.
                        Gson gson = new Gson();
                        mPresenter.loginSms(CommentUtil.getBodySign(gson.toJson(phoneSmsCode), time), time, phoneSmsCode);
                    }

                } else {
                    imgDelete.setVisibility(View.GONE);
                    llTips.setVisibility(View.VISIBLE);
                }
            }
        });
    }

    @Override
    public void forgetPwd(BaseBean<EmptyBean> baseBean) {
    }

    @Override
    public void getSmsCode(BaseBean<EmptyBean> baseBean) {
        tvTipsNumber.setText("60秒重新获取");
        isStop = false;
        // Removes any pending tick first, so a resend during a running countdown does not leave
        // two loops decrementing reSend.
        handler.removeCallbacks(runnable);
        reSend = 60 - 1;
        handler.postDelayed(runnable, 1000);
        tvTipsNumber.setClickable(false);
        ToastUtil.showMessage(getActivity(), "验证码发送成功");
    }

    @Override
    public void loginSms(BaseBean<LoginRes> baseBean) {
        this.loginRes = baseBean.getData();
        tvTips.setVisibility(View.GONE);
        // Saves the user id, token, user sign and hotel id under fixed keys, plus the whole
        // LoginRes, then opens MainActivity and finishes this activity. genTestUserSig reads the
        // user id back from SharedUtil, so it must run after the putString that stores it.
        SharedUtil.putString(getActivity(), "userid", baseBean.getData().getUserVo().getId());
        SharedUtil.putString(MyApplication.getInstance(), "token", baseBean.getData().getToken());
        SharedUtil.putString(MyApplication.getInstance(), "usersign", baseBean.getData().getUserSign());
        SharedUtil.putString(getActivity(), "login_hotelId", loginRes.getHotelId());
        SharedUtil.putObject(MyApplication.getInstance(), baseBean.getData());
        UIUtil.toNextActivity(getActivity(), MainActivity.class);
        getActivity().finish();
        GenerateTestUserSig.genTestUserSig(SharedUtil.getString(getActivity(), "userid", ""));
    }

    @Override
    public void getH5Url(BaseBean<UrlRes> baseBean) {
        urlRes = baseBean.getData();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {
        // Shows tvTips when a request finishes; typing any text hides it again in
        // afterTextChanged.
        tvTips.setVisibility(View.VISIBLE);
    }

    @Override
    public void onError(Throwable ex) {

    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Subscriptions made with this converter are disposed at this fragment's ON_DESTROY event.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    private String getLoginSmsSign(String time, String phone, String verify) {
        return MD5Util.md5("t=" + time + "&" + CommentUtil.getSign("phone" + phone
                + "smsCode") + verify + "&YOUR_SIGN_SALT");
    }

    /**
     * Signs only the timestamp and suffix; the phone number is sent unsigned beside it.
     */
    private String getSmsCodeSign(String time) {
        return MD5Util.md5("t=" + time + "&YOUR_SIGN_SALT");
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears every queued tick and message so the countdown stops once the views are gone.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        handler.removeCallbacksAndMessages(null);
    }
}
