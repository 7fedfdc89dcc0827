package com.obtaren.oa.base;

import android.view.LayoutInflater;
import android.view.View;

/**
 * MVP fragment 父类：持有 Presenter，视图销毁时解绑
 */
public abstract class BaseMvpFragment<T extends BasePresenter> extends BaseFragment implements BaseView {

    protected T mPresenter;

    @Override
    public void onDestroyView() {
        if (mPresenter != null) {
            mPresenter.detachView();
        }
        super.onDestroyView();
    }

    public View getEmptyView(int layoutId) {
        return LayoutInflater.from(getActivity()).inflate(layoutId, null);
    }
}
