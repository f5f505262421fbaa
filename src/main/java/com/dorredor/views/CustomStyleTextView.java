/*
 * Draws the text with optional effects picked by the style model's id: a rounded translucent
 * background for ids 2 and 3, a stroke outline traced from each laid-out line's glyph path, an
 * extra outer stroke for ids 4 and 5, and a white-filled, outlined copy shifted down for ids 6 and
 * 7. setTextCustomStyle stores the model and prepares the paints its id needs. Until a non-null
 * model arrives, onDraw adds nothing to plain TextView drawing. All effects are painted before
 * super.onDraw, so the normal text fill lands on top of them, and onMeasure widens the view to the
 * text's one-line width plus padding and a margin.
 */
package com.dorredor.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.CornerPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.dorredor.R;
import com.dorredor.liveroom.push.model.CoverTextStyleModel;
import com.veldelor.grab.utils.ScreenSizeUtil;

/**
 * Description：    设置特殊字体样式：描边 , 增加阴影，
 */
public class CustomStyleTextView extends androidx.appcompat.widget.AppCompatTextView {
    //画好带阴影的字体之后画描边
    //---为了描绘出描边的样式---
    private Paint strokePaint;
    /**
     * Created only when setTextCustomStyle receives id 4 or 5; it stays null until then.
     */
    private Paint outStrokePaint;
    /**
     * Built together with otherStrokePaint, only for ids 6 and 7: this one outlines, at 1dp, the
     * shifted copy that otherStrokePaint fills white.
     */
    private Paint outOtherStrokePaint;
    private Paint otherStrokePaint;
    /**
     * Null until setTextCustomStyle gets a non-null model; its id decides every effect in onDraw
     * and drawStrokeBorder.
     */
    private CoverTextStyleModel mCoverTextStyleModel;
    //背景框的颜色
    private int ctvBackgroundColor;
    /**
     * One-line width of the text in the view's paint; onMeasure recomputes it on each pass, so the
     * value from initPaint only covers the text present at construction.
     */
    private int mTextWidth;

