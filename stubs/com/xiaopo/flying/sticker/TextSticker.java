// Stand-in for the sticker library's TextSticker (library not served): text laid out over a
// background drawable, which gives the sticker its size. resizeText() shrinks the text size from
// the maximum (in sp) until the text fits the drawable.
package com.xiaopo.flying.sticker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.TypedValue;

/**
 * Without a drawable, the size here comes from the text's measured width and font height at the
 * current paint size. The library's constructor instead puts in a transparent default drawable, so
 * its sticker is never sized by the text.
 */
public class TextSticker extends Sticker {

    private static final float DEFAULT_MAX_TEXT_SIZE_SP = 32f;
    private static final float MIN_TEXT_SIZE_SP = 6f;

    private final Context context;
    private final TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
    private Drawable drawable;
    private String text = "";
    private Layout.Alignment alignment = Layout.Alignment.ALIGN_CENTER;
    private float maxTextSize;

    public TextSticker(Context context) {
        this.context = context;
        maxTextSize = spToPx(DEFAULT_MAX_TEXT_SIZE_SP);
        textPaint.setTextSize(maxTextSize);
    }

    private float spToPx(float sp) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp, context.getResources().getDisplayMetrics());
    }

    @Override
    public Drawable getDrawable() {
        return drawable;
    }

    @Override
    public TextSticker setDrawable(Drawable drawable) {
        this.drawable = drawable;
        return this;
    }

    public String getText() {
        return text;
    }

    public TextSticker setText(String text) {
        this.text = text == null ? "" : text;
        return this;
    }

    public TextSticker setMaxTextSize(float sizeSp) {
        maxTextSize = spToPx(sizeSp);
        textPaint.setTextSize(maxTextSize);
        return this;
    }

    public TextSticker setTextColor(int color) {
        textPaint.setColor(color);
        return this;
    }

    public TextSticker setTextAlign(Layout.Alignment alignment) {
        this.alignment = alignment;
        return this;
    }

    public TextSticker resizeText() {
        int width = getWidth();
        int height = getHeight();
        if (width <= 0 || height <= 0) {
            return this;
        }
        float minTextSize = spToPx(MIN_TEXT_SIZE_SP);
        float size = maxTextSize;
        textPaint.setTextSize(size);
        while (size > minTextSize && layout(width).getHeight() > height) {
            size = Math.max(minTextSize, size - 1f);
            textPaint.setTextSize(size);
        }
        return this;
    }

    private StaticLayout layout(int width) {
        return StaticLayout.Builder.obtain(text, 0, text.length(), textPaint, Math.max(width, 1))
                .setAlignment(alignment)
                .setIncludePad(false)
                .build();
    }

    @Override
    public void draw(Canvas canvas) {
        int width = getWidth();
        int height = getHeight();
        int saveCount = canvas.save();
        canvas.concat(getMatrix());
        if (drawable != null) {
            drawable.setBounds(0, 0, width, height);
            drawable.draw(canvas);
        }
        StaticLayout layout = layout(width);
        canvas.translate(0, (height - layout.getHeight()) / 2f);
        layout.draw(canvas);
        canvas.restoreToCount(saveCount);
    }

    @Override
    public int getWidth() {
        if (drawable != null) {
            int width = drawable.getIntrinsicWidth();
            return width > 0 ? width : drawable.getBounds().width();
        }
        return (int) Math.ceil(textPaint.measureText(text));
    }

    @Override
    public int getHeight() {
        if (drawable != null) {
            int height = drawable.getIntrinsicHeight();
            return height > 0 ? height : drawable.getBounds().height();
        }
        Paint.FontMetrics metrics = textPaint.getFontMetrics();
        return (int) Math.ceil(metrics.descent - metrics.ascent);
    }
}
