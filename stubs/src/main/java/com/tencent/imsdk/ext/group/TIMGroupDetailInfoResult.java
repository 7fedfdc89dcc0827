// Stand-in for the Tencent IM SDK group details (TIMGroupDetailInfoResult), as TIMGroupManager keeps them.
package com.tencent.imsdk.ext.group;

public class TIMGroupDetailInfoResult {
    private final String groupId;
    private final String groupName;
    private final String faceUrl;

    public TIMGroupDetailInfoResult(String groupId, String groupName, String faceUrl) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.faceUrl = faceUrl;
    }

    public String getGroupId() {
        return groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public String getFaceUrl() {
        return faceUrl;
    }
}
