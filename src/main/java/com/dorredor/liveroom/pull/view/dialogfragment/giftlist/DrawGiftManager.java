/*
 * Lazily created singleton holding a gift bitmap; the field starts null and getCurrentGiftBitmap
 * returns it as is.
 */
package com.dorredor.liveroom.pull.view.dialogfragment.giftlist;

import android.graphics.Bitmap;

/**
 * 礼物绘制管理类
 * */
public class DrawGiftManager {

    private static DrawGiftManager instance;
    private DrawGiftManager(){}

    public static DrawGiftManager getInstance() {
        if (instance == null) {
            synchronized (DrawGiftManager.class) {
                // The second check inside the lock keeps two threads that both passed the first
                // check from making two instances.
                if (instance == null) {
                    instance = new DrawGiftManager();
                }
            }
        }
        return instance;
    }

    private String giftImageUrl = "";
    private Bitmap mBitmap = null;

    public Bitmap getCurrentGiftBitmap() {
        return mBitmap;
    }
}
