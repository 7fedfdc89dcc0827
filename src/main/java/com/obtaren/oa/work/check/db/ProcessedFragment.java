/*
 * Shows processed items as a vertical list. initView attaches a linear layout manager, and each
 * list delivered through the view contract gets a new ProcessedListAdapter over its data, which
 * replaces the RecyclerView's adapter. Streams bound with bindAutoDispose end at ON_DESTROY.
 */
package com.obtaren.oa.work.check.db;

import android.arch.lifecycle.Lifecycle;
import android.support.v7.widget.LinearLayoutManager;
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

public class ProcessedFragment extends BaseViewMvpFragment<ProcessedPresenter> implements ProcessedContact.View {

    @BindView(R.id.recyclerView_processed_list)
    RecyclerView recyclerView;
    private ProcessedListAdapter processedListAdapter;

    @Override
    protected void initView(View view) {
        // Without a layout manager the RecyclerView lays out no rows, so this must be in place
        // before any adapter is set.
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(mLayoutManager);

    }

    @Override
    public void getProcessedList(BaseBean<ArrayList<ProcessedRes>> bean) {
      // A fresh adapter is built for each response instead of updating the old one, so every
      // delivery fully replaces the rows. bean.getData() may be null, and the adapter's @Nullable
      // parameter accepts that.
      processedListAdapter=new ProcessedListAdapter(R.layout.item_process_list,bean.getData());
      recyclerView.setAdapter(processedListAdapter);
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
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

}
