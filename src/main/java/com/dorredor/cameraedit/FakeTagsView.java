/*
 * One overlay image in the edit view that can be moved, resized and rotated. Its position is kept
 * in mTagsContentRect in image coordinates, meaning screen points mapped through the inverse
 * parent matrix. invalidate maps that rect to screen space as mDrawRect and builds a rotation
 * about its center, and cumputerLayout derives the border and handle rects from mDrawRect. Hit
 * tests rotate the touch point back around the border center before comparing it with the
 * unrotated rects. Selection sets DRAG mode and a hit on the rotate handle sets ZOOM_ROTATE;
 * onMove and onZoomRotation then edit the content rect and rebuild the derived state.
 */
package com.dorredor.cameraedit;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.MotionEvent;

import com.dorredor.R;
import com.veldelor.grab.utils.ImageUtils;
import com.veldelor.grab.utils.ScreenSizeUtil;

/**
 * <p>
 * 每个标签view载体
 */
public class FakeTagsView implements FakeTagsViewInf {
    /**
     * 内容区域
     */
    private RectF mTagsContentRect;
    /**
     * 用于画出内容区域的矩形大小
     */
    private RectF mDrawRect;
    /**
     * 标签内容图片
     */
    private BitmapDrawable mContentDrawable;
    /**
     * 上层视图matrix，视图变换
     */
    private Matrix mPrentMatrix;
    /**
     * 内容绘制用的旋转matrix
     */
    private Matrix mContentMatrix;
    /**
     * 画笔
     */
    private Paint mBorderLinePaint = new Paint();
    /**
     * 边框矩形
     */
    private RectF mBorderLineRect;
    /**
     * 删除图标所在区域矩形
     */
    private RectF mDeleteBtRect;
    /**
     * 旋转图标所在区域矩形
     */
    private RectF mRotateBtRect;
    /**
     * 遮罩区域宽
     */
    private int mEditEreaTotalWidth;
    /**
     * 遮罩区域高
     */
    private int mEditEreaTotalHeight;
    /**
     * 上次移动结束后触摸屏幕点的x坐标
     */
    private float mLastPointX;
    /**
     * 上次移动结束后触摸屏幕点的y坐标
     */
    private float mLastPointY;
    /**
     * 上下文
     */
    private Context mContext;
    /**
     * 删除图标
     */
    private Drawable mDeleteDrawable;
    /**
     * 旋转图标
     */
    private Drawable mRotateDrawable;
    /**
     * 是否选中当前视图并显示删除按钮与图片
     */
    private boolean mIsSelected = false;
    /**
     * 当前操作模式
     */
    public int mCurrentMode = NONE;
    /**
     * 边框线与视图的间距
     */
    private int mBorderPadding;
    /**
     * 删除图标宽
     */
    private int mDeleteBtWidth;
    /**
     * 删除图标高
     */
    private int mDeleteBtHeight;
    /**
     * 旋转图标宽
     */
    private int mRotateBtWidth;
    /**
     * 旋转图标高
     */
    private int mRotateBtHeight;

    /**
     * Rotation angle: the drawing matrix applies it negated, and the hit tests apply it positive
     * to undo that.
     */
    private float mRotation = 0;

    /**
     * 标签view视图构造器
     *
     * @param context
     * @param prentMatrix       Matrix
     * @param contentBitmap     Bitmap
     * @param editEreaTotalWidth  编辑窗口的宽度
     * @param editEreaTotalHeight 编辑窗口的高度
     */
    public FakeTagsView(Context context, Matrix prentMatrix, BitmapDrawable contentBitmap, int editEreaTotalWidth, int editEreaTotalHeight) {
        // The order below matters: the content rect must exist before invalidate reads it,
        // mDrawRect must exist before the border rect is built from it, and the border rect must
        // exist before the handle rects are built from it.
        mContext = context;
        this.mPrentMatrix = prentMatrix;
        mContentDrawable = contentBitmap;
        mEditEreaTotalWidth = editEreaTotalWidth;
        mEditEreaTotalHeight = editEreaTotalHeight;
        mBorderPadding = ScreenSizeUtil.dp2Px(context, 10.0F);
        mDeleteBtWidth = ScreenSizeUtil.dp2Px(context, 20.0F);
        // The delete and rotate handles share one 20dp square size.
        mDeleteBtHeight = mDeleteBtWidth;
        mRotateBtWidth = mDeleteBtHeight;
        mRotateBtHeight = mRotateBtWidth;
        mDeleteDrawable = mContext.getResources().getDrawable(R.drawable.live_edit_img_delete_tags_ic);
        mRotateDrawable = mContext.getResources().getDrawable(R.drawable.live_edit_img_rotate_tags_ic);
        mContentMatrix = new Matrix();
        cumputerContentRect();

        mBorderLinePaint.setStyle(Paint.Style.STROKE);
        mBorderLinePaint.setAntiAlias(true);
        mBorderLinePaint.setColor(mContext.getResources().getColor(R.color.color_577feb));
        mBorderLinePaint.setStrokeWidth(ScreenSizeUtil.dp2Px(context, 1.0F));

        invalidate();

        cumputerBorderRect();

        cumputerDeleteRotateBtRect();
    }

