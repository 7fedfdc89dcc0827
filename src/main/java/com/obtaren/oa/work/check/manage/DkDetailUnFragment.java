/*
 * Lists the people who were expected to punch in but did not, for the company and date held by
 * DkDetailActivity. It builds and attaches its own DkDetailPresenter in initView. It requests type
 * "4" when the page becomes visible, or when it resumes while visible, and rebuilds the list from
 * each response. The latest list is kept in staticUnPerson. That list feeds both the reminder
 * bar's hand-off to DkSendDingActivity and the per-row chat launch.
 */
package com.obtaren.oa.work.check.manage;

import android.arch.lifecycle.Lifecycle;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.obtaren.oa.MyApplication;
import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseViewMvpFragment;
import com.obtaren.oa.bean.DkDetailRes;
import com.obtaren.oa.chat.ChatActivity;
import com.obtaren.oa.uikit.modules.chat.base.ChatInfo;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.widget.LoadingDialog;
import com.obtaren.oa.work.check.manage.send.DkSendDingActivity;
import com.tencent.imsdk.TIMConversationType;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;

public class DkDetailUnFragment extends BaseViewMvpFragment<DkDetailPresenter> implements DkDetailContact.View {

    @BindView(R.id.recyclerView_un)
    RecyclerView recyclerView;
    @BindView(R.id.ll_tips)
    LinearLayout llTips;

    private DkUnAdapter dkUnAdapter;
    /**
     * Latest response list, read by the reminder-bar click and the row chat clicks. It is null
     * until the first response arrives.
     */
    private ArrayList<DkDetailRes> staticUnPerson;
    private LoadingDialog loadingDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dk_un;
    }

    @Override
    protected void initView(View view) {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        loadingDialog = new LoadingDialog(getActivity());

        // The presenter is created here, not by the base class, so mPresenter stays null until
        // initView runs. setUserVisibleHint relies on that check.
        mPresenter = new DkDetailPresenter();
        mPresenter.attachView(this);

        llTips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Bundle bundle = new Bundle();
                // Passes the last received list and the host's company to the reminder screen.
                bundle.putSerializable("person", staticUnPerson);
                bundle.putSerializable("company", ((DkDetailActivity) getActivity()).getCompanyTypeRes());
                UIUtil.toNextActivity(getActivity(), DkSendDingActivity.class, bundle);
            }
        });
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser && mPresenter != null){
            // The signature is computed from this exact time string and sent along with it, so
            // both must come from one getTime call.
            String time = CommentUtil.getTime();
            mPresenter.selAttenceDetail(CommentUtil.getGetSign(time), time, ((DkDetailActivity) getActivity()).getCompanyTypeRes().getHotelId(), SharedUtil.getString(getActivity(), "userid", ""),
                    ((DkDetailActivity) getActivity()).getDate(), "4");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes on every resume, but only while this tab is the visible one.
        if (getUserVisibleHint()){
            String time = CommentUtil.getTime();
            mPresenter.selAttenceDetail(CommentUtil.getGetSign(time), time, ((DkDetailActivity) getActivity()).getCompanyTypeRes().getHotelId(), SharedUtil.getString(getActivity(), "userid", ""),
                    ((DkDetailActivity) getActivity()).getDate(), "4");
        }
    }

    @Override
    public void selAttenceDetail(BaseBean<ArrayList<DkDetailRes>> beans) {
        // getData must be non-null, because size is called on it next.
        staticUnPerson = beans.getData();
        // An empty result hides the reminder bar and clears the shown rows. The adapter is replaced
        // only when there is data.
        if (beans.getData().size()>0){
            dkUnAdapter = new DkUnAdapter(R.layout.item_dk_un, beans.getData());
            dkUnAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
                @Override
                public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                    // DkUnAdapter registers only ll_chat as a clickable child. position indexes
                    // staticUnPerson, the same list the adapter was built from.
                    if (view.getId() == R.id.ll_chat) {
                        ChatInfo chatInfo = new ChatInfo();
                        // Opens a one-to-one conversation with the row's user. A null or empty
                        // name becomes "".
                        chatInfo.setType(TIMConversationType.C2C);
                        chatInfo.setId(staticUnPerson.get(position).getUserId());
                        chatInfo.setChatName(TextUtils.isEmpty(staticUnPerson.get(position).getUserName())?"":staticUnPerson.get(position).getUserName());
                        // The activity is started from the application context, which has no task
                        // of its own, so FLAG_ACTIVITY_NEW_TASK is needed.
                        Intent intent2 = new Intent(MyApplication.getInstance(), ChatActivity.class);
                        intent2.putExtra("chatInfo", chatInfo);
                        intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        MyApplication.getInstance().startActivity(intent2);
                    }
                }
            });
            recyclerView.setAdapter(dkUnAdapter);
            llTips.setVisibility(View.VISIBLE);
        }else {
            recyclerView.setAdapter(null);
            llTips.setVisibility(View.GONE);
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void showLoading() {
        // The dialog exists only after initView, which is also where the presenter is created, so
        // no request can try to show it earlier.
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
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Subscriptions end at this fragment's ON_DESTROY, so a response arriving later is
        // dropped.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    public void onDestroy() {
        // Disposal at ON_DESTROY also stops the callback that would hide the dialog, so it is
        // dismissed here before the fragment goes away.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }
}
