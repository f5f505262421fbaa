// Stand-in for Tencent IM's com.tencent.imsdk.ext.group.TIMGroupManagerExt (old TIM API): lists
// the groups the login user has joined on the in-process IM server (see TIMGroupManager).
package com.tencent.imsdk.ext.group;

import android.os.Handler;
import android.os.Looper;

import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.ArrayList;
import java.util.List;

/**
 * Entries carry only a group id, built from in-process membership, while the SDK's
 * TIMGroupBaseInfo also carries the group's name and type.
 */
public class TIMGroupManagerExt {
    private static final int ERR_SDK_NOT_LOGGED_IN = 6014;
    private static TIMGroupManagerExt instance;

    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public static synchronized TIMGroupManagerExt getInstance() {
        if (instance == null) {
            instance = new TIMGroupManagerExt();
        }
        return instance;
    }

    public void getGroupList(TIMValueCallBack<List<TIMGroupBaseInfo>> callBack) {
        mainHandler.post(() -> {
            if (TIMManager.getInstance().getLoginUser().isEmpty()) {
                callBack.onError(ERR_SDK_NOT_LOGGED_IN, "not logged in");
                return;
            }
            List<TIMGroupBaseInfo> groups = new ArrayList<>();
            for (String groupId : TIMGroupManager.getInstance().getJoinedGroupIds()) {
                groups.add(new TIMGroupBaseInfo(groupId));
            }
            callBack.onSuccess(groups);
        });
    }
}
