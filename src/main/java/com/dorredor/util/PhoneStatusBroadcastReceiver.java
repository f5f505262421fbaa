/*
 * Turns four system broadcasts into calls on one ScreenStateListener. startObserver stores the
 * listener and registers this receiver on the context given at construction. onReceive sorts each
 * intent by its action and calls the matching listener method. endObserver clears the listener and
 * unregisters. The stored listener also serves as the registered flag, so calling endObserver
 * without a start, or twice in a row, does nothing.
 */
package com.dorredor.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.text.TextUtils;

/**
 * Watches the screen going off and on, the user unlocking and the Home key, between startObserver
 * and endObserver.
 */
public class PhoneStatusBroadcastReceiver extends BroadcastReceiver {

    /**
     * The "reason" extra of ACTION_CLOSE_SYSTEM_DIALOGS when Home was pressed.
     */
    private static final String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";

    private final Context mContext;
    private ScreenStateListener mScreenStateListener;

    public PhoneStatusBroadcastReceiver(Context context) {
        mContext = context;
    }

    public void startObserver(ScreenStateListener listener) {
        mScreenStateListener = listener;
        IntentFilter filter = new IntentFilter();
        filter.addAction(Intent.ACTION_SCREEN_ON);
        filter.addAction(Intent.ACTION_SCREEN_OFF);
        filter.addAction(Intent.ACTION_USER_PRESENT);
        filter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        mContext.registerReceiver(this, filter);
    }

    public void endObserver() {
        // Unregistering only while a listener is set avoids unregisterReceiver on a receiver that
        // is not registered, which throws IllegalArgumentException.
        if (mScreenStateListener != null) {
            mScreenStateListener = null;
            mContext.unregisterReceiver(this);
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // Read once into a local so the null check and the call below use the same listener;
        // broadcasts arriving after endObserver find null and are ignored.
        ScreenStateListener listener = mScreenStateListener;
        if (listener == null) {
            return;
        }
        String action = intent.getAction();
        if (Intent.ACTION_SCREEN_ON.equals(action)) {
            listener.onScreenOn();
        } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
            listener.onScreenOff();
        } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
            listener.onUserPresent();
        } else if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equals(action)
                && TextUtils.equals(intent.getStringExtra("reason"), SYSTEM_DIALOG_REASON_HOME_KEY)) {
            // A close-system-dialogs broadcast with any other reason, or no reason extra at all,
            // is ignored; TextUtils.equals returns false when the extra is null.
            listener.onHomePressed();
        }
    }

    public interface ScreenStateListener {
        void onScreenOff();

        void onScreenOn();

        void onUserPresent();

        void onHomePressed();
    }
}
