/*
 * Image span that centres its drawable on the text line. getSize moves the line metrics so the
 * image's height sits around the middle of the text. draw then places the drawable halfway between
 * the line's top and bottom.
 */
package com.veldelor.grab.views.spannable;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public class AlignCenterImgeSpan extends ImageSpan {
    public AlignCenterImgeSpan(Drawable b) {
        super(b);
    }

    @Override
    public int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable d = getDrawable();
        Rect bounds = d.getBounds();
        if (fm != null) {
            Paint.FontMetrics fmPaint = paint.getFontMetrics();
            float topDis = fmPaint.top - fmPaint.ascent;
            float bottomDis = fmPaint.bottom - fmPaint.descent;
            float textHeight = fmPaint.descent - fmPaint.ascent;
            int drawHeight = bounds.height();

            float centerY = fmPaint.descent - textHeight / 2;
            // drawHeight / 2 is integer division, so an odd height loses half a pixel.
            float ascent = centerY - drawHeight / 2;
            float descent = centerY + drawHeight / 2;

            fm.ascent = (int) ascent;
            fm.top = (int) (ascent + topDis);
            fm.descent = (int) descent;
            fm.bottom = (int) (descent + bottomDis);
        }
        // bounds.right is the advance width, which equals the drawable's width only when
        // bounds.left is 0.
        return bounds.right;
    }

    @Override
    public void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
        Drawable b = getDrawable();
        Rect bounds = b.getBounds();
        paint.getFontMetrics();
        // Example: top 0, bottom 30, drawable height 20 gives transY 5.
        int transY = ((bottom - top) - bounds.height()) / 2 + top;
        canvas.save();
        canvas.translate(x, transY);
        b.draw(canvas);
        canvas.restore();
    }

}
