// Stand-in for Tencent LiteAV's com.tencent.trtc.TRTCCloudDef: only the CDN publish parameters the
// app fills in.
package com.tencent.trtc;

public class TRTCCloudDef {
    public static class TRTCPublishCDNParam {
        public int appId;
        public int bizId;
        public String url;
    }
}
