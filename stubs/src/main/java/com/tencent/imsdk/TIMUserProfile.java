// Stand-in for the Tencent IM SDK user profile (TIMUserProfile), kept in memory by TIMFriendshipManager.
package com.tencent.imsdk;

public class TIMUserProfile {
    final String identifier;
    String nickName = "";
    String faceUrl = "";

    TIMUserProfile(String identifier) {
        this.identifier = identifier;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }
}
