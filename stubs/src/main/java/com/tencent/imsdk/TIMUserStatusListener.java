// Stand-in for the Tencent IM SDK user status listener (TIMUserStatusListener): forced offline.
package com.tencent.imsdk;

public interface TIMUserStatusListener {
    void onForceOffline();
}
