/*
 * Password-reset screen opened by CheckVerifyCodeActivity after a passed SMS check. The user types
 * a new password twice. On confirm, the first entry is checked with CommonMethod.isPassword and
 * compared with the second. If both checks pass, it is sent with the stored user id through
 * SetNewPwsPrestener. Success shows a toast and closes the screen. The second field's text also
 * sets the confirm button's colour.
 */
package com.obtaren.oa.mine.setting;

import android.os.Build;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.obtaren.oa.Comment.CommonMethod;
import com.obtaren.oa.Comment.Contacts;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpActivity;
import com.obtaren.oa.base.EmptyBean;
import com.obtaren.oa.bean.UserPwdVo;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.ToastUtil;

public class SetNewPwsActivity extends BaseMvpActivity<SetNewPwsPrestener> implements SetNewPwsContract.View {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edt_pws_1)
    EditText edtPws1;
    @BindView(R.id.edt_pws_2)
    EditText edtPws2;
    @BindView(R.id.btn_enter)
    Button btnEnter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_new_password;
    }

    @Override
    public void initView() {
        if (Build.VERSION.SDK_INT >= 23) {
            mImmersionBar.fitsSystemWindows(true).statusBarColor(R.color.white).statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.black).init();
        } else {
            mImmersionBar.statusBarColor(R.color.black).fitsSystemWindows(true).init();
        }
        mPresenter = new SetNewPwsPrestener();
        mPresenter.attachView(this);
        tvTitle.setText("登录密码设置");
    }

    @Override
    public void initData() {

    }

    @Override
    public void setClick() {
        llBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SetNewPwsActivity.this.finish();
            }
        });
        edtPws2.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Only the second field is watched: any text in it darkens the button and an empty
                // field turns it grey. The click handler below runs either way, because the colour
                // does not disable the button.
                if (editable.toString().length() >= 1) {
                    btnEnter.setBackgroundColor(getResources().getColor(R.color.c_FF262626));
                } else {
                    btnEnter.setBackgroundColor(getResources().getColor(R.color.c_D9D9D9));
                }
            }
        });
        btnEnter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The format rule is checked on the first field only. The second must equal it
                // exactly, so it passes the same rule whenever the request is sent.
                if (!CommonMethod.isPassword(edtPws1.getText().toString())) {
                    ToastUtil.showMessage(SetNewPwsActivity.this, "请输入正确的密码格式");
                } else if (edtPws1.getText().toString().equals(edtPws2.getText().toString())) {
                    String gettime = CommentUtil.getTime();
                    UserPwdVo vo = new UserPwdVo();
                    // The user id comes from SharedUtil key userid with an empty-string default.
                    // The vo carries only id and password, not the phone and code used on the
                    // check screen.
                    vo.setId(SharedUtil.getString(SetNewPwsActivity.this, "userid", ""));
                    vo.setPassword(edtPws1.getText().toString());
                    // The signature and the request body come from the same vo and the same
                    // gettime, so they describe identical data.
                    mPresenter.setNewPws(CommentUtil.getBodySign(new Gson().toJson(vo), gettime), gettime,vo, Contacts.vs);
                } else {
                    ToastUtil.showMessage(SetNewPwsActivity.this, "两次输入的密码不同");
                }
            }
        });
    }

    @Override
    public void setNewPws(BaseBean<EmptyBean> res) {
        // Success closes only this screen; CheckVerifyCodeActivity already finished itself when it
        // opened this one.
        ToastUtil.showMessage(this,"密码设置成功");
        finish();
    }

    @Override
    public void onError(Throwable throwable) {

    }

    /**
     * Both loading hooks are empty, so calls to them have no visible effect on this screen.
     */
    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }
}
