/*
 * Converts dp to whole pixels with the system display density, rounded.
 */
package com.veldelor.grab.views.smartRefreshLayout.util;

import android.content.res.Resources;

public class DensityUtil {

    public static int dp2px(float dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}
