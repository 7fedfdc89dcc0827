/*
 * Loads a mail list page by page into a RecyclerView and opens a mail's detail on tap. initView or
 * setUserVisibleHint requests the first page, whichever one finds the fragment both set up and
 * visible. Later pages come from the adapter's load-more callback, and paging stops once the
 * loaded pages cover the total count.
 */
package com.obtaren.oa.work.mailbox.list;

import android.arch.lifecycle.Lifecycle;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseViewMvpFragment;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.bean.MailBoxList;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.widget.LoadingDialog;
import com.obtaren.oa.work.mailbox.MailBoxDetailActivity;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;

/**
 * 信箱的一页列表, 按参数 "type": 0 我写的信, 1 总经理收到的 (本酒店的全部来信). 子类定未回复或已回复.
 * 页面第一次可见时取第一页, 滚到底取下一页; 点一行打开详情.
 */
public abstract class MailListFragment extends BaseViewMvpFragment<MailListPresenter> implements MailListContact.View, BaseQuickAdapter.RequestLoadMoreListener {

    @BindView(R.id.recyclerView_mail_box)
    RecyclerView recyclerViewMail;

    /** "0" 未回复, "1" 已回复. */
    private final String isReply;
    private MailListAdapter mailListAdapter;
    private LoadingDialog loadingDialog;
    private int mType;
    /** 下一次要取的页, 从 1 起. */
    private int pageNum = 1;
    private int pageSize = 10;
    /**
     * Total mail on the server, refreshed from every response; onLoadMoreRequested compares
     * against it.
     */
    private int count;
    /**
     * Stays true until the first page arrives; it chooses replacing over appending and gates the
     * visibility trigger.
     */
    private boolean isFirst = true;
    /** 第一页的请求已发出, 尚未返回. */
    private boolean isFirstLoading;

    MailListFragment(String isReply) {
        this.isReply = isReply;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_mail_box_list;
    }

    @Override
    protected void initView(View view) {
        loadingDialog = new LoadingDialog(getActivity());
        mType = getArguments().getInt("type");
        mPresenter = new MailListPresenter();
        mPresenter.attachView(this);
        recyclerViewMail.setLayoutManager(new LinearLayoutManager(getActivity()));
        mailListAdapter = new MailListAdapter(R.layout.item_mail_list, new ArrayList<>());
        // Load-more fires as the list scrolls to its end and calls onLoadMoreRequested.
        mailListAdapter.setOnLoadMoreListener(this, recyclerViewMail);
        mailListAdapter.setOnItemClickListener((adapter, v, position) -> {
            Bundle bundle = new Bundle();
            bundle.putInt("type", mType);
            bundle.putString("taskId", mailListAdapter.getData().get(position).getId());
            // 未回复的信 index 为 1: 详情里总经理可以回复, 打开即记为已读.
            bundle.putInt("index", "0".equals(isReply) ? 1 : 0);
            UIUtil.toNextActivity(getActivity(), MailBoxDetailActivity.class, bundle);
        });
        recyclerViewMail.setAdapter(mailListAdapter);
        // If the fragment is already visible when the view is built, it loads now; otherwise
        // setUserVisibleHint starts the first load later.
        if (getUserVisibleHint()) {
            load();
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // mPresenter is null before initView, so an early hint does nothing and initView loads
        // instead. isFirstLoading stops a second first-page request while one is out, and isFirst
        // stops any after the first page has arrived.
        if (isVisibleToUser && isFirst && !isFirstLoading && mPresenter != null) {
            load();
        }
    }

    private void load() {
        isFirstLoading = isFirst;
        String time = CommentUtil.getTime();
        // Type 1 sends no user id, which the model treats as the whole hotel's mail.
        String userId = mType == 0 ? SharedUtil.getString(getActivity(), "userid", "") : null;
        mPresenter.getMailboxList(CommentUtil.getGetSign(time), time, userId,
                SharedUtil.getObject(getActivity(), CompanyTypeRes.class).getHotelId(), isReply, pageNum + "", pageSize + "");
    }

    @Override
    public void getMailboxList(BaseBean<MailBoxList> mailBoxList) {
        count = mailBoxList.getData().getTotalCount();
        if (isFirst) {
            mailListAdapter.setNewData(mailBoxList.getData().getList());
            isFirst = false;
        } else {
            mailListAdapter.addData(mailBoxList.getData().getList());
            mailListAdapter.loadMoreComplete();
        }
        // pageNum advances only here, on success, so a failed request is retried with the same
        // page.
        pageNum++;
    }

    @Override
    public void onLoadMoreRequested() {
        // pageNum - 1 pages are loaded. With count 23 and size 10, pageNum 3 gives 20 < 23 and
        // loads page 3, while pageNum 4 gives 30 ≥ 23 and ends paging. A count of 0 ends paging at
        // once.
        if ((pageNum - 1) * pageSize >= count) {
            mailListAdapter.loadMoreEnd();
            return;
        }
        load();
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

    @Override
    public void onError(Throwable e) {
        // Clearing the flag lets the next visibility event retry the first page; loadMoreFail
        // shows the adapter's failed state.
        isFirstLoading = false;
        mailListAdapter.loadMoreFail();
    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Streams converted with this are disposed when the fragment reaches ON_DESTROY.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }
}
