/*
 * Shows, for one daily-report rule and one day, who submitted on time, who submitted late and who
 * has not submitted, as three tabs over a single list. initView asks the presenter for today's
 * lists, and the left and right buttons shift a day offset and request again. getCommitList takes
 * each result, updates the tab counts and builds a fresh adapter for whichever tab is selected.
 * The tab handlers only swap data into that adapter, so they show nothing until the first response
 * arrives. The settings action opens the rule editor and closes this screen.
 */
package com.obtaren.oa.work.journal.sencus;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpActivity;
import com.obtaren.oa.bean.CommitRes;
import com.obtaren.oa.bean.CommitResList;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.bean.DailyRuleList;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.DateUtils;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.widget.LoadingDialog;
import com.obtaren.oa.work.journal.addrule.JournalAddRuleActivity;

import java.util.ArrayList;

public class SencusRuleActivity extends BaseMvpActivity<SencusPresenter> implements SencusContact.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.tv_un_commit)
    TextView tvUnCommit;
    @BindView(R.id.tv_delay)
    TextView tvDelay;
    @BindView(R.id.leftButton)
    LinearLayout imgLeft;
    @BindView(R.id.rightButton)
    LinearLayout imgRight;
    @BindView(R.id.monthText)
    TextView tvMonth;
    @BindView(R.id.ll_commit)
    LinearLayout llCommit;
    @BindView(R.id.view_commit)
    View viewCommit;
    @BindView(R.id.ll_delay)
    LinearLayout llDelay;
    @BindView(R.id.view_delay)
    View viewDelay;
    @BindView(R.id.ll_un_commit)
    LinearLayout llUnCommit;
    @BindView(R.id.view_un_commit)
    View viewUnCommit;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    /**
     * Selected tab: 0 on time, 1 late, 2 not submitted. It is kept across day changes, so a
     * refreshed response is shown on the same tab.
     */
    private int type = 0;
    /**
     * Created only in getCommitList, in the same call that fills the three lists below, so a
     * non-null list means this adapter exists too.
     */
    private SencusDelayAdapter sencusDelayAdapter;
    private ArrayList<CommitRes> commitList;
    private ArrayList<CommitRes> unCommitList;
    private ArrayList<CommitRes> commitLateList;
    /**
     * Offset in days applied to DateUtils.getDate(); two left taps then one right tap leave it at
     * -1.
     */
    private int day = 0;
    private LoadingDialog loadingDialog;
    /**
     * Rule to report on, read from the "RuleId" extra. getStringExtra gives null when the extra is
     * absent, and the value is passed as is to every request.
     */
    private String ruleId;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sencus_rule;
    }

    @Override
    public void initView() {
        // Dark status bar icons need API 23, so only from M on is the bar white with dark text;
        // older versions get a black bar instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            //设置共同沉浸式样式
            mImmersionBar
                    .reset()
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .flymeOSStatusBarFontColor(R.color.black)
                    .init();
        } else {
            mImmersionBar
                    .reset()
                    .statusBarColor(R.color.black)
                    .fitsSystemWindows(true)
                    .init();
        }
        tvTitle.setText("日报");
        tvRight.setText("设置");
        tvRight.setVisibility(View.VISIBLE);
        tvMonth.setText(DateUtils.getDay(DateUtils.getDate(), day));
        // The dialog is made once here; showLoading and hideLoading check it for null.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        ruleId = getIntent().getStringExtra("RuleId");
        // The presenter is attached to this view before the first request is made through it.
        mPresenter = new SencusPresenter();
        mPresenter.attachView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Each request signs the current time with CommentUtil.getGetSign and sends both, with the
        // stored user id (empty if none is saved), the hotel id of the stored CompanyTypeRes, the
        // rule id and a date. This first request uses DateUtils.getCurrentDate() rather than the
        // offset.
        String time = CommentUtil.getTime();
        mPresenter.getCommitList(CommentUtil.getGetSign(time), time, SharedUtil.getString(this, "userid", ""), SharedUtil.getObject(this, CompanyTypeRes.class).getHotelId(), ruleId, DateUtils.getCurrentDate());
    }

    @Override
    public void initData() {
        llBack.setOnClickListener(view -> finish());
        imgLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Moves back one day, relabels, and reloads the lists for the new date; the
                // selected tab is kept.
                day--;
                tvMonth.setText(DateUtils.getDay(DateUtils.getDate(), day));
                //接口数据
                String time = CommentUtil.getTime();
                mPresenter.getCommitList(CommentUtil.getGetSign(time), time, SharedUtil.getString(SencusRuleActivity.this, "userid", ""), SharedUtil.getObject(SencusRuleActivity.this, CompanyTypeRes.class).getHotelId(), ruleId, DateUtils.getDay(DateUtils.getDate(), day));
            }
        });
        imgRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same as the left button but one day forward; neither direction has a limit on
                // the offset.
                day++;
                tvMonth.setText(DateUtils.getDay(DateUtils.getDate(), day));
                //接口数据
                String time = CommentUtil.getTime();
                mPresenter.getCommitList(CommentUtil.getGetSign(time), time, SharedUtil.getString(SencusRuleActivity.this, "userid", ""), SharedUtil.getObject(SencusRuleActivity.this, CompanyTypeRes.class).getHotelId(), ruleId, DateUtils.getDay(DateUtils.getDate(), day));
            }
        });
        // Passes this rule as "taskId" with "index" 1 to JournalAddRuleActivity, then finishes, so
        // leaving the editor does not return to this screen.
        tvRight.setOnClickListener(view -> {
            Bundle bundle = new Bundle();
            bundle.putString("taskId", ruleId);
            bundle.putInt("index", 1);
            UIUtil.toNextActivity(SencusRuleActivity.this, JournalAddRuleActivity.class, bundle);
            finish();
        });
        // Each tab handler makes its own label and underline blue, greys the other two, records
        // the tab in type and, once data has arrived, swaps its list into the existing adapter.
        llCommit.setOnClickListener(view -> {
            tvCommit.setTextColor(getResources().getColor(R.color.c_0099FF));
            viewCommit.setBackgroundResource(R.color.c_0099FF);
            tvDelay.setTextColor(getResources().getColor(R.color.c_0B111F));
            viewDelay.setBackgroundResource(R.color.c_E8E8E8);
            tvUnCommit.setTextColor(getResources().getColor(R.color.c_0B111F));
            viewUnCommit.setBackgroundResource(R.color.c_E8E8E8);
            type = 0;
            if (commitList != null) {
                sencusDelayAdapter.setNewData(commitList);
            }
        });
        llDelay.setOnClickListener(view -> {
            tvDelay.setTextColor(getResources().getColor(R.color.c_0099FF));
            viewDelay.setBackgroundResource(R.color.c_0099FF);
            tvCommit.setTextColor(getResources().getColor(R.color.c_0B111F));
            viewCommit.setBackgroundResource(R.color.c_E8E8E8);
            tvUnCommit.setTextColor(getResources().getColor(R.color.c_0B111F));
            viewUnCommit.setBackgroundResource(R.color.c_E8E8E8);
            type = 1;
            if (commitLateList != null) {
                sencusDelayAdapter.setNewData(commitLateList);
            }
        });
        llUnCommit.setOnClickListener(view -> {
            tvDelay.setTextColor(getResources().getColor(R.color.c_0B111F));
            viewDelay.setBackgroundResource(R.color.c_E8E8E8);
            tvCommit.setTextColor(getResources().getColor(R.color.c_0B111F));
            viewCommit.setBackgroundResource(R.color.c_E8E8E8);
            tvUnCommit.setTextColor(getResources().getColor(R.color.c_0099FF));
            viewUnCommit.setBackgroundResource(R.color.c_0099FF);
            type = 2;
            if (unCommitList != null) {
                sencusDelayAdapter.setNewData(unCommitList);
            }
        });
    }

    @Override
    public void setClick() {

    }

    @Override
    public void getCommitList(BaseBean<CommitResList> baseBean) {
        // Each count is the list size; for example, three on-time entries label the first tab
        // "按时提交 3".
        tvCommit.setText("按时提交 " + baseBean.getData().getCommitList().size());
        tvUnCommit.setText("未提交 " + baseBean.getData().getUnCommitList().size());
        tvDelay.setText("迟交 " + baseBean.getData().getCommitLateList().size());
        // All three lists are replaced on every response, so switching tabs later shows this day's
        // data and not an earlier day's.
        commitList = baseBean.getData().getCommitList();
        unCommitList = baseBean.getData().getUnCommitList();
        commitLateList = baseBean.getData().getCommitLateList();
        // A new adapter is built and set on each response instead of reusing the old one; type
        // only takes 0 to 2, so one case always runs.
        switch (type) {
            case 0:
                sencusDelayAdapter = new SencusDelayAdapter(R.layout.item_sencus_delay, commitList);
                recyclerView.setAdapter(sencusDelayAdapter);
                break;
            case 1:
                sencusDelayAdapter = new SencusDelayAdapter(R.layout.item_sencus_delay, commitLateList);
                recyclerView.setAdapter(sencusDelayAdapter);
                break;
            case 2:
                sencusDelayAdapter = new SencusDelayAdapter(R.layout.item_sencus_delay, unCommitList);
                recyclerView.setAdapter(sencusDelayAdapter);
                break;
            default:
                break;
        }
    }

    @Override
    public void getDailyRule(BaseBean<DailyRuleList> baseBean) {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void showLoading() {
        // The null check covers any call made before initView creates the dialog.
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
}
