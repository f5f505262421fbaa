// Stand-in for Tencent IM's com.tencent.imsdk.TIMGroupManager (old TIM API). The in-process IM
// server's group membership, kept per user: joining adds the login user to the group (a live
// room's group lets anyone in), quitting removes it.
package com.tencent.imsdk;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class TIMGroupManager {
    private static TIMGroupManager instance;

    private final Map<String, Set<String>> groupsByUser = new HashMap<>();

    public static synchronized TIMGroupManager getInstance() {
        if (instance == null) {
            instance = new TIMGroupManager();
        }
        return instance;
    }

    public void applyJoinGroup(String groupId, String reason, TIMCallBack callBack) {
        TIMManager manager = TIMManager.getInstance();
        manager.post(() -> {
            String user = manager.loginUserOrNull();
            if (user == null) {
                callBack.onError(TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            } else if (TextUtils.isEmpty(groupId)) {
                callBack.onError(TIMManager.ERR_INVALID_PARAMETERS, "empty group id");
            } else {
                groupsOf(user).add(groupId);
                callBack.onSuccess();
            }
        });
    }

    public void quitGroup(String groupId, TIMCallBack callBack) {
        TIMManager manager = TIMManager.getInstance();
        manager.post(() -> {
            String user = manager.loginUserOrNull();
            if (user == null) {
                callBack.onError(TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            } else if (!groupsOf(user).remove(groupId)) {
                callBack.onError(TIMConversation.ERR_NOT_GROUP_MEMBER, "not a member of group " + groupId);
            } else {
                callBack.onSuccess();
            }
        });
    }

    /** The groups the login user has joined, in joining order; empty when no one is logged in. */
    public List<String> getJoinedGroupIds() {
        String user = TIMManager.getInstance().loginUserOrNull();
        return user == null ? new ArrayList<>() : new ArrayList<>(groupsOf(user));
    }

    boolean hasJoined(String user, String groupId) {
        return groupsOf(user).contains(groupId);
    }

    private Set<String> groupsOf(String user) {
        return groupsByUser.computeIfAbsent(user, key -> new LinkedHashSet<>());
    }
}