    /**
     * 设置内容区域矩形
     */
    private void cumputerContentRect() {
        if (mTagsContentRect == null)
            mTagsContentRect = new RectF();
        // Centers the drawable at its intrinsic size in the edit area. For example, a 1000x700
        // area and a 200x100 drawable give left 400, right 600, top 300 and bottom 400. The
        // corners are then mapped through the inverse parent matrix so that mapRect in invalidate
        // returns them to screen space.
        int w = mContentDrawable.getIntrinsicWidth();
        int h = mContentDrawable.getIntrinsicHeight();
        mTagsContentRect.left = (mEditEreaTotalWidth - w) / 2f;
        mTagsContentRect.right = (mEditEreaTotalWidth - w) / 2f + w;
        mTagsContentRect.top = (mEditEreaTotalHeight - h) / 2f;
        mTagsContentRect.bottom = (mEditEreaTotalHeight - h) / 2f + h;
        Matrix parentInvertMatrix = new Matrix(mPrentMatrix);
        parentInvertMatrix.invert(parentInvertMatrix);
        float[] pointsBuff = new float[4];
        pointsBuff[0] = mTagsContentRect.left;
        pointsBuff[1] = mTagsContentRect.top;
        pointsBuff[2] = mTagsContentRect.right;
        pointsBuff[3] = mTagsContentRect.bottom;
        ImageUtils.mapPoints(parentInvertMatrix, pointsBuff);
        RectF rectF = new RectF(pointsBuff[0], pointsBuff[1], pointsBuff[2], pointsBuff[3]);
        mTagsContentRect.set(rectF);
    }

    /**
     * 设置边框矩形
     */
    private void cumputerBorderRect() {
        if (mBorderLineRect == null)
            mBorderLineRect = new RectF();
        // mDrawRect is null only if invalidate has not run yet; the border then follows the
        // image-space rect itself.
        if (mDrawRect == null) {
            mDrawRect = mTagsContentRect;
        }
        // Pads the border by mBorderPadding on every side, so the border and draw rects share a
        // center.
        mBorderLineRect.left = mDrawRect.left - mBorderPadding;
        mBorderLineRect.right = mDrawRect.right + mBorderPadding;
        mBorderLineRect.top = mDrawRect.top - mBorderPadding;
        mBorderLineRect.bottom = mDrawRect.bottom + mBorderPadding;
    }

    /**
     * 设置旋转和删除按钮的矩形
     */
    private void cumputerDeleteRotateBtRect() {
        if (mDeleteBtRect == null)
            mDeleteBtRect = new RectF();
        // The delete icon is centered on the border's top-left corner and the rotate icon on its
        // bottom-right corner. Half-sizes use integer division.
        mDeleteBtRect.left = mBorderLineRect.left - mDeleteBtWidth / 2;
        mDeleteBtRect.top = mBorderLineRect.top - mDeleteBtHeight / 2;
        mDeleteBtRect.right = mDeleteBtRect.left + mDeleteBtWidth;
        mDeleteBtRect.bottom = mDeleteBtRect.top + mDeleteBtHeight;
        if (mRotateBtRect == null)
            mRotateBtRect = new RectF();
        mRotateBtRect.left = mBorderLineRect.right - mRotateBtWidth / 2;
        mRotateBtRect.top = mBorderLineRect.bottom - mRotateBtHeight / 2;
        mRotateBtRect.right = mRotateBtRect.left + mRotateBtWidth;
        mRotateBtRect.bottom = mRotateBtRect.top + mRotateBtHeight;
    }

    /**
     * 设置内边距
     */
    public void setPadding(int padding) {
        // The new padding takes effect at the next cumputerLayout; nothing is recomputed here.
        mBorderPadding = padding;
    }

    @Override
    public void invalidate() {
        // Copies the rect so the image-space rect is not overwritten. The matrix rotates by
        // -mRotation about the screen-space center by moving the center to the origin, rotating,
        // and moving it back.
        mDrawRect = new RectF(mTagsContentRect);
        mPrentMatrix.mapRect(mDrawRect);
        mContentMatrix.reset();
        mContentMatrix.postTranslate(-mDrawRect.centerX(), -mDrawRect.centerY());
        mContentMatrix.postRotate(-mRotation);
        mContentMatrix.postTranslate(mDrawRect.centerX(), mDrawRect.centerY());
    }

