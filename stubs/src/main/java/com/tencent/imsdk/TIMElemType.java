// Stand-in for the Tencent IM SDK message element type (TIMElemType).
package com.tencent.imsdk;

public enum TIMElemType {
    Text, Custom, Image, Sound
}
