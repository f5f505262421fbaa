// Stand-in for DanmakuFlameMaster's SpannedCacheStuffer (library not served): lays the text out
// with StaticLayout when it is Spanned (so image spans show), else line by line, inside the
// danmaku's padding.
package master.flame.danmaku.danmaku.model.android;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.Layout;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;

import master.flame.danmaku.danmaku.model.BaseDanmaku;

/**
 * Measures and draws one danmaku's text inside its padding, through StaticLayout when the text is
 * Spanned and line by line otherwise. Unlike the library, where the outline follows the context's
 * stroke style and width, drawStroke here outlines each plain line at a fixed 3 px whenever
 * textShadowColor is set, whatever style the context has.
 */
public class SpannedCacheStuffer extends BaseCacheStuffer {

    @Override
    public void measure(BaseDanmaku danmaku, TextPaint paint, boolean fromWorkerThread) {
        CharSequence text = danmaku.text == null ? "" : danmaku.text;
        float width;
        float height;
        if (text instanceof Spanned) {
            StaticLayout layout = layout(text, paint);
            width = layout.getWidth();
            height = layout.getHeight();
        } else {
            String[] lines = text.toString().split("\n", -1);
            width = 0;
            for (String line : lines) {
                width = Math.max(width, paint.measureText(line));
            }
            Paint.FontMetrics metrics = paint.getFontMetrics();
            height = (metrics.descent - metrics.ascent) * lines.length;
        }
        danmaku.paintWidth = width + 2 * danmaku.padding;
        danmaku.paintHeight = height + 2 * danmaku.padding;
    }

    @Override
    public void drawBackground(BaseDanmaku danmaku, Canvas canvas, float left, float top) {
        if (danmaku.borderColor != Color.TRANSPARENT) {
            Paint border = new Paint();
            border.setStyle(Paint.Style.STROKE);
            border.setColor(danmaku.borderColor);
            canvas.drawRect(left, top, left + danmaku.paintWidth, top + danmaku.paintHeight, border);
        }
    }

    @Override
    public void drawStroke(BaseDanmaku danmaku, String lineText, Canvas canvas, float left, float top, Paint paint) {
        if (danmaku.textShadowColor != Color.TRANSPARENT) {
            Paint stroke = new Paint(paint);
            stroke.setStyle(Paint.Style.STROKE);
            stroke.setStrokeWidth(3f);
            stroke.setColor(danmaku.textShadowColor);
            canvas.drawText(lineText, left, top, stroke);
        }
    }

    @Override
    public void drawDanmaku(BaseDanmaku danmaku, Canvas canvas, float left, float top, TextPaint paint) {
        drawBackground(danmaku, canvas, left, top);
        CharSequence text = danmaku.text == null ? "" : danmaku.text;
        float x = left + danmaku.padding;
        float y = top + danmaku.padding;
        paint.setColor(danmaku.textColor);
        if (text instanceof Spanned) {
            StaticLayout layout = layout(text, paint);
            int saveCount = canvas.save();
            canvas.translate(x, y);
            layout.draw(canvas);
            canvas.restoreToCount(saveCount);
            return;
        }
        Paint.FontMetrics metrics = paint.getFontMetrics();
        float lineHeight = metrics.descent - metrics.ascent;
        float baseline = y - metrics.ascent;
        for (String line : text.toString().split("\n", -1)) {
            drawStroke(danmaku, line, canvas, x, baseline, paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(danmaku.textColor);
            canvas.drawText(line, x, baseline, paint);
            baseline += lineHeight;
        }
    }

    private static StaticLayout layout(CharSequence text, TextPaint paint) {
        int width = (int) Math.ceil(Layout.getDesiredWidth(text, paint));
        return StaticLayout.Builder.obtain(text, 0, text.length(), paint, Math.max(width, 1))
                .setIncludePad(false)
                .build();
    }
}
