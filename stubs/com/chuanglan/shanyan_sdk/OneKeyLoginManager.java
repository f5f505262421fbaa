// Stand-in for Shanyan's com.chuanglan.shanyan_sdk.OneKeyLoginManager (carrier one-key login). No
// carrier gateway can be reached here to take the phone number, so one-key login is not
// available: opening the login page always answers a failure code with the reason as JSON
// (innerCode, innerDesc), posted to the main looper, and the app takes its SMS or password login.
package com.chuanglan.shanyan_sdk;

import android.os.Handler;
import android.os.Looper;

import com.chuanglan.shanyan_sdk.listener.OneKeyLoginListener;
import com.chuanglan.shanyan_sdk.listener.OpenLoginAuthListener;

public class OneKeyLoginManager {
    private static final int CODE_NOT_AVAILABLE = 1023;
    private static OneKeyLoginManager instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private OpenLoginAuthListener openLoginAuthListener;
    private OneKeyLoginListener oneKeyLoginListener;

    public static synchronized OneKeyLoginManager getInstance() {
        if (instance == null) {
            instance = new OneKeyLoginManager();
        }
        return instance;
    }

    public void openLoginAuth(boolean isFinish, OpenLoginAuthListener openLoginAuthListener,
                              OneKeyLoginListener oneKeyLoginListener) {
        this.openLoginAuthListener = openLoginAuthListener;
        this.oneKeyLoginListener = oneKeyLoginListener;
        mainHandler.post(() -> {
            if (this.openLoginAuthListener != null) {
                this.openLoginAuthListener.getOpenLoginAuthStatus(CODE_NOT_AVAILABLE,
                        "{\"innerCode\":" + CODE_NOT_AVAILABLE + ",\"innerDesc\":\"本机号码一键登录不可用\"}");
            }
        });
    }

    /** No login page is ever shown here, so there is none to close. */
    public void finishAuthActivity() {
    }

    public void removeAllListener() {
        openLoginAuthListener = null;
        oneKeyLoginListener = null;
    }
}
