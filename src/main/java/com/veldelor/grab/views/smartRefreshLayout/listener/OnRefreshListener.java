/*
 * Callback invoked with the refresh layout when a refresh is triggered.
 */
package com.veldelor.grab.views.smartRefreshLayout.listener;

import com.veldelor.grab.views.smartRefreshLayout.api.RefreshLayout;

/**
 * 刷新监听器
 */
public interface OnRefreshListener {
    void onRefresh(RefreshLayout refreshLayout);
}
