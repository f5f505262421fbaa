// Stand-in for MagicIndicator's LinePagerIndicator (library not served): a rounded bar at the
// bottom of the navigator (raised by yOffset) that follows the selected title. Its width is the
// title's (MODE_MATCH_EDGE), the title text's (MODE_WRAP_CONTENT) or lineWidth centred under the
// title (MODE_EXACTLY). Line width and height are whole pixels as the callers give them
// (ScreenSizeUtil.dp2Px); the height also takes a float.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.view.View;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

import java.util.ArrayList;
import java.util.List;

public class LinePagerIndicator extends View implements IPagerIndicator {

    public static final int MODE_MATCH_EDGE = 0;
    public static final int MODE_WRAP_CONTENT = 1;
    public static final int MODE_EXACTLY = 2;

    private static final int SCROLL_STATE_IDLE = 0;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF lineRect = new RectF();
    private List<PositionData> positions = new ArrayList<>();
    private int mode = MODE_MATCH_EDGE;
    private float lineHeight;
    private float lineWidth;
    private float roundRadius;
    private float yOffset;
    private float lineLeft;
    private float lineRight;
    private int scrollState = SCROLL_STATE_IDLE;

    public LinePagerIndicator(Context context) {
        super(context);
        lineHeight = UIUtil.dip2px(context, 3);
        lineWidth = UIUtil.dip2px(context, 10);
        paint.setStyle(Paint.Style.FILL);
        // The bar colour is fixed in this stub, unlike the library, where the paint keeps its
        // default black until colours are given through setColors.
        paint.setColor(Color.parseColor("#FF7A0F"));
    }

    public int getMode() {
        return mode;
    }

    public void setMode(int mode) {
        this.mode = mode;
        invalidate();
    }

    public int getLineHeight() {
        return Math.round(lineHeight);
    }

    public void setLineHeight(int lineHeight) {
        setLineHeight((float) lineHeight);
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
        invalidate();
    }

    public int getLineWidth() {
        return Math.round(lineWidth);
    }

    public void setLineWidth(int lineWidth) {
        this.lineWidth = lineWidth;
        invalidate();
    }

    public float getRoundRadius() {
        return roundRadius;
    }

    public void setRoundRadius(float roundRadius) {
        this.roundRadius = roundRadius;
        invalidate();
    }

    public float getYOffset() {
        return yOffset;
    }

    public void setYOffset(float yOffset) {
        this.yOffset = yOffset;
        invalidate();
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        positions = dataList;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (positions == null || positions.isEmpty()) {
            return;
        }
        int last = positions.size() - 1;
        PositionData current = positions.get(Math.min(Math.max(position, 0), last));
        PositionData next = positions.get(Math.min(Math.max(position + 1, 0), last));
        float currentLeft = left(current);
        float nextLeft = left(next);
        float currentRight = right(current);
        float nextRight = right(next);
        lineLeft = currentLeft + (nextLeft - currentLeft) * positionOffset;
        lineRight = currentRight + (nextRight - currentRight) * positionOffset;
        invalidate();
    }

    private float left(PositionData data) {
        switch (mode) {
            case MODE_WRAP_CONTENT:
                return data.contentLeft;
            case MODE_EXACTLY:
                return data.horizontalCenter() - lineWidth / 2f;
            default:
                return data.left;
        }
    }

    private float right(PositionData data) {
        switch (mode) {
            case MODE_WRAP_CONTENT:
                return data.contentRight;
            case MODE_EXACTLY:
                return data.horizontalCenter() + lineWidth / 2f;
            default:
                return data.right;
        }
    }

    @Override
    public void onPageSelected(int position) {
        if (scrollState == SCROLL_STATE_IDLE) {
            onPageScrolled(position, 0f, 0);
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        scrollState = state;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (lineRight <= lineLeft) {
            return;
        }
        float bottom = getHeight() - yOffset;
        lineRect.set(lineLeft, bottom - lineHeight, lineRight, bottom);
        canvas.drawRoundRect(lineRect, roundRadius, roundRadius, paint);
    }
}
