/*
 * Security-check screen where the user asks for an SMS code for the stored phone number and types
 * it into a code field. Once four characters are entered, the code is sent for checking. On
 * success the screen opens SetNewPwsActivity and closes itself. A resend countdown runs on a
 * Runnable that reposts itself every second, together with a main-thread Handler that re-enables
 * the resend text at zero. reSend and isStop are the state these two share.
 */
package com.obtaren.oa.mine.setting;

import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.obtaren.oa.Comment.Contacts;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpActivity;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.UserAllRes;
import com.obtaren.oa.bean.UserPwdVo;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.ToastUtil;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.widget.LoadingDialog;
import com.obtaren.oa.widget.VerificationCodeEditText;

public class CheckVerifyCodeActivity extends BaseMvpActivity<CheckVerifyCodePresenter> implements CheckVerifyCodeContract.View {
    private static final String TAG = CheckVerifyCodeActivity.class.getName();

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_return)
    TextView tvReturn;
    @BindView(R.id.tv_phone)
    TextView tvPhone;
    @BindView(R.id.verifcation_edt)
    VerificationCodeEditText verificationCodeEditText;
    private LoadingDialog loadingDialog;
    /**
     * Seconds left on the resend countdown. The runnable shows it and then decrements it, and the
     * handler resets it to 59 when the countdown ends.
     */
    private int reSend = 59;
    /**
     * Set to true by the handler at zero so the runnable stops reposting itself, and cleared again
     * each time a code is sent.
     */
    private boolean isStop =false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_check_verify_code;
    }

    @Override
    public void initView() {
        // Dark status-bar icons became available in API 23, so the white bar with dark font is
        // used only from that level up; older devices get a black bar.
        if (Build.VERSION.SDK_INT >= 23) {
            mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.black).init();
        } else {
            mImmersionBar.statusBarColor(R.color.black).fitsSystemWindows(true).init();
        }
        loadingDialog = new LoadingDialog(this);
        mPresenter= new CheckVerifyCodePresenter();
        mPresenter.attachView(this);
    }

    @Override
    public void initData() {
        tvTitle.setText("安全验证");
    }

    @Override
    public void setClick() {
        verificationCodeEditText.setOnInputListener(new VerificationCodeEditText.OnInputListener() {
            @Override
            public void OnEdittextChange(CharSequence s, int start, int before, int count) {
                String s1 =s.toString();
                // The listener fires on every edit, so a request goes out each time the trimmed
                // text reaches exactly four characters. For example, typing 1234 sends once, and
                // deleting the last digit and retyping it sends again. The untrimmed text is what
                // gets sent.
                if (s1.trim().length() ==4) {
                    String gettime = CommentUtil.getTime();
                    UserPwdVo vo = new UserPwdVo();
                    // The phone number comes from the UserAllRes stored in SharedUtil, not from
                    // anything on this screen.
                    vo.setPhone(SharedUtil.getObject(CheckVerifyCodeActivity.this, UserAllRes.class).getPhone());
                    vo.setSmsCode(s1);
                    vo.setType("2");
                    // The signature covers the Gson JSON of this same vo at this same timestamp,
                    // so the signed data and the sent data match.
                    mPresenter.checkSms(CommentUtil.getBodySign(new Gson().toJson(vo), gettime), gettime, vo, Contacts.vs);
                }
            }

            @Override
            public void OnInputOk(String str) {

            }
        });
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                CheckVerifyCodeActivity.this.finish();
            }
        });
        tvReturn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                String time = CommentUtil.getTime();
                // Resend signs only the timestamp with getGetSign, unlike the body-signed check,
                // and uses the same type "2".
                mPresenter.getSmsCode(CommentUtil.getGetSign(time), time,SharedUtil.getObject(CheckVerifyCodeActivity.this, UserAllRes.class).getPhone(),"2");
            }
        });
    }

    @Override
    public void getSmsCode(BaseBean<EmptyBean> res) {
        // 60S shows at once and the first tick one second later shows 59S, so the display counts
        // from 60 down to 0.
        tvReturn.setText("重新获得(60S)");
        isStop = false;
        // The countdown starts only after the send succeeds; a failed request never starts it.
        handler.postDelayed(runnable,1000);
        tvReturn.setClickable(false);
        ToastUtil.showMessage(this,"验证码发送成功");
        tvPhone.setText(getResources().getString(R.string.verify_tips, SharedUtil.getObject(CheckVerifyCodeActivity.this, UserAllRes.class).getPhone()));
        tvPhone.setVisibility(View.VISIBLE);
    }

    @Override
    public void checkSms(BaseBean<EmptyBean> res) {
        UIUtil.toNextActivity(this, SetNewPwsActivity.class);
        finish();
    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void showLoading() {
        if (loadingDialog!=null) {
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog!=null) {
            loadingDialog.dismiss();
        }
    }

    /**
     * A Handler built with no arguments uses the looper of the thread that creates the activity,
     * which is the main thread, so handleMessage can touch views.
     */
    Handler handler =new Handler() {
        public void handleMessage(Message mes) {
            switch (mes.what) {
                case 0:
                    // At zero, isStop halts the runnable, the resend text becomes clickable again,
                    // and reSend is restored so the next send counts from 59.
                    isStop = true;
                    tvReturn.setClickable(true);
                    tvReturn.setText(getResources().getString(R.string.verify_return_get));
                    reSend = 59;
                    break;
                default:
                    tvReturn.setClickable(false);
                    break;
            }
        }
    };

    Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Once isStop is true, this empty branch neither updates the text nor reposts, which
            // ends the loop.
            if (isStop){
            }else {
                tvReturn.setText("重新获得("+reSend+"S)");
                // The repost happens before the message is sent. The message is handled only after
                // run returns.
                handler.postDelayed(this,1000);
                Message msg =Message.obtain();
                msg.what =reSend;
                handler.sendMessage(msg);
                // The decrement runs before the handler sees what=0, so on the last tick reSend
                // drops to -1 and the handler then resets it to 59.
                reSend--;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A null token removes every pending runnable and message, so no tick touches views after
        // the activity is destroyed.
        handler.removeCallbacksAndMessages(null);
    }
}
