// Stand-in for Tencent IM's com.tencent.imsdk.TIMConversationType (old TIM API).
package com.tencent.imsdk;

public enum TIMConversationType {
    C2C,
    Group
}
