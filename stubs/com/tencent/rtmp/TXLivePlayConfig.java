// Stand-in for Tencent LiteAV's com.tencent.rtmp.TXLivePlayConfig: cache and reconnect settings of
// a TXLivePlayer.
package com.tencent.rtmp;

/**
 * These values are only stored here; nothing reads them for buffering or reconnecting.
 */
public class TXLivePlayConfig {
    boolean autoAdjustCacheTime = true;
    float maxAutoAdjustCacheTime = 5;
    float minAutoAdjustCacheTime = 1;
    int connectRetryCount = 3;

    public void setAutoAdjustCacheTime(boolean autoAdjustCacheTime) {
        this.autoAdjustCacheTime = autoAdjustCacheTime;
    }

    public void setMaxAutoAdjustCacheTime(float seconds) {
        this.maxAutoAdjustCacheTime = seconds;
    }

    public void setMinAutoAdjustCacheTime(float seconds) {
        this.minAutoAdjustCacheTime = seconds;
    }

    public void setConnectRetryCount(int count) {
        this.connectRetryCount = count;
    }
}
