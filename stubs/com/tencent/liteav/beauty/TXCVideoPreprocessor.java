// Stand-in for the older LiteAV SDK's com.tencent.liteav.beauty.TXCVideoPreprocessor, a GL video
// filter. No GL context is made here; release frees the filter, after which it is not used again.
package com.tencent.liteav.beauty;

import android.content.Context;

public class TXCVideoPreprocessor {
    private Context context;
    private final boolean mirror;

    public TXCVideoPreprocessor(Context context, boolean mirror) {
        this.context = context;
        this.mirror = mirror;
    }

    public void release() {
        context = null;
    }
}