    public CustomStyleTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaint();

    }

    public CustomStyleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initPaint();
    }

    public CustomStyleTextView(Context context) {
        super(context);
        initPaint();
    }

    /**
     * Only style, dither and round joins are set here; width, colour, shadow and corner effect
     * come later from setTextCustomStyle.
     */
    private void initPaint() {
        strokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setDither(true);
        strokePaint.setStrokeJoin(Paint.Join.ROUND);
        Paint paint = getPaint();
        mTextWidth = (int) paint.measureText(getText().toString());
    }

    /**
     * Uses a new Paint carrying only the size, so the metrics are those of the default typeface
     * rather than the view's. For example, ascent -37.2 and descent 9.8 give ceil(47.0) = 47, to
     * which the vertical padding and 10dp are added.
     */
    public int getFontHeight(float fontSize) {
        Paint paint = new Paint();
        paint.setTextSize(fontSize);
        Paint.FontMetrics fm = paint.getFontMetrics();
        return (int) Math.ceil(fm.descent - fm.ascent) + getPaddingBottom() + getPaddingTop() + ScreenSizeUtil.dp2Px(getContext(), 10);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Paint paint = getPaint();
        mTextWidth = (int) paint.measureText(getText().toString());
        //宽高在文字尺寸之外多留 10dp 的余量
        int measureWidth = mTextWidth + getPaddingLeft() + getPaddingRight() + ScreenSizeUtil.dp2Px(getContext(), 10);
        int measureHeight = getFontHeight(getTextSize());
        // Within what the parent allows: text wider than that wraps, and the height grows with its
        // lines.
        super.onMeasure(MeasureSpec.makeMeasureSpec(resolveSize(measureWidth, widthMeasureSpec), MeasureSpec.EXACTLY), heightMeasureSpec);
        // Super's measured height covers every wrapped line, while getFontHeight acts as a floor
        // for a single line; the larger value is then limited by the parent's height spec.
        setMeasuredDimension(getMeasuredWidth(), resolveSize(Math.max(getMeasuredHeight(), measureHeight), heightMeasureSpec));
    }

    /**
     * Removing the background resource first keeps only what onDraw paints, including any rounded
     * background, in the snapshot; the drawing cache is switched on just for the capture and off
     * again.
     */
    public Drawable convertViewToDrawable() {
        setBackgroundResource(0);
        setDrawingCacheEnabled(true);
        Bitmap bitmap = Bitmap.createBitmap(getDrawingCache());
        setDrawingCacheEnabled(false);
        return new BitmapDrawable(bitmap);
    }

    /**
     * Fills the whole measured area with ctvBackgroundColor at a 10 px corner radius; setAlpha
     * runs after setColor, so the given alpha replaces the colour's own.
     */
    public void setBackgroundRounded(Canvas textCanvas, int alpha) {
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setAntiAlias(true);
        paint.setColor(ctvBackgroundColor);
        paint.setAlpha(alpha);
        RectF rect = new RectF(0, 0, getMeasuredWidth(), getMeasuredHeight());
        textCanvas.drawRoundRect(rect, 10, 10, paint);
    }

    /**
     * postInvalidate lets this be called off the UI thread; the colour only shows for style ids 2
     * and 3.
     */
    public void setCtvBackgroundColor(int ctvBackgroundColor) {
        this.ctvBackgroundColor = ctvBackgroundColor;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mCoverTextStyleModel != null) {
            if (mCoverTextStyleModel.id == 2 || mCoverTextStyleModel.id == 3) {
                // Id 3 passes alpha 120 and id 2 passes 0xe1, so the id 3 box is the more
                // see-through of the two.
                setBackgroundRounded(canvas, mCoverTextStyleModel.id == 3 ? 120 : 0xe1);
            }
            strokePaint.setStyle(Paint.Style.STROKE);
            drawStrokeBorder(canvas);
        }
        super.onDraw(canvas);
    }

    /**
     * 通过画笔 绘制文字 画上描边
     *
     * @param canvas
     */
    private void drawStrokeBorder(Canvas canvas) {
        // Before the first layout getLayout returns null and no border is drawn, though the
        // background for ids 2 and 3 already is.
        Layout layout = getLayout();
        if (layout != null) {
            String text = getText().toString();
            int lineCount = getLineCount();
            int topPadding = getTotalPaddingTop();
            for (int i = 0; i < lineCount; i++) {
                // Line text is cut at the layout's own offsets, so each path matches the glyphs
                // TextView places on that line.
                String lineText = text.substring(layout.getLineStart(i), layout.getLineEnd(i));
                float x = layout.getLineLeft(i) + getPaddingLeft();
                // Baseline in view coordinates: the total top padding plus the line's baseline
                // inside the layout.
                int y = topPadding + getBaseLine(i);
                Path path = new Path();
                getPaint().getTextPath(lineText, 0, lineText.length(), x, y, path);
                if (mCoverTextStyleModel != null) {
                    if (mCoverTextStyleModel.id == 1 || mCoverTextStyleModel.id == 2 || mCoverTextStyleModel.id == 3) {
                        // Fake bold is set on the view's own paint after this line's path was
                        // taken, so it thickens the text super.onDraw paints and the paths of
                        // later lines and frames, not this path.
                        getPaint().setFakeBoldText(true);
                    }
                    //四号的 文字样式 描边 与 外描边
                    if (mCoverTextStyleModel.id == 4 || mCoverTextStyleModel.id == 5) {
                        Path path1 = new Path();
                        getPaint().getTextPath(lineText, 0, lineText.length(), x, y, path1);
                        canvas.drawPath(path1, outStrokePaint);
                    }

                    if (mCoverTextStyleModel.id == 6 || mCoverTextStyleModel.id == 7) {
                        Path path1 = new Path();
                        // The 10 px shift on y draws this copy below the real text; it is filled
                        // white first and then outlined, so the outline sits on the fill.
                        getPaint().getTextPath(lineText, 0, lineText.length(), x, y + 10, path1);
                        canvas.drawPath(path1, otherStrokePaint);

                        Path path2 = new Path();
                        getPaint().getTextPath(lineText, 0, lineText.length(), x, y + 10, path2);
                        canvas.drawPath(path2, outOtherStrokePaint);
                    }

                    // Drawn after any outer effect, so the main outline lies over it; the stroke
                    // is centred on the glyph edges, so the text fill from super.onDraw covers its
                    // inner half.
                    canvas.drawPath(path, strokePaint);
                }

            }
        }
    }

    // 获取指定行文字的baseline
    private int getBaseLine(int line) {
        // The next line's top minus this line's descent is this line's baseline; for example, the
        // next top at 60 with a descent of 12 gives 48.
        return getLayout().getLineTop(line + 1) - getLayout().getLineDescent(line);
    }

    /**
     * 设置特效
     *
     * @param coverTextStyleModel
     */
    public void setTextCustomStyle(CoverTextStyleModel coverTextStyleModel) {
        // A null model is ignored and the previous style stays in effect.
        if (coverTextStyleModel == null) {
            return;
        }
        //设置字体阴影 ，阴影半径，阴影 x轴方向偏移量，阴影y轴方向偏移量，阴影颜色
        this.mCoverTextStyleModel = coverTextStyleModel;
        // Sets the shadow on the text fill; the same shadow goes on strokePaint below so the
        // outline casts it too.
        setShadowLayer(mCoverTextStyleModel.shadowRadius, mCoverTextStyleModel.shadowDx, mCoverTextStyleModel.shadowDy, mCoverTextStyleModel.textShadowColorId);

        //设置画笔  画笔宽度
        strokePaint.setStrokeWidth(ScreenSizeUtil.dp2Px(getContext(), mCoverTextStyleModel.strokeWidth));
        //设置字体阴影 ，阴影半径，阴影 x轴方向偏移量，阴影y轴方向偏移量，阴影颜色
        strokePaint.setShadowLayer(mCoverTextStyleModel.shadowRadius, mCoverTextStyleModel.shadowDx, mCoverTextStyleModel.shadowDy, mCoverTextStyleModel.textShadowColorId);
        //设置画笔颜色
        strokePaint.setColor(mCoverTextStyleModel.textStrokeColorId);
        //设置画笔拐弯的样式，是圆角，锐角，斜角，的呈现样式
        strokePaint.setPathEffect(new CornerPathEffect(mCoverTextStyleModel.strokeWidth));

        // Each call with id 4 or 5 builds a fresh outer paint and swaps in the poster typeface
        // loaded from assets, which changes the glyph shapes the paths trace.
        if (mCoverTextStyleModel.id == 4 || mCoverTextStyleModel.id == 5) {
            outStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            outStrokePaint.setStyle(Paint.Style.STROKE);
            outStrokePaint.setDither(true);
            outStrokePaint.setStrokeJoin(Paint.Join.ROUND);

            outStrokePaint.setPathEffect(new CornerPathEffect(mCoverTextStyleModel.strokeWidth));

            outStrokePaint.setColor(mCoverTextStyleModel.textOutStrokeColorId);
            outStrokePaint.setStrokeWidth(ScreenSizeUtil.dp2Px(getContext(), mCoverTextStyleModel.outStrokeWidth));
            // Typeface.createFromAsset throws a RuntimeException if the font asset is missing.
            Typeface face = Typeface.createFromAsset(getContext().getAssets(), "fonts/hansans_poster.otf");
            setTypeface(face);
        }

        // Id 6 or 7 builds a white fill paint and a 1dp outline paint coloured like the main
        // stroke.
        if (mCoverTextStyleModel.id == 6 || mCoverTextStyleModel.id == 7) {
            otherStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            otherStrokePaint.setStyle(Paint.Style.FILL);
            otherStrokePaint.setColor(getContext().getResources().getColor(R.color.white));

            outOtherStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            outOtherStrokePaint.setStyle(Paint.Style.STROKE);
            outOtherStrokePaint.setColor(mCoverTextStyleModel.textStrokeColorId);
            outOtherStrokePaint.setStrokeWidth(ScreenSizeUtil.dp2Px(getContext(), 1));
        }
        // Redraws with the new paints; postInvalidate works from any thread.
        postInvalidate();
    }
}