    @Override
    public void onDraw(Canvas canvas) {
        // Saving and restoring keeps this tag's rotation from affecting tags drawn after it.
        int count = canvas.save();
        // The border and handles are drawn under the same matrix, so they rotate with the content.
        canvas.concat(mContentMatrix);
        // 设置mContentDrawable显示的边界矩形大小
        mContentDrawable.setBounds((int) mDrawRect.left, (int) mDrawRect.top, (int) mDrawRect.right, (int) mDrawRect.bottom);
        // 绘制mContentDrawable
        mContentDrawable.draw(canvas);
        if (mIsSelected) {
            // 如果被选中则绘制边框
            canvas.drawRect(mBorderLineRect, mBorderLinePaint);
            mDeleteDrawable.setBounds((int) mDeleteBtRect.left, (int) mDeleteBtRect.top, (int) mDeleteBtRect.right, (int) mDeleteBtRect.bottom);
            // 绘制删除图标
            mDeleteDrawable.draw(canvas);
            mRotateDrawable.setBounds((int) mRotateBtRect.left, (int) mRotateBtRect.top, (int) mRotateBtRect.right, (int) mRotateBtRect.bottom);
            // 绘制旋转图标
            mRotateDrawable.draw(canvas);
        }
        canvas.restoreToCount(count);
    }

    @Override
    public void setSelectStatu(boolean isSelected) {
        this.mIsSelected = isSelected;
        // Selecting enters DRAG and deselecting returns to NONE, which stops any move handling.
        if (isSelected) {
            mCurrentMode = DRAG;
        } else {
            mCurrentMode = NONE;
        }
    }

    @Override
    public boolean checkIsTouchSelection(MotionEvent event) {
        float[] point = new float[]{event.getX(), event.getY()};
        Matrix revertMatrix = new Matrix();
        // Rotating the touch by +mRotation about the shared center undoes the -mRotation used in
        // drawing and puts the point in the unrotated frame of the rects.
        revertMatrix.postTranslate(-mBorderLineRect.centerX(), -mBorderLineRect.centerY());
        revertMatrix.postRotate(mRotation);
        revertMatrix.postTranslate(mBorderLineRect.centerX(), mBorderLineRect.centerY());
        revertMatrix.mapPoints(point);
        float x = point[0];
        float y = point[1];
        cumputerLayout();
        // Strict comparisons, so a touch exactly on the border edge misses.
        if (x > mBorderLineRect.left && x < mBorderLineRect.right && y > mBorderLineRect.top && y < mBorderLineRect.bottom) {
            // Stores raw screen coordinates because onMove takes its deltas from raw event
            // coordinates.
            mLastPointX = event.getX();
            mLastPointY = event.getY();
            return true;
        }
        return false;
    }

    /**
     * Widens each handle's hit box by this many pixels on every side, so a handle of width w is
     * hit across w + 60 pixels.
     */
    public static final float HIT_TOLERANCE = 30f;

    @Override
    public boolean checkIsTouchDelete(MotionEvent event) {
        float[] point = new float[]{event.getX(), event.getY()};
        Matrix revertMatrix = new Matrix();
        revertMatrix.postTranslate(-mBorderLineRect.centerX(), -mBorderLineRect.centerY());
        revertMatrix.postRotate(mRotation);
        revertMatrix.postTranslate(mBorderLineRect.centerX(), mBorderLineRect.centerY());
        revertMatrix.mapPoints(point);
        float x = point[0];
        float y = point[1];
        cumputerLayout();
        // 检测是否在删除图标区域内点击
        if (x > mDeleteBtRect.left - HIT_TOLERANCE && x < mDeleteBtRect.right + HIT_TOLERANCE && y > mDeleteBtRect.top - HIT_TOLERANCE && y < mDeleteBtRect.bottom + HIT_TOLERANCE) {
            mLastPointX = x;
            mLastPointY = y;
            return true;
        }
        return false;
    }

    /**
     * Unlike the other hit tests, this one does not re-run cumputerLayout and uses the rects from
     * the last layout. A hit switches the mode that EditImageView checks on ACTION_MOVE.
     */
    public boolean checkIsTouchZoomRotation(MotionEvent event) {
        float[] point = new float[]{event.getX(), event.getY()};
        Matrix revertMatrix = new Matrix();
        revertMatrix.postTranslate(-mBorderLineRect.centerX(), -mBorderLineRect.centerY());
        revertMatrix.postRotate(mRotation);
        revertMatrix.postTranslate(mBorderLineRect.centerX(), mBorderLineRect.centerY());
        revertMatrix.mapPoints(point);
        float x = point[0];
        float y = point[1];
        // 检测是否在旋转图标区域内点击
        if (x > mRotateBtRect.left - HIT_TOLERANCE && x < mRotateBtRect.right + HIT_TOLERANCE && y > mRotateBtRect.top - HIT_TOLERANCE && y < mRotateBtRect.bottom + HIT_TOLERANCE) {
            mLastPointX = event.getX();
            mLastPointY = event.getY();
            mCurrentMode = ZOOM_ROTATE;
            return true;
        }
        return false;
    }

