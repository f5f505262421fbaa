// Stand-in for Tencent IM's com.tencent.imsdk.TIMLogListener (old TIM API). The app only declares
// a field of this type.
package com.tencent.imsdk;

public interface TIMLogListener {
}
