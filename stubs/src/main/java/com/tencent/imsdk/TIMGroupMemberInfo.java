// Stand-in for the Tencent IM SDK group member (TIMGroupMemberInfo).
package com.tencent.imsdk;

public class TIMGroupMemberInfo {
    final String user;
    String nameCard = "";

    public TIMGroupMemberInfo(String user) {
        this.user = user;
    }

    public void setNameCard(String nameCard) {
        this.nameCard = nameCard;
    }
}
