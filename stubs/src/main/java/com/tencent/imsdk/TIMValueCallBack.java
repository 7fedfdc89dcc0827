// Stand-in for the Tencent IM SDK callback with a value (TIMValueCallBack); called on the main thread.
package com.tencent.imsdk;

public interface TIMValueCallBack<T> {
    void onError(int code, String desc);

    void onSuccess(T t);
}
