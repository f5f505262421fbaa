package com.veldelor.grab.utils;

import android.os.Build;

import java.util.Locale;

/**
 * Meizu's Flyme, whose overlay settings do not open per package.
 */
public class MEIZU {

    public static boolean isMeizuFlymeOS() {
        return Build.DISPLAY != null && Build.DISPLAY.toLowerCase(Locale.ROOT).contains("flyme")
                || "flyme".equalsIgnoreCase(MIUI.systemProperty("ro.build.user"));
    }
}
