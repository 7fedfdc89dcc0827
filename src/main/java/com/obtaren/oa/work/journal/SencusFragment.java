/*
 * Shows daily-rule statistics using `SencusPresenter`. The presenter is created and attached in
 * `initView`. A request carries a signed timestamp, the stored user id, the hotel id of the stored
 * `CompanyTypeRes` and today's date. It is sent from `initView`, `onResume` and
 * `setUserVisibleHint` whenever the fragment is visible. The presenter's `getDailyRule` callback
 * fills two lists. Rules waiting to be written open `SencusDetailWriteActivity`, and rules already
 * created open `SencusRuleActivity`; both pass the rule id under "RuleId". The loading dialog
 * follows `showLoading` and `hideLoading`, and subscriptions bound through `bindAutoDispose` end
 * at `ON_DESTROY`.
 */
package com.obtaren.oa.work.journal;

import android.arch.lifecycle.Lifecycle;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseMvpFragment;
import com.obtaren.oa.bean.CommitResList;
import com.obtaren.oa.bean.CompanyTypeRes;
import com.obtaren.oa.bean.DailyRuleList;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.DateUtils;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.utils.UIUtil;
import com.obtaren.oa.widget.LoadingDialog;
import com.obtaren.oa.work.journal.addrule.JournalAddRuleActivity;
import com.obtaren.oa.work.journal.sencus.SencusContact;
import com.obtaren.oa.work.journal.sencus.SencusCreateAdapter;
import com.obtaren.oa.work.journal.sencus.SencusDetailWriteActivity;
import com.obtaren.oa.work.journal.sencus.SencusPresenter;
import com.obtaren.oa.work.journal.sencus.SencusRuleActivity;
import com.obtaren.oa.work.journal.sencus.SencusWriteAdapter;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

public class SencusFragment extends BaseMvpFragment<SencusPresenter> implements SencusContact.View {
    @BindView(R.id.ll_back)
    LinearLayout llBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_add_rule)
    TextView tvAddRule;
    @BindView(R.id.tv_write)
    TextView tvWrite;
    @BindView(R.id.tv_create)
    TextView tvCreate;
    @BindView(R.id.recyclerView_write)
    RecyclerView recWrite;
    @BindView(R.id.recyclerView_create)
    RecyclerView recCreate;
    private SencusWriteAdapter sencusWriteAdapter;
    private SencusCreateAdapter sencusCreateAdapter;
    private LoadingDialog loadingDialog;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_sencus;
    }

    @Override
    protected void initView(View view) {
        tvTitle.setText("统计");
        // Created only once, so a rebuilt view reuses the same dialog rather than making a new
        // one.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        llBack.setOnClickListener(v -> {
            getActivity().finish();
        });
        // The presenter must exist before any `getDailyRule` call below; the calls in
        // `setUserVisibleHint` and `onResume` depend on `initView` having run first.
        mPresenter = new SencusPresenter();
        mPresenter.attachView(this);
        recWrite.setLayoutManager(new LinearLayoutManager(getActivity()));
        recCreate.setLayoutManager(new LinearLayoutManager(getActivity()));
        tvAddRule.setOnClickListener(v -> {
            UIUtil.toNextActivity(getActivity(), JournalAddRuleActivity.class);
        });
        if (getUserVisibleHint()) {
            // One timestamp is used both to build the sign and as the request field, so the two
            // always agree.
            String time = CommentUtil.getTime();
            mPresenter.getDailyRule(CommentUtil.getGetSign(time), time
                    , SharedUtil.getString(getActivity(), "userid", ""), SharedUtil.getObject(getActivity(), CompanyTypeRes.class).getHotelId(), DateUtils.getCurrentDate());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (isVisibleToUser) {
            // Without an attached activity, neither shared storage nor a launch context is
            // available, so no request is sent.
            if (getActivity() == null) {
                return;
            }
            // Any failure here is ignored, including a null `mPresenter` when visibility changes
            // before `initView` has run.
            try {
                String time = CommentUtil.getTime();
                mPresenter.getDailyRule(CommentUtil.getGetSign(time), time
                        , SharedUtil.getString(getActivity(), "userid", ""), SharedUtil.getObject(getActivity(), CompanyTypeRes.class).getHotelId(), DateUtils.getCurrentDate());
            } catch (Exception ignored) {
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Repeats the request on each resume while visible, so both lists refresh after returning
        // from a rule or detail screen.
        if (getUserVisibleHint()) {
            String time = CommentUtil.getTime();
            mPresenter.getDailyRule(CommentUtil.getGetSign(time), time
                    , SharedUtil.getString(getActivity(), "userid", ""), SharedUtil.getObject(getActivity(), CompanyTypeRes.class).getHotelId(), DateUtils.getCurrentDate());
        }
    }

    @Override
    public void getCommitList(BaseBean<CommitResList> bean) {

    }

    @Override
    public void getDailyRule(BaseBean<DailyRuleList> bean) {
        // Each list is filled only when non-empty. An empty result hides its header and clears
        // the previous adapter.
        if (bean.getData().getNeedCommits().size() > 0) {
            tvWrite.setVisibility(View.VISIBLE);
            // A new adapter is built for every response instead of updating the old one's data.
            sencusWriteAdapter = new SencusWriteAdapter(R.layout.item_sencus_write, bean.getData().getNeedCommits());
            sencusWriteAdapter.setOnItemClickListener((adapter, view, position) -> {
                Bundle bundle = new Bundle();
                // The row's id is read from the adapter's own data at the clicked position, so it
                // always comes from the list being shown.
                bundle.putString("RuleId", sencusWriteAdapter.getData().get(position).getId());
                UIUtil.toNextActivity(getActivity(), SencusDetailWriteActivity.class, bundle);
            });
            recWrite.setAdapter(sencusWriteAdapter);
        } else {
            tvWrite.setVisibility(View.GONE);
            recWrite.setAdapter(null);
        }
        if (bean.getData().getCreates().size() > 0) {
            tvCreate.setVisibility(View.VISIBLE);
            sencusCreateAdapter = new SencusCreateAdapter(R.layout.item_sencus_create, bean.getData().getCreates());
            sencusCreateAdapter.setOnItemClickListener((adapter, view, position) -> {
                Bundle bundle = new Bundle();
                // Reads `sencusCreateAdapter` when the tap happens, so it uses the adapter in
                // place then, which is the one set on `recCreate`.
                bundle.putString("RuleId", sencusCreateAdapter.getData().get(position).getId());
                UIUtil.toNextActivity(getActivity(), SencusRuleActivity.class, bundle);
            });
            recCreate.setAdapter(sencusCreateAdapter);
        } else {
            tvCreate.setVisibility(View.GONE);
            recCreate.setAdapter(null);
        }
    }

    @Override
    public void onError(Throwable throwable) {

    }

    @Override
    public void showLoading() {
        // The dialog is built in `initView`; before that, a loading call does nothing.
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
        // Any stream converted with this result is disposed when the fragment reaches
        // `ON_DESTROY`, so no late callback reaches a destroyed view.
        return AutoDispose.autoDisposable(
                AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }
}
