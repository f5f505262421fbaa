// Stand-in for NewbieGuide's HighLight (library not served): a view left uncovered by the guide's
// dimmed background, as a circle reaching the given padding past the view.
package com.app.hubert.guide.model;

import android.graphics.RectF;
import android.view.View;

public class HighLight {

    public enum Shape {
        CIRCLE
    }

    private final View view;
    private final int padding;

    /** CIRCLE, the one shape there is, is the only one drawn. */
    HighLight(View view, Shape shape, int padding) {
        this.view = view;
        this.padding = padding;
    }

    /** The view's bounds in the coordinates of the given overlay view. */
    public RectF getRectF(View overlay) {
        int[] viewLocation = new int[2];
        int[] overlayLocation = new int[2];
        view.getLocationInWindow(viewLocation);
        overlay.getLocationInWindow(overlayLocation);
        float left = viewLocation[0] - overlayLocation[0];
        float top = viewLocation[1] - overlayLocation[1];
        return new RectF(left, top, left + view.getWidth(), top + view.getHeight());
    }

    public float getRadius() {
        return Math.max(view.getWidth(), view.getHeight()) / 2f + padding;
    }
}
