// Stand-in for Tencent IM's com.tencent.imsdk.TIMManager (old TIM API), with an in-process IM
// server behind it. init, then login sets the login user (any non-empty identifier with a
// signature is accepted; the signature is not checked, as nothing here holds the app's key).
// Group membership is kept per user by TIMGroupManager. Messages the login user sends are not
// pushed back to its own listeners, as the IM server does not push a device's own messages;
// messages from other users reach this client through deliver, which pushes them to the
// registered TIMMessageListeners. Results and pushes arrive on the main looper, as from the SDK.
package com.tencent.imsdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class TIMManager {
    static final int ERR_SDK_NOT_INITIALIZED = 6013;
    static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    static final int ERR_INVALID_PARAMETERS = 6017;

    private static TIMManager instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<TIMMessageListener> messageListeners = new ArrayList<>();
    private TIMSdkConfig sdkConfig;
    private TIMUserConfig userConfig;
    private TIMOfflinePushSettings offlinePushSettings;
    private String loginUser;

    public static synchronized TIMManager getInstance() {
        if (instance == null) {
            instance = new TIMManager();
        }
        return instance;
    }

    public boolean init(Context context, TIMSdkConfig config) {
        if (context == null || config == null || config.getSdkAppId() <= 0) {
            return false;
        }
        sdkConfig = config;
        return true;
    }

    public boolean isInited() {
        return sdkConfig != null;
    }

    public void setUserConfig(TIMUserConfig userConfig) {
        this.userConfig = userConfig;
    }

    public TIMUserConfig getUserConfig() {
        return userConfig;
    }

    public void setOfflinePushSettings(TIMOfflinePushSettings settings) {
        this.offlinePushSettings = settings;
    }

    public void login(String identifier, String userSig, TIMCallBack callBack) {
        post(() -> {
            if (!isInited()) {
                callBack.onError(ERR_SDK_NOT_INITIALIZED, "sdk not initialized");
            } else if (TextUtils.isEmpty(identifier) || TextUtils.isEmpty(userSig)) {
                callBack.onError(ERR_INVALID_PARAMETERS, "invalid identifier or user signature");
            } else {
                loginUser = identifier;
                if (userConfig != null && userConfig.getConnectionListener() != null) {
                    userConfig.getConnectionListener().onConnected();
                }
                callBack.onSuccess();
            }
        });
    }

    public void logout(TIMCallBack callBack) {
        post(() -> {
            if (loginUser == null) {
                callBack.onError(ERR_SDK_NOT_LOGGED_IN, "not logged in");
            } else {
                loginUser = null;
                callBack.onSuccess();
            }
        });
    }

    /** The logged-in user's identifier, or "" when no one is logged in. */
    public String getLoginUser() {
        return loginUser == null ? "" : loginUser;
    }

    public void addMessageListener(TIMMessageListener listener) {
        if (listener != null && !messageListeners.contains(listener)) {
            messageListeners.add(listener);
        }
    }

    public void removeMessageListener(TIMMessageListener listener) {
        messageListeners.remove(listener);
    }

    public TIMConversation getConversation(TIMConversationType type, String peer) {
        return new TIMConversation(type, peer);
    }

    /**
     * The IM server's push: sender sends message to the group peer (type Group) or to the user
     * peer (type C2C). It reaches this client's listeners when the login user is a member of that
     * group, or is that user. Returns whether it was pushed.
     */
    public boolean deliver(TIMConversationType type, String peer, String sender, TIMMessage message) {
        boolean toThisClient = loginUser != null && (type == TIMConversationType.Group
                ? TIMGroupManager.getInstance().hasJoined(loginUser, peer)
                : TextUtils.equals(peer, loginUser));
        if (!toThisClient) {
            return false;
        }
        message.setSent(new TIMConversation(type, peer), sender);
        post(() -> {
            List<TIMMessage> batch = Collections.singletonList(message);
            for (TIMMessageListener listener : new ArrayList<>(messageListeners)) {
                if (listener.onNewMessages(batch)) {
                    break;
                }
            }
        });
        return true;
    }

    String loginUserOrNull() {
        return loginUser;
    }

    void post(Runnable runnable) {
        mainHandler.post(runnable);
    }
}
