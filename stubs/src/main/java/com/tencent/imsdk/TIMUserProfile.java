// Stand-in for the Tencent IM SDK user profile (TIMUserProfile), kept in memory by TIMFriendshipManager.
package com.tencent.imsdk;

import com.tencent.imsdk.friendship.TIMFriendAllowType;

public class TIMUserProfile {
    /** modifySelfProfile 的键：谁可以加我为好友 (取 TIMFriendAllowType 的值). */
    public static final String TIM_PROFILE_TYPE_KEY_ALLOWTYPE = "Tag_Profile_IM_AllowType";
    final String identifier;
    String nickName = "";
    String faceUrl = "";
    String allowType = TIMFriendAllowType.TIM_FRIEND_ALLOW_ANY;

    TIMUserProfile(String identifier) {
        this.identifier = identifier;
    }

    public String getIdentifier() {
        return identifier;
    }

    public String getNickName() {
        return nickName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }

    public String getAllowType() {
        return allowType;
    }
}
