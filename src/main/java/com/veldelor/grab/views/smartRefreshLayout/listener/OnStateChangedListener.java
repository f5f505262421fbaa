/*
 * Callback given the refresh layout plus the previous and new state each time its state changes.
 */
package com.veldelor.grab.views.smartRefreshLayout.listener;

import com.veldelor.grab.views.smartRefreshLayout.api.RefreshLayout;
import com.veldelor.grab.views.smartRefreshLayout.constant.RefreshState;

/**
 * 状态改变监听器
 */
public interface OnStateChangedListener {
    void onStateChanged(RefreshLayout refreshLayout, RefreshState oldState, RefreshState newState);
}
