/*
 * Image view that draws a translucent black mask over the edit area and then a stack of tag
 * overlays on top, handling the touches that select and move them. addTagsView makes the new tag
 * the single selected one. ACTION_DOWN selects the topmost tag under the finger, ACTION_MOVE drags
 * or zoom-rotates the selected tag, and ACTION_UP deletes it when the touch ends on its delete
 * icon. The edit-area size comes from onSizeChanged and can be reshaped by setTotalHeight, and
 * each tag copies that size when it is created.
 */
package com.dorredor.cameraedit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * <p>
 * 广播编辑图片显示视图载体类
 */
public class EditImageView extends AppCompatImageView {
    /**
     * Cached list size kept in sync by addTagsView and removeTagsView; the hit-test loop in
     * onTouchEvent counts down from it.
     */
    private int mTagsViewSize = 0;
    /**
     * At most one tag is selected at a time; null means no tag is selected.
     */
    private FakeTagsViewInf mCurrentSelectionTagsView;
    // 整个编辑区域的width
    private int mTotalWidth;
    // 整个编辑区域的height
    private int mTotalHeight;
    /**
     * Mask alpha on Paint's 0-255 scale; setAlphas keeps it at 10 or more.
     */
    private int alpha = 50;
    private int radius = 30;
    private List<FakeTagsViewInf> mTagsViewList;

    public EditImageView(Context context) {
        this(context, null);
    }

    public EditImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EditImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTagsViewList = new ArrayList<>();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        mTotalWidth = w;
        mTotalHeight = h;
    }

    /**
     * For image editing the height becomes 0.7 of the width, e.g. width 1080 gives 756. The next
     * onSizeChanged overwrites it, and video editing keeps the measured height.
     */
    public void setTotalHeight(boolean isVideoEdit) {
        if (!isVideoEdit) {
            // 编辑区域高度取宽度的0.7倍
            mTotalHeight = (int) (mTotalWidth * 0.7);
        }
        invalidate();
    }

    /**
     * 设置蒙层透明度
     *
     * @param alpha
     */
    public void setAlphas(int alpha) {
        // Values under 10 are raised to 10, e.g. 3 becomes 10.
        this.alpha = alpha >= 10 ? alpha : 10;
        invalidate();
    }

    /**
     * 设置圆角弧度
     *
     * @param radius
     */
    public void setRadius(int radius) {
        // Only zero is replaced (by 1); negative values pass through unchanged.
        this.radius = radius == 0 ? 1 : radius;
        invalidate();
    }

    public void addTagsView(BitmapDrawable bitmapDrawable) {
        // The tag takes the current image matrix and the last measured size, which is 0 by 0
        // before the first layout.
        FakeTagsViewInf contentBitmap = new FakeTagsView(getContext(), getImageMatrix(), bitmapDrawable, mTotalWidth, mTotalHeight);
        // The new tag is selected and the previous one deselected, so only one tag shows its
        // border and handles.
        contentBitmap.setSelectStatu(true);
        if (mCurrentSelectionTagsView != null) {
            mCurrentSelectionTagsView.setSelectStatu(false);
        }
        mCurrentSelectionTagsView = contentBitmap;
        mTagsViewList.add(contentBitmap);
        contentBitmap.invalidate();
        invalidate();
        mTagsViewSize = mTagsViewList.size();
    }

    public void removeTagsView(FakeTagsViewInf contentBitmap) {
        // Does not touch the selection; the caller must clear mCurrentSelectionTagsView when it
        // removes the selected tag.
        mTagsViewList.remove(contentBitmap);
        mTagsViewSize = mTagsViewList.size();
    }

    public List<FakeTagsViewInf> getTagsViewList() {
        return mTagsViewList;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = (event.getAction() & MotionEvent.ACTION_MASK);
        switch (action) {
            // 第一根手指触下
            case MotionEvent.ACTION_DOWN:
                // The selected tag's rotate handle is checked first, so it wins over any tag
                // stacked above it.
                if (mCurrentSelectionTagsView != null) {
                    if (mCurrentSelectionTagsView instanceof FakeTagsView) {
                        if (((FakeTagsView) mCurrentSelectionTagsView).checkIsTouchZoomRotation(event)) {
                            return true;
                        }
                    }
                }
                // Walks from the end of the list because later tags are drawn last and sit on top.
                for (int i = mTagsViewSize - 1; i >= 0; i--) {
                    FakeTagsViewInf tagsView = mTagsViewList.get(i);
                    // A hit also stores the touch point in the tag as the starting point for
                    // onMove.
                    if (tagsView.checkIsTouchSelection(event)) {
                        if (mCurrentSelectionTagsView != null) {
                            if (tagsView == mCurrentSelectionTagsView) {
                                return true;
                            } else {
                                mCurrentSelectionTagsView.setSelectStatu(false);
                            }
                        }
                        mCurrentSelectionTagsView = tagsView;
                        tagsView.setSelectStatu(true);
                        postInvalidate();
                        return true;
                    }
                }
                // A touch that hits no tag clears the selection.
                if (mCurrentSelectionTagsView != null) {
                    mCurrentSelectionTagsView.setSelectStatu(false);
                    mCurrentSelectionTagsView = null;
                    postInvalidate();
                }
                break;
            // 手指抬起
            case MotionEvent.ACTION_UP:
                if (mCurrentSelectionTagsView != null) {
                    // Deletion is decided on release, so the touch must end inside the delete
                    // icon's enlarged hit box.
                    if (mCurrentSelectionTagsView.checkIsTouchDelete(event)) {
                        mCurrentSelectionTagsView.setSelectStatu(false);
                        removeTagsView(mCurrentSelectionTagsView);
                        mCurrentSelectionTagsView = null;
                        postInvalidate();
                    } else {
                        // Ends a zoom-rotate gesture and returns the tag to plain dragging.
                        mCurrentSelectionTagsView.setMode(FakeTagsViewInf.DRAG);
                    }
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mCurrentSelectionTagsView != null) {
                    if (mCurrentSelectionTagsView.getCurrentMode() == FakeTagsViewInf.DRAG) {
                        mCurrentSelectionTagsView.onMove(event);
                        postInvalidate();
                        return true;
                    }else if(mCurrentSelectionTagsView.getCurrentMode() == FakeTagsViewInf.ZOOM_ROTATE){
                        if (mCurrentSelectionTagsView instanceof FakeTagsView) {
                            ((FakeTagsView) mCurrentSelectionTagsView).onZoomRotation(event);
                            postInvalidate();
                            return true;
                        }
                    }
                }
                break;
        }
        // Every event is consumed, so the view keeps receiving MOVE and UP events for the gesture.
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(Color.BLACK);
        paint.setAlpha(alpha);
        // The mask covers from the origin to the stored width and height, which may be the reduced
        // height set by setTotalHeight.
        canvas.drawRect(0, 0, mTotalWidth, mTotalHeight, paint);
        // List order is draw order, which is why the hit test runs in reverse.
        for (FakeTagsViewInf contentBitmap : mTagsViewList) {
            contentBitmap.onDraw(canvas);
        }
    }
}
