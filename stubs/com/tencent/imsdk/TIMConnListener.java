// Stand-in for Tencent IM's com.tencent.imsdk.TIMConnListener (old TIM API): connection to the IM
// server.
package com.tencent.imsdk;

public interface TIMConnListener {
    void onConnected();

    void onDisconnected(int code, String desc);

    void onWifiNeedAuth(String name);
}
