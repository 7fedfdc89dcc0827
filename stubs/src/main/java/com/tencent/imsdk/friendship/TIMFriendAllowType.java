// Stand-in for the Tencent IM SDK friend allow types (TIMFriendAllowType): who may add a user as a friend.
package com.tencent.imsdk.friendship;

public final class TIMFriendAllowType {
    public static final String TIM_FRIEND_ALLOW_ANY = "AllowType_Type_AllowAny";
    public static final String TIM_FRIEND_NEED_CONFIRM = "AllowType_Type_NeedConfirm";
    public static final String TIM_FRIEND_DENY_ANY = "AllowType_Type_DenyAny";

    private TIMFriendAllowType() {
    }
}
