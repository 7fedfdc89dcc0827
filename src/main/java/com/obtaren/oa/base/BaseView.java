/*
 * Contract a presenter uses to drive a view: loading display, error reporting and a
 * lifecycle-bound AutoDispose converter.
 */
package com.obtaren.oa.base;

import com.uber.autodispose.AutoDisposeConverter;

public interface BaseView {
    void showLoading();

    void hideLoading();

    void onError(Throwable e);

    //返回绑定生命周期的AutoDispose转换器
    <T> AutoDisposeConverter<T> bindAutoDispose();
}
