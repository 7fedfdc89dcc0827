/*
 * Shows a paged list of daily journal records for one person at one hotel; the person, the hotel
 * and the screen title come from the launching intent. initView attaches a JournalDetailPresenter
 * and asks for page 1. Each getUserDailyRecord callback either replaces or appends the adapter
 * data and then advances pageNum. Reaching the end of the list calls onLoadMoreRequested, which
 * fetches further pages until the server's total count is reached, and tapping a row opens
 * JournalDetailActivity for that record's id.
 */
package com.obtaren.oa.work.journal.journaldetail;

import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpActivity;
import com.obtaren.oa.bean.JournalListRes;
import com.obtaren.oa.bean.JournalRes;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.widget.LoadingDialog;

import java.util.ArrayList;

public class JournalAssignUserActivity extends BaseMvpActivity<JournalDetailPresenter> implements  JournalDetailContact.View, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;
    private String title;
    private String assignUserId;
    private String hotelId;
    /**
     * The next page to request; it starts at 1 and grows by one after each successful response, so
     * pageNum-1 pages are already loaded.
     */
    private int pageNum=1;
    private int pageSize=10;
    /**
     * True until the first response arrives; it decides whether a response replaces the list or is
     * appended as a load-more page.
     */
    private boolean isFirst =true;
    private ArrayList<JournalListRes> journalListRes = new ArrayList<>();

    JournalAssignUserAdapter journalAssignUserAdapter;

    /**
     * Only a failed load-more is reported to the adapter; an error on the first request leaves the
     * list untouched.
     */
    public void onError(Throwable e) {
        if (!isFirst) {
            journalAssignUserAdapter.loadMoreFail();
        }
    }
    /**
     * Total record count from the latest response, compared with the number of rows already
     * requested to decide when paging stops.
     */
    private int Count;

    public void initData() {
        llBack.setOnClickListener(v -> {
            finish();
        });
    }

    public void initView() {
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mImmersionBar.reset()
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.white)
                    .statusBarDarkFont(true)
                    .flymeOSStatusBarFontColor(R.color.black)
                    .init();
        } else {
            mImmersionBar.reset()
                    .statusBarColor(R.color.black)
                    .fitsSystemWindows(true).init();
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        title = getIntent().getStringExtra("title");
        assignUserId = getIntent().getStringExtra("person");
        hotelId = getIntent().getStringExtra("hotel_id");
        tvTitle.setText(title);
        mPresenter = new JournalDetailPresenter();
        mPresenter.attachView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        String time= CommentUtil.getTime();
        // One timestamp is both signed and sent, so the signature and the time in the request
        // match; the page size travels as text.
        mPresenter.getUserDailyRecord(CommentUtil.getGetSign(time),time, SharedUtil.getString(this,"userid",""),hotelId,assignUserId,pageNum,pageSize+"");
    }

    public void setClick() {
         // The adapter has to exist before the first response arrives, because getUserDailyRecord
         // calls setNewData on it.
         journalAssignUserAdapter = new JournalAssignUserAdapter(R.layout.item_search_journal,journalListRes);
        journalAssignUserAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle bundle = new Bundle();
            bundle.putString("taskId", journalAssignUserAdapter.getData().get(position).getId());
            UIUtil.toNextActivity(JournalAssignUserActivity.this, JournalDetailActivity.class, bundle);
        });
        journalAssignUserAdapter.setOnLoadMoreListener(this,recyclerView);
        recyclerView.setAdapter(journalAssignUserAdapter);
    }

    @Override
    public void getRecordById(BaseBean<ArrayList<JournalListRes>> arrayListBaseBean) {

    }

    @Override
    public void getUserDailyRecord(BaseBean<JournalRes> journalListResBaseBean) {
        Count=journalListResBaseBean.getData().getTotalCount();
        if(isFirst){
            // The first page replaces the list held in the field, and pageNum then moves from 1 to
            // 2.
            journalListRes=journalListResBaseBean.getData().getList();
            journalAssignUserAdapter.setNewData(journalListRes);
            isFirst=false;
            pageNum++;
        }else {
            journalAssignUserAdapter.addData(journalListResBaseBean.getData().getList());
            journalAssignUserAdapter.loadMoreComplete();
            pageNum++;
        }
    }
    private LoadingDialog loadingDialog;
    @Override
    public void showLoading() {
        if (loadingDialog != null){
            loadingDialog.show();
        }
    }

    @Override
    public void hideLoading() {
        if (loadingDialog != null){
            loadingDialog.dismiss();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_journal_assignuser;
    }

    @Override
    public void onLoadMoreRequested() {
        // With pageSize 10 and Count 25: after page 1, pageNum is 2 and 10 < 25, so page 2 is
        // fetched; then 20 < 25 fetches page 3; after that 30 >= 25 and loading ends.
        if ((pageNum-1)*pageSize>= Count){
            journalAssignUserAdapter.loadMoreEnd();
        }else {
            String time = CommentUtil.getTime();
            mPresenter.getUserDailyRecord(CommentUtil.getGetSign(time), time, SharedUtil.getString(this, "userid", ""),hotelId,assignUserId, pageNum, pageSize+"");
        }
    }
}
