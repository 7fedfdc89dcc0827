/*
 * Base RxJava observer for API responses that routes each BaseBean by its code. A code of "200"
 * goes to the subclass's onNextImpl, while other codes and thrown errors show a toast and then
 * reach the overridable onError() hook. A response that HttpCommonMethod.getHttpReturnLogin
 * accepts stops first, with no callback at all.
 */
package com.obtaren.oa.net;

import com.google.gson.JsonSyntaxException;
import com.obtaren.oa.Comment.HttpCommonMethod;
import com.obtaren.oa.MyApplication;
import com.obtaren.oa.base.BaseBean;
import com.obtaren.oa.utils.ToastUtils;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.concurrent.TimeoutException;

public abstract class ApiSubscriber<T extends BaseBean> implements Observer<T> {
    @Override
    public void onSubscribe(Disposable d) {

    }

    @Deprecated
    @Override
    public void onNext(T t) {
        //统一请求状态码处理
        if (HttpCommonMethod.getHttpReturnLogin(Integer.valueOf(t.getCode()), MyApplication.getInstance()))
            return;
        // Exceptions thrown by onNextImpl are also caught here, so a subclass failure shows the
        // parse toast and runs onError().
        try {
            if (t.getCode().equals("200")) {
                onNextImpl(t);
            } else {
                onError(t);
            }
        } catch (Exception e) {
            e.printStackTrace();
            ToastUtils.showShort("返回数据解析异常");
            onError();
        }
    }

    protected abstract void onNextImpl(T t);

    protected void onError(T t) {
        onError();
        ToastUtils.showShort(t.getMessage());
    }

    @Override
    public void onError(Throwable e) {
        // ApiException gets no toast here; every other type is mapped to a message, and all paths
        // still print the trace and call onError().
        if (!(e instanceof ApiException)) {
            if (e instanceof ConnectException || e instanceof UnknownHostException) {
                ToastUtils.showShort("网络异常，请检查网络");
            } else if (e instanceof TimeoutException || e instanceof SocketTimeoutException) {
                ToastUtils.showShort("网络不畅，请稍后再试！");
            } else if (e instanceof JsonSyntaxException) {
                ToastUtils.showShort("数据解析异常");
            } else {
                ToastUtils.showShort("服务端错误");
            }
        }
        e.printStackTrace();
        onError();
    }

    /**
     * Empty by default; subclasses override it for cleanup shared by every failure path.
     */
    protected void onError() {

    }

    @Override
    public void onComplete() {

    }

}
