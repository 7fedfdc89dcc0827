/*
 * Shows who submitted on time, late or not at all for the current date, for the rule passed in as
 * the RuleId extra. initView attaches a new SencusPresenter and requests the commit list. The
 * presenter's callback getCommitList stores the three lists, writes their sizes into the tab
 * labels and installs a SencusDelayAdapter on the on-time list. The three tab click handlers set
 * in initData only restyle the tabs and swap the adapter's data, so they change nothing in the
 * list until that reply has arrived.
 */
package com.obtaren.oa.work.journal.sencus;

import android.os.Build;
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
import com.obtaren.oa.widget.LoadingDialog;

import java.util.ArrayList;

public class SencusDetailWriteActivity extends BaseMvpActivity<SencusPresenter> implements SencusContact.View {


    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ll_commit)
    LinearLayout llCommit;
    @BindView(R.id.tv_commit)
    TextView tvCommit;
    @BindView(R.id.view_commit)
    View viewCommit;
    @BindView(R.id.ll_delay)
    LinearLayout llDelay;
    @BindView(R.id.tv_delay)
    TextView tvDelay;
    @BindView(R.id.view_delay)
    View viewDelay;
    @BindView(R.id.ll_un_commit)
    LinearLayout llUnCommit;
    @BindView(R.id.tv_un_commit)
    TextView tvUnCommit;
    @BindView(R.id.view_un_commit)
    View viewUnCommit;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    /**
     * Read once in initView from the RuleId extra and sent as is; it is null if the extra is
     * missing.
     */
    private String ruleId;
    private LoadingDialog loadingDialog;
    /**
     * The three lists stay null until getCommitList runs and are then set together with
     * sencusDelayAdapter, so a non-null list means the adapter already exists.
     */
    private ArrayList<CommitRes> commitList;
    private ArrayList<CommitRes> unCommitList;
    private ArrayList<CommitRes> commitLateList;
    private SencusDelayAdapter sencusDelayAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_sencus_detail_write;
    }


    @Override
    public void initView() {
        // Dark status-bar text needs API 23, so older devices get a black bar instead of a white
        // one with dark font.
        if (Build.VERSION.SDK_INT >= 23) {
            mImmersionBar.reset()
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .flymeOSStatusBarFontColor(R.color.black)
                    .init();
        } else {
            mImmersionBar.reset()
                    .statusBarColor(R.color.black).fitsSystemWindows(true)
                    .init();
        }
        tvTitle.setText("日报");
        // The dialog must exist before the request below, because the presenter calls showLoading
        // straight away.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        ruleId = getIntent().getStringExtra("RuleId");
        mPresenter = new SencusPresenter();
        mPresenter.attachView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        String time = CommentUtil.getTime();
        // The sign is computed from the same time string sent beside it; the hotel id comes from
        // the stored CompanyTypeRes and the date from DateUtils.getCurrentDate.
        mPresenter.getCommitList(CommentUtil.getGetSign(time), time, SharedUtil.getString(this, "userid", ""), SharedUtil.getObject(this, CompanyTypeRes.class).getHotelId(), ruleId, DateUtils.getCurrentDate());
    }

    @Override
    public void setClick() {

    }

    @Override
    public void initData() {
        llBack.setOnClickListener(view -> finish());
        // Each tab handler highlights its own label and underline in c_0099FF, resets the other
        // two to c_0B111F and c_E8E8E8, then shows its list once loaded.
        llCommit.setOnClickListener(view -> {
            tvCommit.setTextColor(getResources().getColor(R.color.c_0099FF));
            viewCommit.setBackgroundResource(R.color.c_0099FF);
            tvDelay.setTextColor(getResources().getColor(R.color.c_0B111F));
            viewDelay.setBackgroundResource(R.color.c_E8E8E8);
            tvUnCommit.setTextColor(getResources().getColor(R.color.c_0B111F));
            viewUnCommit.setBackgroundResource(R.color.c_E8E8E8);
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
            if (unCommitList != null) {
                sencusDelayAdapter.setNewData(unCommitList);
            }
        });
    }

    /**
     * This screen only requests the commit list, so the rule callback is left empty.
     */
    @Override
    public void getDailyRule(BaseBean<DailyRuleList> data) {

    }

    @Override
    public void getCommitList(BaseBean<CommitResList> data) {
        // Each reply builds a fresh adapter that starts on the on-time list, regardless of which
        // tab is highlighted.
        tvCommit.setText("按时提交 " + data.getData().getCommitList().size());
        tvUnCommit.setText("未提交 " + data.getData().getUnCommitList().size());
        tvDelay.setText("迟交 " + data.getData().getCommitLateList().size());
        commitList = data.getData().getCommitList();
        unCommitList = data.getData().getUnCommitList();
        commitLateList = data.getData().getCommitLateList();
        sencusDelayAdapter = new SencusDelayAdapter(R.layout.item_sencus_delay, commitList);
        recyclerView.setAdapter(sencusDelayAdapter);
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

    /**
     * Errors are ignored here; SencusPresenter hides the loading dialog on failure and never calls
     * this method.
     */
    @Override
    public void onError(Throwable t) {

    }
}
