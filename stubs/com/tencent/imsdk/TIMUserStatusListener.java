// Stand-in for Tencent IM's com.tencent.imsdk.TIMUserStatusListener (old TIM API): the logged-in
// user was forced offline or its signature expired.
package com.tencent.imsdk;

public interface TIMUserStatusListener {
    void onForceOffline();

    void onUserSigExpired();
}
