// Stand-in for Tencent IM's com.tencent.imsdk.TIMOfflinePushListener (old TIM API). The app only
// declares a field of this type; no offline pushes are made here.
package com.tencent.imsdk;

public interface TIMOfflinePushListener {
}
