// Stand-in for the MobPush SDK notification (MobPushNotifyMessage): its text and string extras.
package com.mob.pushsdk;

import java.io.Serializable;
import java.util.HashMap;

public class MobPushNotifyMessage implements Serializable {
    private final String content;
    private final HashMap<String, String> extrasMap;

    public MobPushNotifyMessage(String content, HashMap<String, String> extrasMap) {
        this.content = content;
        this.extrasMap = extrasMap == null ? new HashMap<>() : extrasMap;
    }

    public String getContent() {
        return content;
    }

    public HashMap<String, String> getExtrasMap() {
        return extrasMap;
    }
}
