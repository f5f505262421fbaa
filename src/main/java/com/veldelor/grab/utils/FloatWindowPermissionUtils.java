package com.veldelor.grab.utils;

import android.content.Context;
import android.provider.Settings;

public class FloatWindowPermissionUtils {

    /**
     * Whether the app may draw over other apps (the floating player window).
     */
    public static boolean hasPermission(Context context) {
        return Settings.canDrawOverlays(context);
    }
}
