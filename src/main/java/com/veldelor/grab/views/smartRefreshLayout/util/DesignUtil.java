/*
 * Adapts a refresh layout to content that is a CoordinatorLayout. checkCoordinatorLayout is the
 * entry point: it turns off the layout's nested scrolling and hooks every direct AppBarLayout
 * child. Each offset change of an app bar is then reported through CoordinatorLayoutListener as
 * whether the content's top and bottom are reached.
 */
package com.veldelor.grab.views.smartRefreshLayout.util;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.veldelor.grab.views.smartRefreshLayout.api.RefreshKernel;
import com.veldelor.grab.views.smartRefreshLayout.api.RefreshLayout;
import com.veldelor.grab.views.smartRefreshLayout.listener.CoordinatorLayoutListener;

public class DesignUtil {
    /**
     * Only CoordinatorLayout content is changed; any Throwable raised while checking or wrapping
     * is swallowed, so other content setup carries on.
     */
    public static void checkCoordinatorLayout(View content, final RefreshKernel kernel, final CoordinatorLayoutListener listener) {
        try {
            if (content instanceof CoordinatorLayout) {
                kernel.getRefreshLayout().setEnableNestedScroll(false);
                wrapperCoordinatorLayout((ViewGroup) content, kernel.getRefreshLayout(), listener);
            }
        } catch (Throwable ignored) {}
    }

    /**
     * Walks the direct children from last to first and adds an offset listener to each
     * AppBarLayout found.
     */
    private static void wrapperCoordinatorLayout(ViewGroup coordinatorLayout, final RefreshLayout refreshLayout, final CoordinatorLayoutListener listener) {
        for (int cc = coordinatorLayout.getChildCount() - 1; cc >= 0; cc--) {
            View child = coordinatorLayout.getChildAt(cc);
            if (child instanceof AppBarLayout) {
                ((AppBarLayout) child).addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
                    @Override
                    public void onOffsetChanged(AppBarLayout layout, int offset) {
                        // Example: offset 0 gives top visible; with a scroll range of 200, offset
                        // -200 gives 200 + -200 = 0, so bottom visible if load-more is enabled;
                        // offset -50 gives neither.
                        listener.onCoordinatorUpdate(offset >= 0, refreshLayout.isEnableLoadMore() && layout.getTotalScrollRange() + offset <= 0);
                    }
                });
            }
        }
    }
}
