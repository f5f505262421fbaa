/*
 * Draws a filled circle in a given color with a centered line of text on top. A Builder carries
 * the text color, white by default, and an optional font size, and buildRound copies them into a
 * new drawable. When no positive font size is set, draw sizes the text at half the smaller side of
 * the bounds on each call, so the text scales with the view.
 */
package com.dorredor.race.views;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;

/**
 * A round drawable with a text in its middle, e.g. the count of further anchors in a match row.
 * Built with builder().beginConfig()...endConfig().buildRound(text, color).
 */
public class TextDrawable extends ShapeDrawable {

    /**
     * Separate from the shape's own paint, which fills the circle.
     */
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final String text;
    private final int fontSize;

    private TextDrawable(Builder builder, String text, int color) {
        super(new OvalShape());
        this.text = text;
        this.fontSize = builder.fontSize;
        getPaint().setColor(color);
        textPaint.setColor(builder.textColor);
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    public static Builder builder() {
        return new Builder();
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        Rect bounds = getBounds();
        // E.g. bounds of 40×30 with no font size set give 30 / 2 = 15 px text.
        textPaint.setTextSize(fontSize > 0 ? fontSize : Math.min(bounds.width(), bounds.height()) / 2f);
        // ascent is negative, so (descent + ascent) / 2 is the offset from the baseline to the
        // text's vertical middle; subtracting it from the center puts that middle on the center
        // line.
        float baseline = bounds.exactCenterY() - (textPaint.descent() + textPaint.ascent()) / 2f;
        canvas.drawText(text, bounds.exactCenterX(), baseline, textPaint);
    }

    @Override
    public int getOpacity() {
        // Translucent because the area outside the oval stays transparent.
        return PixelFormat.TRANSLUCENT;
    }

    public static class Builder {
        private int textColor = 0xFFFFFFFF;
        /**
         * -1, or any value of 0 or less, means draw sizes the text from the bounds.
         */
        private int fontSize = -1;

        /**
         * beginConfig and endConfig only return the same builder and change nothing.
         */
        public Builder beginConfig() {
            return this;
        }

        public Builder textColor(int color) {
            this.textColor = color;
            return this;
        }

        public Builder fontSize(int size) {
            this.fontSize = size;
            return this;
        }

        public Builder endConfig() {
            return this;
        }

        public TextDrawable buildRound(String text, int color) {
            return new TextDrawable(this, text, color);
        }
    }
}
