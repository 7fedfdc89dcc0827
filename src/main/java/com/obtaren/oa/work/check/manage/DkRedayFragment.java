/*
 * Lists the people who have punched in for the host activity's company and date. It builds and
 * attaches its own presenter and sends one type "0" request from initView. Unlike the unpunched
 * tab, it doesn't refresh when shown or resumed. Each response installs a new DkRedayAdapter over
 * the returned list.
 */
package com.obtaren.oa.work.check.manage;

import android.arch.lifecycle.Lifecycle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseViewMvpFragment;
import com.obtaren.oa.bean.DkDetailRes;
import com.obtaren.oa.utils.CommentUtil;
import com.obtaren.oa.utils.SharedUtil;
import com.obtaren.oa.widget.LoadingDialog;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;

public class DkRedayFragment extends BaseViewMvpFragment<DkDetailPresenter> implements DkDetailContact.View {

    @BindView(R.id.recyclerView)
    RecyclerView recyclerView;

    /**
     * Replaced on every response, never updated in place.
     */
    private DkRedayAdapter dkRedayAdapter;
    private LoadingDialog loadingDialog;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_dk_ready;
    }

    @Override
    protected void initView(View view) {
        LinearLayoutManager manager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(manager);
        // Created before the request below, so showLoading has a dialog to show.
        loadingDialog = new LoadingDialog(getActivity());

        // The signature is made from this same time string, and both travel in the request
        // together.
        String time = CommentUtil.getTime();
        mPresenter = new DkDetailPresenter();
        mPresenter.attachView(this);
        // Casts the host to DkDetailActivity, so this fragment only works inside it and needs the
        // company extra to be present.
        mPresenter.selAttenceDetail(CommentUtil.getGetSign(time), time, ((DkDetailActivity) getActivity()).getCompanyTypeRes().getHotelId(), SharedUtil.getString(getActivity(), "userid", ""),
                ((DkDetailActivity) getActivity()).getDate(), "0");
    }

    @Override
    public void selAttenceDetail(BaseBean<ArrayList<DkDetailRes>> beans) {
        // Unlike the unpunched tab, an empty list still installs an adapter and simply shows no
        // rows.
        dkRedayAdapter = new DkRedayAdapter(R.layout.item_dk_ready, beans.getData());
        recyclerView.setAdapter(dkRedayAdapter);
    }

    @Override
    public void onError(Throwable e) {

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
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Ends the request's subscription at this fragment's ON_DESTROY.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    @Override
    public void onDestroy() {
        // Disposal at ON_DESTROY stops the callback that would hide the dialog, so it is dismissed
        // here.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
        super.onDestroy();
    }
}
