/*
 * Proxy hooks for the danmaku cache stuffer. Nothing is prepared before drawing, and on release a
 * Spanned text is replaced by an empty string, so the item stops referencing its spans and images.
 */
package com.dorredor.liveroom.danmu;

import android.text.Spanned;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.BaseCacheStuffer;

public class CustomCacheStufferAdapter extends BaseCacheStuffer.Proxy {
    @Override
    public void prepareDrawing(final BaseDanmaku danmaku, boolean fromWorkerThread) {

    }

    @Override  //这里释放创建的资源
    public void releaseResource(BaseDanmaku danmaku) {

        if(danmaku.text instanceof Spanned) {
            danmaku.text = "";
        }
    }
}
