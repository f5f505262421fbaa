/*
 * Static helpers around Android system services and resources: network state, the clipboard, the
 * soft keyboard, colours, drawables and strings, the app's settings page, and whether an activity
 * can still be used. The keyboard methods that take only a context act on the activity's focused
 * view by handing it to the overloads that take an explicit view.
 */
package com.veldelor.grab.utils;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

public class SystemUtils {

    public static boolean isNetworkAvailable(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing connectivity service and no active network both count as offline.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static void copyToClipboard(Context context, String label, String text) {
        ClipboardManager manager = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        manager.setPrimaryClip(ClipData.newPlainText(label, text));
    }

    /**
     * Hides the keyboard from the focused view of the activity (when the context is one).
     */
    public static void hideSoftKeyBoard(Context context) {
        if (context instanceof Activity) {
            // getCurrentFocus may be null when nothing has focus, and the overload then does
            // nothing.
            hideSoftKeyBoard(context, ((Activity) context).getCurrentFocus());
        }
    }

    public static void hideSoftKeyBoard(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        // The keyboard is hidden for the window the view belongs to, so any view in that window
        // works.
        imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    public static void showSoftKeyBoard(Context context) {
        if (context instanceof Activity) {
            showSoftKeyBoard(context, ((Activity) context).getCurrentFocus());
        }
    }

    public static void showSoftKeyBoard(Context context, View view) {
        if (context == null || view == null) {
            return;
        }
        // Focus is requested first because the input method shows the keyboard for the focused
        // view.
        view.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    public static int getColor(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static Drawable getDrawable(Context context, int drawableRes) {
        return ContextCompat.getDrawable(context, drawableRes);
    }

    public static String getString(Context context, int stringRes) {
        return context.getString(stringRes);
    }

    public static String getString(Context context, int stringRes, Object... args) {
        // args fill the format placeholders of the string resource.
        return context.getString(stringRes, args);
    }

    /**
     * Opens this app's page in the system settings (where permissions are granted).
     */
    public static void launchPhoneSettings(Context context) {
        // The package URI names this app, so settings opens this app's detail page.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        // Needed when context is not an activity, because starting an activity from another
        // context requires a new task.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static boolean isDestroyOrFinishing(Activity activity) {
        // A null activity counts as gone, so callers can use this one check before touching its
        // UI.
        return activity == null || activity.isFinishing() || activity.isDestroyed();
    }
}