    @Override
    public int getCurrentMode() {
        return mCurrentMode;
    }

    @Override
    public void setMode(int mode) {
        this.mCurrentMode = mode;
    }

    /**
     * 重新布局
     */
    private void cumputerLayout() {
        cumputerBorderRect();
        cumputerDeleteRotateBtRect();
    }

    @Override
    public void onMove(MotionEvent event) {
        // Runs only in DRAG mode, so a deselected or zoom-rotating tag ignores it.
        if (mCurrentMode == DRAG) {
            float x = event.getX();
            float y = event.getY();
            float dx = x - mLastPointX;
            float dy = y - mLastPointY;
            // mapVectors ignores translation, so only the scale and rotation of the parent matrix
            // affect the delta. Under a 2x parent scale, a 40-pixel finger move becomes 20 image
            // units, and invalidate maps it back to 40.
            Matrix parentInvertMatrix = new Matrix();
            mPrentMatrix.invert(parentInvertMatrix);
            float[] delta = new float[]{dx, dy};
            parentInvertMatrix.mapVectors(delta);
            mTagsContentRect.offset(delta[0], delta[1]);
            // invalidate must come first because cumputerLayout reads the mDrawRect it rebuilds.
            invalidate();
            cumputerLayout();
            mLastPointX = x;
            mLastPointY = y;
        }
    }

    @Override
    public BitmapDrawable getContentDrawable() {
        return mContentDrawable;
    }

    @Override
    public RectF getContentRect() {
        // Screen-space and unrotated; the rotation is carried by getContentMatrix.
        return mDrawRect;
    }

    @Override
    public Matrix getContentMatrix() {
        return mContentMatrix;
    }

    /**
     * mRotation is set absolutely as the difference between the angle ImageUtils reports for the
     * finger and for the unrotated bottom-right border corner, both measured about the border
     * center.
     */
    public void onZoomRotation(MotionEvent event) {
        if (mCurrentMode == ZOOM_ROTATE) {
            float x = event.getX();
            float y = event.getY();
            float dx = x - mLastPointX;
            float dy = y - mLastPointY;
            float[] center = new float[]{mBorderLineRect.centerX(), mBorderLineRect.centerY()};
            float[] rotatePoint = new float[]{mBorderLineRect.right, mBorderLineRect.bottom };
            float[] currentPoint = new float[]{x, y};
            double srcAngle = ImageUtils.angleBetweenPoints(rotatePoint, center);
            double newAngle = ImageUtils.angleBetweenPoints(currentPoint, center);
            mRotation = (float) (newAngle - srcAngle);
            Matrix rotateMatrix = new Matrix();
            // Rotates the finger delta by mRotation, the same direction the hit tests use to undo
            // the drawing rotation.
            rotateMatrix.postRotate(mRotation);
            float[] rotatedDelta = new float[2];
            rotatedDelta[0] = dx;
            rotatedDelta[1] = dy;
            rotateMatrix.mapPoints(rotatedDelta);
            dx = rotatedDelta[0];
            dy = rotatedDelta[1];
            float width = mBorderLineRect.right - mBorderLineRect.left;
            float height = mBorderLineRect.bottom - mBorderLineRect.top;
            // The border's aspect ratio splits the growth so the shape keeps its proportions. For
            // a 300x150 border the ratio is 2, so d = 20 widens each side by 20 and heightens each
            // side by 10, before mapping to image units.
            float ratio = width / height;

            float[] dest = new float[2];
            dest[0] = mBorderLineRect.right + dx;
            dest[1] = mBorderLineRect.bottom + dy;
            double cornerDistance = ImageUtils.distance(center[0], center[1], rotatePoint[0], rotatePoint[1]);
            double dragDistance = ImageUtils.distance(center[0], center[1], dest[0], dest[1]);
            // Positive when the dragged corner is farther from the center than the current corner
            // (the tag grows), negative when it is closer (the tag shrinks).
            float d = (float) (dragDistance - cornerDistance);
            Matrix parentInvertMatrix = new Matrix();
            mPrentMatrix.invert(parentInvertMatrix);
            float[] inset = new float[]{d, d / ratio};
            parentInvertMatrix.mapVectors(inset);
            // A negative inset enlarges the rect on both sides of each axis.
            mTagsContentRect.inset(-inset[0], -inset[1]);
            invalidate();
            cumputerLayout();
            mLastPointX = x;
            mLastPointY = y;
        }
    }
}
