/*
 * Holds the view from attachView until detachView sets it back to null; isViewAttached lets
 * callers check for a view before using mView.
 */
package com.obtaren.oa.base;

/**
 * Presenter 父类，持有 View
 */
public class BasePresenter<V extends BaseView> {
    protected V mView;

    public void attachView(V view) {
        this.mView = view;
    }

    public void detachView() {
        this.mView = null;
    }

    public boolean isViewAttached() {
        return mView != null;
    }
}
