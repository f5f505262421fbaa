package com.veldelor.grab.utils;

public class ClickUtil {
    private static final long MIN_CLICK_INTERVAL = 500;
    private static long sLastClickTime;

    /**
     * False for a click within 500 ms of the last valid one, so double taps open a page once.
     */
    public static boolean checkIsValidClick() {
        long now = System.currentTimeMillis();
        if (now - sLastClickTime < MIN_CLICK_INTERVAL) {
            return false;
        }
        sLastClickTime = now;
        return true;
    }
}
