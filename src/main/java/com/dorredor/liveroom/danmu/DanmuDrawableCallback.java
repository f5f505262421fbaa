/*
 * GlideUtils drawable callback that holds a manager, text and colour. When the image arrives, it
 * adds an image-led danmaku through addTextAndImageDanmaku. A null drawable adds nothing, and
 * messageContent must be non-null because toString is called on it.
 */
package com.dorredor.liveroom.danmu;

import android.graphics.drawable.Drawable;

import com.veldelor.grab.utils.GlideUtils;

class DanmuDrawableCallback implements GlideUtils.LoadDrawableCallback {
    final DanMuManager manager;
    final CharSequence messageContent;
    final String msgColor;

    DanmuDrawableCallback(DanMuManager danMuManager, CharSequence messageContent, String msgColor) {
        this.manager = danMuManager;
        this.messageContent = messageContent;
        this.msgColor = msgColor;
    }

    @Override
    public void onGetDrawable(Drawable d) {
        if (d != null) {
            manager.addTextAndImageDanmaku(true, d, messageContent.toString(), msgColor);
        }
    }
}
