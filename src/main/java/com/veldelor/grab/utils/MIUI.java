package com.veldelor.grab.utils;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

/**
 * Xiaomi's MIUI keeps the floating-window permission in its own permission editor.
 */
public class MIUI {

    public static boolean rom() {
        return !TextUtils.isEmpty(systemProperty("ro.miui.ui.version.name"));
    }

    /**
     * Opens MIUI's permission editor for this app, or the app's system settings page when there is
     * none.
     */
    public static void req(Context context) {
        Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
        intent.putExtra("extra_pkgname", context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            context.startActivity(intent);
        } else {
            SystemUtils.launchPhoneSettings(context);
        }
    }

    static String systemProperty(String key) {
        try {
            Class<?> properties = Class.forName("android.os.SystemProperties");
            return (String) properties.getMethod("get", String.class).invoke(null, key);
        } catch (ReflectiveOperationException e) {
            return "";
        }
    }
}
