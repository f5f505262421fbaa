// Stand-in for SVGAPlayer's SVGADrawable (library not served): draws the decoded image scaled to
// its bounds, with the dynamic texts centred over it. A cleared drawable draws nothing.
package com.opensource.svgaplayer;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.TextPaint;

import java.util.Map;

public class SVGADrawable extends Drawable {

    private final SVGAVideoEntity videoItem;
    private final SVGADynamicEntity dynamicItem;
    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
    private boolean cleared;

    public SVGADrawable(SVGAVideoEntity videoItem) {
        this(videoItem, new SVGADynamicEntity());
    }

    public SVGADrawable(SVGAVideoEntity videoItem, SVGADynamicEntity dynamicItem) {
        this.videoItem = videoItem;
        this.dynamicItem = dynamicItem;
    }

    void setCleared(boolean cleared) {
        if (this.cleared != cleared) {
            this.cleared = cleared;
            invalidateSelf();
        }
    }

    @Override
    public void draw(Canvas canvas) {
        if (cleared) {
            return;
        }
        Rect bounds = getBounds();
        // Draws one still bitmap stretched over the bounds; SVGAPlayer instead draws each frame's
        // sprites.
        canvas.drawBitmap(videoItem.getBitmap(), null, bounds, paint);
        int count = dynamicItem.dynamicTexts.size();
        int index = 0;
        for (Map.Entry<String, String> entry : dynamicItem.dynamicTexts.entrySet()) {
            TextPaint textPaint = dynamicItem.dynamicTextPaints.get(entry.getKey());
            String text = entry.getValue();
            if (textPaint == null || text == null) {
                index++;
                continue;
            }
            // Texts are stacked one under another around the vertical centre.
            Paint.FontMetrics metrics = textPaint.getFontMetrics();
            float lineHeight = metrics.descent - metrics.ascent;
            // Dynamic texts are centred over the whole image here, not drawn in their layers as in
            // SVGAPlayer. For example, with two texts, lineHeight 20 and centre 100, the tops are
            // 80 and 100.
            float top = bounds.exactCenterY() - lineHeight * count / 2f + lineHeight * index;
            float x = bounds.exactCenterX() - textPaint.measureText(text) / 2f;
            canvas.drawText(text, x, top - metrics.ascent, textPaint);
            index++;
        }
    }

    @Override
    public int getIntrinsicWidth() {
        return videoItem.getBitmap().getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return videoItem.getBitmap().getHeight();
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
