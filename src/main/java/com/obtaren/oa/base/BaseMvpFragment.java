/*
 * Abstract fragment base holding a presenter that subclasses assign; onDestroy detaches it before
 * the superclass teardown, and getEmptyView inflates a layout for use as an empty view.
 */
package com.obtaren.oa.base;

import android.view.LayoutInflater;
import android.view.View;

/**
 * MVP fragment 父类：持有 Presenter，随请求的 AutoDispose（ON_DESTROY）一起在销毁时解绑
 */
public abstract class BaseMvpFragment<T extends BasePresenter> extends BaseFragment implements BaseView {

    protected T mPresenter;

    @Override
    public void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    public View getEmptyView(int layoutId) {
        // With a null parent, the layout's root layout_ attributes are ignored, so the caller sets
        // the size when it adds the view.
        return LayoutInflater.from(getActivity()).inflate(layoutId, null);
    }
}
