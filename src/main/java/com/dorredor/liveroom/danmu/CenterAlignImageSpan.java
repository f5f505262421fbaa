/*
 * Image span that places its drawable at the line bottom, on the baseline, or centred on the
 * text's vertical midpoint. It also rewrites the requested font metrics so the line height equals
 * the drawable height.
 */
package com.dorredor.liveroom.danmu;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class CenterAlignImageSpan extends ImageSpan {
    /**
     * Custom alignment value compared with mVerticalAlignment in draw. DanMuManager passes 2 to
     * select the text-centred mode.
     */
    private int ALIGN_FONTCENTER = 2;

    public CenterAlignImageSpan(Context context, Drawable drawable) {
        super(drawable);
    }

    public CenterAlignImageSpan(Context context, Drawable drawable, int verticalAlignment) {
        super(drawable, verticalAlignment);
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y,
                     int bottom, Paint paint) {
        Drawable b = getDrawable();
        // The translate below would otherwise shift everything drawn later, so it is wrapped in
        // save and restore.
        canvas.save();
        //获取文本的 FontMetricsInt
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // Default placement puts the drawable's bottom on the line bottom, which is also what the
        // bottom alignment of a plain ImageSpan(drawable) gets.
        int transY = bottom - b.getBounds().bottom;
        // Baseline mode lifts the image by the descent. Centre mode averages the ascent and
        // descent lines around baseline y. Example: y=100, ascent=-30, descent=8 and a drawable 50
        // high give (108+70)/2 - 25 = 64, so the image spans 64..114 and is centred at 89.
        if (mVerticalAlignment == ALIGN_BASELINE) {
            transY -= fm.descent;
        } else if (mVerticalAlignment == ALIGN_FONTCENTER) {
            /*文本中心点坐标与 drawable 坐标对齐*/
            transY = (y + fm.descent + y + fm.ascent) / 2 - b.getBounds().bottom / 2;
        }

        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end,
                       Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        Rect rect = d.getBounds();
        // Only when the layout asks for metrics are they overwritten. Ascent becomes drHeight/2 +
        // fontHeight/4 and descent becomes drHeight/2 - fontHeight/4, so the line is as tall as
        // the drawable. Example: a drawable 50 high and a font 40 high give ascent -35 and descent
        // 15.
        if (fm != null) {
            Paint.FontMetricsInt fmFont = paint.getFontMetricsInt();
            /*
            这里的  fm 为 getSize 方法第五个参数传入的 FontMetricsInt
            对此 FontMetricsInt 进行赋值
             */
            int fontHeight = fmFont.bottom - fmFont.top;
            int drHeight = rect.bottom - rect.top;

            int top = drHeight / 2 - fontHeight / 4;
            int bottom = drHeight / 2 + fontHeight / 4;

            fm.ascent = -bottom;
            fm.top = -bottom;
            fm.bottom = top;
            fm.descent = top;
        }
        // The width is the drawable's right bound, which is 70 for the 0..70 bounds DanMuManager
        // sets.
        return rect.right;
    }
}
