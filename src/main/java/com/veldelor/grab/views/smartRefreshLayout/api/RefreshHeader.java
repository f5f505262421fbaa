package com.veldelor.grab.views.smartRefreshLayout.api;

import android.view.View;

import com.veldelor.grab.views.smartRefreshLayout.constant.SpinnerStyle;
import com.veldelor.grab.views.smartRefreshLayout.listener.OnStateChangedListener;

/**
 * The view shown above the content while it is pulled down and refreshing. Heights and offsets
 * are in pixels; percent is offset / height.
 */
public interface RefreshHeader extends OnStateChangedListener {
    View getView();

    SpinnerStyle getSpinnerStyle();

    void setPrimaryColors(int... colors);

    void onInitialized(RefreshKernel kernel, int height, int maxDragHeight);

    void onMoving(boolean isDragging, float percent, int offset, int height, int maxDragHeight);

    /**
     * The pull was released far enough to refresh.
     */
    void onReleased(RefreshLayout refreshLayout, int height, int maxDragHeight);

    /**
     * Refreshing has started.
     */
    void onStartAnimator(RefreshLayout refreshLayout, int height, int maxDragHeight);

    /**
     * Refreshing has ended; returns how many ms to wait before the header is hidden.
     */
    int onFinish(RefreshLayout refreshLayout, boolean success);

    boolean isSupportHorizontalDrag();

    void onHorizontalDrag(float percentX, int offsetX, int offsetMax);
}
