/*
 * Searches daily-log records by text and shows them in a list that loads further pages as the user
 * scrolls. A search from the button or from the keyboard's search key resets paging and asks the
 * shared presenter for page 1. searchDailyRecord then replaces or appends the list depending on
 * isFirst and advances pageNum. onLoadMoreRequested compares the rows already fetched with the
 * server's total to decide whether to ask for more. Tapping a row opens that log's detail screen.
 */
package com.obtaren.oa.work.journal.dailycomment;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpActivity;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.bean.JournalListRes;
import com.obtaren.oa.bean.JournalRes;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.ToastUtil;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.widget.LoadingDialog;
import com.obtaren.oa.work.journal.journaldetail.JournalDetailActivity;

import java.util.ArrayList;

/**
 * 日志搜索
 */
public class SearchJournalActivity extends BaseMvpActivity<AddDailyCommentPresenter> implements AddDailtCommentContact.View, BaseQuickAdapter.RequestLoadMoreListener {
    @BindView(R.id.ll_left_back)
    LinearLayout llLeftBack;
    @BindView(R.id.edt_search)
    EditText editName;
    @BindView(R.id.tv_search)
    TextView tvSearch;
    SearchJournalAdapter searchJournalAdapter;
    @BindView(R.id.recyclerView_search)
    RecyclerView recyclerView;
    @BindView(R.id.img_cancle)
    ImageView imgCancle;


    /**
     * The page number to request next. It starts at 1 and rises by one after each response.
     */
    private int pageNum = 1;
    /**
     * Rows per page, also used to work out how many rows have been fetched.
     */
    private int pageSize = 10;
    /**
     * True when the next response must replace the list instead of appending to it; each new
     * search sets it back to true.
     */
    private boolean isFirst = true;
    /**
     * The text of the search that filled the list, used when requesting later pages.
     */
    private String keyWord = "";


    /**
     * The adapter's initial backing list. The first response of a search replaces this field with
     * the returned list.
     */
    private ArrayList<JournalListRes> journalListRes = new ArrayList<>();
    private LoadingDialog loadingDialog;
    /**
     * The total number of matching records reported by the latest response.
     */
    private int Count;


    @Override
    public void initView() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mImmersionBar.reset().fitsSystemWindows(true).statusBarColor(R.color.white).
                    statusBarDarkFont(true).flymeOSStatusBarFontColor(R.color.black).init();
        } else {
            mImmersionBar.reset().statusBarColor(R.color.black).fitsSystemWindows(true).init();
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        mPresenter = new AddDailyCommentPresenter();
        mPresenter.attachView(this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

    }


    @Override
    public void initData() {

        searchJournalAdapter = new SearchJournalAdapter(R.layout.item_search_journal, journalListRes);

        searchJournalAdapter.setOnItemClickListener((adapter, view, position) -> {
            Bundle hd = new Bundle();
            // The log's id is passed under "taskId", the same extra key that the comment screen
            // reads.
            hd.putString("taskId", searchJournalAdapter.getData().get(position).getId());
            UIUtil.toNextActivity(this, JournalDetailActivity.class, hd);
        });

        // Registering the listener makes the adapter call onLoadMoreRequested when the end of the
        // list is reached.
        searchJournalAdapter.setOnLoadMoreListener(this, recyclerView);
        recyclerView.setAdapter(searchJournalAdapter);


    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_journal_search;
    }

    @Override
    public void setClick() {
        llLeftBack.setOnClickListener(v -> finish());
        imgCancle.setOnClickListener(v -> editName.setText(""));
        tvSearch.setOnClickListener(v -> {
            if (TextUtils.isEmpty(editName.getText().toString())) {
                ToastUtil.showMessage(this, "请输入搜索内容");
            } else {
                String time = CommentUtil.getTime();
                String getSign = CommentUtil.getGetSign(time);
                // Resetting pageNum and isFirst before the request makes its response replace the
                // old list rather than append to it.
                pageNum = 1;
                isFirst = true;
                keyWord = editName.getText().toString();
                // This request repeats the one in the keyboard handler below, so any change to its
                // arguments must be made in both places.
                mPresenter.searchDailyRecord(getSign, time, SharedUtil.getString(this, "userid", ""), SharedUtil.getObject(this, CompanyTypeRes.class).getHotelId(),
                        pageNum, pageSize + "", "-1", editName.getText().toString());
            }
        });


        editName.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                if (TextUtils.isEmpty(editName.getText().toString())) {
                    ToastUtil.showMessage(this, "搜索内容不能为空");
                } else {
                    String time = CommentUtil.getTime();
                    String getSign = CommentUtil.getGetSign(time);
                    pageNum = 1;
                    isFirst = true;
                    keyWord = editName.getText().toString();
                    mPresenter.searchDailyRecord(getSign, time, SharedUtil.getString(this, "userid", ""), SharedUtil.getObject(this, CompanyTypeRes.class).getHotelId(),
                            pageNum, pageSize + "", "-1", editName.getText().toString());

                    //隐藏键盘
                    InputMethodManager imm = (InputMethodManager) editName.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                }

                // Returning true marks the search action as handled. Other actions return false so
                // that the editor's default handling still runs.
                return true;
            }
            return false;
        });
    }


    @Override
    public void addDailyComment(BaseBean<String> baseBean) {

    }

    @Override
    public void searchDailyRecord(BaseBean<JournalRes> baseBean) {
        // The total is refreshed on every response, so onLoadMoreRequested always compares against
        // the latest count.
        Count = baseBean.getData().getTotalCount();
        if (isFirst) {
            // For a new search, the returned list becomes the adapter data and pageNum moves from
            // 1 to 2.
            journalListRes = baseBean.getData().getList();
            searchJournalAdapter.setKeyWord(editName.getText().toString());
            searchJournalAdapter.setNewData(journalListRes);
            isFirst = false;
            pageNum++;
        } else {
            searchJournalAdapter.setKeyWord(editName.getText().toString());
            // For a later page, the rows are appended and the adapter's loading footer is released
            // so that another load-more can fire.
            searchJournalAdapter.addData(baseBean.getData().getList());
            searchJournalAdapter.loadMoreComplete();
            pageNum++;
        }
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

    @Override
    public void onLoadMoreRequested() {
        // (pageNum - 1) * pageSize is the number of rows already requested. With Count 25 and
        // pageSize 10: at pageNum 2, 10 < 25, so page 2 is fetched; at pageNum 3, 20 < 25, so page
        // 3 is fetched; at pageNum 4, 30 >= 25, so loadMoreEnd stops further requests.
        if ((pageNum - 1) * pageSize >= Count) {
            searchJournalAdapter.loadMoreEnd();
        } else {
            String time = CommentUtil.getTime();
            String getSign = CommentUtil.getGetSign(time);
            // Uses the text of the search that filled the list.
            mPresenter.searchDailyRecord(getSign, time, SharedUtil.getString(this, "userid", ""), SharedUtil.getObject(this, CompanyTypeRes.class).getHotelId(),
                    pageNum, pageSize + "", "-1", keyWord);
        }
    }
}
