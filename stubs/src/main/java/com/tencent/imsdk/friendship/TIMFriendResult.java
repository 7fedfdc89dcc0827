// Stand-in for the Tencent IM SDK per-user result of a friend operation (TIMFriendResult); code 0 is success.
package com.tencent.imsdk.friendship;

public class TIMFriendResult {
    private final String identifier;
    private final int resultCode;

    public TIMFriendResult(String identifier, int resultCode) {
        this.identifier = identifier;
        this.resultCode = resultCode;
    }

    public String getIdentifier() {
        return identifier;
    }

    public int getResultCode() {
        return resultCode;
    }

    public String getResultInfo() {
        return resultCode == 0 ? "" : "error " + resultCode;
    }
}
