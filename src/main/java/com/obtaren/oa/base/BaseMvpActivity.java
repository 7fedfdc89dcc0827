/*
 * Subclasses create and attach mPresenter themselves, as ApprovalSelectDepartActivity does in
 * initView. onDestroy detaches it before the base class tears down, and bindAutoDispose hands out
 * a converter that ends streams at ON_DESTROY.
 */
package com.obtaren.oa.base;

import android.arch.lifecycle.Lifecycle;
import android.view.LayoutInflater;
import android.view.View;

import com.uber.autodispose.AutoDispose;
import com.uber.autodispose.AutoDisposeConverter;
import com.uber.autodispose.android.lifecycle.AndroidLifecycleScopeProvider;

/**
 * MVP activity 父类：持有 Presenter，销毁时解绑
 */
public abstract class BaseMvpActivity<T extends BasePresenter> extends BaseActivity implements BaseView {

    protected T mPresenter;

    @Override
    protected void onDestroy() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroy();
    }

    /**
     * This method's own T hides the class's presenter T; here it is the stream's item type.
     */
    public <T> AutoDisposeConverter<T> bindAutoDispose() {
        return AutoDispose.autoDisposable(AndroidLifecycleScopeProvider.from(this, Lifecycle.Event.ON_DESTROY));
    }

    /**
     * Inflated without a parent, so the view is not attached anywhere until the caller places it.
     */
    public View getEmptyView(int layoutId) {
        return LayoutInflater.from(this).inflate(layoutId, null);
    }
}
