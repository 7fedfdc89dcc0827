// Stand-in for the Tencent IM SDK callback without a value (TIMCallBack); called on the main thread.
package com.tencent.imsdk;

public interface TIMCallBack {
    void onError(int code, String desc);

    void onSuccess();
}
