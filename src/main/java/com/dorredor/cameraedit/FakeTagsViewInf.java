/*
 * Contract between the edit view and each overlay tag: drawing, refreshing the matrix, selection,
 * hit tests and dragging. The mode constants are what the view compares against getCurrentMode.
 */
package com.dorredor.cameraedit;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.view.MotionEvent;

/**
 * <p>
 * 标签view的接口定义，用于封装
 */
public interface FakeTagsViewInf {
    /**
     * NONE when a tag is not selected, DRAG once it is selected, and ZOOM_ROTATE after a hit on
     * the rotate handle.
     */
    int NONE = 10;
    int DRAG = 11;
    int ZOOM_ROTATE = 12;
    /**
     * 绘制view与相关信息
     * @see android.view.View#onDraw(Canvas)
     * @param canvas
     */
    void onDraw(Canvas canvas);

    /**
     * 更新matrix等
     * @see android.view.View#invalidate()
     */
    void invalidate();

    /**
     * 获取bitmapDrawable与相关信息
     */
    BitmapDrawable getContentDrawable();

    /**
     * 获取内容区域矩形
     */
    RectF getContentRect();

    /**
     * 获取内部矩阵
     */
    Matrix getContentMatrix();

    /**
     * 设置当前标签view是否选中，选中后才显示删除图标等
     *
     * @param isSelected 当前view是否为选中状态
     */
    void setSelectStatu(boolean isSelected);

    /**
     * On a hit, implementations record the touch point as the starting point for the next onMove.
     */
    boolean checkIsTouchSelection(MotionEvent event);

    boolean checkIsTouchDelete(MotionEvent event);

    /**
     * Returns one of the three mode constants above; the view reads it on each move event to
     * choose between dragging and zoom-rotating.
     */
    int getCurrentMode();

    void setMode(int mode);

    void onMove(MotionEvent event);
}
