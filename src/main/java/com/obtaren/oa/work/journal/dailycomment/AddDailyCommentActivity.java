/*
 * Lets the user write a comment on one daily-log record and send it. The record id arrives in the
 * "taskId" intent extra. On send, the text, the stored user id and that record id are packed into
 * an AddDailyComment, signed with a timestamp and handed to the presenter, whose success callback
 * shows a toast and closes the screen.
 */
package com.obtaren.oa.work.journal.dailycomment;

import android.os.Build;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.Gson;
import com.obtaren.oa.Comment.Contacts;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpActivity;
import com.obtaren.oa.bean.AddDailyComment;
import com.obtaren.oa.bean.JournalRes;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.ToastUtil;
import com.obtaren.oa.widget.LoadingDialog;

/**
 * 日志评论
 */
public class AddDailyCommentActivity extends BaseMvpActivity<AddDailyCommentPresenter> implements AddDailtCommentContact.View {


    private String dailyRecord;


    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.edt_input)
    EditText edtInput;
    @BindView(R.id.ll_enter)
    LinearLayout llEnter;

    private LoadingDialog loadingDialog;


    @Override
    public void initView() {
        // Dark status-bar icons are only available from Android 6.0, so older versions fall back
        // to a black bar where light icons stay readable.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mImmersionBar.reset().fitsSystemWindows(true).statusBarColor(R.color.white).
                    statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.black).init();
        } else {
            mImmersionBar.reset().statusBarColor(R.color.black).fitsSystemWindows(true).init();
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        // The presenter is attached to this activity so that its callbacks reach addDailyComment,
        // showLoading and hideLoading below.
        mPresenter = new AddDailyCommentPresenter();
        mPresenter.attachView(this);

        // getStringExtra returns null when the extra is absent, and that null is then sent as the
        // record id.
        dailyRecord = getIntent().getStringExtra("taskId");

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_add_daily_comment;
    }

    @Override
    public void initData() {
        tvTitle.setText("评论");
    }

    @Override
    public void setClick() {
        llBack.setOnClickListener(v -> finish());

        llEnter.setOnClickListener(v -> {
            // Only zero-length text is rejected with a toast; text made only of spaces still goes
            // on to be sent.
            if (TextUtils.isEmpty(edtInput.getText().toString())) {
                ToastUtil.showMessage(this, "请输入评论内容");
                return;
            }
            AddDailyComment addDailyComment = new AddDailyComment();
            addDailyComment.setContent(edtInput.getText().toString());
            addDailyComment.setCommentUserId(SharedUtil.getString(this, "userid", ""));
            addDailyComment.setDailyRecordId(dailyRecord);


            // The sign is computed from the JSON of the fully filled object and from this same
            // time string, so both must be taken after the last setter and passed together to the
            // presenter.
            String time = CommentUtil.getTime();
            String beanStr = new Gson().toJson(addDailyComment);
            String sign = CommentUtil.getBodySign(beanStr, time);
            mPresenter.addDailyComment(sign, time, addDailyComment, Contacts.vs);

        });
    }


    /**
     * Reached only from the presenter's success path. The response body is not read, so any
     * delivered response counts as a successful comment.
     */
    @Override
    public void addDailyComment(BaseBean<String> baseBean) {
        ToastUtil.showMessage(this, "评论成功");
        finish();
    }

    @Override
    public void searchDailyRecord(BaseBean<JournalRes> baseBean) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void showLoading() {
        if (loadingDialog != null)
            loadingDialog.show();
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

}
