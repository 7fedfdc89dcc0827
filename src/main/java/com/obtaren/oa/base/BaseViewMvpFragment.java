/*
 * Fragment base that holds a presenter and detaches it when the view is destroyed, before the
 * superclass teardown runs.
 */
package com.obtaren.oa.base;

import android.view.LayoutInflater;
import android.view.View;

public abstract class BaseViewMvpFragment<T extends BasePresenter> extends BasePagerFragment implements BaseView {

    protected T mPresenter;


    @Override
    public void onDestroyView() {
        // Null when a subclass never creates a presenter.
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroyView();
    }

    /**
     * Inflates the given layout resource id with no parent.
     */
    public View getEmptyView(int str) {
        return LayoutInflater.from(getActivity()).inflate(str, null);
    }
}
