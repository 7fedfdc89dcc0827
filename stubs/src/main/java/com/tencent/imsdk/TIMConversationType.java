// Stand-in for the Tencent IM SDK conversation type (TIMConversationType).
package com.tencent.imsdk;

public enum TIMConversationType {
    C2C, Group
}
