/*
 * Danmaku cache stuffer that adds 7dp padding when an item is measured and paints each background
 * as a pill. The pill is a rounded fill in bgColor with a rounded outline in strokeColor on top,
 * and it skips text outlines. The colours are instance fields read at draw time, so setVipLevel
 * affects every item this stuffer draws afterwards.
 */
package com.dorredor.liveroom.danmu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.TextPaint;

import master.flame.danmaku.danmaku.model.BaseDanmaku;
import master.flame.danmaku.danmaku.model.android.SpannedCacheStuffer;

/**
 * 自定义绘制，测量
 */

public class CustomCacheStuffer extends SpannedCacheStuffer {

    /**
     * 绘制当前弹幕的背景
     */
    Paint paint = new Paint();

    /**
     * 绘制当前弹幕背景上的纯色圆角图层
     */
    Paint paint1 = new Paint();

    /**
     * 绘制当前弹幕背景上的描边图层
     */
    Paint paint2 = new Paint();

    /**
     * Used only to read the display density in dp2px.
     */
    Context context;

    int bgColor = Color.WHITE;

    int strokeColor = Color.TRANSPARENT;

    /**
     * A positive level sets the outline to a fixed colour. Zero or below leaves strokeColor as it
     * was, so it never returns to transparent here. Every call makes the background fully
     * transparent.
     */
    public void setVipLevel(int vipLevel) {
        if (vipLevel > 0) {
            strokeColor = Color.parseColor("#FFC700");
        }

        bgColor = Color.parseColor("#00000000");
    }

    public CustomCacheStuffer(Context context) {
        this.context = context;
    }

    @Override
    public void measure(BaseDanmaku danmu, TextPaint textPaint, boolean fromWorkerThread) {
        // 在measure(…)方法中指定danmu.padding的值对弹幕进行内边距设置。
        danmu.padding = dp2px(7);
        super.measure(danmu, textPaint, fromWorkerThread);
    }

    @Override
    public void drawBackground(BaseDanmaku danmaku, Canvas canvas, float left, float top) {
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(Color.TRANSPARENT);
        RectF rectF = new RectF(left, top, left + danmaku.paintWidth, top + danmaku.paintHeight);
        canvas.drawRect(rectF, paint);

        paint1.setStyle(Paint.Style.FILL);
        paint1.setColor(bgColor);
        paint1.setAntiAlias(true);

        // The rectangle is inset 2px on each side and 5dp top and bottom. A 100dp corner radius is
        // larger than half the height, so the ends come out fully round.
        RectF rectF1 = new RectF(left + 2, top + dp2px(5), left + danmaku.paintWidth - 2, top + danmaku.paintHeight - dp2px(5));
        canvas.drawRoundRect(rectF1, dp2px(100), dp2px(100), paint1);

        paint2.setStyle(Paint.Style.STROKE);
        paint2.setColor(strokeColor);
        paint2.setAntiAlias(true);
        // The outline uses the same rectangle as the fill and is drawn after it, so it sits on top
        // of the fill.
        RectF rectF2 = new RectF(left + 2, top + dp2px(5), left + danmaku.paintWidth - 2, top + danmaku.paintHeight - dp2px(5));
        canvas.drawRoundRect(rectF2, dp2px(100), dp2px(100), paint2);

        canvas.save();
    }

    @Override
    public void drawStroke(BaseDanmaku danmaku, String lineText, Canvas canvas, float left, float top, Paint paint) {
        // 不绘制文字描边，边框已在drawBackground(…)中绘制
    }

    /**
     * dp转px
     */
    public int dp2px(float dp) {
        // px = dp * (dpi / 160)
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 rounds to the nearest pixel instead of truncating. Example: 5dp at density
        // 2.75 gives 13.75 + 0.5 = 14.25, which becomes 14.
        return (int) (dp * scale + 0.5f);
    }
}
