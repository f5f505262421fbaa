/*
 * Draws gift bitmaps at points mapped from video coordinates onto this view. setGiftBean rescales
 * a gift's position by the ratio of the video size to the view size recorded in onLayout. It then
 * posts the gift's addition to the list through a Handler bound to the thread that built the view.
 * Each addition triggers a redraw in which onDraw paints every stored gift around its point, and
 * clear empties the list.
 */
package com.dorredor.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;

import com.dorredor.im.message.DrawGiftMsg;
import com.veldelor.grab.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Description 绘制礼物动画的自定义的view
 */
public class DrawGiftPlayView extends View {
    /**
     * Gifts accumulate here until clear; onDraw draws all of them each frame.
     */
    private List<DrawGiftMsg.GiftInfo> listGift;
    private int mBitmapW, mBitmapH;
    private Handler handler = null;
    private DrawGiftMsg.GiftInfo mGiftInfo;
    private int screenWidth;
    private int screenHeight;
    /**
     * Adds whatever mGiftInfo holds when this runs, not when it was posted. setGiftBean posts
     * its own runnable holding the gift it was given.
     */
    private Runnable mRunnable = new Runnable() {
        @Override
        public void run() {
            listGift.add(mGiftInfo);
            invalidate();
        }
    };
    private boolean isLand;

    public DrawGiftPlayView(Context context) {
        super(context);
        init();
    }

    public DrawGiftPlayView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DrawGiftPlayView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * 在该方法中使用giftInfo这个传递进来的实时改变的对象
     */
    public void setGiftBean(DrawGiftMsg.GiftInfo giftInfo, float realVideoWidth, float realVideoHeight, boolean isLand) {
        // The position is rewritten on the passed object itself, so handing the same GiftInfo in
        // twice scales it twice.
        this.mGiftInfo = giftInfo;
        this.isLand = isLand;
        // yRadio is the video height over the view height. For example, 1920 over 960 gives 2
        // and 480 over 960 gives 0.5. Before the first layout the sizes are 0, so
        // the ratios become infinite and positions collapse to 0.
        float xRadio = realVideoWidth / screenWidth;
        float yRadio = realVideoHeight / screenHeight;
        // A negative id keeps the coordinates exactly as given.
        if (mGiftInfo.id >= 0) {
            mGiftInfo.currentX = mGiftInfo.currentX / xRadio;
            mGiftInfo.currentY = mGiftInfo.currentY / yRadio;
            if (isLand) {
                // Landscape adds a quarter of the view height, for example 240 px for a 960 px
                // tall view.
                mGiftInfo.currentY += screenHeight >> 2;
            }
        }
        // Capturing the gift here keeps a later call that replaces mGiftInfo from changing what
        // this post adds.
        final DrawGiftMsg.GiftInfo gift = mGiftInfo;
        handler.post(new Runnable() {
            @Override
            public void run() {
                listGift.add(gift);
                invalidate();
            }
        });
    }

    private void init() {
        listGift = new ArrayList<>();
        handler = new Handler();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (listGift != null && listGift.size() > 0) {
            for (DrawGiftMsg.GiftInfo bean : listGift) {
                // Each bitmap is offset left and up from its point by half of mBitmapW and
                // mBitmapH.
                canvas.drawBitmap(bean.bitmap, bean.currentX - (mBitmapW >> 1), bean.currentY - (mBitmapH >> 1), null);
            }
        } else {
            canvas.drawColor(Color.TRANSPARENT);//清屏
        }
    }

    /**
     * 清空礼物列表并重绘
     */
    public void clear() {
        if (listGift != null) {
            listGift.clear();
        }
        invalidate();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // The size is re-read on every layout and used as the divisor in setGiftBean.
        screenWidth = getWidth();
        screenHeight = getHeight();
        LogUtils.e("screenWidth ----  " + screenWidth);
        LogUtils.e("screenHeight ----  " + screenHeight);
    }

    /**
     * Reports the view size from the last layout, which is 0 before the first one.
     */
    public int getScreenWidth() {
        return screenWidth;
    }

    public int getScreenHeight() {
        return screenHeight;
    }
}
