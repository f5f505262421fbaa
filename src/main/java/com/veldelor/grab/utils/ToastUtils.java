/*
 * Shows short toasts, either at the default position or centred. Each toast is built from the
 * application context, so it does not hold on to the calling activity, and a null context shows
 * nothing.
 */
package com.veldelor.grab.utils;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

public class ToastUtils {

    public static void showToast(Context context, CharSequence text) {
        if (context != null) {
            Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT).show();
        }
    }

    public static void showToast(Context context, int stringRes) {
        if (context != null) {
            showToast(context, context.getString(stringRes));
        }
    }

    /**
     * Returns the toast shown (null without a context), so a caller can cancel or show it again.
     */
    public static Toast showCenterToast(Context context, CharSequence text) {
        if (context == null) {
            return null;
        }
        Toast toast = Toast.makeText(context.getApplicationContext(), text, Toast.LENGTH_SHORT);
        // Zero offsets keep the toast exactly in the centre.
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
        return toast;
    }
}
