package com.veldelor.grab.views.smartRefreshLayout.constant;

/**
 * The states a SmartRefreshLayout passes through.
 */
public enum RefreshState {
    None,
    PullDownToRefresh,
    ReleaseToRefresh,
    Refreshing,
    RefreshFinish,
    PullUpToLoad,
    ReleaseToLoad,
    Loading,
    LoadFinish
}
