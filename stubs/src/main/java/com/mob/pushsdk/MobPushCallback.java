// Stand-in for the MobPush SDK result callback (MobPushCallback); called on the main thread.
package com.mob.pushsdk;

public interface MobPushCallback<T> {
    void onCallback(T data);
}
