// Stand-in for Tencent LiteAV's com.tencent.trtc.TRTCCloudListener: the TRTC room callbacks, each
// doing nothing unless overridden. Nothing here enters a TRTC room, so none is called.
package com.tencent.trtc;

import android.os.Bundle;

public abstract class TRTCCloudListener {
    public void onError(int errCode, String errMsg, Bundle extraInfo) {
    }

    public void onWarning(int warningCode, String warningMsg, Bundle extraInfo) {
    }

    public void onEnterRoom(long result) {
    }

    public void onExitRoom(int reason) {
    }

    public void onUserEnter(String userId) {
    }

    public void onUserVideoAvailable(String userId, boolean available) {
    }
}
