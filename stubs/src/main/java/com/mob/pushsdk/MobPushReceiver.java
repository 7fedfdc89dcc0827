// Stand-in for the MobPush SDK receiver (MobPushReceiver): notifications received and opened.
package com.mob.pushsdk;

import android.content.Context;

public interface MobPushReceiver {
    void onNotifyMessageReceive(Context context, MobPushNotifyMessage message);

    void onNotifyMessageOpenedReceive(Context context, MobPushNotifyMessage message);
}
