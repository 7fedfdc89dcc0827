/*
 * Screen fragment that fulfils the processed-list view contract with ProcessedPresenter as its
 * presenter type, and uses the same layout and list id as ProcessedFragment.
 */
package com.obtaren.oa.work.check.db;

import android.arch.lifecycle.Lifecycle;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.obtaren.oa.R;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.base.BaseViewMvpFragment;
import com.obtaren.oa.bean.ProcessedRes;
import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

import java.util.ArrayList;

public class PendingDisposalFragment extends BaseViewMvpFragment<ProcessedPresenter> implements ProcessedContact.View {

    /**
     * ButterKnife fills this from the inflated view, so the id must exist in the layout that
     * getLayoutId returns.
     */
    @BindView(R.id.recyclerView_processed_list)
    RecyclerView recyclerView;

    @Override
    protected void initView(View view) {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_processed_list;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void getProcessedList(BaseBean<ArrayList<ProcessedRes>> bean) {

    }

    @Override
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        // Streams converted with this are disposed when the fragment reaches ON_DESTROY, so a
        // response that arrives later is not delivered to the destroyed view.
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }
}
