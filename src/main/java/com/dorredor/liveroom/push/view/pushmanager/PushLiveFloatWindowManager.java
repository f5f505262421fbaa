/*
 * Lazily creates one shared instance on the first getInstance call, checking again inside a
 * class-level lock so that concurrent first callers build it only once.
 */
package com.dorredor.liveroom.push.view.pushmanager;

/**
 * 主播悬浮窗管理
 */
public class PushLiveFloatWindowManager {
    private static PushLiveFloatWindowManager instance;

    private PushLiveFloatWindowManager() {

    }

    public static PushLiveFloatWindowManager getInstance() {
        if (instance == null) {
            synchronized (PushLiveFloatWindowManager.class) {
                if (instance == null) {
                    instance = new PushLiveFloatWindowManager();
                }
            }
        }
        return instance;
    }
}
