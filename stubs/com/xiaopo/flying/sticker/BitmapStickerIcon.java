// Stand-in for the sticker library's BitmapStickerIcon (library not served): an icon drawn as a
// circle of radius 30 px at one corner of the selected sticker (gravity 0 left-top, 1 right-top,
// 2 left-bottom, 3 right-bottom); touching it runs its icon event.
package com.xiaopo.flying.sticker;

import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

public class BitmapStickerIcon extends DrawableSticker implements StickerIconEvent {

    private static final float ICON_RADIUS = 30f;

    private final int gravity;
    private StickerIconEvent iconEvent;
    private float x;
    private float y;

    public BitmapStickerIcon(Drawable drawable, int gravity) {
        super(drawable);
        this.gravity = gravity;
    }

    public void setIconEvent(StickerIconEvent iconEvent) {
        this.iconEvent = iconEvent;
    }

    public int getPosition() {
        return gravity;
    }

    void setCenter(float x, float y) {
        this.x = x;
        this.y = y;
    }

    boolean isTouched(float touchX, float touchY) {
        return Math.hypot(touchX - x, touchY - y) <= ICON_RADIUS;
    }

    @Override
    public void draw(Canvas canvas) {
        Drawable drawable = getDrawable();
        drawable.setBounds((int) (x - ICON_RADIUS), (int) (y - ICON_RADIUS),
                (int) (x + ICON_RADIUS), (int) (y + ICON_RADIUS));
        drawable.draw(canvas);
    }

    @Override
    public void onActionDown(StickerView stickerView, MotionEvent event) {
        if (iconEvent != null) {
            iconEvent.onActionDown(stickerView, event);
        }
    }

    @Override
    public void onActionMove(StickerView stickerView, MotionEvent event) {
        if (iconEvent != null) {
            iconEvent.onActionMove(stickerView, event);
        }
    }

    @Override
    public void onActionUp(StickerView stickerView, MotionEvent event) {
        if (iconEvent != null) {
            iconEvent.onActionUp(stickerView, event);
        }
    }
}
